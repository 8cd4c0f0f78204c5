package com.evvodex.landxs.module.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.activity.SplashActivity;
import com.evvodex.landxs.module.recharge.activity.TeenFoldCoinsActivity;
import com.evvodex.landxs.service.IFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class PushTest extends AppTestBase {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the screens opened, so a later splash finds no main screen left on the stack. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Receives a push and taps its notification: returns the Intent the notification opens. */
    private static Intent receivePush(String type, String data, String lang) {
        IFirebaseMessagingService service = Robolectric.buildService(IFirebaseMessagingService.class).create().get();
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("event_type", type);
        bundle.putString("event_data", data);
        bundle.putString("event_lang", lang);
        bundle.putString("title", "New chapter");
        bundle.putString("body", "Read it now");
        service.onMessageReceived(new RemoteMessage(bundle));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(123456);
        assertNotNull(notification);
        assertEquals("New chapter", notification.extras.getString(Notification.EXTRA_TITLE_BIG));
        assertTrue(SpUtils.get("IS_FCM_NOTIFICATION", false));
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** Runs the splash the notification opened and the main screen it leads to; returns what main opened next. */
    private Intent openFromNotification(Intent tapped) {
        assertEquals(SplashActivity.class.getName(), tapped.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, tapped).setup();
        Intent[] main = new Intent[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = nextStarted();
            if (next != null && next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                main[0] = next;
            }
            return main[0] != null;
        });
        opened.add(Robolectric.buildActivity(MainActivity.class, main[0]).setup());
        Intent next;
        while ((next = nextStarted()) != null) {
            // Home's own daily coin pack screen is not the push's target
            if (next.getComponent() != null && !next.getComponent().getClassName().equals(MainActivity.class.getName())
                    && !next.getComponent().getClassName().equals(TeenFoldCoinsActivity.class.getName())) {
                return next;
            }
        }
        return null;
    }

    /** A push for an audiobook becomes a notification whose tap opens the splash, and main opens the audio player. */
    @Test
    public void pushOpensItsTarget() {
        Intent target = openFromNotification(receivePush("6", "201", "en"));
        assertNotNull(target);
        assertEquals("com.evvodex.landxs.module.audio.activity.AudioPlayDetailActivity", target.getComponent().getClassName());
        assertEquals(201, target.getIntExtra("audioId", 0));
    }

    /** A push in another language than the app's is dropped. */
    @Test
    public void pushInOtherLanguageIsDropped() {
        assertNull(openFromNotification(receivePush("6", "201", "th")));
    }

    /** A new push token is reported to the server and stored once accepted. */
    @Test
    public void newTokenIsReported() {
        IFirebaseMessagingService service = Robolectric.buildService(IFirebaseMessagingService.class).create().get();
        service.onNewToken("token-abc");
        waitFor(() -> "token-abc".equals(SpUtils.get("FCM_TOKEN", "")));
    }
}
