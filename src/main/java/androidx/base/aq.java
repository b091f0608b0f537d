/*
 * Gathers static helpers: a same-day check on local calendar dates, the application's label from
 * the package manager, and opening a Uri in another app from the application context. Nothing is
 * stored between calls.
 */
package androidx.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.github.tvbox.osc.base.App;

import java.util.Calendar;

public final class aq {
    /**
     * True when the two millisecond times fall on the same local day.
     */
    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        // Compares year and day-of-year in the default time zone. For example, 23:59 and 00:01 of
        // the next day are two minutes apart yet give false.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The app's label.
     */
    public static String OooO0OO(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Opens the uri outside the app; a toast when nothing can handle it.
     */
    public static void openUri(Uri uri) {
        Context context = App.getInstance();
        // The new-task flag is needed because the start comes from the application context rather
        // than an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开此链接的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
