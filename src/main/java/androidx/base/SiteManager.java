/*
 * Holds one process-wide list of sites parsed from a JSON config and resolves the home site
 * through the home_api setting. load reads the whole body, parses it, swaps in the new list in one
 * step and then repairs home_api. getSite and getHomeSite search whichever list is current.
 */
package androidx.base;

import com.orhanobut.hawk.Hawk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The source config: its sites, loaded from {"sites":[{"key":..,"name":..,"api":..}, ...]} at an
 * http, https or file URL. The home site is the one whose key the "home_api" setting holds: a load
 * whose sites lack that key makes the first site home. Before any load it is an empty site whose
 * key is null.
 */
public final class SiteManager {
    public static final class Site {
        public String key;
        public String name;
        public String api;
    }

    private static final SiteManager INSTANCE = new SiteManager();
    /**
     * Being volatile, with the whole list replaced at once, lets other threads see either the old
     * list or the complete new one.
     */
    private volatile List<Site> sites = Collections.emptyList();

    public static SiteManager getInstance() {
        return INSTANCE;
    }

    public void load(String url) throws IOException, JSONException {
        // Bytes are gathered before decoding, so a UTF-8 character split across two reads stays
        // intact.
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                text.write(buffer, 0, n);
            }
        }
        JSONArray array = new JSONObject(text.toString(StandardCharsets.UTF_8.name())).getJSONArray("sites");
        List<Site> loaded = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            Site site = new Site();
            // key is required: a site without one throws JSONException, and because sites is
            // assigned only after the loop, the previous list stays.
            site.key = object.getString("key");
            site.name = object.optString("name");
            site.api = object.optString("api");
            loaded.add(site);
        }
        sites = loaded;
        // Checking after the swap lets getSite search the new list; for example, home_api b with
        // loaded keys a and c sets home_api to a.
        if (getSite(Hawk.get("home_api", "")).key == null && !loaded.isEmpty()) {
            Hawk.put("home_api", loaded.get(0).key);
        }
    }

    public List<Site> getSites() {
        return sites;
    }

    /**
     * The site with this key, or an empty site when none has it.
     */
    public Site getSite(String key) {
        for (Site site : sites) {
            // Keys are compared exactly, and a null key never matches.
            if (site.key.equals(key)) {
                return site;
            }
        }
        return new Site();
    }

    public Site getHomeSite() {
        return getSite(Hawk.get("home_api", ""));
    }
}
