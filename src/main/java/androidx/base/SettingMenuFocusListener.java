/*
 * Records the focused menu row in SettingActivity without switching pages: targetPage takes its
 * position and pageSwitchPending is raised, and SettingMenuClickListener clears that flag on a
 * click.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.SettingActivity;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

/**
 * A menu row that gains focus queues a switch to its page; the switch runs after the key is
 * released.
 */
public final class SettingMenuFocusListener implements TvRecyclerView.OnItemListener {
    private final SettingActivity activity;

    public SettingMenuFocusListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
        activity.targetPage = position;
        activity.pageSwitchPending = true;
    }
}
