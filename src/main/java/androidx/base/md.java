package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.DlnaControlActivity;

/**
 * The play button: pauses while playing, else plays.
 */
public final class md implements View.OnClickListener {
    private final DlnaControlActivity activity;

    public md(DlnaControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.playing) {
            activity.play();
            return;
        }
        sr controller = fr.OooO0oo().OooOO0o;
        if (controller != null) {
            controller.OooO0Oo.OooO00o().OooO0O0(controller.OooO0O0(ds.PAUSE));
        }
    }
}
