package com.evvodex.landxs.module.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.activity.SplashActivity;
import com.evvodex.landxs.module.recharge.activity.TeenFoldCoinsActivity;
import com.evvodex.landxs.utils.MyUtils;
import com.evvodex.landxs.utils.UserUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class DeepLinkTest extends AppTestBase {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the screens opened, so a later splash finds no main screen left on the stack. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // the locale applied to the resources outlives the test's preferences
        LanguageUtils.updateLanguage(RuntimeEnvironment.getApplication(), LanguageType.ENGLISH.getLanguage());
        // the app's preference store is opened once per JVM, so a kept link would reach the next test
        SpUtils.put("LINK_DTO", "");
        SpUtils.put("CODE_DTO", "");
        SpUtils.put("app_referrer_data", "");
    }

    /**
     * Starts the app with the link on the clipboard: the splash reads it and the main screen opens
     * it. Returns the first screen started after the main screen, or null.
     */
    private Intent startWithClipboard(String link) {
        // a fresh app process has sent no link yet
        MyUtils.isSendAfData = false;
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
        opened.add(Robolectric.buildActivity(SplashActivity.class).setup());
        Intent[] main = new Intent[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                main[0] = next;
            }
            return main[0] != null;
        });
        opened.add(Robolectric.buildActivity(MainActivity.class, main[0]).setup());
        Intent[] target = new Intent[1];
        long end = System.currentTimeMillis() + 3000;
        while (target[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Home's own daily coin pack screen is not the link's target
                if (target[0] == null && !next.getComponent().getClassName().equals(TeenFoldCoinsActivity.class.getName())) {
                    target[0] = next;
                }
            }
        }
        return target[0];
    }

    /** A copied link to an audiobook opens its player once the app has started. */
    @Test
    public void clipboardLinkOpensAudio() {
        Intent target = startWithClipboard("thnovel://open?aid=201&sid=2&destype=audio&lang=en&sources=2");
        assertNotNull(target);
        assertEquals("com.evvodex.landxs.module.audio.activity.AudioPlayDetailActivity", target.getComponent().getClassName());
        assertEquals(201, target.getIntExtra("audioId", 0));
        assertEquals(1, target.getIntExtra("skipPos", -1));
        assertEquals("2", SpUtils.get("INSTALL_CHANNEL", ""));
    }

    /** Language switch: a link in Thai switches the app's language and restarts the main screen first. */
    @Test
    public void linkInOtherLanguageSwitchesLanguage() {
        Intent target = startWithClipboard("thnovel://open?bid=101&destype=detail&lang=th");
        assertNotNull(target);
        assertEquals(MainActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("th", LanguageUtils.getLocalLanguage());
    }

    /** A link without a language is dropped. */
    @Test
    public void linkWithoutLanguageIsDropped() {
        assertNull(startWithClipboard("thnovel://open?bid=101&destype=detail"));
        assertEquals("", SpUtils.get("LINK_DTO", ""));
    }

    /** A link carrying a key code is looked up on the server when the main screen starts, and opens its audiobook. */
    @Test
    public void keyCodeLinkOpensItsContent() {
        MyUtils.parseAppFlyerLinkData(Uri.parse("https://go.example/open?keycode=EMBER201"));
        assertEquals("EMBER201", SpUtils.get("CODE_DTO", ""));
        opened.add(Robolectric.buildActivity(MainActivity.class).setup());
        Intent[] target = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().endsWith("AudioPlayDetailActivity")) {
                target[0] = next;
            }
            return target[0] != null;
        });
        assertEquals(201, target[0].getIntExtra("audioId", 0));
        assertEquals("", SpUtils.get("CODE_DTO", ""));
    }

    /** The link that brought the user is reported once as app attribution after the profile refresh, then cleared. */
    @Test
    public void appLinkIsReportedForAttribution() {
        MyUtils.isSendAfData = false;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(main);
        waitFor(() -> UserUtils.getUserDto() != null);
        String link = "https://go.example/open?bid=101&destype=detail&lang=en&sources=2";
        MyUtils.parseAppFlyerLinkData(Uri.parse(link));
        assertEquals(link, SpUtils.get("app_referrer_data", ""));
        waitFor(() -> SpUtils.get("app_referrer_data", "").isEmpty());
    }
}
