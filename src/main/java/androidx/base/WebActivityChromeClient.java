/*
 * Bridges WebView callbacks into WebActivity's views and state. Page progress drives its progress
 * bar. A file input request is parked in the activity's filePathCallback while a system chooser
 * runs under the activity's fileChooserRequestCode, and the activity's result handling must answer
 * it.
 */
package androidx.base;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.github.tvbox.R;
import com.github.tvbox.osc.ui.activity.WebActivity;

/**
 * WebActivity's chrome client: shows the load progress and opens a chooser for file inputs.
 */
public final class WebActivityChromeClient extends WebChromeClient {
    private final WebActivity activity;

    public WebActivityChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        // The bar stays visible below 100 and hides at 100: for example, 42 shows it and 100 hides
        // it.
        activity.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the callback in filePathCallback and starts a chooser; onActivityResult answers it.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // a chooser still open would never be answered: it gets null, as WebView asks
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
        }
        activity.filePathCallback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.web_choose_file)),
                activity.fileChooserRequestCode);
        // Returning true tells WebView the request is handled here, so the kept callback must
        // later get the chosen Uris or null.
        return true;
    }
}
