/*
 * Exercises SettingActivity under Robolectric: the menu and page focus, the hidden debug row, the
 * add rows and pickers, the warning popup at a given open count, and what back does. Sites reach
 * the activity through SiteManager.load of a temp config, settings through Hawk, and started
 * activities are read from the application's shadow. Each test starts from an empty site list set
 * by noConfig. The helpers click rows, fill the add popup and pick items from the latest alert
 * dialog.
 */
package com.github.tvbox.osc.ui.activity;

import static android.view.KeyEvent.ACTION_DOWN;
import static android.view.KeyEvent.ACTION_UP;
import static android.view.KeyEvent.KEYCODE_0;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.base.SiteManager;

import com.github.tvbox.R;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    // loads a config with these sites, as home does
    private static void sites(String sites) throws Exception {
        // The sites text is spliced into a sites array, so an empty string gives a config with no
        // sites and several objects need commas between them.
        File file = File.createTempFile("config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), ("{\"sites\":[" + sites + "]}").getBytes("UTF-8"));
        SiteManager.getInstance().load(file.toURI().toString());
    }

    @Before
    public void noConfig() throws Exception {
        // Runs before every test so sites loaded by an earlier test do not carry over through the
        // SiteManager instance.
        sites("");
    }

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static void idle(long ms) {
        // idleFor advances the main looper clock and runs delayed tasks that come due, so tests
        // pass the activity's timers without sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void pick(int item) {
        // The api and home-site pickers show their choices in an alert dialog, so this clicks an
        // entry of the most recent one.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    private static Intent next() {
        // Read from the application shadow, so activities started by either the settings or a home
        // activity are seen; null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // adds an entry through the popup that the row opens
    private static void add(Activity a, int row, String url) {
        // The row opens a popup whose etName, etUrl and tvSave views are found through the
        // activity, so the popup must be attached to it.
        click(a, row);
        ((TextView) a.findViewById(R.id.etName)).setText("n");
        ((TextView) a.findViewById(R.id.etUrl)).setText(url);
        click(a, R.id.tvSave);
    }

    @Test
    public void opensWithMenuRowAndPage() {
        SettingActivity a = open();
        assertEquals("设置其他", text(a, R.id.tvName));
        // The add row's label carries the entry count, 0 while no list is stored.
        assertTrue(text(a, R.id.tvApiAdd).contains("0"));
        // A KEYCODE_0 up event while a menu grid item has focus sets pageSwitchPending, which is
        // cleared once 200 ms of looper time pass.
        a.gridView.getChildAt(0).requestFocus();
        a.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_0));
        assertTrue(a.pageSwitchPending);
        idle(200);
        assertFalse(a.pageSwitchPending);
    }

    @Test
    public void quickZerosShowTheDebugRowSlowOnesDoNot() {
        SettingActivity a = open();
        View debug = a.findViewById(R.id.tvDebug);
        // Four zero presses 250 ms apart must leave the debug row hidden, while four presses 100
        // ms apart show it; the assertion ties visibility to a gap under 200 ms.
        for (long gap : new long[]{250, 100}) {
            for (int i = 0; i < 4; i++) {
                a.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_0));
                a.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_0));
                idle(gap);
            }
            assertEquals(gap < 200, debug.getVisibility() == View.VISIBLE);
        }
        assertTrue(text(a, R.id.tvDebug).contains("api_url="));
    }

    @Test
    public void aNewApiPickedAsApiUrlRestartsHomeWithoutCache() {
        Activity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("useCache", true)).setup().get();
        SettingActivity a = open();
        // The added entry is what the api picker offers, and picking item 0 stores it as api_url.
        add(a, R.id.tvApiAdd, "file:///api.json");
        assertTrue(text(a, R.id.tvApiAdd).contains("1"));
        click(a, R.id.tvApi);
        pick(0);
        click(a, R.id.ivBack);
        // A changed api_url finishes both activities and starts a new home without useCache, so
        // the config is loaded again.
        assertTrue(home.isFinishing() && a.isFinishing());
        Intent intent = next();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.hasExtra("useCache"));
    }

    @Test
    public void aHomeSiteChangeAloneRestartsHomeWithCache() throws Exception {
        // Two sites with keys a and b, so picker item 1 is B.
        sites("{\"key\":\"a\",\"name\":\"A\"},{\"key\":\"b\",\"name\":\"B\"}");
        SettingActivity a = open();
        click(a, R.id.tvHomeApi);
        pick(1);
        assertTrue(text(a, R.id.tvHomeApi).endsWith("B"));
        a.onBackPressed();
        // With only the home site changed, the restart keeps useCache, so home reuses the config
        // it has.
        assertTrue(next().getBooleanExtra("useCache", false));
    }

    @Test
    public void withNoChangeBackJustCloses() throws Exception {
        sites("{\"key\":\"a\",\"name\":\"A\"}");
        SettingActivity a = open();
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Nothing stored changed, so back finishes without starting anything.
        assertNull(next());
    }

    @Test
    public void the201stOpenWarnsAndEitherButtonCloses() {
        // From 199, the first open shows only the layout as the content's one child, both later
        // opens show the warning popup as a second child, and after three opens the stored count
        // is 201.
        Hawk.put("start_app_count2", 199);
        assertEquals(1, content(open()).getChildCount());
        for (int button : new int[]{R.id.tv_cancel, R.id.tv_confirm}) {
            SettingActivity a = open();
            ConfirmPopupView popup = (ConfirmPopupView) content(a).getChildAt(1);
            // The popup's title and content fields must be what the tv_title and tv_content views
            // show.
            assertEquals(popup.Oooo0O0, text(a, R.id.tv_title));
            assertEquals(popup.Oooo0OO, text(a, R.id.tv_content));
            click(a, button);
            assertTrue(a.isFinishing());
        }
        assertEquals(201, (int) Hawk.get("start_app_count2"));
    }

    private static ViewGroup content(Activity a) {
        // android.R.id.content holds the layout and any popup attached over it, so its child count
        // shows whether a popup is up.
        return a.findViewById(android.R.id.content);
    }

    @Test
    public void backRestartsOnlyOnAStoredChange() {
        // without a config the home site's key is null, which counts as unchanged
        SettingActivity a = open();
        Hawk.put("home_api", "b");
        a.onBackPressed();
        assertNull(next());
        // Changing home_rec or doh_url after the open counts as a stored change, so back restarts
        // home with useCache.
        for (String key : new String[]{"home_rec", "doh_url"}) {
            a = open();
            Hawk.put(key, 1);
            a.onBackPressed();
            assertTrue(next().getBooleanExtra("useCache", false));
        }
    }

    @Test
    public void eachAddRowCountsItsOwnList() {
        SettingActivity a = open();
        int[] rows = {R.id.tvLiveAdd, R.id.tvEpgAdd, R.id.tvMultiApiAdd};
        // Row i gets i + 1 entries, so counts of 1, 2 and 3 on the live, epg and multi-api rows
        // show each list is counted on its own, while the api count stays 0.
        for (int i = 0; i < 3; i++) {
            for (int n = 0; n <= i; n++) {
                add(a, rows[i], "u" + n);
            }
            assertTrue(text(a, rows[i]).contains(String.valueOf(i + 1)));
        }
        assertTrue(text(a, R.id.tvApiAdd).contains("0"));
    }

    @Test
    public void pickersWithNothingToPickSayItAndShowNoList() {
        SettingActivity a = open();
        click(a, R.id.tvApi);
        click(a, R.id.tvHomeApi);
        // With no entries, each picker shows a toast and no alert dialog is created.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
