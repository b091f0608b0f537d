package androidx.base;

import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A SeekBar listener: OooOO0 runs when tracking stops, OooO on each progress change (bar,
 * progress, from the user).
 */
public final class kq implements SeekBar.OnSeekBarChangeListener {
    public Function1<? super SeekBar, Unit> OooOO0;
    public Function3<? super SeekBar, ? super Integer, ? super Boolean, Unit> OooO;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (OooO != null) {
            OooO.invoke(seekBar, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (OooOO0 != null) {
            OooOO0.invoke(seekBar);
        }
    }
}
