/*
 * Reads the two fields and, when both are non-empty, writes the entry into the popup's own list
 * and persists that list with Hawk; the same store method serves the EPG, live and multi-API
 * popups with their own keys.
 */
package androidx.base;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.github.tvbox.R;
import com.github.tvbox.osc.ui.dialog.ApiManagerAddPopup;
import com.orhanobut.hawk.Hawk;

import java.util.List;

/**
 * The save button of the API popup: stores the entry under "yykz_api_manager_list", calls
 * saveClick and closes the popup.
 */
public final class ApiSaveListener implements View.OnClickListener {
    private final EditText etName;
    private final EditText etUrl;
    private final ApiManagerAddPopup popup;

    public ApiSaveListener(EditText etName, EditText etUrl, ApiManagerAddPopup popup) {
        this.etName = etName;
        this.etUrl = etUrl;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // When store refuses an empty field, the popup stays open and saveClick is not called.
        if (store(etName, etUrl, popup.getData(), popup.getItemData(), popup.getPosition(), "yykz_api_manager_list")) {
            popup.getSaveClick().invoke();
            popup.dismiss();
        }
    }

    /**
     * Adds the entry that the fields give (itemData null), or puts it in place of the one at
     * position, and stores the list under key. An empty field gives a toast and saves nothing.
     */
    static boolean store(EditText etName, EditText etUrl, List<ApiInfo> data, ApiInfo itemData, int position, String key) {
        String name = etName.getText().toString().trim();
        String url = etUrl.getText().toString().trim();
        if (name.isEmpty() || url.isEmpty()) {
            Toast.makeText(etName.getContext(), R.string.popup_name_url_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        ApiInfo info = new ApiInfo(name, url);
        // A null itemData means a new entry appended at the end; otherwise position must index the
        // list, or set throws.
        if (itemData == null) {
            data.add(info);
        } else {
            data.set(position, info);
        }
        // The whole list, already changed in place, replaces what the key held.
        Hawk.put(key, data);
        return true;
    }
}
