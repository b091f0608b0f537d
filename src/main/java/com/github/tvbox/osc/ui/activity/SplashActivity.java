/*
 * Decides whether a splash ad is shown before the home screen opens. Every branch ends in
 * navigateToMain. init goes straight there when ad_show_count is 10 or less, when ad_splash is
 * "4", or when aq.isSameDay matches ad_close_current_day. Otherwise a SplashAD is fetched into
 * splashContainer, and this activity moves on when the ad is clicked or dismissed, or when none is
 * available.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.base.OpenHomeTask;
import androidx.base.RuntimeChecks;
import androidx.base.aq;

import com.github.tvbox.R;
import com.github.tvbox.osc.base.BaseActivity;
import com.orhanobut.hawk.Hawk;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class SplashActivity extends BaseActivity implements SplashADListener {
  public FrameLayout splashContainer;
  public static final int FLAG_NONE = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
  }

  @Override
  public int getLayoutId() {
      return R.layout.activity_splash;
  }

  /**
   * Every path out of this screen ends here, after a 300 ms delay through OpenHomeTask.
   */
  public final void navigateToMain() {
      splashContainer.postDelayed(new OpenHomeTask(this), 300);
  }

  @Override
  public void init() {
      initTopView(findViewById(R.id.view));
      splashContainer = findViewById(R.id.splash_container);
      // The stored value is cast to Number, so any numeric type works. With the default 0, or with
      // 10, the screen goes home at once, and with 11 it carries on.
      Object adShowCount = Hawk.get("ad_show_count", 0);
      if (((Number) adShowCount).intValue() <= 10) {
          navigateToMain();
          return;
      }
      // The default "0" leaves the splash enabled, and only the stored value "4" turns it off.
      boolean splashEnabled = !RuntimeChecks.areEqual(Hawk.get("ad_splash", "0"), "4");
      if (!splashEnabled) {
          navigateToMain();
          return;
      }
      long currentTimeMillis = System.currentTimeMillis();
      // The default 0L is used when no close day has been stored.
      Object adCloseDay = Hawk.get("ad_close_current_day", 0L);
      // When aq.isSameDay returns true for now and the stored ad_close_current_day, no ad is
      // fetched.
      boolean sameDay = aq.isSameDay(currentTimeMillis, ((Number) adCloseDay).longValue());
      if (sameDay) {
          navigateToMain();
      } else {
          // This activity is both the host and the listener, so the ad callbacks below drive
          // navigation.
          new SplashAD(this, "YOUR_SPLASH_POS_ID", this)
                  .fetchAndShowIn(splashContainer);
      }
  }

  @Override
  public void onADClicked() { navigateToMain(); }

  @Override
  public void onADDismissed() { navigateToMain(); }

  /**
   * Exposure, load, presence and tick are ignored; only click, dismiss and no-ad move the user on.
   */
  @Override public void onADExposure() {}
  @Override public void onADLoaded(long l) {}
  @Override public void onADPresent() {}

  @Override
  public void onADTick(long l) {}

  @Override
  public void onNoAD(AdError adError) {
      // A failed or empty fetch still leads home, so the screen is never left waiting.
      navigateToMain();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Home and back are swallowed while the splash is shown
      return keyCode != KeyEvent.KEYCODE_HOME && keyCode != KeyEvent.KEYCODE_BACK ? super.onKeyDown(keyCode, event) : true;
  }

}
