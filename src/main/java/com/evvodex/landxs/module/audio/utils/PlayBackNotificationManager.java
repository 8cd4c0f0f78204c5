/*
 * Shows one ongoing, low-importance notification through startForeground on whichever Service is
 * stored in the shared instance. The service field must be set before showNotification, which
 * returns without effect while it is null. Each call rebuilds the notification and posts it again
 * under the same id.
 */
package com.evvodex.landxs.module.audio.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.evvodex.landxs.R;

/**
 * The playback notification that PlayBackGroundService keeps in the foreground. Its previous,
 * play/pause and next buttons start PlayBackActionService with the actions it turns into
 * AudioNotificationActionEvent posts.
 */
public class PlayBackNotificationManager {
    public static final String ACTION_NEXT = "com.example.reader.notify.next";
    public static final String ACTION_PREV = "com.example.reader.notify.prev";
    public static final String ACTION_PLAY_STATE = "com.example.reader.play_state";

    private static final String CHANNEL_ID = "play_back";
    private static final int NOTIFICATION_ID = 1001;

    public Service service;

    /**
     * Holder idiom: INSTANCE is created once, when Holder is first used, and class loading makes
     * that thread-safe.
     */
    public static final class Holder {
        public static final PlayBackNotificationManager INSTANCE = new PlayBackNotificationManager();
    }

    public void showNotification() {
        if (service == null) {
            return;
        }
        NotificationManager notificationManager =
                (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26 on. Creating an id that already exists again does not
        // change its importance, so repeating this on each call keeps one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(service.getString(R.string.app_name))
                .setOngoing(true)
                .addAction(0, "prev", actionIntent(ACTION_PREV, 1))
                .addAction(0, "play", actionIntent(ACTION_PLAY_STATE, 2))
                .addAction(0, "next", actionIntent(ACTION_NEXT, 3));
        // The fixed id 1001 makes each call replace the earlier notification instead of adding a
        // second one.
        service.startForeground(NOTIFICATION_ID, builder.build());
    }

    private PendingIntent actionIntent(String action, int requestCode) {
        Intent intent = new Intent(service, PlayBackActionService.class);
        intent.setAction(action);
        // Distinct request codes 1, 2 and 3 keep the three PendingIntents apart. FLAG_IMMUTABLE is
        // required from Android 12, and FLAG_UPDATE_CURRENT refreshes a matching intent that
        // already exists.
        return PendingIntent.getService(service, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
