/*
 * Serves as the template for screens. onCreate registers the activity in ActivityStack, sets the
 * layout the subclass names, and then calls its init, so init can already find views. onDestroy
 * unregisters the activity. The helpers size a top spacer to the status bar and start other
 * screens from mContext.
 */
package com.github.tvbox.osc.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.base.ActivityStack;
import androidx.fragment.app.FragmentActivity;

/**
 * Shows getLayoutId()'s layout, then calls init(). While alive, each screen stands in
 * ActivityStack.activities.
 */
public abstract class BaseActivity extends FragmentActivity {
    public Context mContext;

    public abstract int getLayoutId();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityStack.activities.add(this);
        setContentView(getLayoutId());
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.activities.remove(this);
    }

    // the top view stands where the status bar is, so it takes the bar's height
    public void initTopView(View view) {
        // The system's status_bar_height dimen is looked up by name. An id of 0 means it is
        // absent, and the view's height is then left unchanged.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (view != null && id != 0) {
            view.getLayoutParams().height = getResources().getDimensionPixelSize(id);
        }
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void openActivityWithBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
