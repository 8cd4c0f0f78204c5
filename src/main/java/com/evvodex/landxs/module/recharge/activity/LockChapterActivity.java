/*
 * Shows the locked-chapter sheet. When the user has enough coins, it offers a single coin unlock.
 * When the balance is short, it offers ad unlocking, a subscription offer (VIP or coin pack) and a
 * grid of coin products grouped by payment method. initView reads the chapter, price and balance
 * state from the launching Intent and sets the layout through updateViewState; loadData then fills
 * the offers either from the shared RechargeCache singleton or from a zipped set of recharge list
 * requests. Page info reaching onRechargePageLoaded is priced through a store query on
 * mBillingConsume, and RechargeLoadCallback passes the result to UiUpdateRunnable on the UI
 * thread, which binds the offer card, grid and payment tabs and then rewrites the cache. Ad
 * unlocking goes through a rewarded ad whose reward AdUnlockListener reports, or through browser
 * read-ad tasks reported from onResume, while bus events keep the balance state and ad counters
 * current.
 */
package com.evvodex.landxs.module.recharge.activity;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.dto.BaseDto;
import com.evvodex.common.dto.GoogleSubPeriod;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.observer.AbstractDtoObserver;
import com.evvodex.common.utils.NumFormatUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityLockChapterBinding;
import com.evvodex.landxs.databinding.LayoutLockChapterCoinPackBinding;
import com.evvodex.landxs.databinding.LayoutLockChapterVipBinding;
import com.evvodex.landxs.dialog.H5AdForLockProgressDialog;
import com.evvodex.landxs.dialog.RechargeCoinPackMoreBenefitDialog;
import com.evvodex.landxs.dialog.ReadAdTaskLockChapterDialog;
import com.evvodex.landxs.dialog.ReadAdTaskNoFinishDialog;
import com.evvodex.landxs.module.main.dto.AdLockChapterInfo;
import com.evvodex.landxs.module.main.dto.H5ReadAdLockFinishDto;
import com.evvodex.landxs.module.main.dto.LockChapterH5AndVideoInfo;
import com.evvodex.landxs.module.main.dto.TaskReadAdDto;
import com.evvodex.landxs.module.main.event.AdLockInfoUpdateEvent;
import com.evvodex.landxs.module.main.event.H5ReadAdUnlockChapterSuccessEvent;
import com.evvodex.landxs.module.main.event.RefreshUserInoEvent;
import com.evvodex.landxs.module.reader.help.ReaderConfig;
import com.evvodex.landxs.module.recharge.adapter.RechargeListAdapter;
import com.evvodex.landxs.module.recharge.dto.CreateOrderType;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;
import com.evvodex.landxs.module.recharge.dto.LockChapterDialogType;
import com.evvodex.landxs.module.recharge.dto.PMethodInfo;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.module.recharge.dto.RechargeMarket;
import com.evvodex.landxs.module.recharge.dto.RechargePageInfo;
import com.evvodex.landxs.module.recharge.dto.UserVipInfo;
import com.evvodex.landxs.module.recharge.event.RechargeDialogRechargeVipSuccess;
import com.evvodex.landxs.module.recharge.event.SetBillingUnActiveEvent;
import com.evvodex.landxs.module.recharge.prensenter.AdUnlockResultObserver;
import com.evvodex.landxs.module.recharge.prensenter.ReadAdTaskResultObserver;
import com.evvodex.landxs.module.recharge.prensenter.RechargeListObserver;
import com.evvodex.landxs.module.recharge.prensenter.RechargeListZipper;
import com.evvodex.landxs.module.recharge.prensenter.RechargePresenter;
import com.evvodex.landxs.module.recharge.prensenter.StartReadAdTaskObserver;
import com.evvodex.landxs.module.recharge.util.RechargeCache;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.LockChapterDialogManager;
import com.evvodex.landxs.utils.PayMethodManager;
import com.evvodex.landxs.utils.ShareUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.UnlockReportObserver;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.ads.AdLockInfoObserver;
import com.evvodex.landxs.utils.ads.AdLockInfoZipper;
import com.evvodex.landxs.utils.ads.AdManager;
import com.evvodex.landxs.utils.ads.AdUnlockManager;
import com.evvodex.landxs.utils.ads.AdUserRewardedListener;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;
import com.evvodex.landxs.module.recharge.billing.BaseBillingClient;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.android.billingclient.api.Purchase;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.github.easyview.EasyImageView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Inherits formType, mContentId, mContentChapterId, mReadFm, mViewBinding, mPresenter and
 * mBillingConsume from its base class. formType selects both the unlock endpoint and the numeric
 * code sent with ad unlock reports.
 */
public class LockChapterActivity extends BaseRechargeActivity {
    /**
     * Type of the selected payment tab. bindPaymentMethods resets it to the first method and each
     * tab click changes it; it is also the key used to read that method's product list from
     * RechargeCache.
     */
    public int payType;
    /**
     * Read-ad tasks handed in through setTaskList. startReadAdTask only ever starts the first
     * entry, while the H5 progress dialog receives the whole list.
     */
    public List<TaskReadAdDto> taskReadAdList;
    /**
     * Task most recently picked by startReadAdTask; onResume reports this one, not the task passed
     * to onTaskClick.
     */
    public TaskReadAdDto currentTask;
    /**
     * Three-column grid of coin products; a tap passes the product at that position to buy.
     */
    public RechargeListAdapter chapterAdapter;
    /**
     * Balance state passed in at launch. loadData loads no offers at all when it is true, and the
     * RefreshUserInoEvent handler compares a fresh balance check against it.
     */
    public boolean sufficientBalance;

    /**
     * Chapter price kept as text; it is parsed with NumFormatUtils.formatToDouble whenever it is
     * compared with the user's coin balance.
     */
    public String chapterCoin;
    /**
     * Price before discount, displayed struck through only when discount is positive and this text
     * is neither empty nor "0".
     */
    public String originalCoin;
    public float discount = 0;
    /**
     * When true, the free coins link stays hidden even where the dialog type allows ad unlocking.
     */
    public boolean h5AdAllComplete = false;
    /**
     * Set just before a read-ad task opens in the browser; onResume clears it and sends one
     * report, so each opened task is reported once.
     */
    public boolean pendingAdCheck = false;
    /**
     * When true, onDestroy fetches user info and passes the closing balance state to
     * UnlockReportObserver.
     */
    public boolean needReportOnDestroy = false;

    /**
     * Ad unlock quota from AdUnlockManager. Null hides the ad button and makes onUnlockClicked do
     * nothing; marketing type 2 selects the rewarded ad path, and any other type selects read-ad
     * tasks.
     */
    public AdLockChapterInfo adUnlockInfo;
    /**
     * These three flags choose the offers. updateViewState derives all three from css_type: 1
     * gives ad and VIP, 2 gives ad and coin pack, 3 gives coin pack and VIP, and any other value
     * shows none. The defaults here match css_type 1.
     */
    public boolean showAdUnlock = true;
    public boolean showCoinPack = false;
    public boolean showVip = true;

    /**
     * Kept so onDestroy can remove this same listener instance from AdManager.
     */
    public AdUnlockListener adListener;

    /**
     * Reports the chapter unlock through the rewarded ad callback
     */
    public static final class AdUnlockListener implements AdUserRewardedListener {
        /**
         * A weak reference, so a reward callback arriving after the sheet is gone neither keeps
         * the activity alive nor touches it.
         */
        public WeakReference<LockChapterActivity> activityRef;

        /**
         * Runs when the rewarded ad grants its reward. It maps the host's formType to a report
         * code (BOOK 1, AUDIO 4, VIDEO 5, anything else 0) and reports the unlock with "0" task
         * ids, mode 2 and task type 0, because a rewarded ad has no read task behind it. The
         * answer goes to AdUnlockResultObserver on the main thread.
         */
        @Override
        public final void onUserRewarded() {
            // Returns early when the activity has already been collected.
            if (activityRef.get() == null) {
                return;
            }

            LockChapterActivity host = activityRef.get();
            int currentFromType = host.formType;
            String contentId = host.mContentId;
            String contentChapterId = host.mContentChapterId;

            // Without both a content id and a chapter id there is nothing to unlock, so the reward
            // is not reported.
            if (TextUtils.isEmpty(contentId) || TextUtils.isEmpty(contentChapterId)) {
                return;
            }

            // Stays 0 for NORMAL or any other type; for example, an AUDIO host reports 4.
            int reportFromType = 0;
            if (currentFromType == CreateOrderType.BOOK.getType()) {
                reportFromType = 1;
            } else if (currentFromType == CreateOrderType.AUDIO.getType()) {
                reportFromType = 4;
            } else if (currentFromType == CreateOrderType.VIDEO.getType()) {
                reportFromType = 5;
            }

            // Binding to the presenter's lifecycle disposes the request when the host's lifecycle
            // ends, so AdUnlockResultObserver does not run on a dead screen.
            RechargePresenter presenter = (RechargePresenter) host.mPresenter;
            RetrofitUtil.getInstance().initRetrofit()
                    .reportAdUnlock("0", "0", 2, reportFromType, contentId, contentChapterId, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(presenter.mLifecycleProvider.bindToLifecycle())
                    .subscribe(new AdUnlockResultObserver(presenter));
        }
    }

