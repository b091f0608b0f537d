package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.SettingActivity;
import com.github.tvbox.osc.ui.activity.WebActivity;

/**
 * The setting button: opens SettingActivity.
 */
public final class ve implements View.OnClickListener {
    private final WebActivity activity;

    public ve(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openActivity(SettingActivity.class);
    }
}
