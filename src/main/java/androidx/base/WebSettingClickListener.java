/*
 * Holds the web screen and, on each tap, asks it to open SettingActivity through its openActivity
 * helper. No other state is kept.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.SettingActivity;
import com.github.tvbox.osc.ui.activity.WebActivity;

/**
 * The setting button: opens SettingActivity.
 */
public final class WebSettingClickListener implements View.OnClickListener {
    private final WebActivity activity;

    public WebSettingClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openActivity(SettingActivity.class);
    }
}
