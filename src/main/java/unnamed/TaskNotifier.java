package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.mg.yurao.R;
import com.mg.yurao.module.file.cloud.DocTaskListActivity;
import com.mg.yurao.module.file.database.entities.DocTranslateTask;

/**
 * Tells the user that a cloud document translation finished while its screen was not in front;
 * the notification opens the task list, where the result is downloaded.
 */
public final class TaskNotifier {
    public static final String CHANNEL_ID = "doc_translate";

    public static void notifyFinished(Context context, DocTranslateTask task) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.doc_translate_status_completed), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, DocTaskListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pending = PendingIntent.getActivity(context, (int) task.getId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getString(R.string.cloud_translate_success))
                .setContentText(task.getFileName())
                .setContentIntent(pending)
                .setAutoCancel(true);
        try {
            // Without the notification permission (Android 13+) nothing is shown
            NotificationManagerCompat.from(context).notify((int) task.getId(), builder.build());
        } catch (SecurityException ignored) {
        }
    }
}
