/*
 * Mirrors ApiSaveListener through its shared store method, using the multi-API popup's list,
 * edited item and position.
 */
package androidx.base;

import android.view.View;
import android.widget.EditText;

import com.github.tvbox.osc.ui.dialog.MultiApiManagerAddPopup;

/**
 * The save button of the multi-API popup: stores the entry under "yykz_multi_api_manager_list",
 * calls saveClick and closes the popup.
 */
public final class MultiApiSaveListener implements View.OnClickListener {
    private final EditText etName;
    private final EditText etUrl;
    private final MultiApiManagerAddPopup popup;

    public MultiApiSaveListener(EditText etName, EditText etUrl, MultiApiManagerAddPopup popup) {
        this.etName = etName;
        this.etUrl = etUrl;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Only a successful store calls saveClick and dismisses the popup; an empty name or url
        // leaves the popup up.
        if (ApiSaveListener.store(etName, etUrl, popup.getData(), popup.getItemData(), popup.getPosition(), "yykz_multi_api_manager_list")) {
            popup.getSaveClick().invoke();
            popup.dismiss();
        }
    }
}
