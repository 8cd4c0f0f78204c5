/*
 * Presents a bottom-sheet style purchase screen that lists coin packs, a horizontal strip of VIP
 * plans and an optional promotion banner, and lets the user buy an item or watch a rewarded video
 * to unlock the current chapter. Intent extras fill the inherited content fields, then loadData
 * asks the presenter for the pack list, and its first success also requests the promotion and VIP
 * plans. Each server list is passed through mBillingConsume.queryAll before display, and every
 * result is posted back to the main thread. The reward flow shares adShowType and adRechargeDto
 * between the click or dialog that starts an ad and WeakRewardedListener, which reads and resets
 * them. Unlocks and purchases are announced on the event bus before the screen closes.
 */
package com.evvodex.landxs.module.recharge.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityRechargeDialogBinding;
import com.evvodex.landxs.dialog.AdLockDialog;
import com.evvodex.landxs.module.recharge.adapter.RechargeListAdapter;
import com.evvodex.landxs.module.recharge.adapter.VipAdapter;
import com.evvodex.landxs.module.recharge.dto.CreateOrderType;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.module.recharge.dto.RechargeMarket;
import com.evvodex.landxs.module.recharge.dto.UserVipInfo;
import com.evvodex.landxs.module.recharge.event.RechargeDialogRechargeVipSuccess;
import com.evvodex.landxs.module.recharge.event.RechargeDialogVideoAdUnlockSuccessEvent;
import com.evvodex.landxs.module.recharge.event.WholeBookUnLookEvent;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.ads.AdManager;
import com.evvodex.landxs.utils.ads.AdUserRewardedListener;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;
import com.evvodex.landxs.utils.ads.VideoAdUnlockInfo;
import com.evvodex.landxs.utils.ads.VideoAdUnlockManager;
import com.evvodex.landxs.utils.event.VideoAdUnlockInfoRefreshEvent;
import com.evvodex.landxs.widget.RechargePromotionLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RechargeDialogActivity extends BaseRechargeActivity<ActivityRechargeDialogBinding> {

    private RechargeListAdapter mRechargeListAdapter;
    public VipAdapter vipAdapter;
    private String contentCover;
    /**
     * Set only by the ad lock dialog's onDismiss; once true, isShowAdLockDialog returns false, so
     * the next back press closes the screen instead of offering the dialog again.
     */
    private boolean adUnLockDialogCloseByUser = false;
    private int adShowType = 0;//0、不显示、1、通过充值项去广告解锁、2、通过广告解锁弹窗解锁
    /**
     * The ad-type pack the user tapped; it is read by WeakRewardedListener when adShowType is 1
     * and cleared once an unlock request has been sent.
     */
    private RechargeDto adRechargeDto;
    private MaxRewardedAd maxRewardedAd;
    private AdUserRewardedListener adUserRewardedListener;
    private AdLockDialog adLockDialog;
    /**
     * Starts at "0" but is overwritten in initView, and getStringExtra yields null when the extra
     * is absent; initBlanceAndDiscontInfo shows "0" for null or empty.
     */
    private String chapterCoin = "0";
    /**
     * Makes the promotion and VIP requests happen on the first pack-list success only, so list
     * reloads after an ad unlock do not fetch them again.
     */
    private boolean isFirstRequest = true;

    public RecyclerView ryVipList;
    public RechargePromotionLayout rechargePromotionLayout;

    @Override
    public ActivityRechargeDialogBinding initViewBinding() {
        return ActivityRechargeDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isInitBar() {
        return false;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        Intent mIntent = getIntent();
        // The same value 2 is also passed to the presenter's list, market and VIP requests made by
        // this screen.
        pageType = 2;
        if (mIntent != null) {
            // The extra key is "fromType" while the field is formType; a missing extra falls back
            // to the NORMAL order type, which getUnLockType maps to 0.
            formType = mIntent.getIntExtra("fromType", CreateOrderType.NORMAL.getType());
            mContentId = mIntent.getStringExtra("contentId");
            mContentChapterId = mIntent.getStringExtra("contentChapterId");
            mReadFm = mIntent.getIntExtra("readFm", 0);
            contentCover = mIntent.getStringExtra("cover");
            chapterCoin = mIntent.getStringExtra("chapterCoin");
        }

        // Extras are read first because initBlanceAndDiscontInfo shows chapterCoin, and
        // initVideoAd must run before any pack or dialog can start an ad.
        initBar();
        initRy();
        initListener();
        initBlanceAndDiscontInfo();
        initVideoAd();

        EventUtils.reportPresentTopUpPopupEvent(mContentId, formType);
        EventUtils.sendAnalyticsEvent("page_store");
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_empty;
    }

    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.ryRefresh;
    }

    @Override
    public void loadData() {
        showLoading();
        mLayoutManager.showLoadingLayout();
        // Only the pack list is requested here; onRechargeListSuccess chains the market and VIP
        // requests on the first result.
        mPresenter.getPageBottomRechargeList(2);
        mPresenter.queryLocalLog();
    }

    @Override
    public void onStatusChildClick() {
        loadData();
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The slide-in animation is set before super.onCreate; finish pairs it with the matching
        // slide-out.
        overridePendingTransition(R.anim.slide_bottom_in, 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {

        // AdManager keeps the listener registered, so it is removed here; the listener holds only
        // a weak reference to the activity in any case.
        if (adUserRewardedListener != null) {
            AdManager.removeListener(adUserRewardedListener);
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Offers the rewarded-unlock dialog instead of closing while unlocks remain, e.g.
        // complete_chapter 2 of unlock_chapter 5 shows the dialog, while 5 of 5 finishes.
        if (isShowAdLockDialog()) {
            showVideoAdLockDialog();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Forces the window to match the parent in both directions on every start, so the screen
        // fills the display whatever size the window would otherwise take.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    private void initBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

    }

    private void initListener() {
        mViewBinding.ivClose.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                onBackPressed();
            }
        });

    }

    private void initRy() {
        mRechargeListAdapter = new RechargeListAdapter();
        // Two-column grid; the headers and footer added below come from the adapter library.
        mViewBinding.ryRefresh.setLayoutManager(new GridLayoutManager(mContext, 2));
        mViewBinding.ryRefresh.setAdapter(mRechargeListAdapter);

        View strut = LayoutInflater.from(mContext).inflate(R.layout.footer_empty_padding_14dp_view, null);
        mRechargeListAdapter.addFooterView(strut);
        mRechargeListAdapter.setOnItemClickListener(this::handleRechargeItemClick);

        // The VIP header is added before the promotion header, so the VIP strip is placed above
        // the promotion banner in the list.
        View vipHeader = LayoutInflater.from(mContext).inflate(R.layout.layout_recharge_vip_header, null);

        ryVipList = vipHeader.findViewById(R.id.ry_vip_list);
        initVipRy();
        mRechargeListAdapter.addHeaderView(vipHeader);

        View promotionHeader = LayoutInflater.from(mContext).inflate(R.layout.layout_recharge_dialog_promotion_header, null);
        rechargePromotionLayout = promotionHeader.findViewById(R.id.rl_promotion);
        rechargePromotionLayout.setVisibility(View.GONE);
        rechargePromotionLayout.setOnPromotionClickListener(new RechargePromotionLayout.OnPromotionClickListener() {
            @Override
            public void onPromotionClick(RechargeMarket rechargeMarket) {
                if (rechargeMarket == null) {
                    return;
                }

                // Market type 4 is a link-only promotion that opens a web page when its URL is
                // non-empty; any other type buys the attached product.
                if (rechargeMarket.getMarket_type() == 4) {
                    if (!TextUtils.isEmpty(rechargeMarket.getMarket_h5_url())) {
                        IntentUtils.intoWeb(mContext, rechargeMarket.getMarket_h5_url());
                    }

                } else {
                    if (rechargeMarket.getProduct() != null) {
                        buy(rechargeMarket.getProduct());
                    }
                }
            }

            @Override
            public void onPromotionDismiss() {
                rechargePromotionLayout.setVisibility(View.GONE);
            }
        });
        mRechargeListAdapter.addHeaderView(promotionHeader);

        // Thai locale starts at the shorter 346dp height, others at 466dp; the VIP list callbacks
        // later switch between the two depending on whether plans exist.
        if (LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
            currentHeight = mViewBinding.ryRefresh.getLayoutParams().height = itemHeight346;
        } else {
            currentHeight = mViewBinding.ryRefresh.getLayoutParams().height = itemHeight466;
        }
    }

    /**
     * The two list heights: 466dp with a visible VIP strip, 346dp without it; currentHeight
     * remembers which one is applied so it is set again only when it changes.
     */
    private final int itemHeight466 = SizeUtil.dp2px(466);
    private final int itemHeight346 = SizeUtil.dp2px(346);
    private int currentHeight = 0;

    private void initVipRy() {
        vipAdapter = new VipAdapter();
        ryVipList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ryVipList.setAdapter(vipAdapter);

        // Snaps the horizontal VIP list one plan at a time.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(ryVipList);

        vipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RechargeDto rechargeDto = (RechargeDto) adapter.getData().get(position);
                // Tapping the plan the user already holds does nothing; any other plan starts a
                // purchase.
                if (rechargeDto != null && rechargeDto.isCurrentVip()) {
                    return;
                }
                buy(rechargeDto);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initBlanceAndDiscontInfo() {

        //消费多少币啊,用户余额

        mViewBinding.tvPriceValue.setText(TextUtils.isEmpty(chapterCoin) ? "0" : chapterCoin);
        mViewBinding.tvBalance.setText(UserUtils.getUserCoin() + "");
    }

    public static void intoRecharge(Context mContext, CreateOrderType createOrderType, String contentId, String contentChapterId, String cover, String chapterCoin, int readFm) {
        Intent mIntent = new Intent(mContext, RechargeDialogActivity.class);
        mIntent.putExtra("fromType", createOrderType.getType());
        mIntent.putExtra("contentId", contentId);
        mIntent.putExtra("contentChapterId", contentChapterId);
        mIntent.putExtra("cover", cover);
        mIntent.putExtra("chapterCoin", chapterCoin);
        mIntent.putExtra("readFm", readFm);
        mContext.startActivity(mIntent);
    }

    @Override
    public void onRechargeSuccessDialogDismiss(GooglePayVerifyDto googlePayVerifyDto) {
        // Order type 4 also closes the ad dialog and posts a whole-book unlock for the current
        // content, with the unlock type derived from formType.
        if (googlePayVerifyDto.getOrder_type() == 4) {
            adLockDialogDismiss();

            BusManager.getBus().post(new WholeBookUnLookEvent(getUnLockType(), mContentId));
        }

        // Order types 2 and 3 are both reported as a VIP purchase success.
        if (googlePayVerifyDto.getOrder_type() == 2 || googlePayVerifyDto.getOrder_type() == 3) {
            BusManager.getBus().post(new RechargeDialogRechargeVipSuccess());
        }

        //充值成功之后直接退出充值页面
        finish();
    }

    @Override
    public void onGooglePayVerifySuccess(GooglePayVerifyDto googlePayVerifyDto, Purchase purchase) {
        // The base class handles verification first; the null check only guards the balance update
        // here.
        super.onGooglePayVerifySuccess(googlePayVerifyDto, purchase);

        if (googlePayVerifyDto == null) {
            return;
        }

        mViewBinding.tvBalance.setText(googlePayVerifyDto.getRemainder());
    }

    @Override
    public void onRetryOrderGooglePayVerifySuccess(GooglePayVerifyDto googlePayVerifyDto, String orderId) {
        super.onRetryOrderGooglePayVerifySuccess(googlePayVerifyDto, orderId);

        mViewBinding.tvBalance.setText(googlePayVerifyDto.getRemainder());
    }


    private void handleRechargeItemClick(BaseQuickAdapter adapter, View view, int position) {
        RechargeDto rechargeDto = (RechargeDto) adapter.getData().get(position);
        // Type 3 is the watch-an-ad pack: the item and mode 1 are stored before the ad shows
        // because the reward callback reads them to choose the unlock request.
        if (rechargeDto.getType() == 3) {
            adShowType = 1;
            adRechargeDto = rechargeDto;

            showRewardAd();
        } else {
            // 执行Google购买流程
            buy(rechargeDto);
        }
    }

    private void adLockDialogDismiss() {
        if (adLockDialog != null) {
            adLockDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onRechargeListFailed(String errorMsg) {
        dismissLoading();
        showFailedLayout();
    }

    @Override
    public void onRechargeListSuccess(List<RechargeDto> mList) {
        // The flag is cleared before the requests are sent, so a later call (for example after an
        // ad-unlock reload) skips them.
        if (isFirstRequest) {
            isFirstRequest = false;
            mPresenter.getRechargeMarket(2, getUnLockType(), mContentId);
            mPresenter.getPageVipList(2);
        }

        // Unsupported types are dropped first; an ad pack is then dropped once its counts match,
        // e.g. 3 completed of 3 unlockable means no further ad unlock is offered.
        if (mList != null && !mList.isEmpty()) {
            Iterator<RechargeDto> iterator = mList.iterator();
            while (iterator.hasNext()) {
                RechargeDto mRechargeDto = iterator.next();

                if (!mRechargeDto.isSupportType()) {
                    iterator.remove(); // 移除对象
                    continue;
                }

                // 包含广告项，而且广告已经观看次数，已经不需要通过广告解锁，移除广告项
                if (mRechargeDto.getType() == 3 &&
                        mRechargeDto.getComplete_chapter() == mRechargeDto.getUnlock_chapter()) {
                    iterator.remove(); // 移除对象
                }
            }
        }

        // The filtered list is passed to queryAll, and its result is shown through runOnUiThread
        // so the adapter is updated on the main thread.
        mBillingConsume.queryAll(mList, list -> runOnUiThread(() -> showRechargeList(list)));
    }

    private void showRechargeList(List<RechargeDto> list) {
        dismissLoading();
        mLayoutManager.showSuccessLayout();

        mRechargeListAdapter.setList(list);
    }

    /**
     * A failed VIP request hides the strip, shrinks the list to 346dp and clears old plans.
     */
    @Override
    public void onGetSubscribeListFailed(String errorMsg) {
        ryVipList.setVisibility(View.GONE);
        if (currentHeight != itemHeight346) {
            currentHeight = mViewBinding.ryRefresh.getLayoutParams().height = itemHeight346;
        }

        vipAdapter.setList(new ArrayList<>());
    }

    @Override
    public void onGetSubscribeListSuccess(List<RechargeDto> list) {
        // An empty plan list collapses the list as on failure, without clearing the adapter.
        if (list == null || list.isEmpty()) {
            ryVipList.setVisibility(View.GONE);
            if (currentHeight != itemHeight346) {
                currentHeight = mViewBinding.ryRefresh.getLayoutParams().height = itemHeight346;
            }
            return;
        }

        // The height grows to 466dp before the billing query returns; showVipRechargeList shrinks
        // it back if the query leaves no plans.
        if (currentHeight != itemHeight466) {
            currentHeight = mViewBinding.ryRefresh.getLayoutParams().height = itemHeight466;
        }
        mBillingConsume.queryAll(list, this::runRechargeListOnUiThread);
    }

    private void runRechargeListOnUiThread(List<RechargeDto> list) {
        runOnUiThread(() -> showVipRechargeList(list));
    }

    private void showVipRechargeList(List<RechargeDto> list) {
        if (list == null || list.isEmpty()) {
            ryVipList.setVisibility(View.GONE);
            if (currentHeight != itemHeight346) {
                currentHeight = mViewBinding.ryRefresh.getLayoutParams().height = itemHeight346;
            }
            return;
        }

        ryVipList.setVisibility(View.VISIBLE);
        vipAdapter.setList(list);
    }

    @Override
    public void onGetCurrentVipInfoSuccess(UserVipInfo userVipInfo) {
        // Dialog模式不展示
    }

    @Override
    public void onGetCurrentVipInfoFailed(String errorMsg) {
        // Dialog模式不展示
    }

    @Override
    public void onGetRechargeMarketSuccess(RechargeMarket rechargeMarket) {
        if (rechargeMarket == null) {
            rechargePromotionLayout.setVisibility(View.GONE);
            return;
        }

        // Link-only promotions, and those without a product, are shown directly; a product
        // promotion is first marked as market, given the market type as its item type and checked
        // through queryAll.
        if (rechargeMarket.getMarket_type() == 4 || rechargeMarket.getProduct() == null) {
            rechargePromotionLayout.setVisibility(View.VISIBLE);
            rechargePromotionLayout.updatePromotionInfo(rechargeMarket);
        } else {
            List<RechargeDto> list = new ArrayList<>();
            rechargeMarket.getProduct().setMarket(true);
            rechargeMarket.getProduct().setType(rechargeMarket.getMarket_type());

            list.add(rechargeMarket.getProduct());
            mBillingConsume.queryAll(list, rechargeDtoList -> runOnUiThread(() -> handlePromotionRecharge(rechargeDtoList, rechargeMarket)));

        }

    }

    public void handlePromotionRecharge(List<RechargeDto> rechargeDtoList, RechargeMarket rechargeMarket) {
        // The banner appears only if the billing query returned the product; an empty or null
        // result hides it.
        if (rechargeDtoList != null && !rechargeDtoList.isEmpty()) {
            rechargePromotionLayout.setVisibility(View.VISIBLE);
            rechargePromotionLayout.updatePromotionInfo(rechargeMarket);
        } else {
            rechargePromotionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetRechargeMarketFail(String errorMsg) {
        rechargePromotionLayout.setVisibility(View.GONE);
    }

    /**
     * 初始化视频广告
     */
    private void initVideoAd() {
        adUserRewardedListener = new WeakRewardedListener(this);
        maxRewardedAd = AdManager.createRewardedAd(adUserRewardedListener);
    }

    /**
     * 显示广告
     */
    private void showRewardAd() {
        // When no ad has loaded, only a toast is shown and adShowType keeps the value set by the
        // caller.
        if (maxRewardedAd != null && maxRewardedAd.isReady()) {
            maxRewardedAd.showAd(this);
        } else {
            ToastUtils.show(mContext, getString(R.string.toast_video_ad_no_ready));
        }
    }

    @Subscribe
    public void update(IEvent event) {
        if (event instanceof VideoAdUnlockInfoRefreshEvent) {

            // Only refreshes an existing dialog, and only while it is still relevant under
            // isShowAdLockDialog.
            if (adLockDialog == null) {
                return;
            }

            // 广告解锁信息刷新
            if (isShowAdLockDialog()) {
                adLockDialog.updateAdUnlockInfo();
            }

        }
    }

    /**
     * 判断是否展示广告解锁弹窗
     *
     * @return true: 展示, false: 不展示
     */
    private boolean isShowAdLockDialog() {

        if (adUnLockDialogCloseByUser) {
            return false;
        }

        // With no unlock info yet the dialog is not offered; otherwise it is offered while
        // completed and unlockable counts differ.
        VideoAdUnlockInfo unlockInfo = VideoAdUnlockManager.getInstance().getVideoAdUnlockInfo();
        if (unlockInfo == null) {
            return false;
        }
        return unlockInfo.getComplete_chapter() != unlockInfo.getUnlock_chapter();
    }

    /**
     * Maps the order type to the content unlock kind: BOOK 0, AUDIO 1, VIDEO 2; any other type,
     * including NORMAL, gives 0.
     */
    private int getUnLockType() {
        int mUnLockType = 0;
        if (formType == CreateOrderType.BOOK.getType()) {
            mUnLockType = 0;
        } else if (formType == CreateOrderType.AUDIO.getType()) {
            mUnLockType = 1;
        } else if (formType == CreateOrderType.VIDEO.getType()) {
            mUnLockType = 2;
        }

        return mUnLockType;
    }

    /**
     * 广告激励解锁回调
     */
    @Override
    public void onVideoAdUnlockSuccess(VideoAdUnlockFinishDto videoAdUnlockFinishDto, int adType) {

        if (videoAdUnlockFinishDto == null) {
            return;
        }

        // A completed chapter unlock closes the dialog, notifies listeners and closes the screen;
        // otherwise an unlock that came from a pack (adType 1) reloads the packs so the ad item's
        // counts or removal are up to date.
        if (videoAdUnlockFinishDto.isSection_unlock()) {
            adLockDialogDismiss();

            BusManager.getBus().post(new RechargeDialogVideoAdUnlockSuccessEvent(videoAdUnlockFinishDto));

            finish();
        } else if (adType == 1) {
            mPresenter.getPageBottomRechargeList(2);
        }

        // 刷新数据
        VideoAdUnlockManager.getInstance().refreshVideoAdUnlockInfo();

    }
    private void showVideoAdLockDialog() {
        // A new dialog is created on each call and kept in adLockDialog so later dismiss calls and
        // info refreshes reach the latest one.
        adLockDialog = AdLockDialog.newInstance(formType, contentCover, mContentId, mContentChapterId);
        adLockDialog.show(getSupportFragmentManager(), "AdLockDialog");
        adLockDialog.setOnAdLockListener(new AdLockDialog.OnAdLockListener() {
            @Override
            public void onAdLock() {
                // Mode 2 tells the reward callback to use the common unlock request instead of the
                // pack-based one.
                adShowType = 2;
                showRewardAd();
            }

            @Override
            public void onDismiss() {
                adUnLockDialogCloseByUser = true;
            }
        });
    }

    @Override
    public void onVideoAdUnlockFailed(int code, String errorMsg) {
        //需要重新拉取解锁信息更新
        VideoAdUnlockManager.getInstance().refreshVideoAdUnlockInfo();
    }


    /**
     * Registered with AdManager for rewarded-ad callbacks; the weak reference lets the activity be
     * collected while the listener is still registered, and each callback returns early if it is
     * gone.
     */
    public static class WeakRewardedListener implements AdUserRewardedListener {

        public WeakReference<RechargeDialogActivity> activityWeakReference;

        public WeakRewardedListener(RechargeDialogActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        /**
         * 广告奖励回调：通过充值项或广告解锁弹窗解锁章节
         */
        @Override
        public void onUserRewarded() {
            if (activityWeakReference.get() == null) {
                return;
            }

            // Mode 0 means no ad was started from this screen, so the reward is ignored.
            if (activityWeakReference.get().adShowType == 0) {
                return;
            }

            RechargeDto adRechargeDto = null;
            VideoAdUnlockInfo videoAdUnlockInfo = null;

            // Mode 1 needs the stored pack with a non-empty id; mode 2 needs the current unlock
            // info; a missing value returns without resetting the mode or stored pack.
            if (activityWeakReference.get().adShowType == 1) {
                adRechargeDto = activityWeakReference.get().adRechargeDto;
                if (adRechargeDto == null) {
                    return;
                }

                String rechargeId = adRechargeDto.getId();
                if (TextUtils.isEmpty(rechargeId)) {
                    return;
                }
            } else {
                videoAdUnlockInfo = VideoAdUnlockManager.getInstance().getVideoAdUnlockInfo();
                if (videoAdUnlockInfo == null) {
                    return;
                }
            }

            int fromType = activityWeakReference.get().formType;
            String contentId = activityWeakReference.get().mContentId;
            String contentChapterId = activityWeakReference.get().mContentChapterId;


            // Both content and chapter ids are required for either unlock request.
            if (TextUtils.isEmpty(contentId) || TextUtils.isEmpty(contentChapterId)) {
                return;
            }

            // Same mapping as getUnLockType, repeated here because that method is private to the
            // activity's instance code path.
            int type = 0;
            if (fromType == CreateOrderType.BOOK.getType()) {
                type = 0;
            } else if (fromType == CreateOrderType.AUDIO.getType()) {
                type = 1;
            } else if (fromType == CreateOrderType.VIDEO.getType()) {
                type = 2;
            }

            if (activityWeakReference.get().adShowType == 1 && adRechargeDto != null) {
                activityWeakReference.get().mPresenter.videoAdUnlockChapterForRechargeItem(adRechargeDto.getId(), type, contentId, contentChapterId);
            } else if (activityWeakReference.get().adShowType == 2 && videoAdUnlockInfo != null) {
                activityWeakReference.get().mPresenter.videoAdUnlockChapterForCommon(type, contentId, contentChapterId);
            }
            // Clears the shared reward state after a request is sent, so a later reward without a
            // new tap is ignored by the mode 0 check.
            activityWeakReference.get().adRechargeDto = null;
            activityWeakReference.get().adShowType = 0;
        }
    }
}
