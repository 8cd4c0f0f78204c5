package com.evvodex.landxs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.StackActivityUtil;
import com.evvodex.landxs.utils.TeenFoldCoinManager;
import com.evvodex.landxs.utils.VipDialogManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Runs the app under Robolectric against the backend stand-in, which listens on the port of the
 * app's server_url setting for the whole test run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The backend stand-in the app talks to. */
    protected static BackendServer backend;

    @Before
    public void startBackend() {
        // Each test is a new process: screens an earlier test left open are gone.
        for (Activity activity : StackActivityUtil.getInstance().getStack()) {
            StackActivityUtil.getInstance().pop(activity);
        }
        // Each test runs on a new device, so the backend sees a new guest.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, UUID.randomUUID().toString());
        SpUtils.put("UUID", ""); // the start-up already derived one from the old device id
        // A new process holds no offers loaded by an earlier start.
        TeenFoldCoinManager.getInstance().cleanTeenFoldCoinList();
        TeenFoldCoinManager.getInstance().cleanTeenFoldCoinReceiveResult();
        VipDialogManager.getInstance().clearVipDialogInfo();
        if (System.getProperty("backend.running") == null) {
            String url = RuntimeEnvironment.getApplication().getString(R.string.server_url);
            backend = BackendServer.start(Uri.parse(url).getPort());
            System.setProperty("backend.running", "true");
        }
    }

    /** Runs the main looper until the condition holds, letting network threads answer meanwhile. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
