/*
 * Base lifecycle callbacks whose overrides only reject a null activity, and a null outState bundle
 * on save. Subclasses override just the events they need and must still supply
 * onActivityDestroyed.
 */
package androidx.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class ActivityCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The bundle is not checked here because it is null when an activity is created for the
        // first time.
        RuntimeChecks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        RuntimeChecks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        RuntimeChecks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        RuntimeChecks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        RuntimeChecks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        RuntimeChecks.checkParameterNotNull(activity, "activity");
        // Only the save callback requires a bundle.
        RuntimeChecks.checkParameterNotNull(bundle, "outState");
    }
}
