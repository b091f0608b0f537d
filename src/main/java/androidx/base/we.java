package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.WebActivity;

/**
 * The back arrow: acts as the back key.
 */
public final class we implements View.OnClickListener {
    private final WebActivity activity;

    public we(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
