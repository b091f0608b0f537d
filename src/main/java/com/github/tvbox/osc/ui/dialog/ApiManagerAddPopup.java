/*
 * Centered popup for adding or editing a name/url entry in the list read under the key
 * "yykz_api_manager_list". When an item is given, onCreate pre-fills both fields from it;
 * otherwise the form opens blank. The save button hands both fields and this popup to
 * ApiSaveListener, which can reach the list, item, position and callback through the getters. The
 * mask constructor lets callers fall back to a blank form, position 0 and the shared no-op
 * callback.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.base.ApiInfo;
import androidx.base.ApiSaveListener;
import androidx.base.StringHelper;

import com.github.tvbox.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApiManagerAddPopup extends CenterPopupView {

    /**
     * Matches the position that bit 4 of defaultsMask forces.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Read once per popup instance during field initialisation, before any constructor body runs.
     */
    public final ArrayList<ApiInfo> data = (ArrayList<ApiInfo>) StringHelper.hawkGetList("yykz_api_manager_list");
    public final ApiInfo itemData;
    public final int position;
    public final Function0<Unit> saveClick;

    // defaultsMask 中置位的参数使用默认值
    public ApiManagerAddPopup(@NonNull Context context, ApiInfo itemData, int position, Function0 saveClick, int defaultsMask) {
        // Bit 2 drops itemData (the fields open blank), bit 4 forces position 0 and bit 8 swaps in
        // the no-op save callback.
        this(context, (defaultsMask & 2) != 0 ? null : itemData, (defaultsMask & 4) != 0 ? 0 : position, (defaultsMask & 8) != 0 ? NoOpSaveClick.INSTANCE : saveClick);
    }

    public ApiManagerAddPopup(@NonNull Context context, ApiInfo itemData, int position, Function0<Unit> saveClick) {
        super(context);
        this.itemData = itemData;
        this.position = position;
        this.saveClick = saveClick;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_api_manager_add;
    }

    @Override
    public void onCreate() {
        EditText etName = findViewById(R.id.etName);
        EditText etUrl = findViewById(R.id.etUrl);

        // A null itemData means a new entry, so both fields stay empty.
        if (itemData != null) {
            etName.setText(itemData.name);
            etUrl.setText(itemData.url);
        }
        TextView tvSave = findViewById(R.id.tvSave);
        // The listener is attached in onCreate because the views only exist once the layout has
        // been inflated.
        tvSave.setOnClickListener(new ApiSaveListener(etName, etUrl, this));
    }

    public final ArrayList<ApiInfo> getData() {
        return data;
    }

    public final ApiInfo getItemData() {
        return itemData;
    }

    public final int getPosition() {
        return position;
    }

    public final Function0<Unit> getSaveClick() {
        return saveClick;
    }
}
