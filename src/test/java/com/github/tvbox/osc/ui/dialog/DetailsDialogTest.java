/*
 * Shows DetailsDialog for a fixed video against a local HttpServer that serves a config and a
 * poster from the files map. It checks the labelled rows, the site name looked up by sourceKey,
 * the poster and the description popups. serve binds a free loopback port and sets base, which
 * show and the config load use; stop shuts the server after each test. awaitPoster polls until the
 * image view no longer holds the loading placeholder, since the poster arrives over the network.
 */
package com.github.tvbox.osc.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.base.SiteManager;
import androidx.base.Video;

import com.github.tvbox.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import me.jessyan.autosize.utils.AutoSizeUtils;

@RunWith(RobolectricTestRunner.class)
public class DetailsDialogTest {
    /**
     * Resource the image view shows until the poster loads, and keeps if it fails.
     */
    private static final int PLACEHOLDER = R.drawable.img_loading_placeholder;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Request path to response body; paths not in the map get a 404 with no body.
     */
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer server;
    private String base;

    private void serve() throws Exception {
        // Port 0 lets the system pick a free port, read back below to build base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath());
            // A length of -1 tells HttpExchange there is no response body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void showsLabelledRowsSiteNamePosterAndOpensDescription() throws Exception {
        serve();
        // The config's only site has key k1, which the video's sourceKey names, so tvSite shows
        // Site One.
        files.put("/config.json", "{\"sites\":[{\"key\":\"k1\",\"name\":\"Site One\",\"api\":\"a\"}]}".getBytes());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 30 by 40 PNG, so the expected bitmap size can be told apart from the source size.
        ImageIO.write(new BufferedImage(30, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        files.put("/poster.png", png.toByteArray());
        // Loaded before the dialog is built so the site lookup finds k1.
        SiteManager.getInstance().load(base + "/config.json");

        View dialog = show("/poster.png");
        assertEquals("来源：Site One", text(dialog, R.id.tvSite));
        assertEquals("地区：Here", text(dialog, R.id.tvArea));
        // Rows for empty, whitespace-only and unset fields are hidden: lang holds only whitespace,
        // director is empty, and year and type are never set.
        for (int id : new int[] {R.id.tvYear, R.id.tvLang, R.id.tvType, R.id.tvDirector}) {
            assertEquals(View.GONE, dialog.findViewById(id).getVisibility());
        }
        // Tags and all whitespace are removed from des, so the HTML reads Lineonetwo.
        assertTrue(text(dialog, R.id.tvDes).endsWith("Lineonetwo"));

        Drawable poster = awaitPoster(dialog, 100);
        // The bitmap must measure 300 by 400 mm, converted to pixels by AutoSizeUtils, not the
        // source's 30 by 40.
        assertEquals(AutoSizeUtils.mm2px(activity, 300), ((BitmapDrawable) poster).getBitmap().getWidth());
        assertEquals(AutoSizeUtils.mm2px(activity, 400), ((BitmapDrawable) poster).getBitmap().getHeight());
        // Clicking the poster opens a dialog.
        dialog.findViewById(R.id.ivThumb).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Clicking the description attaches a DetailDescDialog as the last child of the content
        // view, holding the same stripped text.
        dialog.findViewById(R.id.tvDes).performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View desc = content.getChildAt(content.getChildCount() - 1);
        assertTrue(desc instanceof DetailDescDialog);
        assertEquals("Lineonetwo", text(desc, R.id.tvDesc));
    }

    @Test
    public void showsPlaceholderWhenPosterFails() throws Exception {
        serve();
        // A 404 keeps the placeholder, so the loop runs all 20 tries, about one second.
        Drawable poster = awaitPoster(show("/missing.png"), 20);
        assertEquals(PLACEHOLDER, shadowOf(poster).getCreatedFromResId());
    }

    private View show(String pic) {
        Video.Info video = new Video.Info();
        video.name = "Film";
        video.sourceKey = "k1";
        video.area = "Here";
        video.lang = " \t";
        video.director = "";
        // Tags, a newline and spaces, so the expected text shows that all of them are stripped.
        video.des = "<p>Line one</p>\n <b>two</b>";
        video.pic = base + pic;
        return new DetailsDialog(activity, video).OooOOOo();
    }

    // waits while the placeholder shows, for at most tries * 50 ms
    private Drawable awaitPoster(View dialog, int tries) throws InterruptedException {
        ImageView thumb = dialog.findViewById(R.id.ivThumb);
        // Each try sleeps 50 ms of real time for the network and advances the looper 100 ms so the
        // results of the image load get run.
        for (int i = 0; i < tries && shadowOf(thumb.getDrawable()).getCreatedFromResId() == PLACEHOLDER; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return thumb.getDrawable();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
