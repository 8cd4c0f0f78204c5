/*
 * Tests the help page reached from the Me tab. Its FAQ topics expand into questions and then
 * answers, Contact us starts the form screen, and Restore purchases either re-verifies a purchase
 * stored in the LitePal table or toasts that none is stored. The helpers share the application's
 * queue of started Intents, read through nextStarted, and the server's user info, read through api
 * and coins. The restore test reads the balance before and after, so the credit is measured as a
 * difference.
 */
package com.evvodex.landxs.module.mine;

import static com.evvodex.landxs.module.main.MainTabsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.event.BusManager;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.R;
import com.evvodex.landxs.config.ApiService;
import com.evvodex.landxs.module.main.activity.FeedBackActivity;
import com.evvodex.landxs.module.main.activity.FeedBackContactUsActivity;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.event.JumpEvent;
import com.evvodex.landxs.module.main.fragment.MineFragment;
import com.evvodex.landxs.module.recharge.dto.OrderRetryDto;
import com.evvodex.landxs.net.RetrofitUtil;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The help page (FAQ, restore purchases, contact us). */
public class HelpTest extends AppTestBase {

    /**
     * Builds the app's Retrofit service on each call; the tests block on its Observables with
     * blockingFirst, so each request finishes on the test thread before the next step.
     */
    private static ApiService api() {
        return RetrofitUtil.getInstance().initRetrofit();
    }

    /**
     * Pops the next Intent the application recorded as started, or returns null once the queue is
     * empty; each call consumes one entry, which is why the loops that drain it discard everything
     * started so far.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Looks only at rows the RecyclerView has laid out as children, not at every adapter position,
     * and returns the first row whose collected texts contain the string; a row not yet bound
     * fails with an AssertionError naming the text.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Starts the help page on its own, without passing through the Me tab, for the two restore
     * tests.
     */
    private static FeedBackActivity openHelp() {
        return Robolectric.buildActivity(FeedBackActivity.class).setup().get();
    }

    /**
     * Reads the balance as an int from the user info's remainder string; a remainder that is not a
     * whole number makes parseInt throw NumberFormatException.
     */
    private static int coins() {
        return Integer.parseInt(api().getUserInfo("", "2").blockingFirst().getResult().getRemainder());
    }

    /** The Me tab's Feedback row opens the help page; its FAQ opens a topic, then a question's answer; Contact us opens the form. */
    @Test
    public void helpOpensFromMeAndShowsFaq() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BusManager.getBus().post(new JumpEvent(JumpEvent.TAB_ME));
        // A one-element array lets the waiting lambda hand the found fragment back to the test.
        MineFragment[] mine = new MineFragment[1];
        // Waits until a MineFragment exists and has a view, because the fragment may not be ready
        // when the post returns.
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) {
                    mine[0] = (MineFragment) f;
                }
            }
            return mine[0] != null;
        });
        // Empties the started-Intent queue, so the next Intent read is the one the Feedback row
        // starts and not one left from the main screen's start-up.
        while (nextStarted() != null) {
            // drop what the start-up opened
        }
        rowWith(mine[0].getView().findViewById(R.id.ry_refresh), main.getString(R.string.page_mine_list_feedback)).performClick();
        Intent help = nextStarted();
        assertEquals(FeedBackActivity.class.getName(), help.getComponent().getClassName());

        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class, help).setup().get();
        RecyclerView faq = page.findViewById(R.id.ry_qa_list);
        // Each of the five topic titles must be a row of the list before anything is expanded.
        for (int topic : new int[]{R.string.page_qa_top_up, R.string.page_qa_account, R.string.page_qa_book,
                R.string.page_qa_reward, R.string.page_qa_vip}) {
            assertTrue(texts(faq).contains(page.getString(topic)));
        }
        String question = page.getString(R.string.page_qa_top_up_q_1);
        String answer = page.getString(R.string.page_qa_top_up_a_1);
        // The question must be absent before the tap, so the following wait proves the top-up
        // topic expanded on the click rather than being open already.
        assertFalse(texts(faq).contains(question));
        rowWith(faq, page.getString(R.string.page_qa_top_up)).performClick();
        waitFor(() -> texts(faq).contains(question));
        // The answer is likewise checked absent first, so it is known to appear only after the
        // question's own row is tapped.
        assertFalse(texts(faq).contains(answer));
        rowWith(faq, question).performClick();
        waitFor(() -> texts(faq).contains(answer));

        page.findViewById(R.id.tv_contact_us).performClick();
        assertEquals(FeedBackContactUsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Restore: a stored, acknowledged purchase is verified by the server, credits its coins and leaves the retry list. */
    @Test
    public void restoreVerifiesStoredPurchase() {
        // Creates a real order for coins_099 on the server, so the stored purchase points at an
        // order number the server issued.
        Map<String, String> form = new HashMap<>();
        form.put("product_id", "coins_099");
        String orderNo = api().createOrder(form).blockingFirst().getResult().getOrder_no();
        OrderRetryDto stored = new OrderRetryDto();
        stored.setOrder_no(orderNo);
        // The trade number, order ID, and purchase token all embed the new order number, so each
        // run stores a purchase distinct from earlier runs.
        stored.setTrade_no("GPA.0000-" + orderNo);
        stored.setOriginalJson("{\"orderId\":\"GPA.0000-" + orderNo + "\",\"productId\":\"coins_099\","
                + "\"purchaseToken\":\"token-" + orderNo + "\",\"purchaseState\":0,\"acknowledged\":true}");
        stored.setAcknowledged(true);
        // Saves the record with LitePal; the last assertion expects this table to be empty once
        // the restore succeeds.
        stored.save();
        // Records the balance first, so the check holds whatever the account already had.
        int before = coins();

        FeedBackActivity page = openHelp();
        page.findViewById(R.id.tv_restore).performClick();
        waitFor(() -> page.getString(R.string.page_feedback_restore_success).equals(ShadowToast.getTextOfLatestToast()));
        // The coins_099 purchase must add exactly 100 coins: for example, a balance of 250 before
        // must read 350 after.
        assertEquals(before + 100, coins());
        assertTrue(LitePal.findAll(OrderRetryDto.class).isEmpty());
    }

    /** Restore with no failed purchase stored says there is nothing to restore. */
    @Test
    public void restoreWithNothingStoredToasts() {
        // Needs no OrderRetryDto row stored; the toast is asserted right after the click with no
        // waiting, so it must already be shown when performClick returns.
        FeedBackActivity page = openHelp();
        page.findViewById(R.id.tv_restore).performClick();
        assertEquals(page.getString(R.string.page_feedback_restore_no_order), ShadowToast.getTextOfLatestToast());
    }
}
