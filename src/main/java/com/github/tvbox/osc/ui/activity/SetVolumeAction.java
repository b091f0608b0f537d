/*
 * Sends the volume bar's position to the renderer as a 0 to 100 percentage when the user releases
 * the bar, then sends an unmute.
 */
package com.github.tvbox.osc.ui.activity;

import android.widget.SeekBar;

import androidx.base.CastAction;
import androidx.base.CastManager;
import androidx.base.RendererController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetVolumeAction extends Lambda implements Function1 {
    public static final SetVolumeAction INSTANCE = new SetVolumeAction();

    @Override
    public Object invoke(Object o) {
        invoke((SeekBar) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SeekBar seekBar) {
        if (seekBar == null) {
            return;
        }
        // Float math keeps the fraction before scaling: progress 50 of max 200 gives 50 × 100 /
        // 200 = 25, where integer division 50 / 200 would give 0.
        int volume = (int) (seekBar.getProgress() * 100.0F / seekBar.getMax());
        // The controller is read again before each send, and with none both sends are skipped.
        RendererController controller = CastManager.getInstance().controller;
        if (controller != null) {
            controller.services.rendering().setVolume(controller.callbackFor(CastAction.SET_VOLUME), volume);
        }
        // changing the volume also unmutes
        RendererController muteController = CastManager.getInstance().controller;
        if (muteController != null) {
            muteController.services.rendering().setMute(muteController.callbackFor(CastAction.SET_MUTE), false);
        }

    }

    public SetVolumeAction() {
        super(1);
    }
}
