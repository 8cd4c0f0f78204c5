/*
 * Receives Firebase Cloud Messaging callbacks and turns data messages into a local notification
 * that opens SplashActivity. onMessageReceived reads the title, the body and the three event
 * fields from the data map and passes them to sendNotification. sendNotification builds the tap
 * intent, creates the channel on Oreo and later, and posts the notification. Refreshed
 * registration tokens go to FcmUtils.
 */
package com.evvodex.landxs.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.activity.SplashActivity;
import com.evvodex.landxs.utils.FcmUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class IFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "FCM";

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param body FCM message body received.
     */
    private void sendNotification(String title, String body, String eventType, String eventData, String eventLang) {
        // The preference flag is written as soon as a notification is requested, before the
        // builder or the manager is touched.
        SpUtils.put("IS_FCM_NOTIFICATION", true);
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("event_type", eventType);
        intent.putExtra("event_data", eventData);
        intent.putExtra("event_lang", eventLang);
        // The data URI holds the current time in milliseconds, so each Intent differs under
        // Intent.filterEquals. Even with the fixed request code, every message therefore gets its
        // own PendingIntent carrying its own extras.
        intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));

        // 创建PendingIntent，用于在用户点击通知后启动特定的Activity
        PendingIntent pendingIntent;
        int requestCode = 6521;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        // The same id names both the builder's channel and the channel created below, so the
        // notification is posted into that channel.
        String channelId = getString(R.string.default_notification_channel_id);
        // 设置通知声音
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent);

        // Desc style
        NotificationCompat.BigTextStyle notifyStyle = new NotificationCompat.BigTextStyle();
        notifyStyle.setBigContentTitle(title);//设置下拉时显示的标题，若不设置，则下拉时无此行
        notifyStyle.bigText(body);//设置下拉时显示的长文本
        notificationBuilder.setStyle(notifyStyle);//为Notification设置样式

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its importance, so
            // repeating this on every message is harmless.
            NotificationChannel channel = new NotificationChannel(channelId,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        if (notificationManager != null) {
            // The notification id is fixed, so each new message replaces the one shown before
            // instead of stacking.
            notificationManager.notify(123456, notificationBuilder.build());
        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Check if message contains a data payload.
        if (!remoteMessage.getData().isEmpty()) {
            new StringBuilder().append("Message data payload: ").append(
                remoteMessage.getData());
            // Only messages with a non-empty data payload reach here. Any key missing from the map
            // yields null, which flows unchanged into the notification text and the intent extras.
            Map<String, String> data = remoteMessage.getData();
            String eventType = data.get("event_type");
            String eventData = data.get("event_data");
            String eventLang = data.get("event_lang");

            String title = data.get("title");
            String body = data.get("body");
            sendNotification(title, body, eventType, eventData, eventLang);
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // Every refreshed token is handed to FcmUtils for reporting.
        FcmUtils.reportFcmUserToken(token);
    }
}
