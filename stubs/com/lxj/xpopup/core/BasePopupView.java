/*
 * Stand-in for XPopup's BasePopupView (XPopup is not served): a small working popup. Shown, it
 * lays its getImplLayoutId() layout over the activity's content on a dimmed backdrop; it calls
 * onCreate once, onShow on each show and onDismiss on each dismiss. cl0 (OooO) says whether back
 * and a touch outside the layout dismiss it.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.base.PopupHelper;
import androidx.base.cl0;

public abstract class BasePopupView extends FrameLayout {
    public cl0 OooO = new cl0();
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setFocusableInTouchMode(true);
    }

    public abstract int getImplLayoutId();

    // where the popup's layout stands over the screen
    protected abstract int getPopupGravity();

    public void onCreate() {
    }

    public void onShow() {
    }

    public void onDismiss() {
    }

    public boolean isShow() {
        return getParent() != null;
    }

    /**
     * Shows the popup over its activity.
     */
    public BasePopupView OooOOOo() {
        if (isShow()) {
            return this;
        }
        if (!created) {
            addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false),
                    new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, getPopupGravity()));
        }
        ViewGroup content = PopupHelper.getActivity(this).findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        if (!created) {
            created = true;
            onCreate();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!isShow()) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        // The view leaves at once and onDismiss runs straight after, whereas XPopup's own popup
        // first plays its dismiss animation and calls onDismiss only when that ends.
        onDismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && OooO.OooO00o) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    // a touch that no view of the layout takes lands here, outside the layout
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && OooO.OooO0oO) {
            dismiss();
        }
        return true;
    }
}
