/*
 * Checks that SplashActivity starts HomeActivity at exactly 300 ms of looper time, whatever the
 * stored ad settings, and that it finishes itself. A second test calls aq.isSameDay on times built
 * with a local Calendar.
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.base.aq;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    // opens the splash with the given settings and tells whether it reached home after 300 ms
    private static boolean reachesHome(int adShowCount, String adSplash, long adCloseDay) {
        // The three ad settings are written before the activity is built, so each case starts from
        // these values.
        Hawk.put("ad_show_count", adShowCount);
        Hawk.put("ad_splash", adSplash);
        Hawk.put("ad_close_current_day", adCloseDay);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling 299 ms and then 1 ms pins the start of home to exactly 300 ms: nothing has
        // started before that point, and home has started at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Also reports whether the splash finished itself after starting home.
        return splash.isFinishing();
    }

    @Test
    public void everyPathGoesHomeAfter300Ms() {
        // Each later call changes one thing from this one: the show count past 10, ad_splash, or a
        // close day set to the current time.
        assertTrue(reachesHome(10, "0", 0L));
        // past 10 opens the ad stand-in answers "no ad", which leads home too
        assertTrue(reachesHome(11, "0", 0L));
        assertTrue(reachesHome(11, "4", 0L));
        assertTrue(reachesHome(11, "0", System.currentTimeMillis()));
    }

    @Test
    public void sameDayComparesLocalDays() {
        // Calendar.getInstance uses the default time zone, so the times are local; set leaves the
        // milliseconds as they were, equal for all three times.
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.MARCH, 1, 0, 0, 1);
        long start = day.getTimeInMillis();
        day.set(2026, Calendar.MARCH, 1, 23, 59, 59);
        // One second past midnight and one second before the next midnight are asserted equal; two
        // seconds more crosses into the next day.
        assertTrue(aq.isSameDay(start, day.getTimeInMillis()));
        assertFalse(aq.isSameDay(start, day.getTimeInMillis() + 2000));
        day.set(2025, Calendar.MARCH, 1, 0, 0, 1);
        // The same month and day a year earlier must not match.
        assertFalse(aq.isSameDay(start, day.getTimeInMillis()));
    }
}
