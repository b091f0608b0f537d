/*
 * Binds SeriesFlags.Flag items to item_series_flag rows. Each row shows the flag's name, and the
 * selection marker is shown only when the flag is selected.
 */
package com.github.tvbox.osc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.base.SeriesFlags;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.tvbox.R;

import java.util.ArrayList;

public class SeriesFlagAdapter extends BaseQuickAdapter{
    public SeriesFlagAdapter() {
        // The adapter starts with an empty list, and flags are supplied to it afterwards.
        super(R.layout.item_series_flag, new ArrayList<>());
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        // Every item must be a SeriesFlags.Flag, because any other type fails this cast.
        SeriesFlags.Flag item = (SeriesFlags.Flag) o;
        TextView tvSeriesFlag = helper.getView(R.id.tvSeriesFlag);
        View flagSelect = helper.getView(R.id.tvSeriesFlagSelect);
        // GONE rather than INVISIBLE, so an unselected row reserves no space for the marker.
        if (item.selected) {
            flagSelect.setVisibility(View.VISIBLE);
        } else {
            flagSelect.setVisibility(View.GONE);
        }
        helper.setText(R.id.tvSeriesFlag, item.name);
    }
}
