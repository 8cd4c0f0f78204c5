/*
 * Checks that the manifest's application class is the MyApp singleton. It also checks that the app
 * counts itself in the background until an activity is set up, and counts itself there again once
 * that activity is paused and stopped.
 */
package com.evvodex.landxs.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void bootsFromTheManifestAndTracksTheForeground() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertSame(app, MyApp.getInstance());
        assertTrue(app.appIsBackground());
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertFalse(app.appIsBackground());
        // Pause comes before stop to follow the activity lifecycle.
        screen.pause().stop();
        assertTrue(app.appIsBackground());
    }
}
