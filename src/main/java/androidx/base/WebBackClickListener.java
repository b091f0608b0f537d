/*
 * Routes a tap on the back arrow to the activity's onBackPressed, so it behaves exactly as the
 * back key does on that screen.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.WebActivity;

/**
 * The back arrow: acts as the back key.
 */
public final class WebBackClickListener implements View.OnClickListener {
    private final WebActivity activity;

    public WebBackClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
