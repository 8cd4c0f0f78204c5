package com.evvodex.landxs.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

public class StartUpTest extends AppTestBase {

    /** The launcher's splash fetches the app settings and, with no poster, opens the main screen. */
    @Test
    public void coldStartReachesMain() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null;
        });
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() > 0);
    }

    /** Poster: a minute after the first start, the splash shows the server's poster with its countdown. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode as on a device, as in AppHost
    public void laterStartShowsPoster() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null;
        });
        Thread.sleep(61_000); // posters show from a minute after the user's last start, by the device's clock

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView poster = splash.findViewById(R.id.iv_poster);
        waitFor(() -> poster.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) poster.getDrawable()).getBitmap() != null);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_count_down).getVisibility());
    }
}
