/*
 * Centered popup on dialog_dlna with no setup of its own. When it shows and again when it is
 * dismissed, it reapplies full-screen immersive flags to the host activity's window.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.base.PopupHelper;

import com.github.tvbox.R;
import com.lxj.xpopup.core.CenterPopupView;

public final class DlnaDialog extends CenterPopupView {

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_dlna;
    }

    public DlnaDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onShow() {
        setImmersiveMode();
    }

    @Override
    public void onDismiss() {
        setImmersiveMode();
    }

    public final void setImmersiveMode() {
        // The new flags are ORed onto the current value, so nothing already set is cleared.
        // IMMERSIVE_STICKY lets a swipe reveal the bars only briefly before they hide again.
        int flags = PopupHelper.getActivity(this).getWindow().getDecorView().getSystemUiVisibility() |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        PopupHelper.getActivity(this).getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
