/*
 * Shows a web page from the intent extras "title" and "url" in a WebView with header buttons for
 * back, refresh and settings. init configures WebSettings, attaches WebActivityChromeClient,
 * SchemeWebViewClient and WebDownloadListener, then loads the url. SchemeWebViewClient sorts each
 * navigation by URI scheme. onActivityResult returns file chooser results through
 * filePathCallback, and back walks the WebView history before closing.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.base.RuntimeChecks;
import androidx.base.StringHelper;
import androidx.base.WebActivityChromeClient;
import androidx.base.WebBackClickListener;
import androidx.base.WebDownloadListener;
import androidx.base.WebRefreshClickListener;
import androidx.base.WebSettingClickListener;
import androidx.base.aq;

import com.github.tvbox.R;
import com.github.tvbox.osc.base.BaseActivity;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public final class WebActivity extends BaseActivity {
  public static final int DEFAULT_FLAGS = 0;
  public ProgressBar progressBar;
  /**
   * onActivityResult matches this request code to tell file chooser results apart from other
   * results.
   */
  public final int fileChooserRequestCode = 10000;
  public ImageView backButton;
  public TextView titleView;
  public ImageView settingButton;
  public ImageView refreshButton;
  /**
   * Pending file chooser callback; onActivityResult answers it once and then sets it to null.
   */
  public ValueCallback<Uri[]> filePathCallback;
  public WebView webView;

  @Override
  public int getLayoutId() {
      return R.layout.activity_web;
  }

  @Override
  public void init() {
      initTopView(findViewById(R.id.view));
      webView = findViewById(R.id.webView);
      titleView = findViewById(R.id.tvTitle);
      backButton = findViewById(R.id.ivBack);
      refreshButton = findViewById(R.id.ivRefresh);
      settingButton = findViewById(R.id.ivSetting);
      progressBar = findViewById(R.id.progressBar);

      WebSettings settings = webView.getSettings();
      webView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
      settings.setNeedInitialFocus(false);
      // Content and file access are allowed, but pages loaded from file URLs cannot reach other
      // file URLs or other origins.
      settings.setAllowContentAccess(true);
      settings.setAllowFileAccess(true);
      settings.setAllowUniversalAccessFromFileURLs(false);
      settings.setAllowFileAccessFromFileURLs(false);
      settings.setDatabaseEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setJavaScriptEnabled(true);
      settings.setUseWideViewPort(true);
      settings.setDomStorageEnabled(true);
      // With multiple windows disabled, links that ask for a new window load in this same WebView.
      settings.setJavaScriptCanOpenWindowsAutomatically(true);
      settings.setSupportMultipleWindows(false);
      settings.setLoadWithOverviewMode(true);
      settings.setBuiltInZoomControls(true);
      // Zoom support is off, so the built-in zoom controls enabled above have no effect.
      settings.setSupportZoom(false);
      // An https page may not load http resources.
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
      settings.setCacheMode(WebSettings.LOAD_DEFAULT);
      settings.setDefaultTextEncodingName("utf-8");
      settings.setUserAgentString(webView.getSettings().getUserAgentString());

      webView.setWebChromeClient(new WebActivityChromeClient(this));
      webView.setWebViewClient(new SchemeWebViewClient());
      webView.setDownloadListener(WebDownloadListener.INSTANCE);

      String title = getIntent().getStringExtra("title");
      String url = getIntent().getStringExtra("url");

      titleView.setText(title);

      backButton.setOnClickListener(new WebBackClickListener(this));
      refreshButton.setOnClickListener(new WebRefreshClickListener(this));
      settingButton.setOnClickListener(new WebSettingClickListener(this));

      // url comes from the "url" extra and is checked for null before loading.
      RuntimeChecks.checkNotNull(url);
      webView.loadUrl(url);
  }

  /**
   * Both overloads turn the target into a Uri and use handleCustomScheme, so newer and older
   * WebView versions route URLs the same way.
   */
  public final class SchemeWebViewClient extends WebViewClient {
    @Override
    @RequiresApi(
            api = Build.VERSION_CODES.LOLLIPOP
    )
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        return handleCustomScheme(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        return handleCustomScheme(uri);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Cancelling the handler stops any page with a certificate error from loading.
        sslErrorHandler.cancel();
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
    }

    // http and https load in place; rssLink stores its host in the api history; anything else is handed off
    public final boolean handleCustomScheme(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme != null) {
            // Each hash test is paired with an equals check, so only the exact, case-sensitive
            // names http, https and rssLink match.
            int hashCode = scheme.hashCode();
            if (hashCode != 3213448) {
                if (hashCode != 99617003) {
                    if (hashCode == 1497130348 && scheme.equals("rssLink")) {
                        String host = uri.getHost();
                        RuntimeChecks.checkNotNull(host);
                        // An empty host is not stored, but the method still returns false.
                        if (host.length() != 0) {
                            ArrayList history = (ArrayList) StringHelper.hawkGetList("api_history");
                            // New hosts go to the front and duplicates are neither added nor
                            // moved. A call adds at most one host, so removing index 10 keeps the
                            // list at ten: ten entries plus a new host make eleven, and the oldest
                            // is dropped.
                            if (!history.contains(host)) {
                                history.add(0, host);
                            }
                            if (history.size() > 10) {
                                history.remove(10);
                            }
                            Hawk.put("api_history", history);
                        }
                        return false;
                    }
                } else if (scheme.equals("https")) {
                    return false;
                }
            } else if (scheme.equals("http")) {
                return false;
            }
        }
        // A null scheme or any other scheme goes to aq.openUri. Returning true stops the WebView
        // from loading it.
        aq.openUri(uri);
        return true;
    }
}

  @Override
  public void onBackPressed() {
      // Back first steps through the WebView history and closes the screen only when there is none
      // left.
      if (webView.canGoBack()) {
          webView.goBack();
      } else {
          finish();
          super.onBackPressed();
      }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
      super.onActivityResult(requestCode, resultCode, intent);
      // For the file chooser result, RESULT_OK with a data string yields one Uri. RESULT_OK
      // without one answers null, which cancels the request. Any other result code yields an
      // empty array. In every case the callback is cleared afterwards.
      if (requestCode == fileChooserRequestCode) {
          // Without a pending callback there is nothing to answer.
          if (this.filePathCallback == null) {
              return;
          }
          if (intent != null && resultCode == Activity.RESULT_OK) {
              intent.getData();
          }
          if (filePathCallback != null && requestCode == fileChooserRequestCode) {
              Uri[] results = null;
              if (resultCode == Activity.RESULT_OK) {
                  if (intent != null) {
                      String dataString = intent.getDataString();
                      if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
                  }
              } else {
                  results = new Uri[0];
              }
              if (filePathCallback != null) {
                  filePathCallback.onReceiveValue(results);
              }
              filePathCallback = null;
          }
          return;
      }
      // A result with any other request code answers a pending callback with null and clears it,
      // which cancels that file chooser request.
      if (filePathCallback != null) {
          filePathCallback.onReceiveValue(null);
          filePathCallback = null;
      }
  }
}
