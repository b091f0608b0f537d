package androidx.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, in the order they were created.
 */
public final class yp {
    public static final List<Activity> OooO00o = new ArrayList<>();
}
