package com.github.tvbox.osc.ui.activity;

import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.base.PositionInfo;
import kotlin.Unit;

import java.util.Arrays;

/**
 * Applies a position reply to the screen: the time text, durationMs and the progress bar as a
 * percentage.
 */
public final class TimeUpdateAction extends Lambda implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        invoke((PositionInfo) o, (String) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(PositionInfo info, String fromUI) {
        if (info != null) {
            TextView timeView = activity.timeText;

            String time = String.format("%s / %s", Arrays.copyOf(new Object[]{info.elapsed, info.duration}, 2));
            timeView.setText(time);
            // A zero value skips the division: the bar resets to 0 and durationMs keeps its last
            // value.
            if (info.durationSeconds() != 0L) {
                activity.durationMs = info.durationSeconds() * 1000;
                SeekBar seekBar = activity.progressSeekBar;

                // For example, values 30 and 120 give progress 25 and set durationMs to 120000.
                seekBar.setProgress((int) (info.elapsedSeconds() * 100 / info.durationSeconds()));
            } else {
                SeekBar seekBar = activity.progressSeekBar;

                seekBar.setProgress(0);
            }
        }

    }

    public final DlnaControlActivity activity;

    public TimeUpdateAction(DlnaControlActivity activity) {
        super(2);
        this.activity = activity;
    }
}
