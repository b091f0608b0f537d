/*
 * Redraws the volume label on each progress change of the volume bar, as a percentage of the bar's
 * maximum.
 */
package com.github.tvbox.osc.ui.activity;

import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class VolumeLabelUpdater extends Lambda implements Function3 {
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((SeekBar) o, ((Number) o1).intValue(), ((Boolean) o2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(SeekBar seekBar, int progress, boolean fromUI) {
        if (seekBar != null) {
            // Progress 30 of max 60 shows 50; the label follows the thumb while dragging, though
            // the device gets the volume only on release.
            int volume = (int) (progress * 100.0F / seekBar.getMax());
            activity.volumeText.setText(activity.getString(com.github.tvbox.R.string.dlna_volume, String.valueOf(volume)));
        }

    }

    public final DlnaControlActivity activity;


    public VolumeLabelUpdater(DlnaControlActivity activity) {
        super(3);
        this.activity = activity;
    }
}
