package com.evvodex.landxs.module.recharge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bc.Observable;
import bc.Scheduler;

import com.android.billingclient.api.Purchase;
import com.applovin.impl.w8_2;
import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.dto.BaseDto;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.recharge.dto.AllCoinGiftPackInfo;
import com.evvodex.landxs.module.recharge.dto.CoinGiftPackBaseDto;
import com.evvodex.landxs.module.recharge.dto.CoinPackListDto;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.module.recharge.event.SetBillingUnActiveEvent;
import com.evvodex.landxs.module.recharge.prensenter.CoinPackZipper;
import com.evvodex.landxs.module.recharge.prensenter.PacksLoadedConsumer;
import com.evvodex.landxs.module.recharge.prensenter.RechargePresenter;
import com.evvodex.landxs.widget.CoinPackCurrentSelectInfoView;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.utils.DensityUtil;
import com.safedk.android.utils.Logger;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import b0.BusEvent;
import b0.Subscribe;

import cc.AndroidSchedulers;

import e2.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import k0.CoinGiftPackBinding;

import r1.BaseRechargeActivity;
import r1.BackClickListener;
import r1.CheckInClickListener;
import r1.ItemChildClickListener;
import r1.ItemClickListener;
import r1.RestoreClickListener;
import r1.ScrollListener;

import s1.CoinPackAdapter;

import t1.ListLoader;

import wc.Schedulers;

/**
 * Coin gift pack screen: the user's current plans followed by other plans, with check-in, restore
 * and back actions. The pack list and the pack status come from two requests merged into one
 * result before reaching the presenter.
 */
public class CoinGiftPackActivity extends BaseRechargeActivity {
    public CoinPackAdapter adapter;
    /**
     * Handed to the adapter when it is built, so this same list instance is kept for the
     * activity's lifetime.
     */
    public final ArrayList items = new ArrayList<>();
    public LinearLayoutManager layoutManager;

    /**
     * Counts of current plans and other plans from the last load; a null list counts as 0.
     */
    public int rechargeCount, packCount;
    /**
     * When set, the next onResume reloads the packs once and clears the flag.
     */
    public boolean needsRefresh = false;

    public static void start(Context context) {
        startActivityWithLog(context, new Intent(context, CoinGiftPackActivity.class));
    }

