package com.evvodex.landxs.module.link;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.appsflyer.AppsFlyerLib;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.AppTestBase;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class AppsFlyerLinkTest extends AppTestBase {

    private static final String LINK = "thnovel://open?vid=301&sid=2&destype=video&lang=en&sources=3";

    /** The install is attributed to the link before the app starts, where MyApp starts AppsFlyer. */
    @BeforeClass
    public static void attributedInstall() {
        System.setProperty(AppsFlyerLib.DEEP_LINK_PROPERTY, LINK);
    }

    @AfterClass
    public static void organicInstall() {
        System.clearProperty(AppsFlyerLib.DEEP_LINK_PROPERTY);
    }

    /** AppsFlyer: the deep link of an attributed install opens its video episode once the main screen starts. */
    @Test
    public void appsFlyerLinkOpensVideo() {
        Intent video = InstallReferrerLinkTest.startAndFollowLink();
        assertEquals("com.evvodex.landxs.module.video.activity.VideoPlayDetailActivity", video.getComponent().getClassName());
        assertEquals(301, video.getIntExtra("videoId", 0));
        assertEquals(1, video.getIntExtra("skipPos", -1));
        assertEquals("3", SpUtils.get("INSTALL_CHANNEL", ""));
        assertEquals("", SpUtils.get("LINK_DTO", ""));
    }
}
