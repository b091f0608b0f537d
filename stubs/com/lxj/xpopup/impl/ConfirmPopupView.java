/*
 * Stand-in for XPopup's ConfirmPopupView (XPopup is not served): a centred popup with a title, a
 * content text, a cancel and a confirm button. Either button dismisses it, then tells its
 * listener. Texts left null keep the layout's own.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.base.ll0;
import androidx.base.se;

import com.github.tvbox.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ConfirmPopupView extends CenterPopupView {
    // title, content
    public CharSequence Oooo0O0;
    public CharSequence Oooo0OO;
    // the hint of an input: this popup has no input, so it is only held
    public CharSequence Oooo0o0;
    // cancel and confirm button texts
    public CharSequence Oooo0o;
    public CharSequence Oooo0oO;
    public ll0 OooOooO;
    public se OooOooo;
    // hides the cancel button
    public boolean OoooO0;
    private final int bindLayoutId;

    /**
     * A bindLayoutId of 0 takes the default layout.
     */
    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    public int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : R.layout.popup_confirm;
    }

    @Override
    public void onCreate() {
        TextView title = findViewById(R.id.tv_title);
        TextView content = findViewById(R.id.tv_content);
        TextView cancel = findViewById(R.id.tv_cancel);
        TextView confirm = findViewById(R.id.tv_confirm);
        setText(title, Oooo0O0);
        setText(content, Oooo0OO);
        setText(cancel, Oooo0o);
        setText(confirm, Oooo0oO);
        cancel.setVisibility(OoooO0 ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (OooOooO != null) {
                OooOooO.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            dismiss();
            if (OooOooo != null) {
                OooOooo.onConfirm();
            }
        });
    }

    private static void setText(TextView view, CharSequence text) {
        if (text != null) {
            view.setText(text);
        }
    }
}
