/*
 * Builds update-progress notifications and registers their channel. Both methods use the channel
 * set on the AppUpdateManager instance when there is one, and otherwise a channel with the id
 * appUpdate. On Android O and later a notification is shown only on a registered channel, so
 * createChannel has to run before notifications built here are posted.
 */
package androidx.base;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

public final class NotificationChannelHelper {
    public static final NotificationCompat.Builder buildNotification(Context context, int smallIcon, String contentTitle, String contentText) {
        String channelIdString;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppUpdateManager instance = AppUpdateManager.CompanionObject.getInstanceDefault(AppUpdateManager.Companion, null, 1);
            NotificationChannel notificationChannel = instance == null ? null : instance.getNotificationChannel();
            if (notificationChannel == null) {
                channelIdString = "appUpdate";
            } else {
                channelIdString = notificationChannel.getId();
                RuntimeChecks.checkExpressionNotNull(channelIdString, "{\n                channel.id\n            }");
            }
        } else {
            // Channels do not exist below Android O, so an empty id is passed and has no effect.
            channelIdString = "";
        }
        // The notification is ongoing and never auto-cancelled. The user cannot swipe it away, and
        // it stays until code cancels it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelIdString).setSmallIcon(smallIcon).setContentTitle(contentTitle).setWhen(System.currentTimeMillis()).setContentText(contentText).setAutoCancel(false).setOngoing(true);
        RuntimeChecks.checkExpressionNotNull(builder, "Builder(context, channel…        .setOngoing(true)");
        return builder;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static final void createChannel(NotificationManager notificationManager) {
        AppUpdateManager instance = AppUpdateManager.CompanionObject.getInstanceDefault(AppUpdateManager.Companion, null, 1);
        NotificationChannel notificationChannel = instance == null ? null : instance.getNotificationChannel();
        if (notificationChannel == null) {
            // The fallback channel has low importance, so its notifications make no sound.
            notificationChannel = new NotificationChannel("appUpdate", "AppUpdate", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableLights(true);
            notificationChannel.setShowBadge(true);
        }
        // Creating a channel whose id already exists does not fail, so this can run more than
        // once.
        notificationManager.createNotificationChannel(notificationChannel);
    }
}
