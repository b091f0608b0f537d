/*
 * Centered popup for adding or editing a name/url entry in the list read under the key
 * "yykz_multi_api_manager_list". onCreate copies an existing item's name and url into the two
 * fields, or leaves them blank when none is given. The save button hands both fields and this
 * popup to MultiApiSaveListener, which can reach the list, item, position and callback through the
 * getters.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.base.ApiInfo;
import androidx.base.MultiApiSaveListener;
import androidx.base.StringHelper;

import com.github.tvbox.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiApiManagerAddPopup extends CenterPopupView {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Read once per popup instance during field initialisation, before the constructor body runs.
     */
    public final ArrayList<ApiInfo> data = (ArrayList<ApiInfo>) StringHelper.hawkGetList("yykz_multi_api_manager_list");
    public final ApiInfo itemData;
    public final int position;
    public final Function0<Unit> saveClick;

    public MultiApiManagerAddPopup(@NonNull Context context, ApiInfo itemData, int position, Function0<Unit> saveClick) {
        super(context);
        this.itemData = itemData;
        this.position = position;
        this.saveClick = saveClick;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_multi_api_manager_add;
    }

    @Override
    public void onCreate() {
        EditText etName = findViewById(R.id.etName);
        EditText etUrl = findViewById(R.id.etUrl);

        // Without itemData the form opens blank for a new entry.
        if (itemData != null) {
            etName.setText(itemData.name);
            etUrl.setText(itemData.url);
        }
        TextView tvSave = findViewById(R.id.tvSave);
        tvSave.setOnClickListener(new MultiApiSaveListener(etName, etUrl, this));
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
