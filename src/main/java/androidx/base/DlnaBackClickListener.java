/*
 * Holds the DlnaControlActivity it was made for and finishes that activity on any click of the
 * view it is set on.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.DlnaControlActivity;

/**
 * The back arrow: closes the screen.
 */
public final class DlnaBackClickListener implements View.OnClickListener {
    private final DlnaControlActivity activity;

    public DlnaBackClickListener(DlnaControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
