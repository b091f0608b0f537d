/*
 * Builder collects an activity and an optional channel and listener; build goes through
 * Companion.getInstance, which makes the manager and stores it in the static current, so the last
 * build wins. Each manager registers a lifecycle callback on the application and keeps only the
 * activity's class name, not the activity itself.
 */
package androidx.base;

import android.app.Activity;
import android.app.NotificationChannel;

/**
 * The app-update manager, made from an activity through its Builder. The last one made is the
 * current one. It drops its download listener when its own activity is destroyed.
 */
public final class AppUpdateManager {
    public static final CompanionObject Companion = new CompanionObject(null);
    /**
     * Shared by every caller of getInstance; null until the first build.
     */
    private static AppUpdateManager current;

    private final String contextClsName;
    private final NotificationChannel notificationChannel;
    DownloadListener downloadListener;

    /**
     * builder.activity must be non-null, since it is read twice here.
     */
    private AppUpdateManager(Builder builder) {
        this.contextClsName = builder.activity.getClass().getName();
        this.notificationChannel = builder.notificationChannel;
        this.downloadListener = builder.downloadListener;
        // Every new manager adds another callback; earlier ones are not unregistered here.
        builder.activity.getApplication().registerActivityLifecycleCallbacks(new ActivityDestroyListener(this));
    }

    /**
     * The channel for the update notifications, or null for the default "appUpdate" one.
     */
    public NotificationChannel getNotificationChannel() {
        return notificationChannel;
    }

    /**
     * The class name of the activity the manager was made from.
     */
    public String getContextClsName() {
        return contextClsName;
    }

    /**
     * Leaves downloadListener null, so code that reports download progress must allow for that.
     */
    public static void clearListener(AppUpdateManager manager) {
        manager.downloadListener = null;
    }

    public static final class CompanionObject {
        /**
         * The marker is never made, so null is always passed.
         */
        public CompanionObject(ConstructorMarker marker) {
        }

        /**
         * Makes a new current manager from the builder when one is given; gives the current
         * manager, or null when none was made.
         */
        public AppUpdateManager getInstance(Builder builder) {
            if (builder != null) {
                current = new AppUpdateManager(builder);
            }
            return current;
        }

        /**
         * getInstance with its default: bit 1 of mask leaves the builder out.
         */
        public static AppUpdateManager getInstanceDefault(CompanionObject companion, Builder builder, int mask) {
            // Example: mask 1 gives getInstance(null), which returns the current manager
            // unchanged; mask 0 passes builder on, which makes a new manager when builder is
            // non-null.
            if ((mask & 1) != 0) {
                builder = null;
            }
            return companion.getInstance(builder);
        }
    }

    /**
     * What a manager is made from: its activity, and optionally a channel and a download listener.
     */
    public static final class Builder {
        private final Activity activity;
        private NotificationChannel notificationChannel;
        private DownloadListener downloadListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder notificationChannel(NotificationChannel channel) {
            this.notificationChannel = channel;
            return this;
        }

        public Builder downloadListener(DownloadListener listener) {
            this.downloadListener = listener;
            return this;
        }

        public AppUpdateManager build() {
            // Building replaces the current manager as well as returning it.
            return Companion.getInstance(this);
        }
    }
}
