package com.github.tvbox.osc.ui.activity;

import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Applies a volume reply from the device to the volume bar and its label.
 */
public final class VolumeUpdater extends Lambda implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Integer) o, (String) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(Integer progress, String fromUI) {
        if (progress != null) {
            SeekBar seekBar = activity.volumeSeekBar;

            // A reply above the bar's max leaves the bar unchanged, but the label still shows the
            // reported value, unscaled.
            if (progress <= seekBar.getMax()) {
                seekBar = activity.volumeSeekBar;

                seekBar.setProgress(progress.intValue());
            }

            TextView label = activity.volumeText;

            CharSequence volumeLabel = activity.getString(com.github.tvbox.R.string.dlna_volume, progress.toString());
            label.setText(volumeLabel);
        }

    }

    public final DlnaControlActivity activity;

    public VolumeUpdater(DlnaControlActivity activity) {
        super(2);
        this.activity = activity;
    }
}
