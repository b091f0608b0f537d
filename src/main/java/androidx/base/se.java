/*
 * Keeps the settings activity and finishes it when the warning popup is confirmed. Closing the
 * screen is left to the activity lifecycle.
 */
package androidx.base;

import android.app.Activity;

/**
 * The confirm listener of the settings screen's warning popup: it closes the screen.
 */
public final class se {
    private final Activity activity;

    public se(Activity activity) {
        this.activity = activity;
    }

    public void onConfirm() {
        activity.finish();
    }
}
