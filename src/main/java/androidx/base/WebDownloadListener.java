/*
 * Keeps no state, so the single INSTANCE can serve any WebView. Of a download's details only the
 * URL is used, parsed into a Uri.
 */
package androidx.base;

import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * WebActivity's download listener: hands the download's URL to aq.openUri, which opens it outside the app.
 */
public final class WebDownloadListener implements DownloadListener {
    public static final WebDownloadListener INSTANCE = new WebDownloadListener();

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        aq.openUri(Uri.parse(url));
    }
}
