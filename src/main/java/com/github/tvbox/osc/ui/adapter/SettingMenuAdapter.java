/*
 * Shows plain strings as setting-menu rows, one tvName label per row, and registers that label for
 * child-click callbacks.
 */
package com.github.tvbox.osc.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.tvbox.R;

import java.util.ArrayList;

public class SettingMenuAdapter extends BaseQuickAdapter {
    public SettingMenuAdapter() {
        super(R.layout.item_setting_menu, new ArrayList<>());
        // Without this registration, taps on tvName would not reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.tvName);
    }
    @Override
    public void convert(BaseViewHolder helper, Object o) {
        String item = (String) o;
        helper.setText(R.id.tvName, item);
    }
}
