package com.github.tvbox.osc.ui.activity;

import android.widget.SeekBar;

import androidx.base.ds;
import androidx.base.fr;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.base.sr;
import kotlin.Unit;

/**
 * The class holds no state, so one shared instance serves the volume bar.
 */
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
        // Scales to 0–100 whatever the bar's max is; progress 30 of max 50 gives 60.
        int volume = (int) (seekBar.getProgress() * 100.0F / seekBar.getMax());
        sr controller = fr.OooO0oo().OooOO0o;
        if (controller != null) {
            controller.OooO0Oo.OooO0O0().OooO0O0(controller.OooO0O0(ds.SET_VOLUME), volume);
        }
        // changing the volume also unmutes
        sr muteController = fr.OooO0oo().OooOO0o;
        // The controller is read again here, so a null controller at this point only skips the
        // unmute.
        if (muteController != null) {
            muteController.OooO0Oo.OooO0O0().OooO0o0(muteController.OooO0O0(ds.SET_MUTE), false);
        }

    }

    public SetVolumeAction() {
        super(1);
    }
}
