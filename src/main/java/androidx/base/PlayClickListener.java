/*
 * Toggles playback on the cast renderer. When not playing it calls the activity's play; otherwise
 * it sends Pause through CastManager's controller with the callback registered for PAUSE.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.DlnaControlActivity;

/**
 * The play button: pauses while playing, else plays.
 */
public final class PlayClickListener implements View.OnClickListener {
    private final DlnaControlActivity activity;

    public PlayClickListener(DlnaControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.playing) {
            activity.play();
            return;
        }
        RendererController controller = CastManager.getInstance().controller;
        // With no controller, a pause click does nothing.
        if (controller != null) {
            controller.services.avTransport().pause(controller.callbackFor(CastAction.PAUSE));
        }
    }
}
