package com.github.tvbox.osc.ui.activity;

import android.widget.SeekBar;

import androidx.base.ds;
import androidx.base.fr;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.base.sr;
import kotlin.Unit;

/**
 * Seeks the renderer to the progress bar's position through the current controller.
 */
public final class SeekToAction extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        invoke((SeekBar) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SeekBar seekBar) {
        // No seek is sent until a position reply has set durationMs, and a null bar is ignored.
        if (activity.durationMs > 0L && seekBar != null) {
            // target position in milliseconds
            int position = (int) (seekBar.getProgress() * 1.0F / seekBar.getMax() * activity.durationMs);
            fr manager = fr.OooO0oo();
            // For example, progress 25 of max 100 with durationMs 120000 gives a target of 30000.
            long target = position;
            sr controller = manager.OooOO0o;
            if (controller != null) {
                controller.OooO0Oo.OooO00o().OooO0Oo(controller.OooO0O0(ds.SEEK_TO), target);
            }
        }

    }

    public final DlnaControlActivity activity;

    public SeekToAction(DlnaControlActivity activity) {
        super(1);
        this.activity = activity;
    }
}
