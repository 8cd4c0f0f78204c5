/*
 * Keeps the playback notification tied to a running service. Each start command hands this service
 * to the singleton notification manager and then asks the manager to show the notification.
 */
package com.evvodex.landxs.module.audio.utils;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class PlayBackGroundService extends Service {

    @Override
    @Nullable
    public final IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        PlayBackNotificationManager notificationManager = PlayBackNotificationManager.Holder.INSTANCE;
        // The manager receives this service before showNotification runs, so it already holds the
        // service when it shows the notification.
        notificationManager.service = this;
        notificationManager.showNotification();
        return super.onStartCommand(intent, flags, startId);
    }

}
