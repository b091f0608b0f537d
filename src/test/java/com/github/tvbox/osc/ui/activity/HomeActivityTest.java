/*
 * Drives HomeActivity under Robolectric against config files written to temporary files and named
 * through the api_url setting in Hawk. Each test stores a config location and opens the activity
 * through open, which polls until the site name shows or a toast appears. It then checks the shown
 * site name, the toast, or the activity started next. Hawk values stay between opens within a
 * test, so the order of puts and opens decides what each open sees.
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Writes the JSON to a fresh temporary file, deleted when the JVM exits, and returns its file
     * URI, the form stored under api_url.
     */
    private static String config(String json) throws Exception {
        File file = File.createTempFile("config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        return file.toURI().toString();
    }

    /**
     * Two sites, a then b; with no home_api stored, home shows the first, Site A.
     */
    private static final String TWO_SITES = "{\"sites\":[{\"key\":\"a\",\"name\":\"Site A\",\"api\":\"http://a\"},"
            + "{\"key\":\"b\",\"name\":\"Site B\",\"api\":\"http://b\"}]}";

    // opens home and waits for its config load to answer
    private static HomeActivity open(Intent intent) throws Exception {
        // setup runs create, start and resume, but the config load can answer later, so the loop
        // below polls.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Polls at most 100 times at 20 ms each, about two seconds, and stops once tvName has text
        // or any toast exists; idle runs the main-looper tasks the load posted.
        for (int i = 0; i < 100 && home.tvName.getText().length() == 0 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return home;
    }

    @Test
    public void showsTheHomeSiteOfTheConfig() throws Exception {
        Hawk.put("api_url", config(TWO_SITES));
        assertEquals("Site A", open(null).tvName.getText().toString());
        // home_api picks the site by key, so b gives Site B on the next open.
        Hawk.put("home_api", "b");
        HomeActivity home = open(null);
        assertEquals("Site B", home.tvName.getText().toString());
        assertNull(ShadowToast.getLatestToast());

        home.findViewById(com.github.tvbox.R.id.tvSetting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void useCacheKeepsTheLoadedConfig() throws Exception {
        Hawk.put("api_url", config(TWO_SITES));
        open(null);
        // The stored config now lists only c, so any open that reloads must show Site C.
        Hawk.put("api_url", config("{\"sites\":[{\"key\":\"c\",\"name\":\"Site C\"}]}"));
        Intent intent = new Intent().putExtra("useCache", true);
        // With useCache home keeps the config from the earlier open and still shows Site A, while
        // a plain open reloads and shows Site C.
        assertEquals("Site A", open(intent).tvName.getText().toString());
        assertEquals("Site C", open(null).tvName.getText().toString());
    }

    @Test
    public void anUnreadableConfigGivesAToast() throws Exception {
        // An empty location, an unknown scheme and a truncated JSON file must each end in the
        // failure toast.
        for (String url : new String[]{"", "nothing://here", config("{\"sites\": [")}) {
            // Reset so the assertion sees only this round's toast, and so the previous toast does
            // not end open's polling early.
            ShadowToast.reset();
            Hawk.put("api_url", url);
            open(null);
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("配置加载失败"));
        }
    }
}
