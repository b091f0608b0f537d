/*
 * Runs the app from its first screen under Robolectric and walks through up to ten screens. For
 * each screen it advances the main looper in small steps while real time passes for background
 * threads. It then prints the visible texts and the latest toast, and builds the next activity
 * that screen started. The walk ends when a screen starts nothing.
 */
package com.github.tvbox.osc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.base.RendererDevice;

import com.github.tvbox.osc.ui.activity.DlnaControlActivity;
import com.github.tvbox.osc.ui.activity.SplashActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The app's start under Robolectric (README): from the launcher, follows each screen that opens
 * and prints it with the texts it shows. -Dapi_url=URL sets the config URL first;
 * -Ddlna_renderer=URL (a renderer's description URL) opens the cast screen on it instead.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        if (System.getProperty("api_url") != null) {
            // This is stored before any activity is built, so the home screen reads this URL when
            // it loads.
            Hawk.put("api_url", System.getProperty("api_url"));
        }
        Activity activity;
        if (System.getProperty("dlna_renderer") != null) {
            // the cast screen, opened as its caller does, on the renderer at that description URL
            DlnaControlActivity.devices.put("tv", RendererDevice.load(System.getProperty("dlna_renderer")));
            Intent cast = new Intent(RuntimeEnvironment.getApplication(), DlnaControlActivity.class).putExtra("deviceKey", "tv")
                    .putExtra("url", System.getProperty("dlna_url", "http://media.test/film.mp4")).putExtra("title", "Film");
            activity = Robolectric.buildActivity(DlnaControlActivity.class, cast).setup().get();
        } else {
            activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        }
        // The limit of ten stops a chain of screens that keep starting one another.
        for (int screen = 0; activity != null && screen < 10; screen++) {
            for (int i = 0; i < 20; i++) {
                // Twenty rounds of 100 ms looper time plus a 50 ms sleep give about two simulated
                // seconds and one real second. That lets delayed posts and background loads finish
                // and post back.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            StringBuilder texts = new StringBuilder();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("Screen " + activity.getClass().getSimpleName() + ":" + texts);
            // ShadowToast keeps the latest toast, so a toast from one screen is printed again for
            // every later screen.
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("  Toast: " + ShadowToast.getTextOfLatestToast());
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The started intent's component class picks the activity. The intent itself is passed
            // too, so its extras reach the new screen.
            activity = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden or gone view is skipped with all its children, and empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
