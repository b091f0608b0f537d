package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.DlnaControlActivity;

/**
 * The stop button: stops the renderer.
 */
public final class nd implements View.OnClickListener {
    // made by the screen it stops the renderer of; the renderer is the cast manager's
    public nd(DlnaControlActivity activity) {
    }

    @Override
    public void onClick(View view) {
        sr controller = fr.OooO0oo().OooOO0o;
        if (controller != null) {
            controller.OooO0Oo.OooO00o().OooO0OO(controller.OooO0O0(ds.STOP));
        }
    }
}
