/*
 * Runs a settings screen with a menu list beside a ViewPager of setting fragments. Key events are
 * routed through dispatchKeyEvent, which delays page changes until keys are released and counts
 * quick presses of 0 to call the static SettingCallback. init saves four stored settings: api_url,
 * the home site key, home_rec and doh_url. onBackPressed compares them with storage to choose
 * between a normal back and a rebuilt home screen.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import androidx.base.ActivityStack;
import androidx.base.OtherSettingFragment;
import androidx.base.SettingBackClickListener;
import androidx.base.SettingFragment;
import androidx.base.SettingMenuClickListener;
import androidx.base.SettingMenuFocusListener;
import androidx.base.SettingPagerAdapter;
import androidx.base.SiteManager;
import androidx.base.aq;
import androidx.base.cl0;
import androidx.base.ll0;
import androidx.base.se;
import androidx.viewpager.widget.ViewPager;

import com.github.tvbox.R;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.adapter.SettingMenuAdapter;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity {

    public TvRecyclerView gridView;
    public SettingMenuAdapter menuAdapter;

    public ViewPager viewPager;
    public List<SettingFragment> fragments = new ArrayList<>();

    public SettingPagerAdapter pagerAdapter;
    /**
     * One-shot flag: pageSwitchRunnable acts on targetPage only while this is true, and clears it
     * before doing anything else.
     */
    public boolean pageSwitchPending = false;
    /**
     * Tracks the page last applied by pageSwitchRunnable and starts at 0 to match
     * setCurrentItem(0) in init.
     */
    public int currentPage = 0;
    public int targetPage = 0;
    public Handler handler = new Handler();

    /**
     * Clears the flag even when targetPage already equals currentPage, so a stale request never
     * fires later. Passing false to setCurrentItem jumps to the page with no scroll animation.
     */
    public Runnable pageSwitchRunnable = new Runnable() {
        @Override
        public void run() {
            if (pageSwitchPending) {
                pageSwitchPending = false;
                if (targetPage != currentPage) {
                    currentPage = targetPage;
                    viewPager.setCurrentItem(currentPage, false);
                }
            }
        }
    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // A held key sends repeated ACTION_DOWN events, and each one cancels the pending
            // switch. The page therefore changes only 200 ms after the last key up.
            handler.removeCallbacks(pageSwitchRunnable);
            // Four quick presses of key 0 reveal the debug options
            if (event.getKeyCode() == KeyEvent.KEYCODE_0) {
                // Each 0 press cancels the pending clear and posts a new one, so the buffer grows
                // only while presses come less than 200 ms apart. Presses at 0, 150, 300 and 450
                // ms reach "0000" and call showDebug. A fifth quick press reaches length 5 and
                // calls it again. Other keys leave the buffer alone.
                handler.removeCallbacks(clearKeyBufferRunnable);
                keyBuffer += "0";
                handler.postDelayed(clearKeyBufferRunnable, 200);
                if (keyBuffer.length() >= 4) {
                    // sListener is static and may be unset, so showDebug is called only when a
                    // listener exists.
                    if (sListener != null) {
                        sListener.showDebug();
                    }
                }
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            handler.postDelayed(pageSwitchRunnable, 200);
        }
        // The event is always passed on, so 0 keys still reach the focused view.
        return super.dispatchKeyEvent(event);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * These four fields hold the values read in init, and onBackPressed compares them with
     * storage.
     */
    public int homeRec;
    public String apiUrl;
    public int dohUrl;
    public String homeApi;

    /**
     * Holds the run of recent 0 presses, emptied by clearKeyBufferRunnable 200 ms after the last
     * one.
     */
    public String keyBuffer = "";

    public Runnable clearKeyBufferRunnable = new Runnable() {
        @Override
        public void run() {
            keyBuffer = "";
        }
    };


    @Override
    public void init() {
        initTopView(findViewById(R.id.view));
        gridView = findViewById(R.id.mGridView);
        viewPager = findViewById(R.id.mViewPager);
        menuAdapter = new SettingMenuAdapter();
        gridView.setAdapter(menuAdapter);
        gridView.setLayoutManager(new V7LinearLayoutManager(this.mContext, V7LinearLayoutManager.VERTICAL, false));
        menuAdapter.setOnItemChildClickListener(new SettingMenuClickListener(this));
        gridView.setOnItemListener(new SettingMenuFocusListener(this));
        findViewById(R.id.ivBack).setOnClickListener(new SettingBackClickListener(this));

        // The counter rises by one on every init and is held at 201 once it passes 200. On the
        // 200th visit 200 does not pass the check. On the 201st visit the value becomes 201, and
        // each later visit raises it to 202 before it is put back to 201. The check below
        // therefore runs on every visit after the 200th.
        Hawk.put("start_app_count2", Hawk.get("start_app_count2", 0) + 1);
        if (Hawk.get("start_app_count2", 0) > 200) {
            Hawk.put("start_app_count2", 201);
            // If either decoded constant differs from its live value (aq.OooO0OO(this), or the
            // package name), a confirm popup is built with the listeners below.
            if (!androidx.base.OooO0OO.Oooo0O0("5b2x6KeG5LuT").equals(aq.OooO0OO(this))
                    || !androidx.base.OooO0OO.Oooo0O0("Y29tLmdpdGh1Yi50dmJveA==").equals(getPackageName())) {
                cl0 info = new cl0();
                info.OooO00o = false;
                info.OooO0oO = false;
                String title = androidx.base.OooO0OO.Oooo0O0("5b2x6KeG5LuT");
                String msg = androidx.base.OooO0OO.Oooo0O0("5q2j5Zyo5L2/55So5b2x6KeG5LuT55uX54mIQVBQ5Y+v6IO95YaF5bWM55eF5q+S6K+35a6J6KOF5a6Y5pa55Y6f54mI");
                se confirmListener = new se(this);
                // Choosing cancel in the popup closes the settings screen.
                ll0 cancelListener = this::finish;

                ConfirmPopupView overridePkgPopupView = new ConfirmPopupView(this, 0);
                overridePkgPopupView.Oooo0O0 = title;
                overridePkgPopupView.Oooo0OO = msg;
                overridePkgPopupView.Oooo0o0 = null;
                overridePkgPopupView.Oooo0o = null;
                overridePkgPopupView.Oooo0oO = null;
                overridePkgPopupView.OooOooO = cancelListener;
                overridePkgPopupView.OooOooo = confirmListener;
                overridePkgPopupView.OoooO0 = false;
                overridePkgPopupView.OooO = info;
                overridePkgPopupView.OooOOOo();
            }

        }

        apiUrl = Hawk.get("api_url", "");
        // homeApi may be null here, and onBackPressed treats a null homeApi as an unchanged value.
        homeApi = SiteManager.getInstance().getHomeSite().key;
        homeRec = Hawk.get("home_rec", 0);
        dohUrl = Hawk.get("doh_url", 0);

        // Menu position i matches fragment i in the pager, so the single menu entry pairs with the
        // single OtherSettingFragment.
        List<String> data = new ArrayList<>();
        data.add("设置其他");
        menuAdapter.setNewData(data);

        fragments.add(new OtherSettingFragment());
        pagerAdapter = new SettingPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);

    }


    /**
     * Static, so one listener serves every instance of this screen until it is replaced.
     */
    public static SettingCallback sListener = null;

    public interface SettingCallback {
        void showDebug();
    }

    @Override
    public void onBackPressed() {
        // A null homeApi counts as unchanged. If all four values still match, back behaves
        // normally. Otherwise every unfinished activity in ActivityStack.activities is finished,
        // the list is emptied, and HomeActivity is opened again. It gets useCache=true only when
        // api_url itself did not change.
        if ((homeApi == null || homeApi.equals(Hawk.get("home_api", "")))
                && apiUrl.equals(Hawk.get("api_url", ""))
                && homeRec == Hawk.get("home_rec", 0)
                && dohUrl == Hawk.get("doh_url", 0)) {
            super.onBackPressed();
        } else {
            if (ActivityStack.activities != null && ActivityStack.activities.size() > 0) {
                // The size is read once, and the list is cleared only after every entry has been
                // visited.
                int size = ActivityStack.activities.size();
                for (int i = 0; i < size; i++) {
                    Activity activity = ActivityStack.activities.get(i);
                    if (ActivityStack.activities.get(i) != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
                ActivityStack.activities.clear();
            }
            if (apiUrl.equals(Hawk.get("api_url", ""))) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("useCache", true);
                openActivityWithBundle(HomeActivity.class, bundle);
            } else {
                openActivity(HomeActivity.class);
            }
        }
    }
}
