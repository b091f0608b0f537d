/*
 * Finds the Activity hosting a view by unwrapping the view's context.
 */
package androidx.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class PopupHelper {
    /**
     * The activity behind the popup's context, or null when there is none.
     */
    public static Activity getActivity(View popup) {
        Context context = popup.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Each wrapper is peeled through getBaseContext; a context that is neither an Activity
            // nor a wrapper ends the walk with null.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
