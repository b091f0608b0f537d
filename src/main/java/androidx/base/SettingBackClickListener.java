/*
 * Hands the arrow's click to onBackPressed, so whatever SettingActivity does on back, the arrow
 * does too.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.SettingActivity;

/**
 * The back arrow: acts as the back key.
 */
public final class SettingBackClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    public SettingBackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
