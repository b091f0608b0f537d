package androidx.base;

import com.github.tvbox.osc.ui.activity.HomeActivity;
import com.github.tvbox.osc.ui.activity.SplashActivity;

/**
 * The splash's last step: opens the home screen and finishes the splash.
 */
public final class ue implements Runnable {
    public final SplashActivity activity;

    public ue(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openActivity(HomeActivity.class);
        activity.finish();
    }
}
