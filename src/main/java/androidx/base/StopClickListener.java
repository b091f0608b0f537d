/*
 * On click, asks the cast manager's current renderer controller to stop its AV transport, passing
 * the controller's callback for the STOP action. When no controller is set, the click does
 * nothing.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.DlnaControlActivity;

/**
 * The stop button: stops the renderer.
 */
public final class StopClickListener implements View.OnClickListener {
    // made by the screen it stops the renderer of; the renderer is the cast manager's
    public StopClickListener(DlnaControlActivity activity) {
    }

    @Override
    public void onClick(View view) {
        RendererController controller = CastManager.getInstance().controller;
        if (controller != null) {
            controller.services.avTransport().stop(controller.callbackFor(CastAction.STOP));
        }
    }
}
