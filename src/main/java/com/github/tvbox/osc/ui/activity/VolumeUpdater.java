/*
 * Applies a polled volume reply to the volume bar and its label.
 */
package com.github.tvbox.osc.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VolumeUpdater extends Lambda implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Integer) o, (String) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(Integer progress, String fromUI) {
        if (progress != null) {
            // A value above the bar's maximum leaves the bar where it is but still shows on the
            // label, unscaled, unlike VolumeLabelUpdater, which scales by the maximum.
            if (progress <= activity.volumeSeekBar.getMax()) {
                activity.volumeSeekBar.setProgress(progress.intValue());
            }

            activity.volumeText.setText(activity.getString(com.github.tvbox.R.string.dlna_volume, progress.toString()));
        }

    }

    public final DlnaControlActivity activity;

    public VolumeUpdater(DlnaControlActivity activity) {
        super(2);
        this.activity = activity;
    }
}
