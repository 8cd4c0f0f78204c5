/*
 * Robolectric tests of the update prompt that the main screen shows after the backend answers its
 * version check. Before each test, a Play Store activity is registered for the store intent. Each
 * test then publishes a release through backend.releaseApp(version, kind, content) and starts the
 * main screen through MainTabsTest.startMain. It either waits for the dialog fragment tagged
 * "update" or checks that it never appears. After each test, the published release is set back to
 * the installed 3.2.0.
 */
package com.evvodex.landxs.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AppUpdateTest extends AppTestBase {

    /** The device has the Play Store. */
    @Before
    public void playStore() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Robolectric's package manager resolves only intents registered on its shadow; this one
        // carries the same data string and package that the "update now" click is later asserted
        // to start.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)).setPackage("com.android.vending");
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, store);
    }

    @After
    public void seedRelease() {
        // Restores a plain 3.2.0 release with empty content, so the next test starts from a
        // backend whose release matches the installed version.
        backend.releaseApp("3.2.0", "0", "");
    }

    private static DialogFragment updatePrompt(MainActivity main) {
        // The wait has two stages because a DialogFragment is added under its tag before its
        // Dialog is created and shown. Right after this first wait, getDialog() can still be null.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("update") != null);
        DialogFragment prompt = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("update");
        waitFor(() -> prompt.getDialog() != null && prompt.getDialog().isShowing());
        return prompt;
    }

    /** The installed app is the manifest's 3.2.0: Settings shows it, and the same release, even forced, asks for no update. */
    @Test
    public void sameReleaseAsksNoUpdate() {
        backend.releaseApp("3.2.0", "2", "Required");
        MainActivity main = MainTabsTest.startMain();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Version 3.2.0", ((TextView) setting.findViewById(R.id.tv_app_version)).getText().toString());
        int[] rounds = {0};
        // The condition turns true on the 51st poll, so this waits a fixed number of rounds. A
        // prompt that never appears gives no event to wait for.
        waitFor(() -> ++rounds[0] > 50); // about a second, in which the backend answers the version check
        assertNull(main.getSupportFragmentManager().findFragmentByTag("update"));
    }

    /** A newer optional release shows the update prompt; "update" opens the Play Store page, the close icon dismisses it. */
    @Test
    public void newerReleaseShowsUpdatePrompt() {
        backend.releaseApp("3.4.0", "1", "Faster pages");
        MainActivity main = MainTabsTest.startMain();
        DialogFragment prompt = updatePrompt(main);
        View dialog = prompt.getDialog().getWindow().getDecorView();
        assertEquals("New version 3.4.0", ((TextView) dialog.findViewById(R.id.tv_update_version_name)).getText().toString());
        assertEquals("Faster pages", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
        // Showing the prompt stores this flag as true in SpUtils.
        assertTrue(SpUtils.get("IS_SHOW_APP_UPDATE_DIALOG", false));

        dialog.findViewById(R.id.tv_update_now).performClick();
        // The click's intent is recorded on the activity's shadow, so it is read from main and not
        // from the application.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        assertEquals("com.android.vending", store.getPackage());

        dialog.findViewById(R.id.iv_update_close).performClick();
        // Dismissing removes the fragment asynchronously, so the test waits for the tag to
        // disappear instead of asserting it at once.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("update") == null);
    }

    /** A forced release hides the close icon and can't be cancelled. */
    @Test
    public void forcedReleaseCannotBeClosed() {
        backend.releaseApp("4.0", "2", "Required");
        DialogFragment prompt = updatePrompt(MainTabsTest.startMain());
        // This reads the dialog itself, which holds the inflated layout, and not the decor view.
        assertEquals(View.GONE, prompt.getDialog().findViewById(R.id.iv_update_close).getVisibility());
        assertFalse(shadowOf(prompt.getDialog()).isCancelable());
    }
}
