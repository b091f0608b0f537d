/*
 * Builds the other-settings page and keeps its texts in step with stored settings. Each add row
 * goes through addRow, where a save in the popup recounts the Hawk list under that row's key. The
 * api_url and home_api rows open list dialogs built by pick, and every pick writes its Hawk key
 * before showValues re-reads both values. While resumed, the fragment is
 * SettingActivity.sListener, which is how SettingActivity reaches showDebug.
 */
package androidx.base;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.github.tvbox.R;
import com.github.tvbox.osc.ui.activity.SettingActivity;
import com.github.tvbox.osc.ui.dialog.ApiManagerAddPopup;
import com.github.tvbox.osc.ui.dialog.EpgManagerAddPopup;
import com.github.tvbox.osc.ui.dialog.LiveManagerAddPopup;
import com.github.tvbox.osc.ui.dialog.MultiApiManagerAddPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "设置其他" page: rows that open the four add popups and show how many entries each list
 * holds, a row that picks api_url from the saved API list, a row that picks home_api from the
 * config's sites, and a debug row, hidden until showDebug.
 */
public final class OtherSettingFragment extends SettingFragment implements SettingActivity.SettingCallback {
    private TextView tvApi;
    private TextView tvHomeApi;
    private TextView tvDebug;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_other;
    }

    @Override
    public void init(View view) {
        addRow(view.findViewById(R.id.tvApiAdd), R.string.setting_api_add, "yykz_api_manager_list",
                save -> new ApiManagerAddPopup(requireActivity(), null, 0, save));
        addRow(view.findViewById(R.id.tvLiveAdd), R.string.setting_live_add, "yykz_live_manager_list",
                save -> new LiveManagerAddPopup(requireActivity(), null, 0, save));
        addRow(view.findViewById(R.id.tvEpgAdd), R.string.setting_epg_add, "yykz_epg_manager",
                save -> new EpgManagerAddPopup(requireActivity(), null, 0, save));
        addRow(view.findViewById(R.id.tvMultiApiAdd), R.string.setting_multi_api_add, "yykz_multi_api_manager_list",
                save -> new MultiApiManagerAddPopup(requireActivity(), null, 0, save));
        // The three rows are looked up before showValues runs, because showValues writes to all of
        // them.
        tvApi = view.findViewById(R.id.tvApi);
        tvHomeApi = view.findViewById(R.id.tvHomeApi);
        tvDebug = view.findViewById(R.id.tvDebug);
        tvApi.setOnClickListener(v -> pickApi());
        tvHomeApi.setOnClickListener(v -> pickHomeApi());
        showValues();
    }

    /**
     * Builds a fresh popup on each click and hands it the callback that its save should run.
     */
    private interface AddPopup {
        BasePopupView create(Function0<Unit> saveClick);
    }

    // the row opens its add popup; after a save it shows how many entries the key's list holds
    private void addRow(TextView row, int label, String key, AddPopup popup) {
        Function0<Unit> saveClick = () -> {
            showCount(row, label, key);
            return Unit.INSTANCE;
        };
        // OooOOOo is called on each new popup, and the one saveClick is shared by every popup this
        // row creates.
        row.setOnClickListener(v -> popup.create(saveClick).OooOOOo());
        // Counting once here shows the number before any popup has been opened.
        showCount(row, label, key);
    }

    private void showCount(TextView row, int label, String key) {
        // The label's format gets the list's size, so three saved entries fill its placeholder
        // with 3; the stored value must be a List, as the cast requires.
        row.setText(getString(label, ((List<?>) StringHelper.hawkGetList(key)).size()));
    }

    private void pickApi() {
        List<ApiInfo> list = (List<ApiInfo>) StringHelper.hawkGetList("yykz_api_manager_list");
        // Each entry shows the name above the url; the dialog's index points back into this same
        // list, and that entry's url becomes api_url.
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).name + "\n" + list.get(i).url;
        }
        pick(R.string.setting_api_pick, names, which -> Hawk.put("api_url", list.get(which).url));
    }

    private void pickHomeApi() {
        // The site list is read once, so the dialog's index matches this snapshot even if a later
        // load replaces it. The chosen key becomes home_api, which getHomeSite reads back.
        List<SiteManager.Site> sites = SiteManager.getInstance().getSites();
        String[] names = new String[sites.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = sites.get(i).name;
        }
        pick(R.string.setting_home_api_pick, names, which -> Hawk.put("home_api", sites.get(which).key));
    }

    private interface Choice {
        void chosen(int which);
    }

    // a plain list dialog; a pick is stored and shown. With nothing to pick, a toast says so.
    private void pick(int title, String[] names, Choice choice) {
        // An empty list gets a toast instead of an empty dialog, so which is always a valid index
        // into names.
        if (names.length == 0) {
            Toast.makeText(requireContext(), R.string.setting_nothing_to_pick, Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setItems(names, (dialog, which) -> {
                    // Storing before showValues makes the refreshed rows show the new value.
                    choice.chosen(which);
                    showValues();
                })
                .show();
    }

    private void showValues() {
        tvApi.setText(getString(R.string.setting_api, Hawk.get("api_url", "")));
        // When home_api matches no loaded site, getHomeSite gives an empty Site with a null name,
        // which is shown as an empty text.
        String home = SiteManager.getInstance().getHomeSite().name;
        tvHomeApi.setText(getString(R.string.setting_home_api, home == null ? "" : home));
        // Here the debug row is only refreshed, never revealed; only showDebug makes it visible.
        if (tvDebug.getVisibility() == View.VISIBLE) {
            showDebug();
        }
    }

    /**
     * Shows the debug row with the values SettingActivity compares on back.
     */
    @Override
    public void showDebug() {
        tvDebug.setText(getString(R.string.setting_debug, Hawk.get("api_url", ""), Hawk.get("home_api", ""),
                Hawk.get("home_rec", 0), Hawk.get("doh_url", 0)));
        tvDebug.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // SettingPagerAdapter resumes only the page on screen, so this fragment is the listener
        // only while its page is shown.
        SettingActivity.sListener = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing only while still registered keeps a fragment that resumed in between from
        // losing its registration.
        if (SettingActivity.sListener == this) {
            SettingActivity.sListener = null;
        }
    }
}
