/*
 * Tests WebActivity under Robolectric through the ShadowWebView of its webView. It covers the
 * start url and title passed as extras, the progress bar and the toolbar buttons. It also covers
 * which url schemes stay in the page and which go out as ACTION_VIEW intents, the rssLink history
 * kept in Hawk, downloads and the file chooser. open runs before each test and leaves the activity
 * in web and its page shadow in page. sentOut reads the next activity started on the application.
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.github.tvbox.R;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private WebActivity web;
    private ShadowWebView page;

    @Before
    public void open() {
        // The url and title extras are what the page loads and the title bar shows.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "https://a.test/start").putExtra("title", "Start");
        web = Robolectric.buildActivity(WebActivity.class, in).setup().get();
        page = shadowOf(web.webView);
    }

    // the uri of the ACTION_VIEW intent sent outside the app, or null
    private static Uri sentOut() {
        Intent out = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // null means nothing was sent outside the app since the last read.
        if (out == null) return null;
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        return out.getData();
    }

    @Test
    public void opensAndRunsItsButtons() {
        assertEquals("https://a.test/start", page.getLastLoadedUrl());
        assertEquals("Start", ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
        // Mixed content must be blocked in the page settings.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.webView.getSettings().getMixedContentMode());
        WebChromeClient chrome = page.getWebChromeClient();
        // A value under 100 shows the bar with that progress; 100 hides it.
        chrome.onProgressChanged(web.webView, 40);
        assertEquals(View.VISIBLE, web.progressBar.getVisibility());
        assertEquals(40, web.progressBar.getProgress());
        chrome.onProgressChanged(web.webView, 100);
        assertEquals(View.GONE, web.progressBar.getVisibility());

        web.findViewById(R.id.ivRefresh).performClick();
        assertEquals(1, page.getReloadInvocations());
        web.findViewById(R.id.ivSetting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());

        // With two history entries, the first back press goes back in the page and keeps the
        // activity open; the second press finishes it.
        page.pushEntryToHistory("https://a.test/start");
        page.pushEntryToHistory("https://a.test/next");
        web.findViewById(R.id.ivBack).performClick();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.findViewById(R.id.ivBack).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void schemesLoadInPlaceOrGoOut() {
        WebViewClient client = page.getWebViewClient();
        // false keeps http and https loads inside the WebView.
        assertFalse(client.shouldOverrideUrlLoading(web.webView, "http://a.test/"));
        assertFalse(client.shouldOverrideUrlLoading(web.webView, "https://a.test/"));
        assertNull(sentOut());
        // Other schemes, and upper-case HTTP, return true and go out with the url unchanged, so
        // the scheme match is case sensitive.
        for (String url : new String[]{"mailto:me@a.test", "intent:#Intent;end", "HTTP://a.test/"}) {
            assertTrue(client.shouldOverrideUrlLoading(web.webView, url));
            assertEquals(Uri.parse(url), sentOut());
        }
        // A download start also hands its url out as an ACTION_VIEW intent.
        page.getDownloadListener().onDownloadStart("https://a.test/f.apk", "ua", "", "application/zip", 9);
        assertEquals(Uri.parse("https://a.test/f.apk"), sentOut());
        // nothing to open it with: a toast, not a crash
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page.getDownloadListener().onDownloadStart("https://a.test/g.apk", "ua", "", "application/zip", 9);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void rssLinkKeepsTenHostsNewestFirst() {
        List<String> hosts = new ArrayList<>();
        // A full history of ten hosts, h0 first.
        for (int i = 0; i < 10; i++) hosts.add("h" + i);
        Hawk.put("api_history", hosts);
        WebViewClient client = page.getWebViewClient();
        // An rssLink url stays in the page, and its host goes to the front of api_history; the
        // list is capped at ten, so h9 drops out.
        assertFalse(client.shouldOverrideUrlLoading(web.webView, "rssLink://new"));
        // A host already in the list, h4, leaves the order as it was, giving new and then h0 to
        // h8.
        client.shouldOverrideUrlLoading(web.webView, "rssLink://h4");
        List<String> now = Hawk.get("api_history");
        assertEquals(Arrays.asList("new", "h0", "h1", "h2", "h3", "h4", "h5", "h6", "h7", "h8"), now);
        assertNull(sentOut());
    }

    @Test
    public void chooserAnswersThePage() {
        List<Uri[]> got = new ArrayList<>();
        ShadowActivity screen = shadowOf(web);
        for (int result : new int[]{Activity.RESULT_OK, Activity.RESULT_CANCELED}) {
            // The chooser request is accepted and an ACTION_CHOOSER is started for result;
            // receiveResult feeds each answer back through the activity.
            assertTrue(page.getWebChromeClient().onShowFileChooser(web.webView, got::add, null));
            ShadowActivity.IntentForResult asked = screen.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_CHOOSER, asked.intent.getAction());
            screen.receiveResult(asked.intent, result, new Intent().setData(Uri.parse("file:///sdcard/a.txt")));
        }
        // OK delivers the picked uri, cancel delivers an empty array rather than null, and
        // afterwards no callback is held.
        assertArrayEquals(new Uri[]{Uri.parse("file:///sdcard/a.txt")}, got.get(0));
        assertArrayEquals(new Uri[0], got.get(1));
        assertNull(web.filePathCallback);
    }
}
