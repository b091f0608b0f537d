/*
 * Checks the cast control screen against a renderer that each test starts and registers under the
 * key tv. It covers casting and following state, the play, stop and back buttons, an empty key,
 * loopback URLs, and a renderer that is gone. await idles the main looper until replies make a
 * condition hold, and tick advances looper time so the screen's polls fire.
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.base.CastManager;
import androidx.base.LoopbackUrls;
import androidx.base.RendererDevice;

import com.github.tvbox.R;
import com.github.tvbox.osc.ui.dialog.DlnaDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import renderer.StandInRenderer;

@RunWith(RobolectricTestRunner.class)
public class DlnaControlActivityTest {
    private static final String URL = "http://media.test/film.mp4";
    private StandInRenderer tv;
    private ActivityController<DlnaControlActivity> screen;
    private DlnaControlActivity a;

    @Before
    public void startTv() throws Exception {
        // The first test reads a duration of 0:02:00, that is 120000 ms, from this renderer.
        tv = new StandInRenderer(120);
        DlnaControlActivity.devices.put("tv", RendererDevice.load(tv.descriptionUrl()));
    }

    @After
    public void stopTv() {
        tv.close();
        // Clearing the static device map keeps one test's renderer from reaching the next test.
        DlnaControlActivity.devices.clear();
    }

    private void open(String url, String deviceKey) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), DlnaControlActivity.class)
                .putExtra("url", url).putExtra("title", "Film").putExtra("deviceKey", deviceKey);
        screen = Robolectric.buildActivity(DlnaControlActivity.class, in).setup();
        a = screen.get();
    }

    // runs the main looper until the replies make the condition hold
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds, pass before the final assert fails.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    // one tick of both polls
    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private int icon() {
        // Robolectric records which drawable resource made the current icon, which tells the play
        // icon from the pause icon.
        return shadowOf(a.playButton.getDrawable()).getCreatedFromResId();
    }

    private static void drag(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // Setting progress alone is not a user drag, so the stop-tracking callback the screen
        // listens to is invoked by hand, as when a finger lifts.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void castsPlaysAndFollowsTheRenderer() throws Exception {
        open(URL, "tv");
        // Opening the screen casts the URL and starts playback without any tap.
        await(() -> a.playing && tv.state().equals("PLAYING"));
        assertEquals(URL, tv.uri());
        assertEquals(R.drawable.ic_pause_circle_white_24, icon());
        // The volume changes on the renderer's side, so only a poll brings 40 to the bar and the
        // label.
        tv.setVolume(40, true);
        tick();
        await(() -> a.timeText.getText().toString().endsWith(" / 0:02:00") && a.volumeSeekBar.getProgress() == 40);
        assertEquals("音量：40", a.volumeText.getText().toString());
        assertEquals(120000L, a.durationMs);

        drag(a.volumeSeekBar, 70);
        await(() -> tv.volume() == 70 && !tv.muted());
        assertEquals("音量：70", a.volumeText.getText().toString());

        // Progress 50 on the 120 s film seeks to 60 s. The position is accepted between 60 and 63
        // s to allow for playing time.
        drag(a.progressSeekBar, 50);
        await(() -> tv.positionMs() >= 60000);
        assertTrue(tv.positionMs() < 63000);
        tick();
        // After a poll, the time text reads 0:01:0 followed by a digit, and the bar shows 50
        // again.
        await(() -> a.timeText.getText().toString().startsWith("0:01:0"));
        assertEquals(50, a.progressSeekBar.getProgress());
    }

    @Test
    public void buttonsAndCloseDriveTheRenderer() throws Exception {
        open(URL, "tv");
        await(() -> a.playing);
        a.playButton.performClick();
        // PAUSED_PLAYBACK, PLAYING and STOPPED are the AVTransport state names the renderer
        // reports.
        await(() -> !a.playing && tv.state().equals("PAUSED_PLAYBACK"));
        assertEquals(R.drawable.ic_play_circle_white_24, icon());
        a.playButton.performClick();
        await(() -> a.playing && tv.state().equals("PLAYING"));
        a.stopButton.performClick();
        await(() -> !a.playing && tv.state().equals("STOPPED"));
        assertEquals(R.drawable.ic_play_circle_white_24, icon());

        a.playButton.performClick();
        await(() -> tv.state().equals("PLAYING"));
        // Back finishes the screen, but the renderer is only expected stopped after destroy.
        // Destroy must also empty the cast manager's callbacks and drop tv from the device map.
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
        screen.pause().stop().destroy();
        await(() -> tv.state().equals("STOPPED"));
        assertTrue(CastManager.getInstance().callbacks.isEmpty());
        assertFalse(DlnaControlActivity.devices.containsKey("tv"));
    }

    @Test
    public void emptyDeviceKeyToastsAndCloses() {
        open(URL, "");
        // An empty key shows the error toast and finishes before any cast, so the renderer never
        // receives media.
        assertEquals("数据接收错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertEquals("NO_MEDIA_PRESENT", tv.state());
    }

    @Test
    public void loopbackUrlIsCastWithTheNetworkAddressAndTipShows() throws Exception {
        String local = "http://127.0.0.1:8080/film.mp4";
        open(local, "tv");
        await(() -> tv.state().equals("PLAYING"));
        assertEquals(LoopbackUrls.withNetworkAddress(local), tv.uri());
        assertFalse(LoopbackUrls.isLoopback(tv.uri()));
        assertTrue(tv.uri().endsWith(":8080/film.mp4"));
        ViewGroup content = a.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof DlnaDialog);
        screen.pause().stop().destroy();
        await(() -> tv.state().equals("STOPPED"));
        assertTrue(LoopbackUrls.isLoopback("http://localhost:9000/b.m3u8"));
        assertTrue(LoopbackUrls.isLoopback("http://[::1]/c.mp4"));

        // a host name that begins with "127." is not loopback: cast unchanged, no tip
        String named = "http://127.cdn.test/delta.mp4";
        // The previous screen's destroy removed tv from the map, so it is registered again before
        // reopening.
        DlnaControlActivity.devices.put("tv", RendererDevice.load(tv.descriptionUrl()));
        open(named, "tv");
        await(() -> tv.state().equals("PLAYING"));
        assertEquals(named, tv.uri());
        content = a.findViewById(android.R.id.content);
        assertFalse(content.getChildAt(content.getChildCount() - 1) instanceof DlnaDialog);
        screen.destroy();
    }

    @Test
    public void aRendererThatIsGoneLeavesTheScreenStopped() throws Exception {
        // Closing the renderer first makes the cast request fail. The screen must log that failure
        // and stay stopped, showing the play icon.
        tv.close();
        open(URL, "tv");
        // a late reply of an earlier screen may log first: look for the cast's failure
        await(() -> ShadowLog.getLogsForTag("DlnaControlActivity").stream()
                .anyMatch(log -> log.msg.startsWith("失败SetAVTransportURI")));
        assertFalse(a.playing);
        assertEquals(R.drawable.ic_play_circle_white_24, icon());
    }
}
