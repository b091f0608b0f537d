/*
 * Adapts SeekBar's three-method listener to two optional Kotlin functions, so callers set only the
 * events they need.
 */
package androidx.base;

import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A SeekBar listener: onStopTracking runs when tracking stops, onProgress on each progress change
 * (bar, progress, from the user).
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public Function1<? super SeekBar, Unit> onStopTracking;
    public Function3<? super SeekBar, ? super Integer, ? super Boolean, Unit> onProgress;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // An unset function is skipped, so either field may stay null.
        if (onProgress != null) {
            onProgress.invoke(seekBar, progress, fromUser);
        }
    }

    /**
     * No function covers the start of a drag, so that event is ignored.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (onStopTracking != null) {
            onStopTracking.invoke(seekBar);
        }
    }
}
