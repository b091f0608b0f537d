/*
 * One shared, unsynchronized list; this class never adds or removes entries, so callers keep it
 * current.
 */
package androidx.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, in the order they were created.
 */
public final class ActivityStack {
    public static final List<Activity> activities = new ArrayList<>();
}
