/*
 * Centered popup that shows the string passed to its constructor in tvDesc after
 * dialog_detail_desc is inflated.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.tvbox.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 详情页简介信息
 *
 */
public final class DetailDescDialog extends CenterPopupView {

    public final String content;

    public DetailDescDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_detail_desc;
    }

    @Override
    public void onCreate() {
        TextView tvDesc = findViewById(R.id.tvDesc);
        // The string goes in as plain text, so any markup it contains is displayed literally
        // rather than rendered.
        tvDesc.setText(content);
    }

    public final String getContent() {
        return content;
    }
}
