/*
 * Renders sort categories as item_home_sort rows by writing each SortData.SortItem name into
 * tvTitle. The list starts empty and is filled later, and items of any other type fail the cast.
 */
package com.github.tvbox.osc.ui.adapter;

import androidx.base.SortData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.tvbox.R;

import java.util.ArrayList;

public class SortAdapter extends BaseQuickAdapter {
    public SortAdapter() {
        super(R.layout.item_home_sort, new ArrayList<>());
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        SortData.SortItem item = (SortData.SortItem) o;
        helper.setText(R.id.tvTitle, item.name);
    }
}
