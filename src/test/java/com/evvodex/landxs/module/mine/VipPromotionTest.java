/*
 * Tests the VIP offer dialog, which is found by its fragment tag. It must appear on the Me tab
 * after the splash stores the server's offer, and stay away once closed. The main looper is
 * advanced by hand, because the popup appears only after a delay.
 */
package com.evvodex.landxs.module.mine;

import static com.evvodex.landxs.module.main.MainTabsTest.startFromSplash;
import static com.evvodex.landxs.module.main.MainTabsTest.texts;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.dialog.VipPromotionDialog;
import com.evvodex.landxs.module.main.activity.MainActivity;

import org.junit.Test;

import java.time.Duration;

public class VipPromotionTest extends AppTestBase {

    /**
     * Returns null when no fragment has the tag, which is how a closed or never-shown dialog is
     * detected.
     */
    private static VipPromotionDialog vipDialog(MainActivity main) {
        return (VipPromotionDialog) main.getSupportFragmentManager().findFragmentByTag("vipPromotionDialog");
    }

    /**
     * After the splash loads the server's VIP offer, the Me tab shows it to a non-VIP user with its
     * product; once closed, it does not show again within its one-hour wait.
     */
    @Test
    public void meTabShowsVipOfferOnceWithinItsWait() {
        MainActivity main = startFromSplash();
        // Waits until the offer stored in preferences names the vip_week product, so the Me tab
        // has an offer to show.
        waitFor(() -> SpUtils.get("vip_dialog_info", "").contains("vip_week"));
        main.findViewById(R.id.item_mine).performClick();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // Me shows its popup after 500 ms
            return vipDialog(main) != null && texts(vipDialog(main).getView()).contains("Weekly VIP");
        });
        assertTrue(texts(vipDialog(main).getView()).contains("All chapters free for 7 days"));

        vipDialog(main).getDialog().findViewById(R.id.iv_close).performClick();
        // Runs pending main-thread work, so the dialog fragment's removal finishes before the null
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(vipDialog(main));
        // Leaving Me and returning re-enters the tab; idling 1000 ms covers its 500 ms delay, so a
        // null still afterward shows the offer stayed hidden.
        main.findViewById(R.id.item_book_shelf).performClick();
        main.findViewById(R.id.item_mine).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(vipDialog(main));
    }
}
