/*
 * Shows the store page: a horizontal row of subscription plans, a two-column grid of one-off
 * recharge products and a promotion banner. Purchases start through the inherited buy method.
 * loadData asks the presenter for the user's VIP info first. Only its success requests the
 * subscription plans, the promotion and the bottom product list; a failure shows the failed
 * layout. Each product list passes through mBillingConsume.queryAll, and the result reaches its
 * adapter inside runOnUiThread. finish is overridden so that leaving without a completed purchase
 * can be held back by a retention dialog.
 */
package com.evvodex.landxs.module.recharge.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityRechargeBinding;
import com.evvodex.landxs.module.recharge.adapter.RechargeListAdapter;
import com.evvodex.landxs.module.recharge.adapter.VipAdapter;
import com.evvodex.landxs.module.recharge.billing.BaseBillingClient;
import com.evvodex.landxs.module.recharge.dto.CreateOrderType;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.module.recharge.dto.RechargeMarket;
import com.evvodex.landxs.module.recharge.dto.UserVipInfo;
import com.evvodex.landxs.module.recharge.util.RechargeCloseDialogManager;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;
import com.evvodex.landxs.widget.RechargePromotionLayout;
import com.evvodex.landxs.widget.ToolbarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RechargeActivity extends BaseRechargeActivity<ActivityRechargeBinding> {

    /**
     * Horizontal subscription plan list. The plan matching the user's current subscription is
     * flagged and moved to the front before it is shown.
     */
    public VipAdapter vipAdapter;
    private RechargeListAdapter mRechargeListAdapter;//充值集合的适配器
    /**
     * Set by onGetCurrentVipInfoSuccess before the subscription list is requested.
     * onGetSubscribeListSuccess returns early while it is null.
     */
    private UserVipInfo userVipInfo;
    /**
     * Becomes true only after the success dialog is dismissed. From then on finish skips the
     * retention dialog.
     */
    private boolean isRechargeSuccess = false;

    /***
     *
     * @param mContext Context
     * @param readFm 入口来源
     */
    public static void intoRecharge(Context mContext, int readFm) {
        // The entry source travels as the readFm extra, which initView reads into mReadFm.
        Intent intent = new Intent(mContext, RechargeActivity.class);
        intent.putExtra("readFm", readFm);
        mContext.startActivity(intent);
    }

    private void initBar() {
        // Called from initView because isInitBar returns false. It gives a white status bar with
        // dark icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.color_FFFFFF)
                .init();
    }

    private void initListener() {
        mViewBinding.tbvRecharge.setOnClickListener(new ToolbarView.OnClickListener() {
            @Override
            public void itemBackClick() {
                // Goes through the overridden finish, so the retention dialog can still stop the
                // page from closing.
                finish();
            }
        });

        mViewBinding.tvRestore.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                restoreAllFailedOrder();
            }
        });

        mViewBinding.rplRechargePromotion.setOnPromotionClickListener(new RechargePromotionLayout.OnPromotionClickListener() {
            @Override
            public void onPromotionClick(RechargeMarket rechargeMarket) {
                if (rechargeMarket == null) return;
                // Market type 4 opens its web page when the URL is non-empty. Any other type buys
                // the attached product, and does nothing if there is none.
                if (rechargeMarket.getMarket_type() == 4) {//网页点击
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
                // Dismissing the banner hides it for the rest of this page's life; nothing here
                // shows it again.
                setRechargeMarketLayoutGone();
            }
        });

        mViewBinding.tvRechargePrivacy.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                // Opens the privacy agreement page in the in-app web view.
                IntentUtils.intoWeb(mContext, "https://api.reader.example/h5/en/agreement/privacy.html");
            }
        });
    }

    @Override
    public boolean isInitBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The inherited order-type and page-type fields are set before any data is loaded. mReadFm
        // stays 0 when the extra is absent.
        formType = CreateOrderType.NORMAL.getType();
        pageType = 1;
        Intent intent = getIntent();
        if (intent != null) {
            mReadFm = intent.getIntExtra("readFm", 0);
        }

        // Underlines the privacy link and keeps its text anti-aliased.
        mViewBinding.tvRechargePrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //下划线、抗锯齿
        initBar();
        initRy();
        initListener();
        // Logged every time the view is set up.
        EventUtils.sendAnalyticsEvent("page_store");
    }


    private void initRy() {
        vipAdapter = new VipAdapter();
        mViewBinding.ryVipList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.ryVipList.setAdapter(vipAdapter);
        // 设置使它每次滑动只有一个条目
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // Snaps each horizontal scroll to exactly one plan.
        pagerSnapHelper.attachToRecyclerView(mViewBinding.ryVipList);
        vipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RechargeDto dto = (RechargeDto) adapter.getData().get(position);
                // The plan already flagged as the user's current subscription cannot be bought
                // again from here.
                if (null != dto && dto.isCurrentVip()) {
                    return;
                }

                buy(dto);
            }
        });

        mRechargeListAdapter = new RechargeListAdapter();
        mViewBinding.ryRefresh.setLayoutManager(new GridLayoutManager(mContext, 2));
        mViewBinding.ryRefresh.setAdapter(mRechargeListAdapter);
        // An empty footer that adds bottom padding under the grid.
        View footer = LayoutInflater.from(mContext).inflate(R.layout.footer_empty_padding_14dp_view, null);
        mRechargeListAdapter.addFooterView(footer);
        mRechargeListAdapter.setOnItemClickListener((adapter, view, position) -> {
            RechargeDto dto = (RechargeDto) adapter.getData().get(position);
            // Items of type 3 ignore taps; every other type starts a purchase.
            if (dto.getType() == 3) return;

            buy(dto);
        });
    }

    /***
     * 加载数据
     */
    public void loadData() {
        // Shows both the loading indicator and the skeleton layout. The skeleton stays until the
        // bottom product list arrives in showRechargeListSuccess.
        showLoading();
        mLayoutManager.showLoadingLayout();
        mPresenter.getCurrentVipInfo();

        // Refreshes the retention dialog's data so it is ready when finish is called.
        RechargeCloseDialogManager.getInstance().refreshDialogInfo();
        mPresenter.queryLocalLog();
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_empty;
    }

    @Override
    public ViewGroup getLayoutManager() {
        // The container where the loading, failed and success layouts are switched.
        return mViewBinding.ryRoot;
    }

    @Override
    public ActivityRechargeBinding initViewBinding() {
        return ActivityRechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onStatusChildClick() {
        // A tap on the status layout reruns the whole load chain from the VIP info request.
        loadData();
    }

    @Override
    public void onBackPressed() {
        // Sends back presses through finish so they follow the same retention-dialog rule.
        finish();
    }

    @Override
    public void finish() {
        // Without a completed purchase the dialog manager is asked first. A true result keeps the
        // activity open.
        if (!isRechargeSuccess) {
            if (RechargeCloseDialogManager.getInstance().showRechargeCloseDialog()) {
                return;
            }
        }

        super.finish();
    }

    @Override
    public void onGetRechargeMarketSuccess(RechargeMarket rechargeMarket) {
        // A null promotion hides the banner; a failed request does the same.
        if (rechargeMarket == null) {
            setRechargeMarketLayoutGone();
        } else {
            //如果 为网页类型
            if (rechargeMarket.getMarket_type() == 4) {
                // Web promotions need no billing check and are shown directly.
                mViewBinding.rplRechargePromotion.updatePromotionInfo(rechargeMarket);
            } else {
                //本地商品类型，需要判断商品是否存在
                if (rechargeMarket.getProduct() == null) {
                    mViewBinding.rplRechargePromotion.updatePromotionInfo(rechargeMarket);
                } else {
                    // The product is flagged as a market item and given the market type before the
                    // billing query. It is shown only if billing returns it, and its Google
                    // price is copied back.
                    List<RechargeDto> list = new ArrayList<>();
                    rechargeMarket.getProduct().setMarket(true);
                    rechargeMarket.getProduct().setType(rechargeMarket.getMarket_type());
                    list.add(rechargeMarket.getProduct());
                    //获取是否 有可用的商品
                    mBillingConsume.queryAll(list, new BaseBillingClient.QueryResult() {
                        @Override
                        public void result(List<RechargeDto> rechargeDtoList) {
                            runOnUiThread(() -> {
                                if (!rechargeDtoList.isEmpty()) {
                                    mViewBinding.rplRechargePromotion.updatePromotionInfo(rechargeMarket);
                                    rechargeMarket.getProduct().setGooglePrice(rechargeDtoList.get(0).getGooglePrice());
                                }
                            });
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onGetRechargeMarketFail(String msg) {
        setRechargeMarketLayoutGone();
    }

    @Override
    public void onGetCurrentVipInfoSuccess(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
        // All three requests start only once VIP info is known, because the subscription list
        // needs it to mark the current plan.
        mPresenter.getPageVipList(1);
        mPresenter.getRechargeMarket(1, -1, "");
        mPresenter.getPageBottomRechargeList(1);
    }

    @Override
    public void onGetCurrentVipInfoFailed(String msg) {
        dismissLoading();
        showFailedLayout();
    }

    @Override
    public void onRechargeListSuccess(List<RechargeDto> list) {
        if (list != null && !list.isEmpty()) {
            // Unsupported items are removed in place through the iterator. A null or empty list
            // skips filtering and still goes to queryAll.
            Iterator<RechargeDto> iterator = list.iterator();
            while (iterator.hasNext()) {
                RechargeDto dto = iterator.next();
                // 检查是否支持该充值类型
                if (!dto.isSupportType()) {
                    iterator.remove(); // 安全删除
                }
            }
        }

        // This is the only path that swaps the skeleton for the success layout.
        mBillingConsume.queryAll(list, rechargeList -> runOnUiThread(() -> showRechargeListSuccess(rechargeList)));
    }

    @Override
    public void onRechargeListFailed(String msg) {
        dismissLoading();
    }

    //需在获取VIP信息后调用
    @Override
    public void onGetSubscribeListSuccess(List<RechargeDto> list) {
        // An empty plan list hides both the heading and the row.
        if (list == null || list.isEmpty()) {
            mViewBinding.tvRechargeSubscribe.setVisibility(View.GONE);
            mViewBinding.ryVipList.setVisibility(View.GONE);
            return;
        }

        if (userVipInfo == null) return;

        // Only the first plan whose product id matches is flagged. Example: with plans [A, B, C]
        // and the user on C, the swap gives [C, B, A], so A moves to the end rather than shifting
        // down.
        if (userVipInfo.getIs_vip() == 1 && userVipInfo.getVip_pay_type() == 1) {
            //用户是VIP，并且是订阅用户
            int position = -1;
            for (int i = 0; i < list.size(); i++) {
                RechargeDto re = list.get(i);
                if (re.getProduct_id().equals(userVipInfo.getProduct_id())) {
                    position = i;
                    re.setCurrentVip(true);
                    break;
                }
            }
            if (position != -1) {
                //交换位置
                Collections.swap(list, position, 0);
            }
        }

        // The row stays only if at least one returned plan has a store price. Example: three plans
        // all lacking a price hide the heading and the row.
        mBillingConsume.queryAll(list, rechargeList -> runOnUiThread(() -> {
            boolean isSuccess = false;
            int size = rechargeList.size();
            for (int i = 0; i < size; i++) {
                if (rechargeList.get(i).getGooglePrice() != null) {
                    isSuccess = true;
                    break;
                }
            }
            if (!isSuccess) {
                mViewBinding.tvRechargeSubscribe.setVisibility(View.GONE);
                mViewBinding.ryVipList.setVisibility(View.GONE);
            } else {
                vipAdapter.setList(rechargeList);
            }
        }));
    }

    @Override
    public void onGetSubscribeListFailed(String msg) {
        // The subscription section is hidden on failure, and the rest of the page stays as it is.
        mViewBinding.tvRechargeSubscribe.setVisibility(View.GONE);
        mViewBinding.ryVipList.setVisibility(View.GONE);
    }

    @Override
    public void onRechargeSuccessDialogDismiss(GooglePayVerifyDto googlePayVerifyDto) {
        // Marks the purchase as complete before finish, so the retention dialog is skipped.
        isRechargeSuccess = true;
        finish();
    }

    @Override
    public void onVideoAdUnlockSuccess(VideoAdUnlockFinishDto dto, int readFm) {

    }

    @Override
    public void onVideoAdUnlockFailed(int code, String msg) {

    }

    private void showRechargeListSuccess(List<RechargeDto> list) {
        dismissLoading();
        // Replaces the skeleton with the content layout before the grid is filled.
        mLayoutManager.showSuccessLayout();
        mRechargeListAdapter.setList(list);
    }

    private void setRechargeMarketLayoutGone() {
        mViewBinding.rplRechargePromotion.setVisibility(View.GONE);
    }

}
