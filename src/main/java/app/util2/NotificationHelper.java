/*
 * Posts the app's one reminder notification; tapping it reopens the launch activity in a fresh
 * task carrying EXTRA_FROM_NOTIFICATION. Each call registers the channel again so it exists before
 * posting. Each call also reuses NOTIFICATION_ID, so a new reminder replaces any still shown.
 */
package app.util2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.vr9.cv62.tvl.R;

/**
 * The local reminder notification. Tapping it starts the app anew with EXTRA_FROM_NOTIFICATION, which makes
 * that start a start from a notification (App.launchMode 1).
 */
public class NotificationHelper {
    public static final String CHANNEL_ID = "reminder";
    public static final String EXTRA_FROM_NOTIFICATION = "fromNotification";
    public static final int NOTIFICATION_ID = 1;

    public static void sendNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "提醒", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // CLEAR_TASK together with NEW_TASK finishes the activities already in the app's task
        // before the launch activity starts.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                .putExtra(EXTRA_FROM_NOTIFICATION, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with UPDATE_CURRENT makes every call reuse one PendingIntent and refresh
        // its extras; FLAG_IMMUTABLE fixes the intent once made.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("今天心情如何？来记一笔吧")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
