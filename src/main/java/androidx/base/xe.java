package androidx.base;

import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * WebActivity's download listener: hands the download's URL to aq.OooO0o, which opens it outside the app.
 */
public final class xe implements DownloadListener {
    public static final xe OooO00o = new xe();

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        aq.OooO0o(Uri.parse(url));
    }
}
