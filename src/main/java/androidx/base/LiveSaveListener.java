/*
 * Follows the same flow as ApiSaveListener and shares its store method, but uses the live popup's
 * list, selected item and position; position matters only when editing an existing item.
 */
package androidx.base;

import android.view.View;
import android.widget.EditText;

import com.github.tvbox.osc.ui.dialog.LiveManagerAddPopup;

/**
 * The save button of the live popup: stores the entry under "yykz_live_manager_list", calls
 * saveClick and closes the popup.
 */
public final class LiveSaveListener implements View.OnClickListener {
    private final EditText etName;
    private final EditText etUrl;
    private final LiveManagerAddPopup popup;

    public LiveSaveListener(EditText etName, EditText etUrl, LiveManagerAddPopup popup) {
        this.etName = etName;
        this.etUrl = etUrl;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // When store refuses an empty field, saveClick is skipped and the popup stays open.
        if (ApiSaveListener.store(etName, etUrl, popup.getData(), popup.getItemData(), popup.getPosition(), "yykz_live_manager_list")) {
            popup.getSaveClick().invoke();
            popup.dismiss();
        }
    }
}
