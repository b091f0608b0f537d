/*
 * Binds several RecyclerView adapters in a plain Robolectric activity and reads the bound rows. It
 * checks SortAdapter titles, SeriesFlagAdapter names with their selection marker,
 * SettingMenuAdapter child clicks, and SearchSourceAdapter checkboxes tied to a map of checked
 * keys. show lays a RecyclerView out at a fixed 800 by 800 so view holders exist, and row finds a
 * child view in the holder at a position.
 */
package com.github.tvbox.osc.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.base.SearchSourceAdapter;
import androidx.base.SeriesFlags;
import androidx.base.SortData;
import androidx.base.SourceItem;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * One activity per test instance; every show call replaces its content view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void quickAdaptersShowItemsMarkTheSelectedFlagAndPassNameClicks() {
        SortAdapter sort = new SortAdapter();
        sort.setNewInstance(Arrays.asList(new SortData.SortItem("电影"), new SortData.SortItem("剧集")));
        assertEquals("剧集", ((TextView) row(show(sort), 1, R.id.tvTitle)).getText().toString());

        SeriesFlagAdapter flags = new SeriesFlagAdapter();
        // A flag's boolean drives the tvSeriesFlagSelect marker: false hides it with GONE, true
        // shows it.
        flags.setNewInstance(Arrays.asList(new SeriesFlags.Flag("A", false), new SeriesFlags.Flag("B", true)));
        RecyclerView list = show(flags);
        assertEquals("B", ((TextView) row(list, 1, R.id.tvSeriesFlag)).getText().toString());
        assertEquals(View.GONE, row(list, 0, R.id.tvSeriesFlagSelect).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1, R.id.tvSeriesFlagSelect).getVisibility());

        SettingMenuAdapter menu = new SettingMenuAdapter();
        menu.setNewInstance(Arrays.asList("设置", "关于"));
        int[] clicked = {-1};
        // The child-click listener receives the position, so a click on row 1's tvName records 1.
        menu.setOnItemChildClickListener((adapter, view, position) -> clicked[0] = position);
        list = show(menu);
        assertEquals("关于", ((TextView) row(list, 1, R.id.tvName)).getText().toString());
        row(list, 1, R.id.tvName).performClick();
        assertEquals(1, clicked[0]);
    }

    @Test
    public void sourceCheckboxesShowAndChangeCheckedStates() {
        // Identity is enough for both checks, since each item object is created once.
        SearchSourceAdapter sources = new SearchSourceAdapter(new DiffUtil.ItemCallback<Object>() {
            public boolean areItemsTheSame(Object a, Object b) {
                return a == b;
            }

            public boolean areContentsTheSame(Object a, Object b) {
                return a == b;
            }
        });
        // Keyed by source key; the test expects the row clicks to change this same map.
        HashMap<String, String> checked = new HashMap<>();
        checked.put("b", "B");
        sources.updateItems(Arrays.asList(new SourceItem("a", "A"), new SourceItem("b", "B")), checked);
        RecyclerView list = show(sources);
        CheckBox a = (CheckBox) row(list, 0, R.id.oneSearchSource);
        CheckBox b = (CheckBox) row(list, 1, R.id.oneSearchSource);
        assertEquals("A", a.getText().toString());
        assertFalse(a.isChecked());
        assertTrue(b.isChecked());
        // Each click toggles: a goes from unchecked to checked and is added, b goes from checked
        // to unchecked and is removed, leaving only a.
        a.performClick();
        b.performClick();
        assertEquals(Collections.singleton("a"), checked.keySet());
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // An exact 800 by 800 measure and layout makes the layout manager create holders for the
        // rows, so findViewHolderForAdapterPosition returns them instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        return list;
    }

    private static View row(RecyclerView list, int position, int id) {
        // Works only for positions laid out by show; any other position gives a null holder and
        // this throws.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }
}
