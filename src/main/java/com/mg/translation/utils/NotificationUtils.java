/*
 * Creates a silent, minimum-importance notification channel and builds a notification for it,
 * working through the wrapped context. Both use channelId, which the constructor rebuilds from the
 * package name. createChannel must run before the notification is posted so the channel exists.
 * The notification shows the app icon and label with a fixed content string, and tapping it opens
 * the activity for TranslationUtils.getLaunchAction.
 */
package com.mg.translation.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;

import com.mg.translation.R;

public class NotificationUtils extends ContextWrapper {
    public NotificationManager notificationManager;
    /**
     * The constructor replaces this default, so each instance uses the package name followed by
     * .FOREGROUND.
     */
    public String channelId = "com.mg.base.FOREGROUND";

    public NotificationUtils(Context context) {
        super(context);
        channelId = context.getPackageName() + ".FOREGROUND";
    }

    /**
     * NotificationChannel and the channel-id Builder constructor need API level 26 or later.
     */
    public void createChannel() {
        //创建渠道
        NotificationChannel notificationChannel = new NotificationChannel(
                channelId
                , "FOREGROUND"
                , NotificationManager.IMPORTANCE_MIN);

        //开启指示灯
        notificationChannel.enableLights(true);
        //指示灯颜色
        notificationChannel.setLightColor(Color.RED);
        //是否震动
        notificationChannel.enableVibration(false);
        //设置通知不响铃
        notificationChannel.setSound(null, null); // 不要声音
        //设置通知不显示角标
        notificationChannel.setShowBadge(false);
        //设置锁屏可见性
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        //获取通知管理器
        if (notificationManager == null) {
            // The manager is fetched lazily once and then reused for later calls.
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public Notification buildNotification() {
        Notification.Builder builder = new Notification.Builder(this, channelId);

        // 设置小图标
        builder.setSmallIcon(getApplicationInfo().icon);

        // 非常驻通知
        builder.setOngoing(false);

        // 设置基本信息
        builder.setAutoCancel(true)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(getString(getApplicationInfo().labelRes))
                .setContentText(getString(R.string.screen_content_name))
                .setWhen(System.currentTimeMillis());
        // Re-posting this notification under the same id updates it without alerting again.
        builder.setOnlyAlertOnce(true);
        // 创建通知
        Notification notification = builder.build();

        //设置点击跳转意图
        Intent intent = new Intent(TranslationUtils.getLaunchAction(getApplicationContext()));
        // NEW_TASK is needed because the activity may be started from a non-Activity context such
        // as a service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Apps targeting API 31 or later must give a mutability flag, hence FLAG_IMMUTABLE.
        // Request code 0 means repeated builds match the same PendingIntent.
        notification.contentIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                intent, PendingIntent.FLAG_IMMUTABLE);
        return notification;
    }


}
