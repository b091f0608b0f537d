/*
 * Checks the four add popups, each of which stores name and url entries in its own Hawk list.
 * Maker lets one check run against each constructor. check saves a blank url, then two good
 * entries, then edits the second through a popup made with that entry and its index. saves counts
 * calls of the save callback, and entries flattens a stored list into text for comparison.
 */
package com.github.tvbox.osc.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.base.ApiInfo;

import com.github.tvbox.R;
import com.lxj.xpopup.core.BasePopupView;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class AddPopupsTest {
    interface Maker {
        /**
         * The test passes a null item to add and a stored item with its index to edit that entry.
         */
        BasePopupView make(Context context, ApiInfo item, int position, Function0<Unit> saveClick);
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * check resets this for each popup type, so the expected 3 is per type.
     */
    private int saves;

    @Test
    public void eachPopupAddsAndEditsInItsOwnListAndRefusesAnEmptyUrl() {
        check("yykz_api_manager_list", ApiManagerAddPopup::new);
        check("yykz_live_manager_list", LiveManagerAddPopup::new);
        check("yykz_epg_manager", EpgManagerAddPopup::new);
        check("yykz_multi_api_manager_list", MultiApiManagerAddPopup::new);
    }

    private void check(String key, Maker maker) {
        saves = 0;
        Function0<Unit> saveClick = () -> {
            saves++;
            return Unit.INSTANCE;
        };
        // The popup OooOOOo returns is the one whose views are filled and clicked.
        BasePopupView popup = maker.make(activity, null, 0, saveClick).OooOOOo();
        // A url of one space is refused: the empty-field toast shows, the popup stays shown and
        // nothing is stored.
        save(popup, "one", " ");
        assertEquals(activity.getString(R.string.popup_name_url_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShow());
        assertFalse(Hawk.contains(key));

        // A good save closes the popup and appends; a second popup appends after it, in order.
        save(popup, "one", "http://h/1");
        assertFalse(popup.isShow());
        save(maker.make(activity, null, 0, saveClick).OooOOOo(), "two", "http://h/2");
        assertEquals("one http://h/1|two http://h/2|", entries(key));

        List<ApiInfo> list = Hawk.get(key);
        // Editing index 1 fills etUrl with the stored url, and the save replaces that entry in
        // place rather than appending.
        popup = maker.make(activity, list.get(1), 1, saveClick).OooOOOo();
        assertEquals("http://h/2", ((EditText) popup.findViewById(R.id.etUrl)).getText().toString());
        save(popup, "second", "http://h/22");
        assertEquals("one http://h/1|second http://h/22|", entries(key));
        // Three good saves call the callback three times; the refused one does not.
        assertEquals(3, saves);
        assertFalse(popup.isShow());
    }

    @Test
    public void theDefaultsConstructorKeepsTheEditedEntry() {
        // The five-argument constructor, given a null callback and 8, still fills etUrl from the
        // given entry.
        BasePopupView popup = new ApiManagerAddPopup(activity, new ApiInfo("one", "http://h/1"), 0, null, 8).OooOOOo();
        assertEquals("http://h/1", ((EditText) popup.findViewById(R.id.etUrl)).getText().toString());
    }

    private static void save(View popup, String name, String url) {
        ((EditText) popup.findViewById(R.id.etName)).setText(name);
        ((EditText) popup.findViewById(R.id.etUrl)).setText(url);
        popup.findViewById(R.id.tvSave).performClick();
    }

    private static String entries(String key) {
        StringBuilder text = new StringBuilder();
        // Each entry becomes name, space, url and a bar, so a whole list compares as one string.
        for (ApiInfo info : Hawk.<List<ApiInfo>>get(key)) {
            text.append(info.name).append(' ').append(info.url).append('|');
        }
        return text.toString();
    }
}
