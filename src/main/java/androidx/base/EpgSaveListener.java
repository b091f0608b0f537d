/*
 * Follows the same flow as ApiSaveListener and shares its store method, but uses the EPG popup's
 * list, item and position.
 */
package androidx.base;

import android.view.View;
import android.widget.EditText;

import com.github.tvbox.osc.ui.dialog.EpgManagerAddPopup;

/**
 * The save button of the EPG popup: stores the entry under "yykz_epg_manager", calls saveClick and
 * closes the popup.
 */
public final class EpgSaveListener implements View.OnClickListener {
    private final EditText etName;
    private final EditText etUrl;
    private final EpgManagerAddPopup popup;

    public EpgSaveListener(EditText etName, EditText etUrl, EpgManagerAddPopup popup) {
        this.etName = etName;
        this.etUrl = etUrl;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // A false result, from an empty name or url, leaves the popup open without calling
        // saveClick.
        if (ApiSaveListener.store(etName, etUrl, popup.getData(), popup.getItemData(), popup.getPosition(), "yykz_epg_manager")) {
            popup.getSaveClick().invoke();
            popup.dismiss();
        }
    }
}
