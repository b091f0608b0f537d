/*
 * Sends a seek when the user releases the progress bar, turning the bar's fraction of its maximum
 * into milliseconds of durationMs.
 */
package com.github.tvbox.osc.ui.activity;

import android.widget.SeekBar;

import androidx.base.CastAction;
import androidx.base.CastManager;
import androidx.base.RendererController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeekToAction extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        invoke((SeekBar) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SeekBar seekBar) {
        // Before the first position reply durationMs is zero, so releasing the bar sends nothing.
        if (activity.durationMs > 0L && seekBar != null) {
            // target position in milliseconds
            int position = (int) (seekBar.getProgress() * 1.0F / seekBar.getMax() * activity.durationMs);
            CastManager manager = CastManager.getInstance();
            long target = position;
            RendererController controller = manager.controller;
            if (controller != null) {
                controller.services.avTransport().seek(controller.callbackFor(CastAction.SEEK_TO), target);
            }
        }

    }

    public final DlnaControlActivity activity;

    public SeekToAction(DlnaControlActivity activity) {
        super(1);
        this.activity = activity;
    }
}
