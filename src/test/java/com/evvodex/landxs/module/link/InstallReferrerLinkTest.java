package com.evvodex.landxs.module.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.activity.SplashActivity;
import com.evvodex.landxs.module.recharge.activity.TeenFoldCoinsActivity;
import com.evvodex.landxs.module.reader.dto.BookReaderDto;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

public class InstallReferrerLinkTest extends AppTestBase {

    @After
    public void noReferrer() {
        System.clearProperty(InstallReferrerClient.REFERRER_PROPERTY);
    }

    /** Starts the app from its launcher and returns the first screen the main screen opens. */
    static Intent startAndFollowLink() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] main = new Intent[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            main[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return main[0] != null;
        });
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main[0]).setup();
        Intent[] target = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Home's own daily coin pack screen is not the link's target
            if (next != null && !next.getComponent().getClassName().equals(TeenFoldCoinsActivity.class.getName())) {
                target[0] = next;
            }
            return target[0] != null;
        });
        return target[0];
    }

    /** Install referrer: a "prw2a_" referrer from Play opens its book in the reader; the ad id is kept and the referrer taken once. */
    @Test
    public void installReferrerOpensReader() {
        String referrer = "{\"pr_dp\":\"thnovel://open?bid=102&sid=2&destype=read&lang=en\",\"queryMap\":{\"ad_id\":\"ad-77\"}}";
        // the referrer protocol: a JSON string literal, each byte raised by one, in hex
        StringBuilder hex = new StringBuilder("prw2a_");
        for (byte b : new Gson().toJson(referrer).getBytes(StandardCharsets.UTF_8)) {
            hex.append(String.format("%02x", (b + 1) & 0xFF));
        }
        System.setProperty(InstallReferrerClient.REFERRER_PROPERTY, hex.toString());

        Intent reader = startAndFollowLink();
        assertEquals("com.evvodex.landxs.module.reader.activity.BookReadActivity", reader.getComponent().getClassName());
        assertEquals("102", ((BookReaderDto) reader.getSerializableExtra("CURR_BOOK_INFO")).getBook_id());
        assertTrue(SpUtils.get("isUpdateReferrer", false));
        assertEquals("ad-77", SpUtils.get("ad_id", ""));
        assertEquals("", SpUtils.get("LINK_DTO", ""));
    }
}
