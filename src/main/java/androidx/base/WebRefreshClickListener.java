/*
 * Reloads the page in the activity's webView on each tap. The field is read at click time, so
 * whichever view the activity holds then is the one reloaded.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.WebActivity;

/**
 * The refresh button: reloads the page.
 */
public final class WebRefreshClickListener implements View.OnClickListener {
    private final WebActivity activity;

    public WebRefreshClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.webView.reload();
    }
}
