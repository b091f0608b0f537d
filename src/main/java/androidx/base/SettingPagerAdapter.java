/*
 * Serves a fixed list of SettingFragment pages to the settings ViewPager, page i being
 * fragments.get(i), the same position that a menu click switches to.
 */
package androidx.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The settings pages in the pager. Only the page on screen is resumed.
 */
public final class SettingPagerAdapter extends FragmentPagerAdapter {
    private final List<SettingFragment> fragments;

    public SettingPagerAdapter(FragmentManager fm, List<SettingFragment> fragments) {
        // Off-screen pages stop short of resumed, so OtherSettingFragment registers as
        // SettingActivity.sListener only while it is on screen.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
