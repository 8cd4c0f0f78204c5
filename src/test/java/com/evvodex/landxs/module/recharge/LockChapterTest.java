package com.evvodex.landxs.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.StandInBilling;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodex.landxs.AppTestBase;
import com.evvodex.landxs.config.ApiService;
import com.evvodex.landxs.databinding.ActivityLockChapterBinding;
import com.evvodex.landxs.module.recharge.activity.LockChapterActivity;
import com.evvodex.landxs.module.recharge.dto.CreateOrderType;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.net.RetrofitUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class LockChapterTest extends AppTestBase {

    /** The Intent of the locked chapter 10303 of book 103 (20 coins), as the screen's onCreate reads it. */
    private static LockChapterActivity open(boolean sufficientBalance) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockChapterActivity.class)
                .putExtra("fromType", CreateOrderType.BOOK.getType())
                .putExtra("isSufficientBalance", sufficientBalance)
                .putExtra("contentId", "103")
                .putExtra("contentChapterId", "10303")
                .putExtra("chapterCoin", "20");
        return Robolectric.buildActivity(LockChapterActivity.class, intent).setup().get();
    }

    private static ActivityLockChapterBinding binding(LockChapterActivity screen) {
        return (ActivityLockChapterBinding) screen.mViewBinding;
    }

    private static int serverCoins(ApiService api) {
        return Integer.parseInt(api.getUserInfo("", "").blockingFirst().getResult().getRemainder());
    }

    /** Other version: a guest with enough coins unlocks the chapter from the screen; the server takes the price and opens it. */
    @Test
    public void unlockWithCoinsOpensChapterOnServer() {
        ApiService api = RetrofitUtil.getInstance().initRetrofit();
        // coins by the backend's own rule: read-ad tasks started, completed and claimed (3 x 5 + 10)
        for (String[] task : new String[][]{{"41", "141"}, {"41", "141"}, {"41", "141"}, {"42", "142"}}) {
            api.startAdTask(task[0], task[1]).blockingFirst();
            api.receiveTask(api.finishAdTask(task[0], task[1]).blockingFirst().getResult().getTicket_id()).blockingFirst();
        }
        assertEquals(25, serverCoins(api));

        LockChapterActivity screen = open(true);
        assertEquals("20", binding(screen).tvNeedCoin.getText().toString());
        assertEquals(View.VISIBLE, binding(screen).tvUnlockChapter.getVisibility());
        binding(screen).tvUnlockChapter.performClick();
        waitFor(screen::isFinishing);

        assertEquals(5, serverCoins(api));
        assertEquals(2003, api.unlockChapter("103", "10303").blockingFirst().getCode()); // already open
    }

    /** Too few coins: no unlock button; the price, the balance and the page-2 coin packs billing knows are shown instead. */
    @Test
    public void tooFewCoinsShowsCoinPacks() {
        StandInBilling.putProduct("coins_099", "inapp", "US$0.99");
        StandInBilling.putProduct("coins_499", "inapp", "US$4.99");
        LockChapterActivity screen = open(false);
        assertEquals(View.GONE, binding(screen).tvUnlockChapter.getVisibility());
        assertEquals(View.VISIBLE, binding(screen).rlCoinList.getVisibility());
        assertEquals("20", binding(screen).tvNeedCoin.getText().toString());
        assertEquals("0", binding(screen).tvCoinBalance.getText().toString());

        @SuppressWarnings("unchecked")
        BaseQuickAdapter<RechargeDto, ?> packs = (BaseQuickAdapter<RechargeDto, ?>) binding(screen).rvCoinList.getAdapter();
        waitFor(() -> !packs.getData().isEmpty());
        List<String> ids = new ArrayList<>();
        for (RechargeDto dto : packs.getData()) {
            ids.add(dto.getProduct_id());
        }
        assertEquals("[coins_099, coins_499]", ids.toString());
    }

    /** The server refuses an unlock the balance does not cover; the screen shows its message and stays open. */
    @Test
    public void serverRefusesUnlockWhenCoinsShort() {
        LockChapterActivity screen = open(true);
        binding(screen).tvUnlockChapter.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("insufficient coins: 20 needed, 0 left", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
