/*
 * Wires the settings button first. It then either shows the cached home site at once, or loads the
 * config from the stored api_url on a background thread. Back on the UI thread it reports any
 * error and shows the home site's name. The home site is shown even after a failed load.
 */
package com.github.tvbox.osc.ui.activity;

import android.widget.TextView;
import android.widget.Toast;

import androidx.base.SiteManager;

import com.github.tvbox.R;
import com.github.tvbox.osc.base.BaseActivity;
import com.orhanobut.hawk.Hawk;

/**
 * The main screen: loads the source config from the "api_url" setting (or keeps the one already
 * loaded when opened with useCache=true) and shows the home site's name.
 */
public class HomeActivity extends BaseActivity {
    public TextView tvName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void init() {
        initTopView(findViewById(R.id.view));
        tvName = findViewById(R.id.tvName);
        findViewById(R.id.tvSetting).setOnClickListener(v -> openActivity(SettingActivity.class));
        if (getIntent().getBooleanExtra("useCache", false)) {
            showHomeSite();
            return;
        }
        String apiUrl = Hawk.get("api_url", "");
        new Thread(() -> {
            String error = null;
            try {
                SiteManager.getInstance().load(apiUrl);
            } catch (Exception e) {
                error = e.toString();
            }
            // error is reassigned in the catch, so it is copied into the effectively final message
            // that the UI lambda can capture.
            String message = error;
            runOnUiThread(() -> {
                if (message != null) {
                    Toast.makeText(this, getString(R.string.home_config_error, message), Toast.LENGTH_LONG).show();
                }
                showHomeSite();
            });
        }).start();
    }

    private void showHomeSite() {
        tvName.setText(SiteManager.getInstance().getHomeSite().name);
    }
}
