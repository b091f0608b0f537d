package com.github.tvbox.osc.ui.activity;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.base.fy0;
import androidx.base.nx0;
import androidx.base.xu0;

/**
 * Applies a volume reply from the device to the volume bar and its label.
 */
public final class VolumeUpdater extends fy0 implements nx0 {
    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Integer) o, (String) o1);
        return xu0.OooO00o;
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
