/*
 * Turns a position reply into the time label, durationMs in milliseconds, and a 0 to 100 progress
 * value on the seek bar.
 */
package com.github.tvbox.osc.ui.activity;

import androidx.base.PositionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TimeUpdateAction extends Lambda implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        invoke((PositionInfo) o, (String) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(PositionInfo info, String fromUI) {
        if (info != null) {
            activity.timeText.setText(String.format("%s / %s", info.elapsed, info.duration));
            // A zero duration would divide by zero, so the bar is reset instead and durationMs
            // keeps its last value.
            if (info.durationSeconds() != 0L) {
                activity.durationMs = info.durationSeconds() * 1000;
                // For 30 s elapsed of 120 s, durationMs becomes 120000 and progress 30 × 100 / 120
                // = 25.
                activity.progressSeekBar.setProgress((int) (info.elapsedSeconds() * 100 / info.durationSeconds()));
            } else {
                activity.progressSeekBar.setProgress(0);
            }
        }

    }

    public final DlnaControlActivity activity;

    public TimeUpdateAction(DlnaControlActivity activity) {
        super(2);
        this.activity = activity;
    }
}