    /**
     * Logs the call before launching. A null intent is dropped silently, but a null context with a
     * non-null intent throws.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Each required view is looked up in turn, and missingId always holds the ID being checked.
     * The first one absent is named in the exception, and later views are not looked up.
     */
    @Override
    public final ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_coin_gift_pack, null, false);
        int missingId = R.id.cv_coin_pack_current_select_info;
        CoinPackCurrentSelectInfoView coinPackInfoView = (CoinPackCurrentSelectInfoView) ViewBindings.a(
                R.id.cv_coin_pack_current_select_info, view);
        if (coinPackInfoView != null) {
            missingId = R.id.iv_back;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_back) != null) {
                missingId = R.id.iv_top_bg;
                ImageView topBgImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_top_bg);
                if (topBgImage != null) {
                    missingId = R.id.ll_check_in;
                    LinearLayout checkInLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_check_in);
                    if (checkInLayout != null) {
                        missingId = R.id.rl_back;
                        RelativeLayout backLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_back);
                        if (backLayout != null) {
                            missingId = R.id.rl_content_group;
                            RelativeLayout contentGroup = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_content_group);
                            if (contentGroup != null) {
                                // The inflated root must be a RelativeLayout or this cast throws.
                                // It is passed both as the binding root and as its root-layout
                                // field.
                                RelativeLayout rootLayout = (RelativeLayout) view;
                                missingId = R.id.rl_toolbar;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rl_toolbar) != null) {
                                    missingId = R.id.ry_coin_gift_pack;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.ry_coin_gift_pack);
                                    if (recyclerView != null) {
                                        missingId = R.id.tv_check_in;
                                        TextViewCustomFont checkInText = (TextViewCustomFont) ViewBindings.a(
                                                R.id.tv_check_in, view);
                                        if (checkInText != null) {
                                            missingId = R.id.tv_restore;
                                            TextViewCustomFont restoreText = (TextViewCustomFont) ViewBindings.a(
                                                    R.id.tv_restore, view);
                                            if (restoreText != null) {
                                                missingId = R.id.tv_title;
                                                if ((TextViewCustomFont) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                                                    missingId = R.id.v_toolbar_bg;
                                                    View toolbarBg = ViewBindings.findChildViewById(view, R.id.v_toolbar_bg);
                                                    if (toolbarBg != null) {
                                                        return new CoinGiftPackBinding(rootLayout, coinPackInfoView,
                                                                topBgImage, checkInLayout, backLayout, contentGroup,
                                                                rootLayout, recyclerView, checkInText, restoreText,
                                                                toolbarBg);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLoadingLayoutId() {
        return R.layout.skeleton_empty;
    }


    @Override
    public final BasePresenter initPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public final boolean isInitBar() {
        return false;
    }

    @Override
    public final boolean isRegisterEvent() {
        return true;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // 状态栏白底黑字
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        loadState = 6;


        adapter = new CoinPackAdapter(items);
        // Starts with nothing selected; each new load clears the selection again.
        adapter.selectedPosition = -1;


        adapter.addItemType(3, R.layout.item_coin_pack_good);
        adapter.addItemType(2, R.layout.item_coin_pack_user_info);
        adapter.addItemType(4, R.layout.item_coin_pack_current_plan);
        adapter.addItemType(5, R.layout.item_coin_pack_more_list_title);
        adapter.addItemType(6, R.layout.item_coin_pack_tips);
        adapter.addItemType(7, R.layout.item_coin_pack_good_other_plan);

        // Only taps on these child views reach onItemChildClickListener; other child taps count as
        // item clicks or nothing.
        adapter.addChildClickViewIds(R.id.tv_plan_anew);
        adapter.addChildClickViewIds(R.id.tv_recharge_privacy);
        adapter.addChildClickViewIds(R.id.tv_see_more);
        adapter.addChildClickViewIds(R.id.iv_see_more_arrow);

        layoutManager = new LinearLayoutManager(this);
        ((CoinGiftPackBinding) mViewBinding).recyclerView.setLayoutManager(layoutManager);
        ((CoinGiftPackBinding) mViewBinding).recyclerView.setAdapter(adapter);

        adapter.onItemClickListener = new ItemClickListener(this);
        adapter.onItemChildClickListener = new ItemChildClickListener(this);

        ((CoinGiftPackBinding) mViewBinding).restoreText.setOnClickListener(new RestoreClickListener(this));
        ((CoinGiftPackBinding) mViewBinding).backLayout.setOnClickListener(new BackClickListener(this));
        ((CoinGiftPackBinding) mViewBinding).checkInLayout.setOnClickListener(new CheckInClickListener(this));

        // Scroll threshold of 88dp in pixels for this screen's density, e.g. 264 px at density
        // 3.0.
        int scrollPx = DensityUtil.dip2px(this, 88.0F);

        ((CoinGiftPackBinding) mViewBinding).recyclerView.addOnScrollListener(new ScrollListener(this, scrollPx));
    }

    @Override
    public final void loadData() {
        // Only a full load resets mLayoutManager. Reloads after a purchase or on resume call
        // loadCoinPacks directly and skip the reset.
        mLayoutManager.reset();
        loadCoinPacks();
    }

    /**
     * Shows loading and hides check-in until results arrive; showCheckIn makes it visible again.
     * The merged result is delivered on the main thread through the presenter's lifecycle
     * provider.
     */
    public final void loadCoinPacks() {
        showLoading();
        ((CoinGiftPackBinding) mViewBinding).checkInLayout.setVisibility(View.GONE);
        RechargePresenter presenter = (RechargePresenter) this.mPresenter;
        Observable<BaseDto<CoinPackListDto>> packListObservable = ServiceLocator.getInstance().getApi().getCoinPackList();
        Scheduler io = Schedulers.IO;
        // Both requests run in parallel and are merged before reaching the presenter
        Observable.zip(packListObservable.subscribeOn(io),
                        ServiceLocator.getInstance().getApi().getCoinPackStatus().subscribeOn(io), new CoinPackZipper())
                .subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                .compose(((AndroidLifecycle) presenter.lifecycleProvider).b())
                .subscribe(new PacksLoadedConsumer(presenter));
    }

    /**
     * The base activity is given the content group here rather than the whole root.
     */
    @Override
    public final ViewGroup getLayoutManager() {
        return ((CoinGiftPackBinding) mViewBinding).contentGroup;
    }

    /**
     * Check-in is always shown once this runs. When canSign is false it is disabled and drawn on
     * the grey background.
     */
    @Override
    public final void showCheckIn(boolean canSign) {
        ((CoinGiftPackBinding) mViewBinding).checkInLayout.setVisibility(View.VISIBLE);
        ((CoinGiftPackBinding) mViewBinding).checkInLayout.setEnabled(canSign);
        ((CoinGiftPackBinding) mViewBinding).checkInText.setBackgroundResource(
                canSign
                        ? R.drawable.bg_coin_pack_check_in_btn
                        : R.drawable.shape_rect_cccccc_bg_25
        );
    }

    /**
     * Rebuilds the list with current plans first (type 1), then other plans (type 2), the last
     * item of each block marked. The header is hidden and the selection cleared first, so nothing
     * from the previous load remains. A null dto leaves the screen unchanged.
     */
    @Override
    public final void onCoinGiftPackLoaded(AllCoinGiftPackInfo dto) {
        if (dto == null) return;

        ((CoinGiftPackBinding) mViewBinding).coinPackInfoView.setVisibility(View.GONE);
        adapter.setSelectedPosition(-1);

        ArrayList<RechargeDto> blockList = new ArrayList<>();

        // 已选套餐
        rechargeCount = dto.getCurrentPlans() != null ? dto.getCurrentPlans().size() : 0;
        packCount = dto.getMoreOtherList() != null ? dto.getMoreOtherList().size() : 0;

        int currentTotal = 0;

        if (dto.getCurrentPlans() != null) {
            for (int i = 0; i < dto.getCurrentPlans().size(); i++) {
                // Sums the current counts, e.g. plans with counts 2 and 0 give 2, so hasPlans is
                // true.
                currentTotal += dto.getCurrentPlans().get(i).getCurrentCount();
                dto.getCurrentPlans().get(i).setItemType(1);
                // Only the final element is marked, so a one-item block marks its only item.
                if (i == dto.getCurrentPlans().size() - 1) {
                    dto.getCurrentPlans().get(i).markLast();
                }
            }
            blockList.addAll(dto.getCurrentPlans());
        }

        // 其他选择
        if (dto.getMoreOtherList() != null) {
            for (int i = 0; i < dto.getMoreOtherList().size(); i++) {
                dto.getMoreOtherList().get(i).setItemType(2);
                if (i == dto.getMoreOtherList().size() - 1) {
                    dto.getMoreOtherList().get(i).markLast();
                }
            }
            blockList.addAll(dto.getMoreOtherList());
        }

        // False when current plans are null, empty or all have count 0.
        final boolean hasPlans = currentTotal > 0;

        // The loader gets the list only after item types and last markers are set.
        this.listLoader.load(blockList, new ListLoader.LoadCallback() {
            @Override
            public final void onLoaded(List<RechargeDto> finalData) {
                // Apply the loaded list on the UI thread
                w8_2 t = new w8_2(this, hasPlans, finalData, 3);
                CoinGiftPackActivity.this.runOnUiThread(t);
            }
        });
    }

    /**
     * Shows the header card and top background for the given pack; null does nothing. Plan types
     * 1, 2 and 3 pick the weekly, monthly and yearly art; any other type keeps the previous image.
     */
    public static void showPackHeader(CoinGiftPackActivity activity, RechargeDto headerData) {
        if (headerData == null) {
            return;
        }

        ((CoinGiftPackBinding) activity.mViewBinding).coinPackInfoView.setVisibility(View.VISIBLE);
        ((CoinGiftPackBinding) activity.mViewBinding).coinPackInfoView.setCoinPackInfo(headerData);
        ((CoinGiftPackBinding) activity.mViewBinding).topBgImage.setVisibility(View.VISIBLE);
        ((CoinGiftPackBinding) activity.mViewBinding).rootLayout
                .setBackgroundColor(activity.getResources().getColor(R.color.color_f6f7fb));
        if (headerData.getPlanType() == 1) {
            ((CoinGiftPackBinding) activity.mViewBinding).topBgImage.setImageResource(R.mipmap.ic_page_coin_pack_top_bg_weekly);
        } else if (headerData.getPlanType() == 2) {
            ((CoinGiftPackBinding) activity.mViewBinding).topBgImage.setImageResource(R.mipmap.ic_page_coin_pack_top_bg_month);
        } else if (headerData.getPlanType() == 3) {
            ((CoinGiftPackBinding) activity.mViewBinding).topBgImage.setImageResource(R.mipmap.ic_page_coin_pack_top_bg_year);
        }
    }

    /**
     * Selects the pack's recharge item for item types 3 and 7, or for any type when isScroll is
     * true. A null recharge item selects nothing; dto itself must not be null.
     */
    public static void showSelectedPack(CoinGiftPackActivity activity, CoinGiftPackBaseDto dto, boolean isScroll) {
        if (dto.getItemType() == 3 ||
                dto.getItemType() == 7 ||
                isScroll) {
            RechargeDto selectData = dto.getRechargeDto();
            if (selectData != null) {
                activity.selectRecharge(selectData);
            }
        }
    }

    /**
     * The base handling runs first, then the packs reload to show the state after the purchase.
     */
    @Override
    public final void onPurchaseVerified(GooglePayVerifyDto iabVerifyDto, Purchase purchase) {
        super.onPurchaseVerified(iabVerifyDto, purchase);
        loadCoinPacks();
    }

    @Override
    public final void onGooglePayVerify(GooglePayVerifyDto iabVerifyDto) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 重新拉取数据
        if (this.needsRefresh) {
            loadCoinPacks();
            // Cleared after starting the reload, so each set causes a single reload.
            this.needsRefresh = false;
        }
    }

    /**
     * A SetBillingUnActiveEvent from another activity stops this screen's listLoader from
     * refreshing. Senders are matched by simple class name, so an event from this same class,
     * including another instance of it, is ignored.
     */
    @Subscribe
    public void update(BusEvent event) {
        if (event instanceof SetBillingUnActiveEvent) {
            String fromActivityName = ((SetBillingUnActiveEvent) event).getSimpleName();
            if (this.listLoader != null && !this.getClass().getSimpleName().equals(fromActivityName)) {
                this.listLoader.refreshable = false;
            }
        }

    }
}
