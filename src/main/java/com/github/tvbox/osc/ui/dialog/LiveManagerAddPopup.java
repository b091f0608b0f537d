/*
 * Centered popup for adding or editing a name/url entry in the list read under the key
 * "yykz_live_manager_list". An existing item passed in pre-fills both fields in onCreate. The save
 * button gives LiveSaveListener the two fields and this popup, from which it can read the list,
 * item, position and callback through the getters.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.base.ApiInfo;
import androidx.base.LiveSaveListener;
import androidx.base.StringHelper;

import com.github.tvbox.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveManagerAddPopup extends CenterPopupView {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Read once per popup instance during field initialisation, before the constructor body runs.
     */
    public final ArrayList<ApiInfo> data = (ArrayList<ApiInfo>) StringHelper.hawkGetList("yykz_live_manager_list");
    public final ApiInfo itemData;
    public final int position;
    public final Function0<Unit> saveClick;

    public LiveManagerAddPopup(@NonNull Context context, ApiInfo itemData, int position, Function0<Unit> saveClick) {
        super(context);
        this.itemData = itemData;
        this.position = position;
        this.saveClick = saveClick;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_live_manager_add;
    }

    @Override
    public void onCreate() {
        EditText etName = findViewById(R.id.etName);
        EditText etUrl = findViewById(R.id.etUrl);

        // A null itemData means a new entry, so the fields start empty.
        if (itemData != null) {
            etName.setText(itemData.name);
            etUrl.setText(itemData.url);
        }
        TextView tvSave = findViewById(R.id.tvSave);
        tvSave.setOnClickListener(new LiveSaveListener(etName, etUrl, this));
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
