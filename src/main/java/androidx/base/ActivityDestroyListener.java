/*
 * Lifecycle listener that clears its AppUpdateManager's listener once an activity is destroyed
 * whose class name equals the manager's context class name. Destruction of any other activity is
 * ignored.
 */
package androidx.base;

import android.app.Activity;

public final class ActivityDestroyListener extends ActivityCallbacksAdapter {
    public final AppUpdateManager owner;

    public ActivityDestroyListener(AppUpdateManager owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        RuntimeChecks.checkParameterNotNull(activity, "activity");
        RuntimeChecks.checkParameterNotNull(activity, "activity");
        if (!RuntimeChecks.areEqual(this.owner.getContextClsName(), activity.getClass().getName())) {
            return;
        }
        AppUpdateManager.clearListener(this.owner);
    }
}
