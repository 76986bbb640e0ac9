/*
 * Creates a notification channel named FOREGROUND and builds notifications for it, both under a
 * channel id made from the package name. createChannel fetches the NotificationManager on first
 * use and registers the channel, which on Android versions with channels must happen before a
 * notification on it is posted. buildNotification posts nothing. It returns an auto-cancelling
 * notification whose tap starts an activity through the intent action from IntentHelper.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;

public final class ForegroundNotifier extends ContextWrapper {
    public NotificationManager notificationManager;
    /**
     * The constructor replaces this initial value, so every instance uses the package name
     * followed by ".FOREGROUND".
     */
    public String channelId = "com.mg.base.FOREGROUND";

    public ForegroundNotifier(Context base) {
        super(base);
        this.channelId = base.getPackageName() + ".FOREGROUND";
    }

    public final void createChannel() {
        // The channel has no sound, vibration or badge.
        NotificationChannel notificationChannel = new NotificationChannel(this.channelId, "FOREGROUND", NotificationManager.IMPORTANCE_MIN);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.enableVibration(false);
        notificationChannel.setSound(null, null);
        notificationChannel.setShowBadge(false);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        // The manager is fetched only once and reused by later calls.
        if (this.notificationManager == null) {
            this.notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        this.notificationManager.createNotificationChannel(notificationChannel);
    }

    public final Notification buildNotification() {
        Notification.Builder builderAutoCancel = new Notification.Builder(this, this.channelId);
        builderAutoCancel.setSmallIcon(getApplicationInfo().icon);
        builderAutoCancel.setOngoing(false);
        // The title is the application's label resource, the text is the screen_content_name
        // string, and the timestamp is the build time.
        builderAutoCancel.setAutoCancel(true).setSmallIcon(getApplicationInfo().icon).setContentTitle(getString(getApplicationInfo().labelRes)).setContentText(getString(StringResources.screen_content_name)).setWhen(System.currentTimeMillis());
        builderAutoCancel.setOnlyAlertOnce(true);
        Notification notificationBuild = builderAutoCancel.build();
        // The Intent(String) constructor makes the name from IntentHelper.getMainActivityName the
        // intent's action.
        Intent intent = new Intent(IntentHelper.getMainActivityName(getApplicationContext()));
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // contentIntent is a public Notification field, so assigning it after build() still takes
        // effect. FLAG_IMMUTABLE declares the mutability that recent Android versions require.
        notificationBuild.contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        return notificationBuild;
    }
}
