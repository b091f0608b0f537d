/*
 * Ends the splash screen: run starts HomeActivity through the splash's openActivity, then finishes
 * the splash so that it leaves the back stack.
 */
package androidx.base;

import com.github.tvbox.osc.ui.activity.HomeActivity;
import com.github.tvbox.osc.ui.activity.SplashActivity;

/**
 * The splash's last step: opens the home screen and finishes the splash.
 */
public final class OpenHomeTask implements Runnable {
    public final SplashActivity activity;

    public OpenHomeTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.openActivity(HomeActivity.class);
        activity.finish();
    }
}
