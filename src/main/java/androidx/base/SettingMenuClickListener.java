/*
 * Jumps the settings pager straight to the clicked menu position and keeps SettingActivity's page
 * fields in step with it.
 */
package androidx.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.github.tvbox.osc.ui.activity.SettingActivity;

/**
 * A click on a menu name shows that page.
 */
public final class SettingMenuClickListener implements OnItemChildClickListener {
    private final SettingActivity activity;

    public SettingMenuClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A click cancels any switch that SettingMenuFocusListener queued; then target and current
        // both become position.
        activity.pageSwitchPending = false;
        activity.targetPage = position;
        activity.currentPage = position;
        // false switches the page without the scrolling animation.
        activity.viewPager.setCurrentItem(position, false);
    }
}