    /**
     * Initialize Views
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        // The base class runs its own setup first; mViewBinding must exist before any of the casts
        // below.
        super.initView(savedInstanceState);

        // AdManager is given a listener that holds only a weak reference to this activity;
        // onDestroy removes it again.
        adListener = new AdUnlockListener();
        adListener.activityRef = new WeakReference<>(this);
        AdManager.createRewardedAd(adListener);

        // Coin list
        chapterAdapter = new RechargeListAdapter();
        ((ActivityLockChapterBinding) mViewBinding).rvCoinList.setLayoutManager(new GridLayoutManager(mContext, 3));
        ((ActivityLockChapterBinding) mViewBinding).rvCoinList.setAdapter(chapterAdapter);

        // Each grid tap buys the product at that position directly.
        chapterAdapter.setOnItemClickListener((a, v, position) -> buy(chapterAdapter.getItem(position)));
        pageType = 2;

        // Missing extras fall back to the NORMAL type, an insufficient balance, no discount and
        // incomplete H5 ads; the two price texts and ids stay null when not passed.
        if (getIntent() != null) {
            this.formType = getIntent().getIntExtra("fromType", CreateOrderType.NORMAL.getType());
            this.sufficientBalance = getIntent().getBooleanExtra("isSufficientBalance", false);
            this.mContentId = getIntent().getStringExtra("contentId");
            this.mContentChapterId = getIntent().getStringExtra("contentChapterId");

            this.discount = getIntent().getFloatExtra("discount", 0);
            this.chapterCoin = getIntent().getStringExtra("chapterCoin");
            this.originalCoin = getIntent().getStringExtra("originalCoin");
            this.h5AdAllComplete = getIntent().getBooleanExtra("h5AdAllComplete", false);
        }
        // Sets the layout from the launch balance before loadData, so the right buttons show
        // before any network answer.
        updateViewState(sufficientBalance);

        // Auto lock
        boolean autoLock = ReaderConfig.getInstance().isAutoLock();
        ((ActivityLockChapterBinding) mViewBinding).llAutoLock.setTag(autoLock);
        ((ActivityLockChapterBinding) mViewBinding).ivLock.setImageResource(autoLock ? R.mipmap.ic_item_selected : R.mipmap.ic_lock_view_unselect);
        ((ActivityLockChapterBinding) mViewBinding).llAutoLock.findViewById(R.id.ll_auto_lock).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Reads the old state, shows the icon for the opposite state, then stores the
                // flipped value in both the tag and ReaderConfig; for example, true becomes false
                // with the unselected icon.
                boolean status = (boolean) v.getTag();
                if (status) {
                    ((ActivityLockChapterBinding) mViewBinding).ivLock.setImageResource(R.mipmap.ic_lock_view_unselect);
                } else {
                    ((ActivityLockChapterBinding) mViewBinding).ivLock.setImageResource(R.mipmap.ic_item_selected);
                }
                status = !status;
                v.setTag(status);
                ReaderConfig.getInstance().setAutoLock(status);
            }
        });

        // Click listener
        ((ActivityLockChapterBinding) mViewBinding).tvUnlockChapter.setOnClickListener(v -> unlockChapter());
        ((ActivityLockChapterBinding) mViewBinding).tvGetFreeCoins.setOnClickListener(v -> IntentUtils.intoTaskActivity(mContext));
        ((ActivityLockChapterBinding) mViewBinding).ivClose.setOnClickListener(v -> finish());
        ((ActivityLockChapterBinding) mViewBinding).vEmptyBg.setOnClickListener(v -> finish());
        ((ActivityLockChapterBinding) mViewBinding).llUnlockChapterByAds.setOnClickListener(v -> onUnlockClicked(this));
        ((ActivityLockChapterBinding) mViewBinding).flIntoRechargeDialog.setOnClickListener(v -> IntentUtils.intoRechargeActivity(mContext, 0));
        ((ActivityLockChapterBinding) mViewBinding).viewVip.clVip.setOnClickListener(v -> buy(RechargeCache.Holder.INSTANCE.coinPack));
        ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.clCoinPack.setOnClickListener(v -> buy(RechargeCache.Holder.INSTANCE.coinPack));
        ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.ivCoinPackTips.setOnClickListener(v -> showCoinPackBenefits());
    }

    /**
     * Builds the binding by hand. It inflates the layout, looks up every required child, and
     * throws a NullPointerException naming the first id it cannot find. The labeled blocks act as
     * early exits: id, coinPackId and vipId always hold the last id tried, so the throw after each
     * block can report that resource's name.
     */
    @Override
    public final ViewBinding initViewBinding() {
        // Inflated without a parent; the return casts the root to RelativeLayout, so the layout's
        // root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_lock_chapter, null, false);
        int id;
        // Every break out of this block ends at the final throw, which names the id left in id.
        missingId:
        {
            id = R.id.cl_bottom_group;
            ConstraintLayout clBottomGroup = ViewBindings.findChildViewById(view, id);
            if (clBottomGroup == null) break missingId;
            id = R.id.fl_into_recharge_dialog;
            FrameLayout flIntoRechargeDialog = ViewBindings.findChildViewById(view, id);
            if (flIntoRechargeDialog == null) break missingId;
            id = R.id.fl_vip;
            LinearLayout flVip = ViewBindings.findChildViewById(view, id);
            if (flVip == null) break missingId;
            id = R.id.iv_bottom_1_icon;
            ImageView ivBottom1Icon = ViewBindings.findChildViewById(view, id);
            if (ivBottom1Icon == null) break missingId;
            id = R.id.iv_bottom_1_off;
            // Some views are checked only for presence and are not passed to the binding, so the
            // layout must still contain them.
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_bottom_2_icon;
            ImageView ivBottom2Icon = ViewBindings.findChildViewById(view, id);
            if (ivBottom2Icon == null) break missingId;
            id = R.id.iv_bottom_2_off;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_bottom_3_icon;
            ImageView ivBottom3Icon = ViewBindings.findChildViewById(view, id);
            if (ivBottom3Icon == null) break missingId;
            id = R.id.iv_bottom_3_off;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose == null) break missingId;
            id = R.id.iv_coin_balance;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(view, id);
            if (ivLock == null) break missingId;
            id = R.id.iv_need_coin;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.ll_auto_lock;
            LinearLayout llAutoLock = ViewBindings.findChildViewById(view, id);
            if (llAutoLock == null) break missingId;
            id = R.id.ll_bottom_1_tip_max;
            ConstraintLayout llBottom1TipMax = ViewBindings.findChildViewById(view, id);
            if (llBottom1TipMax == null) break missingId;
            id = R.id.ll_bottom_1_tip_normal;
            ConstraintLayout llBottom1TipNormal = ViewBindings.findChildViewById(view, id);
            if (llBottom1TipNormal == null) break missingId;
            id = R.id.ll_bottom_2_tip_max;
            ConstraintLayout llBottom2TipMax = ViewBindings.findChildViewById(view, id);
            if (llBottom2TipMax == null) break missingId;
            id = R.id.ll_bottom_2_tip_normal;
            ConstraintLayout llBottom2TipNormal = ViewBindings.findChildViewById(view, id);
            if (llBottom2TipNormal == null) break missingId;
            id = R.id.ll_bottom_3_tip_max;
            ConstraintLayout llBottom3TipMax = ViewBindings.findChildViewById(view, id);
            if (llBottom3TipMax == null) break missingId;
            id = R.id.ll_bottom_3_tip_normal;
            ConstraintLayout llBottom3TipNormal = ViewBindings.findChildViewById(view, id);
            if (llBottom3TipNormal == null) break missingId;
            id = R.id.ll_content;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.ll_unlock_chapter_by_ads;
            LinearLayout llUnlockChapterByAds = ViewBindings.findChildViewById(view, id);
            if (llUnlockChapterByAds == null) break missingId;
            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(view, id);
            if (pbLoading == null) break missingId;
            id = R.id.rl_bottom_1;
            RelativeLayout rlBottom1 = ViewBindings.findChildViewById(view, id);
            if (rlBottom1 == null) break missingId;
            id = R.id.rl_bottom_2;
            RelativeLayout rlBottom2 = ViewBindings.findChildViewById(view, id);
            if (rlBottom2 == null) break missingId;
            id = R.id.rl_bottom_3;
            RelativeLayout rlBottom3 = ViewBindings.findChildViewById(view, id);
            if (rlBottom3 == null) break missingId;
            id = R.id.rl_coin_list;
            RelativeLayout rlCoinList = ViewBindings.findChildViewById(view, id);
            if (rlCoinList == null) break missingId;
            id = R.id.rv_coin_list;
            RecyclerView rvCoinList = ViewBindings.findChildViewById(view, id);
            if (rvCoinList == null) break missingId;
            id = R.id.tv_bottom_1_tip_max;
            TextViewCustomFont tvBottom1TipMax = ViewBindings.findChildViewById(view, id);
            if (tvBottom1TipMax == null) break missingId;
            id = R.id.tv_bottom_1_tip_normal;
            TextViewCustomFont tvBottom1TipNormal = ViewBindings.findChildViewById(view, id);
            if (tvBottom1TipNormal == null) break missingId;
            id = R.id.tv_bottom_2_tip_max;
            TextViewCustomFont tvBottom2TipMax = ViewBindings.findChildViewById(view, id);
            if (tvBottom2TipMax == null) break missingId;
            id = R.id.tv_bottom_2_tip_normal;
            TextViewCustomFont tvBottom2TipNormal = ViewBindings.findChildViewById(view, id);
            if (tvBottom2TipNormal == null) break missingId;
            id = R.id.tv_bottom_3_tip_max;
            TextViewCustomFont tvBottom3TipMax = ViewBindings.findChildViewById(view, id);
            if (tvBottom3TipMax == null) break missingId;
            id = R.id.tv_bottom_3_tip_normal;
            TextViewCustomFont tvBottom3TipNormal = ViewBindings.findChildViewById(view, id);
            if (tvBottom3TipNormal == null) break missingId;
            id = R.id.tv_coin_balance;
            TextView tvCoinBalance = ViewBindings.findChildViewById(view, id);
            if (tvCoinBalance == null) break missingId;
            id = R.id.tv_coin_balance_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_get_free_coins;
            TextView tvGetFreeCoins = ViewBindings.findChildViewById(view, id);
            if (tvGetFreeCoins == null) break missingId;
            id = R.id.tv_need_coin;
            TextView tvNeedCoin = ViewBindings.findChildViewById(view, id);
            if (tvNeedCoin == null) break missingId;
            id = R.id.tv_need_coin_title;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.tv_original_coin;
            TextView tvOriginalCoin = ViewBindings.findChildViewById(view, id);
            if (tvOriginalCoin == null) break missingId;
            id = R.id.tv_unlock_chapter;
            TextViewCustomFont tvUnlockChapter = ViewBindings.findChildViewById(view, id);
            if (tvUnlockChapter == null) break missingId;
            id = R.id.tv_unlock_chapter_by_ads;
            TextView tvUnlockChapterByAds = ViewBindings.findChildViewById(view, id);
            if (tvUnlockChapterByAds == null) break missingId;
            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(view, id);
            if (vDivider == null) break missingId;
            id = R.id.v_empty_bg;
            View vEmptyBg = ViewBindings.findChildViewById(view, id);
            if (vEmptyBg == null) break missingId;
            id = R.id.view_coin_pack;
            View viewCoinPack = ViewBindings.findChildViewById(view, id);
            if (viewCoinPack == null) break missingId;

            // Included coin pack layout
            ConstraintLayout clCoinPack = (ConstraintLayout) viewCoinPack;
            int coinPackId;
            // Failures inside the coin pack layout break to the throw that resolves coinPackId
            // against viewCoinPack's resources.
            missingCoinPackId:
            {
                coinPackId = R.id.iv_coin_pack_tips;
                ImageView ivCoinPackTips = ViewBindings.findChildViewById(viewCoinPack, coinPackId);
                if (ivCoinPackTips == null) break missingCoinPackId;
                coinPackId = R.id.iv_daily_coin;
                if ((ImageView) ViewBindings.findChildViewById(viewCoinPack, coinPackId) == null) break missingCoinPackId;
                coinPackId = R.id.iv_instantly_coin;
                if ((ImageView) ViewBindings.findChildViewById(viewCoinPack, coinPackId) == null) break missingCoinPackId;
                coinPackId = R.id.iv_lock_chapter_coin_pack_texture_left;
                EasyImageView ivTextureLeft = ViewBindings.findChildViewById(viewCoinPack, coinPackId);
                if (ivTextureLeft == null) break missingCoinPackId;
                coinPackId = R.id.iv_lock_chapter_coin_pack_texture_right;
                ImageView ivTextureRight = ViewBindings.findChildViewById(viewCoinPack, coinPackId);
                if (ivTextureRight == null) break missingCoinPackId;
                coinPackId = R.id.lock_chapter_coin_pack_bg;
                View coinPackBg = ViewBindings.findChildViewById(viewCoinPack, coinPackId);
                if (coinPackBg == null) break missingCoinPackId;
                coinPackId = R.id.tv_add;
                TextView tvAdd = ViewBindings.findChildViewById(viewCoinPack, coinPackId);
                if (tvAdd == null) break missingCoinPackId;
                coinPackId = R.id.tv_coin_pack_auto_cancel;
                TextViewCustomFont tvCoinPackAutoCancel = ViewBindings.findChildViewById(viewCoinPack, coinPackId);
                if (tvCoinPackAutoCancel == null) break missingCoinPackId;
                coinPackId = R.id.tv_coin_pack_daily_desc;
                TextViewCustomFont tvCoinPackDailyDesc = ViewBindings.findChildViewById(viewCoinPack, coinPackId);
                if (tvCoinPackDailyDesc == null) break missingCoinPackId;
                coinPackId = R.id.tv_coin_pack_price;
                TextViewCustomFont tvCoinPackPrice = ViewBindings.findChildViewById(viewCoinPack, coinPackId);
                if (tvCoinPackPrice == null) break missingCoinPackId;
                coinPackId = R.id.tv_daily_all_coin;
                TextViewCustomFont tvDailyAllCoin = ViewBindings.findChildViewById(viewCoinPack, coinPackId);
                if (tvDailyAllCoin == null) break missingCoinPackId;
                coinPackId = R.id.tv_good_time_type;
                TextViewCustomFont tvGoodTimeType = ViewBindings.findChildViewById(viewCoinPack, coinPackId);
                if (tvGoodTimeType == null) break missingCoinPackId;
                coinPackId = R.id.tv_instantly_coin;
                TextViewCustomFont tvInstantlyCoin = ViewBindings.findChildViewById(viewCoinPack, coinPackId);
                if (tvInstantlyCoin == null) break missingCoinPackId;
                coinPackId = R.id.tv_lock_chapter_coin_pack_tips;
                TextViewCustomFont tvCoinPackTips = ViewBindings.findChildViewById(viewCoinPack, coinPackId);
                if (tvCoinPackTips == null) break missingCoinPackId;
                // The coin pack sub-binding is complete here; view_vip is looked up only
                // afterwards, so a missing coin pack child is reported before a missing view_vip.
                LayoutLockChapterCoinPackBinding coinPackBinding = new LayoutLockChapterCoinPackBinding(clCoinPack, clCoinPack,
                        ivCoinPackTips, ivTextureLeft, ivTextureRight, coinPackBg, tvAdd, tvCoinPackAutoCancel,
                        tvCoinPackDailyDesc, tvCoinPackPrice, tvDailyAllCoin, tvGoodTimeType, tvInstantlyCoin,
                        tvCoinPackTips);

                // A missing view_vip breaks out of the outermost block and is reported through id,
                // not coinPackId.
                id = R.id.view_vip;
                View viewVip = ViewBindings.findChildViewById(view, id);
                if (viewVip == null) break missingId;

                // Included VIP layout
                ConstraintLayout clVip = (ConstraintLayout) viewVip;
                int vipId;
                missingVipId:
                {
                    vipId = R.id.iv_lock_chapter_vip_bg;
                    if ((EasyImageView) ViewBindings.findChildViewById(viewVip, vipId) == null) break missingVipId;
                    vipId = R.id.iv_lock_chapter_vip_icon;
                    if ((ImageView) ViewBindings.findChildViewById(viewVip, vipId) == null) break missingVipId;
                    vipId = R.id.tv_lock_chapter_vip_tips;
                    TextViewCustomFont tvVipTips = ViewBindings.findChildViewById(viewVip, vipId);
                    if (tvVipTips == null) break missingVipId;
                    vipId = R.id.tv_lock_chapter_vip_title;
                    TextView tvVipTitle = ViewBindings.findChildViewById(viewVip, vipId);
                    if (tvVipTitle == null) break missingVipId;
                    vipId = R.id.tv_vip_auto_cancel;
                    TextView tvVipAutoCancel = ViewBindings.findChildViewById(viewVip, vipId);
                    if (tvVipAutoCancel == null) break missingVipId;
                    vipId = R.id.tv_vip_days;
                    TextView tvVipDays = ViewBindings.findChildViewById(viewVip, vipId);
                    if (tvVipDays == null) break missingVipId;
                    vipId = R.id.tv_vip_price;
                    TextView tvVipPrice = ViewBindings.findChildViewById(viewVip, vipId);
                    if (tvVipPrice == null) break missingVipId;
                    // The VIP background and icon are only checked for presence; the VIP
                    // sub-binding receives the five text views.
                    LayoutLockChapterVipBinding vipBinding = new LayoutLockChapterVipBinding(clVip, clVip, tvVipTips,
                            tvVipTitle, tvVipAutoCancel, tvVipDays, tvVipPrice);
                    // Every lookup has succeeded, so this is the only path that returns a binding.
                    return new ActivityLockChapterBinding((RelativeLayout) view, clBottomGroup, flIntoRechargeDialog,
                            flVip, ivBottom1Icon, ivBottom2Icon, ivBottom3Icon, ivClose, ivLock, llAutoLock,
                            llBottom1TipMax, llBottom1TipNormal, llBottom2TipMax, llBottom2TipNormal, llBottom3TipMax,
                            llBottom3TipNormal, llUnlockChapterByAds, pbLoading, rlBottom1, rlBottom2, rlBottom3,
                            rlCoinList, rvCoinList, tvBottom1TipMax, tvBottom1TipNormal, tvBottom2TipMax,
                            tvBottom2TipNormal, tvBottom3TipMax, tvBottom3TipNormal, tvCoinBalance, tvGetFreeCoins,
                            tvNeedCoin, tvOriginalCoin, tvUnlockChapter, tvUnlockChapterByAds, vDivider, vEmptyBg,
                            coinPackBinding, vipBinding);
                }
                // Reached only when a child of the VIP include is missing.
                String resourceName = viewVip.getResources().getResourceName(vipId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Reached only when a child of the coin pack include is missing.
            String resourceName = viewCoinPack.getResources().getResourceName(coinPackId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached when a direct child of the sheet, or view_vip itself, is missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Unlock button click handler
    public static void onUnlockClicked(LockChapterActivity activity) {
        // Checking if the ad is not null
        if (activity.adUnlockInfo != null) {
            // MAX ads
            if (activity.adUnlockInfo.getMarketingType() == 2) {
                // Checking if the selected ad is available
                MaxRewardedAd appLovin = AdManager.rewardedAd;
                // A rewarded ad is used only when one exists and isReady; showAd eventually calls
                // AdUnlockListener.onUserRewarded.
                if (appLovin != null && appLovin.isReady()) {
                    // Initiate AppLovin ad
                    appLovin.showAd(activity);
                } else {
                    // Fall back to the H5 read ad tasks
                    AdLockChapterInfo reserveInfo = null;
                    // The H5 fallback applies only when that info exists, its read status is on,
                    // and the used unlock count is below the allowed count; for example, 2 used of
                    // 3 allowed qualifies, while 3 of 3 does not.
                    if (AdUnlockManager.h5AndVideoInfo != null && AdUnlockManager.h5AndVideoInfo.getH5ReadAdLockChapterInfo() != null && AdUnlockManager.h5AndVideoInfo.getH5ReadAdLockChapterInfo().getReadStatus() && AdUnlockManager.h5AndVideoInfo.getH5ReadAdLockChapterInfo().getUseAllowUnlockNum() < AdUnlockManager.h5AndVideoInfo.getH5ReadAdLockChapterInfo().getAllowUnlockNum()) {
                        reserveInfo = AdUnlockManager.h5AndVideoInfo.getH5ReadAdLockChapterInfo();
                    }
                    // With no fallback available, the user sees the not-ready toast.
                    if (reserveInfo == null) {
                        ToastUtils.show(activity.mContext, activity.getString(R.string.toast_video_ad_no_ready));
                    } else {
                        // Even with a fallback, the progress dialog needs loaded tasks; an empty
                        // or absent list also shows the not-ready toast.
                        if (activity.taskReadAdList != null && !activity.taskReadAdList.isEmpty()) {
                            // Uses the same formType mapping as the ad reports: BOOK 1, AUDIO 4,
                            // VIDEO 5, otherwise 0.
                            int unlockType = 0;
                            if (activity.formType == CreateOrderType.BOOK.getType()) {
                                unlockType = 1;
                            } else if (activity.formType == CreateOrderType.AUDIO.getType()) {
                                unlockType = 4;
                            } else if (activity.formType == CreateOrderType.VIDEO.getType()) {
                                unlockType = 5;
                            }
                            // The dialog receives the whole task list, the finished and needed
                            // task counts from the fallback info, the unlock type and both content
                            // ids.
                            H5AdForLockProgressDialog dialog = new H5AdForLockProgressDialog();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("readAdDtos", (Serializable) activity.taskReadAdList);
                            bundle.putInt("finishAdCount", reserveInfo.getUseReadTaskNum());
                            bundle.putInt("needAdCount", reserveInfo.getReadTaskNum());
                            bundle.putInt("unlockType", unlockType);
                            bundle.putString("unlockId", activity.mContentId);
                            bundle.putString("sectionId", activity.mContentChapterId);
                            dialog.setArguments(bundle);
                            dialog.show(activity.getSupportFragmentManager(), "H5AdForLockProgressDialog");
                            // The dialog's action starts the first read-ad task.
                            dialog.listener = activity::startReadAdTask;
                        } else {
                            ToastUtils.show(activity.mContext, activity.getString(R.string.toast_video_ad_no_ready));
                        }
                    }
                }
            } else {
                // Read ad task
                activity.startReadAdTask();
            }
        }
    }

    /**
     * Starts the first read ad task
     */
    public final void startReadAdTask() {
        // Returns silently when no tasks have been set yet or the list is empty.
        if (taskReadAdList == null || taskReadAdList.isEmpty()) {
            return;
        }

        // Only the first task is started; currentTask keeps it for the onResume report.
        currentTask = taskReadAdList.get(0);
        RechargePresenter presenter = (RechargePresenter) mPresenter;
        // A task without an id is not started, although currentTask now points at it.
        if (currentTask != null && !TextUtils.isEmpty(currentTask.getTask_id())) {
            // Starting the task server-side hands the result and the task to
            // StartReadAdTaskObserver, bound to the presenter's lifecycle.
            RetrofitUtil.getInstance().initRetrofit()
                    .startAdTask(currentTask.getTask_id(), currentTask.getTask_info_id())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(presenter.mLifecycleProvider.bindToLifecycle())
                    .subscribe(new StartReadAdTaskObserver(presenter, currentTask));
        }
    }

    /**
     * Switches between the two layouts. With enough coins, only the coin unlock button shows;
     * otherwise the ad, VIP and coin pack parts appear as css_type dictates. The needed price, the
     * struck original price and the balance are refreshed in both cases.
     */
    public final void updateViewState(boolean isSufficientBalance) {
        // Clears any loading indicator left by an earlier request, such as unlockChapter's.
        dismissLoading();

        if (isSufficientBalance) {
            ((ActivityLockChapterBinding) mViewBinding).tvUnlockChapter.setVisibility(View.VISIBLE);
            ((ActivityLockChapterBinding) mViewBinding).llUnlockChapterByAds.setVisibility(View.GONE);
            ((ActivityLockChapterBinding) mViewBinding).tvGetFreeCoins.setVisibility(View.GONE);
            ((ActivityLockChapterBinding) mViewBinding).rlCoinList.setVisibility(View.GONE);
            ((ActivityLockChapterBinding) mViewBinding).clBottomGroup.setVisibility(View.GONE);
            ((ActivityLockChapterBinding) mViewBinding).flVip.setVisibility(View.GONE);
            ((ActivityLockChapterBinding) mViewBinding).flIntoRechargeDialog.setVisibility(View.GONE);
        } else {
            ((ActivityLockChapterBinding) mViewBinding).flIntoRechargeDialog.setVisibility(View.VISIBLE);
            // Without a dialog type from LockChapterDialogManager, css_type stays 1, which means
            // ad plus VIP.
            int css_type = 1;
            LockChapterDialogType type = LockChapterDialogManager.Holder.INSTANCE.dialogType;
            if (type != null) {
                css_type = type.css_type;
            }
            // All three flags are rewritten here; bindCoinPack, bindPaymentMethods, loadData and
            // UiUpdateRunnable read them later.
            showAdUnlock = css_type == 1 || css_type == 2;
            showCoinPack = css_type == 2 || css_type == 3;
            showVip = css_type == 1 || css_type == 3;
            ((ActivityLockChapterBinding) mViewBinding).tvUnlockChapter.setVisibility(View.GONE);
            ((ActivityLockChapterBinding) mViewBinding).tvGetFreeCoins.setVisibility((!h5AdAllComplete && showAdUnlock) ? View.VISIBLE : View.GONE);
            // Ad unlocking is further limited by the content type and by whether a quota exists.
            if (showAdUnlock) {
                // formType 3 never offers ad unlock, whatever css_type says.
                if (formType == 3) {
                    ((ActivityLockChapterBinding) mViewBinding).llUnlockChapterByAds.setVisibility(View.GONE);
                } else {
                    // The quota is read fresh on each call. Null hides the ad button; otherwise
                    // the label shows used against needed tasks, for example 1 of 3.
                    adUnlockInfo = AdUnlockManager.getAdLockChapterInfo();
                    ((ActivityLockChapterBinding) mViewBinding).llUnlockChapterByAds.setVisibility(adUnlockInfo == null ? View.GONE : View.VISIBLE);
                    if (adUnlockInfo != null) {
                        ((ActivityLockChapterBinding) mViewBinding).tvUnlockChapterByAds.setText(String.format(getString(R.string.page_lock_chapter_unlock_by_ads), adUnlockInfo.getUseReadTaskNum(), adUnlockInfo.getReadTaskNum()));
                    }
                }
            } else {
                ((ActivityLockChapterBinding) mViewBinding).llUnlockChapterByAds.setVisibility(View.GONE);
            }
            ((ActivityLockChapterBinding) mViewBinding).rlCoinList.setVisibility((showVip || showCoinPack) ? View.VISIBLE : View.GONE);
            ((ActivityLockChapterBinding) mViewBinding).flVip.setVisibility(showCoinPack ? View.VISIBLE : View.GONE);
            ((ActivityLockChapterBinding) mViewBinding).rvCoinList.setVisibility(showVip ? View.VISIBLE : View.GONE);
            ((ActivityLockChapterBinding) mViewBinding).clBottomGroup.setVisibility((PayMethodManager.Holder.INSTANCE.hasPayMethods() && showVip) ? View.INVISIBLE : View.GONE);
        }

        ((ActivityLockChapterBinding) mViewBinding).tvNeedCoin.setText(String.valueOf(chapterCoin));
        // The original price shows only when the discount is positive and the original text is
        // neither empty nor "0"; for example, a discount of 0.8 with originalCoin "50" shows 50
        // struck through.
        if (discount <= 0 || TextUtils.isEmpty(originalCoin) || "0".equals(originalCoin)) {
            ((ActivityLockChapterBinding) mViewBinding).tvOriginalCoin.setVisibility(View.GONE);
        } else {
            ((ActivityLockChapterBinding) mViewBinding).tvOriginalCoin.setVisibility(View.VISIBLE);
            ((ActivityLockChapterBinding) mViewBinding).tvOriginalCoin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ((ActivityLockChapterBinding) mViewBinding).tvOriginalCoin.setText(String.valueOf(originalCoin));
        }
        ((ActivityLockChapterBinding) mViewBinding).tvCoinBalance.setText(String.valueOf(UserUtils.getUserCoin()));
    }

    /**
     * Binding payment information
     */
    public final void bindPaymentMethods() {
        // Also called from async callbacks, so it stops once the activity is finishing or
        // destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // Any exception ends binding early without reaching the caller, and views already changed
        // keep their state; for example, an empty method list fails at get(0) after clBottomGroup
        // has been made visible.
        try {
            // Payment tabs appear only while VIP products are shown and hasPayMethods reports
            // methods.
            if (!showVip || !PayMethodManager.Holder.INSTANCE.hasPayMethods()) {
                ((ActivityLockChapterBinding) mViewBinding).clBottomGroup.setVisibility(View.GONE);
                return;
            }

            ((ActivityLockChapterBinding) mViewBinding).clBottomGroup.setVisibility(View.VISIBLE);

            // Gets first, second, and third
            PMethodInfo.ListBean firstPayMethod = PayMethodManager.Holder.INSTANCE.payMethodInfo.getList().get(0);
            // At most three methods get tabs, and extra entries are ignored; a missing second or
            // third method is null and its tab is hidden.
            PMethodInfo.ListBean secondPayMethod = PayMethodManager.Holder.INSTANCE.payMethodInfo.getList().size() >= 2 ? PayMethodManager.Holder.INSTANCE.payMethodInfo.getList().get(1) : null;
            PMethodInfo.ListBean thirdPayMethod = PayMethodManager.Holder.INSTANCE.payMethodInfo.getList().size() >= 3 ? PayMethodManager.Holder.INSTANCE.payMethodInfo.getList().get(2) : null;

            // Payment method
            payType = firstPayMethod.getType();

            // First
            ((ActivityLockChapterBinding) mViewBinding).rlBottom1.setSelected(true);
            // Every rebind selects the first tab and sets payType to match it.
            GlideUtils.loadImg(firstPayMethod.getImage(), ((ActivityLockChapterBinding) mViewBinding).ivBottom1Icon);
            // A bonus badge shows only when getMore is above 0. isMax then picks the highlighted
            // badge over the normal one, and both pass getMore as text, for example "20", into
            // add_percent.
            if (0 >= firstPayMethod.getMore()) {
                ((ActivityLockChapterBinding) mViewBinding).llBottom1TipMax.setVisibility(View.GONE);
                ((ActivityLockChapterBinding) mViewBinding).llBottom1TipNormal.setVisibility(View.GONE);
            } else {
                if (firstPayMethod.isMax()) {
                    ((ActivityLockChapterBinding) mViewBinding).llBottom1TipMax.setVisibility(View.VISIBLE);
                    ((ActivityLockChapterBinding) mViewBinding).tvBottom1TipMax.setText(String.format(getString(R.string.add_percent), String.valueOf(firstPayMethod.getMore())));
                } else {
                    ((ActivityLockChapterBinding) mViewBinding).llBottom1TipNormal.setVisibility(View.VISIBLE);
                    ((ActivityLockChapterBinding) mViewBinding).tvBottom1TipNormal.setText(String.format(getString(R.string.add_percent), String.valueOf(firstPayMethod.getMore())));
                }
            }

            // Second
            if (secondPayMethod == null) {
                ((ActivityLockChapterBinding) mViewBinding).rlBottom2.setVisibility(View.GONE);
            } else {
                ((ActivityLockChapterBinding) mViewBinding).rlBottom2.setVisibility(View.VISIBLE);
                ((ActivityLockChapterBinding) mViewBinding).rlBottom2.setSelected(false);
                // The second and third tabs start unselected and follow the same badge rules as
                // the first.
                GlideUtils.loadImg(secondPayMethod.getImage(), ((ActivityLockChapterBinding) mViewBinding).ivBottom2Icon);

                if (0 >= secondPayMethod.getMore()) {
                    ((ActivityLockChapterBinding) mViewBinding).llBottom2TipMax.setVisibility(View.GONE);
                    ((ActivityLockChapterBinding) mViewBinding).llBottom2TipNormal.setVisibility(View.GONE);
                } else {
                    if (secondPayMethod.isMax()) {
                        ((ActivityLockChapterBinding) mViewBinding).llBottom2TipMax.setVisibility(View.VISIBLE);
                        ((ActivityLockChapterBinding) mViewBinding).tvBottom2TipMax.setText(String.format(getString(R.string.add_percent), String.valueOf(secondPayMethod.getMore())));
                    } else {
                        ((ActivityLockChapterBinding) mViewBinding).llBottom2TipNormal.setVisibility(View.VISIBLE);
                        ((ActivityLockChapterBinding) mViewBinding).tvBottom2TipNormal.setText(String.format(getString(R.string.add_percent), String.valueOf(secondPayMethod.getMore())));
                    }
                }
            }

            // Third
            if (thirdPayMethod == null) {
                ((ActivityLockChapterBinding) mViewBinding).rlBottom3.setVisibility(View.GONE);
            } else {
                ((ActivityLockChapterBinding) mViewBinding).rlBottom3.setVisibility(View.VISIBLE);
                ((ActivityLockChapterBinding) mViewBinding).rlBottom3.setSelected(false);
                GlideUtils.loadImg(thirdPayMethod.getImage(), ((ActivityLockChapterBinding) mViewBinding).ivBottom3Icon);

                if (0 >= thirdPayMethod.getMore()) {
                    ((ActivityLockChapterBinding) mViewBinding).llBottom3TipMax.setVisibility(View.GONE);
                    ((ActivityLockChapterBinding) mViewBinding).llBottom3TipNormal.setVisibility(View.GONE);
                } else {
                    if (thirdPayMethod.isMax()) {
                        ((ActivityLockChapterBinding) mViewBinding).llBottom3TipMax.setVisibility(View.VISIBLE);
                        ((ActivityLockChapterBinding) mViewBinding).tvBottom3TipMax.setText(String.format(getString(R.string.add_percent), String.valueOf(thirdPayMethod.getMore())));
                    } else {
                        ((ActivityLockChapterBinding) mViewBinding).llBottom3TipNormal.setVisibility(View.VISIBLE);
                        ((ActivityLockChapterBinding) mViewBinding).tvBottom3TipNormal.setText(String.format(getString(R.string.add_percent), String.valueOf(thirdPayMethod.getMore())));
                    }
                }
            }

            // Add the click listener
            ((ActivityLockChapterBinding) mViewBinding).rlBottom1.setOnClickListener(v -> {
                ((ActivityLockChapterBinding) mViewBinding).rlBottom1.setSelected(true);
                ((ActivityLockChapterBinding) mViewBinding).rlBottom2.setSelected(false);
                ((ActivityLockChapterBinding) mViewBinding).rlBottom3.setSelected(false);

                // Tab clicks replace the grid with that method's cached list. The cache is read at
                // click time, so entries UiUpdateRunnable writes after calling this method are
                // already present.
                payType = firstPayMethod.getType();
                chapterAdapter.setList(RechargeCache.Holder.INSTANCE.getRechargeList(payType));
            });

            ((ActivityLockChapterBinding) mViewBinding).rlBottom2.setOnClickListener(v -> {
                ((ActivityLockChapterBinding) mViewBinding).rlBottom1.setSelected(false);
                ((ActivityLockChapterBinding) mViewBinding).rlBottom2.setSelected(true);
                ((ActivityLockChapterBinding) mViewBinding).rlBottom3.setSelected(false);

                // The highlight moves even when the method is null; payType and the grid change
                // only when a method exists.
                if (secondPayMethod != null) {
                    payType = secondPayMethod.getType();
                        chapterAdapter.setList(RechargeCache.Holder.INSTANCE.getRechargeList(payType));
                }
            });

            ((ActivityLockChapterBinding) mViewBinding).rlBottom3.setOnClickListener(v -> {
                ((ActivityLockChapterBinding) mViewBinding).rlBottom1.setSelected(false);
                ((ActivityLockChapterBinding) mViewBinding).rlBottom2.setSelected(false);
                ((ActivityLockChapterBinding) mViewBinding).rlBottom3.setSelected(true);

                if (thirdPayMethod != null) {
                    payType = thirdPayMethod.getType();
                        chapterAdapter.setList(RechargeCache.Holder.INSTANCE.getRechargeList(payType));
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Binds the VIP or coin pack offer
     */
    public final void bindCoinPack(RechargeDto rechargeDto) {
        // Works only when an offer exists and the coin pack slot is enabled; otherwise the whole
        // flVip container is hidden.
        if (rechargeDto != null && showCoinPack) {
            // Type 2 fills the VIP card and type 6 the coin pack card; other types change nothing.
            // On the VIP card, the days line maps sub period 1 to 7, 2 to 30 and any other value
            // to 365.
            if (rechargeDto.getType() == 2) {
                // Uniform auto-sizing of the title needs API 26 (O); older devices keep the fixed
                // text size.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ((ActivityLockChapterBinding) mViewBinding).viewVip.tvLockChapterVipTitle.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                }

                ((ActivityLockChapterBinding) mViewBinding).viewVip.clVip.setVisibility(View.VISIBLE);
                ((ActivityLockChapterBinding) mViewBinding).viewVip.tvLockChapterVipTitle.setText(rechargeDto.getTitle());
                ((ActivityLockChapterBinding) mViewBinding).viewVip.tvVipDays.setText(rechargeDto.getSubPeriodType() == 1 ? String.format(getString(R.string.page_lock_chapter_unlock_vip_days), 7) : rechargeDto.getSubPeriodType() == 2 ? String.format(getString(R.string.page_lock_chapter_unlock_vip_days), 30) : String.format(getString(R.string.page_lock_chapter_unlock_vip_days), 365));

                // With an introductory offer (sub offer type not 0), the price shown is the offer
                // price rounded half up to two places after the symbol; for example, symbol "$"
                // with offer price "0.995" gives "$1.00". Without an offer, the store price is
                // preferred and the server price is used when it is empty.
                if (rechargeDto.getSubOfferType() != 0) {
                    // The offer price arrives as text and is parsed by NumFormatUtils before
                    // BigDecimal rounds it.
                    BigDecimal bigDecimal = BigDecimal.valueOf(NumFormatUtils.formatToDouble(rechargeDto.getOfferPrice())).setScale(2, RoundingMode.HALF_UP);
                    ((ActivityLockChapterBinding) mViewBinding).viewVip.tvVipPrice.setText(rechargeDto.getSymbol() + bigDecimal.toString());
                    ((ActivityLockChapterBinding) mViewBinding).viewVip.tvVipAutoCancel.setText(buildSubscriptionTip(rechargeDto));
                    ((ActivityLockChapterBinding) mViewBinding).viewVip.tvLockChapterVipTips.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityLockChapterBinding) mViewBinding).viewVip.tvVipPrice.setText(TextUtils.isEmpty(rechargeDto.getGooglePrice()) ? rechargeDto.getPrice() : rechargeDto.getGooglePrice());
                    ((ActivityLockChapterBinding) mViewBinding).viewVip.tvVipAutoCancel.setText(buildSubscriptionTip(rechargeDto));
                    ((ActivityLockChapterBinding) mViewBinding).viewVip.tvVipAutoCancel.setText(getString(R.string.page_coin_gift_pack_tip_title));
                    ((ActivityLockChapterBinding) mViewBinding).viewVip.tvLockChapterVipTips.setVisibility(View.GONE);
                }
            } else if (rechargeDto.getType() == 6) {
                ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.clCoinPack.setVisibility(View.VISIBLE);
                ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.lockChapterCoinPackBg.setBackgroundResource(rechargeDto.getSubPeriodType() == 1 ? R.drawable.bg_lock_chapter_coin_pack_weekly : rechargeDto.getSubPeriodType() == 2 ? R.drawable.bg_lock_chapter_coin_pack_month : R.drawable.bg_lock_chapter_coin_pack_year);
                ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.tvGoodTimeType.setText(rechargeDto.getSubPeriodType() == 1 ? getString(R.string.page_coin_gift_pack_good_type_week) : rechargeDto.getSubPeriodType() == 2 ? getString(R.string.page_coin_gift_pack_good_type_month) : rechargeDto.getSubPeriodType() == 3 ? getString(R.string.page_coin_gift_pack_good_type_year) : "");
                ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.ivCoinPackTips.setImageResource(rechargeDto.getSubPeriodType() == 1 ? R.mipmap.ic_recharge_weekly_plus_tips : rechargeDto.getSubPeriodType() == 2 ? R.mipmap.ic_recharge_month_plus_tips : R.mipmap.ic_recharge_year_plus_tips);
                ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.tvInstantlyCoin.setText(String.valueOf(rechargeDto.getCoin()));
                ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.tvDailyAllCoin.setText(String.valueOf(rechargeDto.getContinuous_days() * rechargeDto.getContinuous_coin()));

                // The offer case uses the same rounded offer price as the VIP card, hides the
                // period badge and shows the first-time pass text. The no-offer case shows the
                // daily total as a percent of the instant coins, rounded up; for example, 7 days
                // of 50 coins against 700 instant coins is 350/700×100 = 50.
                if (rechargeDto.getSubOfferType() != 0) {
                    BigDecimal bigDecimal = BigDecimal.valueOf(NumFormatUtils.formatToDouble(rechargeDto.getOfferPrice())).setScale(2, RoundingMode.HALF_UP);
                    ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.tvCoinPackPrice.setText(rechargeDto.getSymbol() + bigDecimal.toString());
                    ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.tvGoodTimeType.setVisibility(View.GONE);
                    ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.tvCoinPackAutoCancel.setText(buildSubscriptionTip(rechargeDto));
                    ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.tvLockChapterCoinPackTips.setText(getString(R.string.page_recharge_pass_first_time));
                } else {
                    ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.tvCoinPackPrice.setText(TextUtils.isEmpty(rechargeDto.getGooglePrice()) ? rechargeDto.getPrice() : rechargeDto.getGooglePrice());
                    ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.tvGoodTimeType.setVisibility(View.VISIBLE);
                    ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.tvCoinPackAutoCancel.setText(getString(R.string.page_coin_gift_pack_tip_title));
                    ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.tvLockChapterCoinPackTips.setText(
                            String.format(getString(R.string.add_percent),
                                    String.valueOf((int) Math.ceil(rechargeDto.getContinuous_days() * rechargeDto.getContinuous_coin() * 1f / rechargeDto.getCoin() * 100f)))
                    );
                }

                // One text colour per period: 1 is the weekly colour, 2 the monthly colour, and
                // any other value the yearly colour. The colour is applied to every text on the
                // card, matching the backgrounds and textures chosen above.
                final int textColor = rechargeDto.getSubPeriodType() == 1 ? getResources().getColor(R.color.color_1f3c60) : rechargeDto.getSubPeriodType() == 2 ? getResources().getColor(R.color.color_8d490a) : getResources().getColor(R.color.color_7b2f2f);
                ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.tvCoinPackPrice.setTextColor(textColor);
                ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.tvGoodTimeType.setTextColor(textColor);
                ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.tvInstantlyCoin.setTextColor(textColor);
                ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.tvAdd.setTextColor(textColor);
                ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.tvDailyAllCoin.setTextColor(textColor);
                ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.tvCoinPackDailyDesc.setTextColor(textColor);
                ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.tvCoinPackAutoCancel.setTextColor(textColor);

                ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.ivLockChapterCoinPackTextureLeft.setImageResource(rechargeDto.getSubPeriodType() == 1 ? R.mipmap.ic_lock_chapter_coin_texture_left_week : rechargeDto.getSubPeriodType() == 2 ? R.mipmap.ic_lock_chapter_coin_texture_left_month : R.mipmap.ic_lock_chapter_coin_texture_left_year);
                ((ActivityLockChapterBinding) mViewBinding).viewCoinPack.ivLockChapterCoinPackTextureRight.setImageResource(rechargeDto.getSubPeriodType() == 1 ? R.mipmap.ic_lock_chapter_coin_texture_right_week : rechargeDto.getSubPeriodType() == 2 ? R.mipmap.ic_lock_chapter_coin_texture_right_month : R.mipmap.ic_lock_chapter_coin_texture_right_year);
            }
        } else {
            ((ActivityLockChapterBinding) mViewBinding).flVip.setVisibility(View.GONE);
        }
    }

    /**
     * Any unit other than day, week or month, including an unknown one, gets the year label.
     */
    public final String getSubOfferTip(int unit) {
        if (unit == GoogleSubPeriod.UNIT_DAY) {
            return getString(R.string.page_recharge_sub_offer_tips_day);
        } else if (unit == GoogleSubPeriod.UNIT_WEEK) {
            return getString(R.string.page_recharge_sub_offer_tips_week);
        } else if (unit == GoogleSubPeriod.UNIT_MONTH) {
            return getString(R.string.page_recharge_sub_offer_tips_month);
        } else {
            return getString(R.string.page_recharge_sub_offer_tips_year);
        }
    }

    /**
     * Returns the period name with all ordinary spaces and runs of non-breaking spaces removed, so
     * it can be appended straight to a price. Periods other than 1, 2 and 3 give an empty string.
     */
    public final String getGoodTypeName(int periodType) {
        if (periodType == 1) {
            String tip = getString(R.string.page_coin_gift_pack_good_type_week);
            return tip.replaceAll("\\u00A0+", "").replace(" ", "");
        } else if (periodType == 2) {
            String tip = getString(R.string.page_coin_gift_pack_good_type_month);
            return tip.replaceAll("\\u00A0+", "").replace(" ", "");
        } else if (periodType == 3) {
            String tip = getString(R.string.page_coin_gift_pack_good_type_year);
            return tip.replaceAll("\\u00A0+", "").replace(" ", "");
        }

        return "";
    }

    /**
     * Builds the offer sentence under a subscription price. It returns empty for a null product,
     * no offer (type 0), an offer type other than 1 or 2, or a missing or non-positive offer
     * period. Type 1 formats a free trial sentence and type 2 a discount sentence, and both append
     * the auto-cancel note.
     */
    public final String buildSubscriptionTip(RechargeDto rechargeDto) {
        if (rechargeDto == null) {
            return "";
        }

        // No offer
        if (rechargeDto.getSubOfferType() == 0) {
            return "";
        } else
            // Free trial offer
            if (rechargeDto.getSubOfferType() == 1) {
                GoogleSubPeriod subPeriod = rechargeDto.getSubOfferPeriod();
                if (subPeriod == null || subPeriod.getValue() <= 0) {
                    return "";
                }

                // The count and the unit label are joined directly; for example, value 3 with a
                // week unit gives "3" followed by the week label.
                String subOfferTip = subPeriod.getValue() + getSubOfferTip(subPeriod.getUnit());
                // Because + binds tighter than ?:, the period name is added only to the store
                // price; when that is empty, the server price is used alone.
                String offerName = TextUtils.isEmpty(rechargeDto.getGooglePrice()) ? rechargeDto.getPrice() : rechargeDto.getGooglePrice() +
                        getGoodTypeName(rechargeDto.getSubPeriodType());

                return String.format(getString(R.string.page_recharge_sub_offer_free_tips), subOfferTip, offerName) + getString(R.string.page_lock_chapter_unlock_vip_auto_cancel);
            } else
                // Discounted offer
                if (rechargeDto.getSubOfferType() == 2) {

                    GoogleSubPeriod subPeriod = rechargeDto.getSubOfferPeriod();
                    if (subPeriod == null || subPeriod.getValue() <= 0) {
                        return "";
                    }

                    String subOfferTip = subPeriod.getValue() + getSubOfferTip(subPeriod.getUnit());
                    // Unlike the card price, this keeps the offer price text exactly as received,
                    // without rounding.
                    String offerPrice = rechargeDto.getSymbol() + rechargeDto.getOfferPrice();

                    String offerName = TextUtils.isEmpty(rechargeDto.getGooglePrice()) ? rechargeDto.getPrice() : rechargeDto.getGooglePrice() +
                            getGoodTypeName(rechargeDto.getSubPeriodType());

                    return String.format(getString(R.string.page_recharge_sub_offer_discount_tips), subOfferTip, offerPrice, offerName) + getString(R.string.page_lock_chapter_unlock_vip_auto_cancel);
                }

        return "";
    }


    /**
     * Unlocks the chapter with the user's coins on the server; the screen closes once it is open.
     */
    public final void unlockChapter() {
        // AUDIO and VIDEO unlock through their own endpoints, which also take mReadFm; every other
        // formType, NORMAL included, uses unlockChapter.
        Observable<? extends BaseDto<?>> unlock;
        if (formType == CreateOrderType.AUDIO.getType()) {
            unlock = RetrofitUtil.getInstance().initRetrofit().unlockAudio(mContentId, mContentChapterId, mReadFm);
        } else if (formType == CreateOrderType.VIDEO.getType()) {
            unlock = RetrofitUtil.getInstance().initRetrofit().unlockVideo(mContentId, mContentChapterId, mReadFm);
        } else {
            unlock = RetrofitUtil.getInstance().initRetrofit().unlockChapter(mContentId, mContentChapterId);
        }
        // The loading indicator shows before the request, and both outcomes dismiss it.
        showLoading();
        unlock.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mPresenter.mLifecycleProvider.bindToLifecycle())
                .subscribe(new AbstractDtoObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // On success, user info is refreshed through UserUtils and the sheet
                        // closes; on failure, the server's message is toasted and the sheet stays
                        // open.
                        dismissLoading();
                        UserUtils.getUserInfo();
                        finish();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }
                });
    }

    /**
     * The benefits of the coin pack offer.
     */
    public final void showCoinPackBenefits() {
        // Reads the offer from RechargeCache, not from the card, so nothing opens while the cache
        // holds no coin pack.
        RechargeDto coinPack = RechargeCache.Holder.INSTANCE.coinPack;
        if (coinPack == null) {
            return;
        }
        RechargeCoinPackMoreBenefitDialog dialog = new RechargeCoinPackMoreBenefitDialog();
        Bundle bundle = new Bundle();
        // The offer travels to the dialog as a Serializable argument.
        bundle.putSerializable("rechargeDto", coinPack);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "RechargeCoinPackMoreBenefitDialog");
    }

    @Override
    public void onGooglePayVerifySuccess(GooglePayVerifyDto googlePayVerifyDto, Purchase purchase) {
        // The base class handles the verified purchase first; a null result stops here without
        // closing the sheet.
        super.onGooglePayVerifySuccess(googlePayVerifyDto, purchase);
        if (googlePayVerifyDto != null) {
            onGooglePayVerified(googlePayVerifyDto);
        }
    }

    /**
     * Nothing extra happens here when the recharge success dialog closes.
     */
    @Override
    public void onRechargeSuccessDialogDismiss(GooglePayVerifyDto verifyDto) {
    }

    // This screen loads its lists itself, so these RechargeView answers never arrive here.
    @Override
    public void onRechargeListSuccess(List<RechargeDto> dtos) {
    }

    @Override
    public void onRechargeListFailed(String msg) {
    }

    @Override
    public void onGetSubscribeListSuccess(List<RechargeDto> dtos) {
    }

    @Override
    public void onGetSubscribeListFailed(String msg) {
    }

    @Override
    public void onGetCurrentVipInfoSuccess(UserVipInfo userVipInfo) {
    }

    @Override
    public void onGetCurrentVipInfoFailed(String msg) {
    }

    @Override
    public void onVideoAdUnlockSuccess(VideoAdUnlockFinishDto videoAdUnlockFinishDto, int chapterNo) {
    }

    @Override
    public void onVideoAdUnlockFailed(int code, String msg) {
    }

    @Override
    public void onGetRechargeMarketSuccess(RechargeMarket rechargeMarket) {
    }

    @Override
    public void onGetRechargeMarketFail(String message) {
    }

    /**
     * Payment success is returned
     */
    public final void onGooglePayVerified(GooglePayVerifyDto googlePayVerifyDto) {
        // Recharge VIP success
        if (2 == googlePayVerifyDto.getOrder_type() || 3 == googlePayVerifyDto.getOrder_type()) {
            // Order types 2 and 3 count as subscription purchases: the bus event informs other
            // listeners and the sheet closes. Any other order type leaves it open.
            BusManager.getBus().post(new RechargeDialogRechargeVipSuccess());
            this.finish();
        }
    }

    /**
     * Opens the read ad task
     */
    public final void onTaskClick(TaskReadAdDto readAdDto) {
        // A null task does nothing. Otherwise the flag is raised before leaving for the browser,
        // so the next onResume reports currentTask.
        if (readAdDto != null) {
            pendingAdCheck = true;
            ShareUtils.openUrlWithBrowser(mContext, readAdDto.getTaskOpenUrl());
        }
    }

    // Read ad task not finished
    public final void onTaskNotFinished(int count) {
        // Only the value 9001 opens the not-finished dialog, whose action starts the first task
        // again; any other count is ignored.
        if (count == 9001) {
            ReadAdTaskNoFinishDialog dialog = new ReadAdTaskNoFinishDialog();
            dialog.show(this.getSupportFragmentManager(), "ReadAdTaskNoFinishDialog");
            dialog.listener = this::startReadAdTask;
        }
    }

    // h5 ad loader completion callback
    public final void onH5AdLockFinished(H5ReadAdLockFinishDto dto) {

        // Refreshes ad lock info for arguments 1 and 2 in parallel; AdLockInfoZipper combines both
        // answers and AdLockInfoObserver applies them. The request is not tied to the activity
        // lifecycle, so it can still complete after the sheet closes below.
        Observable.zip(RetrofitUtil.getInstance().initRetrofit()
                        .getAdLockChapterInfo(1)
                        .subscribeOn(Schedulers.io()),
                RetrofitUtil.getInstance().initRetrofit()
                        .getAdLockChapterInfo(2)
                        .subscribeOn(Schedulers.io()),
                new AdLockInfoZipper()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AdLockInfoObserver());

        // An unlocked result is broadcast with the dto and closes the sheet; otherwise the sheet
        // stays as it is.
        if (dto != null && dto.isUnlock()) {
            BusManager.getBus().post(new H5ReadAdUnlockChapterSuccessEvent(dto));
            this.finish();
        }
    }

    // h5 ad loader unfinished callback
    public final void onH5AdLockUnfinished(H5ReadAdLockFinishDto dto) {
        // Refreshes the same two ad lock infos as the finished callback.
        Observable.zip(RetrofitUtil.getInstance().initRetrofit()
                        .getAdLockChapterInfo(1)
                        .subscribeOn(Schedulers.io()),
                RetrofitUtil.getInstance().initRetrofit()
                        .getAdLockChapterInfo(2)
                        .subscribeOn(Schedulers.io()),
                new AdLockInfoZipper()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AdLockInfoObserver());

        // A null dto changes nothing beyond that refresh.
        if (dto != null) {
            if (dto.isUnlock()) {
                BusManager.getBus().post(new H5ReadAdUnlockChapterSuccessEvent(dto));
                this.finish();
            } else {
                ((RechargePresenter) mPresenter).loadReadAdTasks();
                // Not yet unlocked: the task list is reloaded and a dialog shows progress, for
                // example 1 of 3 tasks done, with an action that starts the first task.
                ReadAdTaskLockChapterDialog dialog = new ReadAdTaskLockChapterDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("completeAdNum", dto.getUseReadTaskNum());
                bundle.putInt("allAdNum", dto.getReadTaskNum());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "readAdTaskLockChapterDialog");
                dialog.listener = () -> startReadAdTask();
            }
        }
    }

    /**
     * Hides only the spinner and the grid; the offer card and payment tabs keep their state.
     */
    public final void onRechargePageLoadFailed() {
        ((ActivityLockChapterBinding) mViewBinding).pbLoading.setVisibility(View.GONE);
        ((ActivityLockChapterBinding) mViewBinding).rlCoinList.setVisibility(View.GONE);
    }

    // Read ad task list
    public final void setTaskList(List list) {
        // Stored as given; startReadAdTask and onUnlockClicked read it later.
        this.taskReadAdList = list;
    }

    /**
     * Recharge page info is returned
     */
    public final void onRechargePageLoaded(RechargePageInfo pageInfo) {
        // Binding Payment Information
        boolean firstPTypeOne;
        // currentRechargeList is used for the grid when the type 1 list is not the one being
        // priced.
        List<RechargeDto> currentRechargeList = pageInfo.getCurrentRechargeList();
        List<RechargeDto> rechargeList = new ArrayList<>();

        RechargeDto first = null;
        List<RechargeDto> vipList = pageInfo.getVipList();

        // The offer is the first VIP-list entry that is either type 2 or a type 6 coin pack the
        // user does not already hold; a null or empty list means there is no offer.
        if (vipList != null && !vipList.isEmpty()) {
            for (RechargeDto dto : vipList) {
                if ((dto.getType() == 6 && !dto.isCurrentVip()) || dto.getType() == 2) {
                    first = dto;
                    break;
                }
            }
        }

        // A found offer goes at index 0 of the query list; the count passed later (1 here,
        // otherwise 0) tells UiUpdateRunnable how many leading items to split off as the offer.
        if (first != null) {
            firstPTypeOne = true;
            rechargeList.add(first);
        } else {
            firstPTypeOne = false;
        }

        // With no offer, the slot hides immediately.
        if (rechargeList.isEmpty()) {
            ((ActivityLockChapterBinding) mViewBinding).flVip.setVisibility(View.GONE);
        }

        // The list that joins the query depends on pageInfo.isFirstPTypeOne: false adds the type 1
        // list, and true adds currentRechargeList. Only in the true case does UiUpdateRunnable
        // write the priced items back as the type 1 list.
        boolean firstTypeOne = pageInfo.isFirstPTypeOne();
        if (showVip) {
            if (!firstTypeOne) {
                rechargeList.addAll(pageInfo.getRechargeListByType(1));
            } else {
                rechargeList.addAll(currentRechargeList);
            }
        }

        // Query the store details before showing the list
        if (!rechargeList.isEmpty()) {
            // queryAll's answer reaches RechargeLoadCallback, which holds the offer count, the
            // flag and the original lists for the split.
            mBillingConsume.queryAll(rechargeList, new RechargeLoadCallback(this, firstPTypeOne ? 1 : 0, firstTypeOne, pageInfo, currentRechargeList));
        } else {
            ((ActivityLockChapterBinding) mViewBinding).pbLoading.setVisibility(View.GONE);
            // With nothing to price, the cache is filled straight from pageInfo with no coin pack,
            // and the grid and tabs are bound only when VIP products are shown.
            RechargeCache cache = RechargeCache.Holder.INSTANCE;
            cache.rechargeMap.clear();
            cache.rechargeMap.putAll(pageInfo.getRechargeList());
            cache.payTypes.clear();
            cache.payTypes.addAll(pageInfo.getPTypeList());
            cache.coinPack = null;
            cache.loaded = true;
            if (showVip) {
                chapterAdapter.setList(currentRechargeList);
                bindPaymentMethods();
            }
        }
    }

    @Override
    public final RechargePresenter initPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public final void loadData() {
        // With enough coins only the unlock button is needed, so no tasks or offers are loaded.
        if (!sufficientBalance) {
            ((RechargePresenter) mPresenter).loadReadAdTasks();
            // A loaded cache avoids the network entirely: the offer and the grid come from it
            // directly.
            final RechargeCache dataCache = RechargeCache.Holder.INSTANCE;
            if (dataCache.loaded) {
                if (showCoinPack) {
                    bindCoinPack(dataCache.coinPack);
                }

                if (showVip) {
                    // Without payment method info, the grid uses the cached type 1 list and binds
                    // the tabs only if that list has items.
                    if (PayMethodManager.Holder.INSTANCE.payMethodInfo == null) {
                        List<RechargeDto> list = dataCache.getRechargeList(1);
                        if (list != null && !list.isEmpty()) {
                            chapterAdapter.setList(list);
                            bindPaymentMethods();
                        }
                    } else {
                        // With payment info, the cache is used only when it holds exactly one pay
                        // type per method; for example, 3 methods with 2 cached types leave the
                        // grid unfilled.
                        if (PayMethodManager.Holder.INSTANCE.payMethodInfo.getList() != null && PayMethodManager.Holder.INSTANCE.payMethodInfo.getList().size() == dataCache.payTypes.size()) {
                            // The grid starts on the first cached pay type; an empty payTypes list
                            // gives an empty grid.
                            chapterAdapter.setList(dataCache.payTypes.isEmpty() ? new ArrayList<>() : dataCache.getRechargeList(dataCache.payTypes.get(0)));
                            bindPaymentMethods();
                        }
                    }
                }
            } else {
                ((ActivityLockChapterBinding) mViewBinding).pbLoading.setVisibility(View.VISIBLE);
                // The spinner above stays until onRechargePageLoaded or onRechargePageLoadFailed
                // hides it.
                RechargePresenter presenter = (RechargePresenter) mPresenter;
                PMethodInfo payMethodInfo = PayMethodManager.Holder.INSTANCE.payMethodInfo;
                ArrayList<Observable<?>> observables = new ArrayList<>();
                // The first request is always the general list; each request after it belongs to
                // one payment method.
                observables.add(RetrofitUtil.getInstance().initRetrofit().getRechargeList("2").subscribeOn(Schedulers.io()));
                ArrayList<Integer> payTypes = new ArrayList<>();
                // Method type 1 is requested with "2"; every other method is requested with "3",
                // with type 2 asked for as pay type 3. For example, methods [1, 2, 5] give
                // requests ("2",1), ("3",3), ("3",5) and payTypes [1, 2, 5].
                if (payMethodInfo != null && payMethodInfo.getList() != null && !payMethodInfo.getList().isEmpty()) {
                    for (PMethodInfo.ListBean bean : payMethodInfo.getList()) {
                        if (bean.getType() == 1) {
                            observables.add(RetrofitUtil.getInstance().initRetrofit().getRechargeListByPayType("2", 1).subscribeOn(Schedulers.io()));
                            payTypes.add(1);
                            continue;
                        }
                        observables.add(RetrofitUtil.getInstance().initRetrofit().getRechargeListByPayType("3", bean.getType() == 2 ? 3 : bean.getType()).subscribeOn(Schedulers.io()));
                        payTypes.add(bean.getType());
                    }
                } else {
                    // With no method info, only the type 1 list is requested.
                    observables.add(RetrofitUtil.getInstance().initRetrofit().getRechargeListByPayType("2", 1).subscribeOn(Schedulers.io()));
                    payTypes.add(1);
                }
                Observable[] sources = observables.toArray(new Observable[0]);
                // zipArray waits for every request, and with delayError false the first failure
                // ends the whole zip. payTypes lists the types in the order their requests follow
                // the general one.
                Observable.zipArray(new RechargeListZipper(presenter, payTypes, 1), false, Observable.bufferSize(), sources)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(presenter.mLifecycleProvider.bindToLifecycle())
                        .subscribe(new RechargeListObserver(presenter));
            }
        }
    }

    /**
     * Registers this page for bus events
     */
    @Override
    public final boolean isRegisterEvent() {
        return true;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The sheet slides in from the bottom with the system bars hidden, both set before
        // super.onCreate.
        this.overridePendingTransition(R.anim.slide_bottom_in, 0);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Stretches the window to full screen on every start.
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        params.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    public final void finish() {
        // Every close, including closes from callbacks, uses the slide-down exit animation.
        super.finish();
        this.overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    @Override
    public final boolean isInitBar() {
        // onCreate already configures ImmersionBar for this sheet.
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports a browser task only once: the flag is cleared before the request, so a later
        // resume without a new task sends nothing. This report passes mode 1 and the task's own
        // ids and parsed task type, whereas AdUnlockListener passes mode 2 with zero ids.
        if (pendingAdCheck && currentTask != null) {
            pendingAdCheck = false;
            int reportFromType = 0;
            if (formType == CreateOrderType.BOOK.getType()) {
                reportFromType = 1;
            } else if (formType == CreateOrderType.AUDIO.getType()) {
                reportFromType = 4;
            } else if (formType == CreateOrderType.VIDEO.getType()) {
                reportFromType = 5;
            }
            RechargePresenter presenter = (RechargePresenter) mPresenter;
            RetrofitUtil.getInstance().initRetrofit()
                    .reportAdUnlock(currentTask.getTask_id(), currentTask.getTask_info_id(), 1, reportFromType, mContentId, mContentChapterId, NumFormatUtils.formatToInt(currentTask.getTask_type()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(presenter.mLifecycleProvider.bindToLifecycle())
                    .subscribe(new ReadAdTaskResultObserver(presenter));
        }
    }

    @Override
    public final void onDestroy() {
        // Removed before super.onDestroy, so AdManager no longer holds this listener.
        if (adListener != null) {
            AdManager.removeListener(adListener);
        }

        super.onDestroy();
        if (needReportOnDestroy) {
            // Compares the balance with the chapter price at close; for example, 120 coins against
            // "100" gives true. The request is not lifecycle-bound because the activity is already
            // being destroyed.
            boolean status = UserUtils.getUserCoin() >= NumFormatUtils.formatToDouble(chapterCoin);
            // Passes "1" when SpUtils holds an ACCESS_OPENID and "2" otherwise.
            RetrofitUtil.getInstance().initRetrofit()
                    .getUserInfo(SpUtils.get("ACCESS_OPENID", ""), !TextUtils.isEmpty(SpUtils.get("ACCESS_OPENID", "")) ? "1" : "2")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UnlockReportObserver(status, formType, mContentId, mContentChapterId, chapterCoin));
        }
    }

    @Subscribe
    public void update(IEvent event) {
        // Recomputes whether the balance covers the price and rebuilds the layout only when the
        // result differs from sufficientBalance.
        if (event instanceof RefreshUserInoEvent) {
            boolean isSufficientBalance = UserUtils.getUserCoin() >= NumFormatUtils.formatToDouble(chapterCoin);
            if (isSufficientBalance == sufficientBalance) return;
            updateViewState(isSufficientBalance);
        } else if (event instanceof AdLockInfoUpdateEvent) {
            // Updates only the counter text; a null quota leaves the old text and visibility
            // unchanged.
            adUnlockInfo = AdUnlockManager.getAdLockChapterInfo();
            if (adUnlockInfo != null) {
                ((ActivityLockChapterBinding) mViewBinding).tvUnlockChapterByAds.setText(
                        String.format(
                                getString(R.string.page_lock_chapter_unlock_by_ads),
                                adUnlockInfo.getUseReadTaskNum(),
                                adUnlockInfo.getReadTaskNum()
                        )
                );
            }
        } else if (event instanceof SetBillingUnActiveEvent) {

            // When another billing page marks billing inactive, this page destroys its own billing
            // client; an event naming this class is ignored.
            String classSimpleName = ((SetBillingUnActiveEvent) event).getSimpleName();
            if (mBillingConsume != null && !this.getClass().getSimpleName().equals(classSimpleName)) {
                mBillingConsume.destroyClient();
            }

        }
    }

    /**
     * Carries what the store query result needs: the activity, how many leading items form the
     * offer (0 or 1), pageInfo's first-type flag, the page info to write back into, and the
     * current recharge list for the grid.
     */
    private static final class RechargeLoadCallback implements BaseBillingClient.QueryResult {
        private final LockChapterActivity activity;
        private final int firstCount;
        private final boolean firstPTypeOne;
        private final RechargePageInfo pageInfo;
        private final List chapterList;

        RechargeLoadCallback(LockChapterActivity activity, int firstCount, boolean firstPTypeOne, RechargePageInfo pageInfo, List chapterList) {
            this.activity = activity;
            this.firstCount = firstCount;
            this.firstPTypeOne = firstPTypeOne;
            this.pageInfo = pageInfo;
            this.chapterList = chapterList;
        }

        @Override
        public void result(List<RechargeDto> items) {
            // Results arriving after the activity starts closing are dropped.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            // runOnUiThread runs the update at once when already on the UI thread and otherwise
            // posts it there.
            activity.runOnUiThread(new UiUpdateRunnable(this, items));
        }
    }

    /**
     * Applies a priced query result to the screen and then replaces RechargeCache, so a later
     * launch takes loadData's cached path.
     */
    private static final class UiUpdateRunnable implements Runnable {
        private final RechargeLoadCallback outer;
        private final List items;

        UiUpdateRunnable(RechargeLoadCallback outer, List items) {
            this.outer = outer;
            this.items = items;
        }

        @Override
        public void run() {
            final LockChapterActivity activity = outer.activity;
            ((ActivityLockChapterBinding) activity.mViewBinding).pbLoading.setVisibility(View.GONE);

            RechargeDto firstCoinPack = null;
            if (outer.firstCount > 0) {
                // With firstCount 1, item 0 is the offer; it binds the card and later becomes
                // cache.coinPack.
                firstCoinPack = (RechargeDto) items.subList(0, outer.firstCount).get(0);
                activity.bindCoinPack(firstCoinPack);
            }

            // The remaining items are products; for example, 6 items with firstCount 1 leave items
            // 1 to 5.
            final List payments = items.subList(outer.firstCount, items.size());
            // When the priced items are the current list, they fill the grid and replace
            // pageInfo's type 1 entry; otherwise the grid shows the unpriced current list.
            if (outer.firstPTypeOne) {
                if (activity.showVip) {
                    activity.chapterAdapter.setList(payments);
                }
                outer.pageInfo.putRechargeList(1, payments);
            } else {
                if (activity.showVip) {
                    activity.chapterAdapter.setList(outer.chapterList);
                }
            }
            // Tabs bind before the cache writes below; tab clicks read the cache only later, by
            // which time it is filled.
            activity.bindPaymentMethods();

            // The cache is replaced wholesale, including pay types and the offer, and marked
            // loaded last.
            RechargeCache cache = RechargeCache.Holder.INSTANCE;
            cache.rechargeMap.clear();
            cache.rechargeMap.putAll(outer.pageInfo.getRechargeList());
            cache.payTypes.clear();
            cache.payTypes.addAll(outer.pageInfo.getPTypeList());
            cache.coinPack = firstCoinPack;
            cache.loaded = true;
        }
    }
}
