/*
 * Shows coin gift packs: the user's current packs and the packs on sale are fetched in parallel,
 * merged into typed rows for a RecyclerView, and the selected pack is shown in a header view above
 * the list. loadCoinPacks is the reload path for every case: loadData, check-in (after success or
 * failure), a verified purchase, and onResume when needsRefresh is set. onCoinGiftPackLoaded tags
 * each RechargeDto with type 1 or 2, and showPacks turns those tags into row types. Each load
 * clears the selection and header, then sets them again to the first pack on sale. Every view
 * access goes through binding(), which casts mViewBinding to the CoinGiftPackBinding built by
 * initViewBinding.
 */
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

import com.android.billingclient.api.Purchase;
import com.evvodex.common.dto.BaseDto;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.CoinGiftPackBinding;
import com.evvodex.landxs.module.recharge.adapter.CoinPackAdapter;
import com.evvodex.landxs.module.recharge.dto.AllCoinGiftPackInfo;
import com.evvodex.landxs.module.recharge.dto.CoinGiftPackBaseDto;
import com.evvodex.landxs.module.recharge.dto.CoinPackListDto;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.module.recharge.dto.RechargeMarket;
import com.evvodex.landxs.module.recharge.dto.UserVipInfo;
import com.evvodex.landxs.module.recharge.prensenter.RechargePresenter;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;
import com.evvodex.landxs.widget.CoinPackCurrentSelectInfoView;
import com.evvodex.landxs.widget.TextViewCustomFont;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CoinGiftPackActivity extends BaseRechargeActivity {
    /**
     * The click listeners look up the clicked row in items by adapter position, so they rely on
     * items matching what the adapter shows.
     */
    public CoinPackAdapter adapter;
    public final ArrayList<CoinGiftPackBaseDto> items = new ArrayList<>();
    public LinearLayoutManager layoutManager;

    /**
     * Sizes of the current-plan list and the on-sale list from the last load, counted as 0 when a
     * list is null.
     */
    public int rechargeCount, packCount;
    /**
     * When true, the next onResume starts one reload and then clears the flag.
     */
    public boolean needsRefresh = false;
    /** How far the list has scrolled, for the toolbar background. */
    private int scrolledY;

    /**
     * Opens the screen with no extras; everything it shows is fetched in loadData.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CoinGiftPackActivity.class));
    }

    /**
     * Each required child is looked up in turn, and missingId is set before each lookup. When a
     * lookup returns null, missingId still names that view, and the exception reports it; for
     * example, a missing iv_top_bg stops the chain with missingId equal to R.id.iv_top_bg.
     * iv_back, rl_toolbar and tv_title are required but not passed to the binding.
     */
    @Override
    public final ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_coin_gift_pack, null, false);
        int missingId = R.id.cv_coin_pack_current_select_info;
        CoinPackCurrentSelectInfoView coinPackInfoView = ViewBindings.findChildViewById(
                view, R.id.cv_coin_pack_current_select_info);
        if (coinPackInfoView != null) {
            missingId = R.id.iv_back;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_back) != null) {
                missingId = R.id.iv_top_bg;
                ImageView topBgImage = ViewBindings.findChildViewById(view, R.id.iv_top_bg);
                if (topBgImage != null) {
                    missingId = R.id.ll_check_in;
                    LinearLayout checkInLayout = ViewBindings.findChildViewById(view, R.id.ll_check_in);
                    if (checkInLayout != null) {
                        missingId = R.id.rl_back;
                        RelativeLayout backLayout = ViewBindings.findChildViewById(view, R.id.rl_back);
                        if (backLayout != null) {
                            missingId = R.id.rl_content_group;
                            RelativeLayout contentGroup = ViewBindings.findChildViewById(view, R.id.rl_content_group);
                            if (contentGroup != null) {
                                // The root must be a RelativeLayout. It fills both the binding
                                // root and rootLayout, whose background showPackHeader changes.
                                RelativeLayout rootLayout = (RelativeLayout) view;
                                missingId = R.id.rl_toolbar;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rl_toolbar) != null) {
                                    missingId = R.id.ry_coin_gift_pack;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.ry_coin_gift_pack);
                                    if (recyclerView != null) {
                                        missingId = R.id.tv_check_in;
                                        TextViewCustomFont checkInText = ViewBindings.findChildViewById(
                                                view, R.id.tv_check_in);
                                        if (checkInText != null) {
                                            missingId = R.id.tv_restore;
                                            TextViewCustomFont restoreText = ViewBindings.findChildViewById(
                                                    view, R.id.tv_restore);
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
        // Reached only after a null lookup; getResourceName gives the full "package:type/entry"
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLoadingLayoutId() {
        // The skeleton layout is shown by mLayoutManager while loadData waits for the first
        // response.
        return R.layout.skeleton_empty;
    }


    @Override
    public final RechargePresenter initPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public final boolean isInitBar() {
        // initView sets up the status bar itself through ImmersionBar.
        return false;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // 状态栏白底黑字
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // The adapter registers one layout per row type.
        adapter = new CoinPackAdapter(items);
        // -1 means no row is selected until showPacks picks the first pack on sale.
        adapter.selectedPosition = -1;

        // These child views report taps through the item-child listener below, not through the row
        // listener.
        adapter.addChildClickViewIds(R.id.tv_plan_anew);
        adapter.addChildClickViewIds(R.id.tv_recharge_privacy);
        adapter.addChildClickViewIds(R.id.tv_see_more);
        adapter.addChildClickViewIds(R.id.iv_see_more_arrow);

        layoutManager = new LinearLayoutManager(this);
        binding().recyclerView.setLayoutManager(layoutManager);
        binding().recyclerView.setAdapter(adapter);

        // Every tapped row becomes the selected position, but showSelectedPack with isScroll false
        // moves the header only for pack rows.
        adapter.setOnItemClickListener((a, v, position) -> {
            adapter.setSelectedPosition(position);
            showSelectedPack(this, items.get(position), false);
        });
        adapter.setOnItemChildClickListener((a, v, position) -> {
            RechargeDto dto = items.get(position).getRechargeDto();
            // The dto null check stops a tap on a row without a recharge item from starting a
            // purchase.
            if (v.getId() == R.id.tv_plan_anew && dto != null) {
                buy(dto);
            } else if (v.getId() == R.id.tv_see_more || v.getId() == R.id.iv_see_more_arrow) {
                // Both the text and its arrow open the same benefits dialog for the header view.
                CoinPackCurrentSelectInfoView.showMoreBenefitsDialog(binding().coinPackInfoView);
            } else if (v.getId() == R.id.tv_recharge_privacy) {
                // Opens the privacy agreement in a web page.
                IntentUtils.intoWeb(mContext, "https://api.reader.example/h5/en/agreement/privacy.html");
            }
        });

        // Restoring retries earlier failed orders through the base recharge activity.
        binding().restoreText.setOnClickListener(v -> restoreAllFailedOrder());
        binding().backLayout.setOnClickListener(v -> finish());
        binding().checkInLayout.setOnClickListener(v -> checkIn());

        // Converted once, so the fade distance is 88dp on every screen density; at density 2.0 it
        // is 176 px.
        int scrollPx = DensityUtil.dip2px(this, 88.0F);

        // The toolbar background fades in over the first 88dp of scrolling.
        binding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is a delta, so the sum tracks total scroll. With scrollPx 176, a sum of 88
                // gives alpha 0.5, a sum of 400 is capped at 1, and a negative sum is raised to 0.
                scrolledY += dy;
                binding().toolbarBg.setAlpha(Math.min(1F, Math.max(0, scrolledY) / (float) scrollPx));
            }
        });
    }

    /**
     * A cast, not a lookup: it holds only while mViewBinding is the binding built by
     * initViewBinding.
     */
    private CoinGiftPackBinding binding() {
        return (CoinGiftPackBinding) mViewBinding;
    }

    @Override
    public final void loadData() {
        // The skeleton layout covers the screen for the first load; loadCoinPacks also shows its
        // own loading indicator.
        mLayoutManager.showLoadingLayout();
        loadCoinPacks();
    }

    /**
     * Shows loading and hides check-in until results arrive; showCheckIn makes it visible again.
     * The pack list and the user's packs are requested in parallel and merged: the user's packs
     * are the current plans, the packs on sale the other plans.
     */
    public final void loadCoinPacks() {
        showLoading();
        binding().checkInLayout.setVisibility(View.GONE);
        // zip emits only after both requests answer, each running on the io scheduler. If either
        // fails, the error branch runs and neither list is shown.
        Observable<BaseDto<CoinPackListDto>> packListObservable = RetrofitUtil.getInstance().initRetrofit().getCoinPackList();
        Observable.zip(packListObservable.subscribeOn(Schedulers.io()),
                        RetrofitUtil.getInstance().initRetrofit().getCoinPackStatus().subscribeOn(Schedulers.io()),
                        (BaseDto<CoinPackListDto> packs, BaseDto<CoinPackListDto> status) -> {
                            AllCoinGiftPackInfo info = new AllCoinGiftPackInfo();
                            info.setCurrentPlans(status.getResult() == null ? null : status.getResult().items);
                            info.setMoreOtherList(packs.getResult() == null ? null : packs.getResult().items);
                            return info;
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((RechargePresenter) mPresenter).mLifecycleProvider.<AllCoinGiftPackInfo>bindToLifecycle())
                .subscribe(info -> {
                    dismissLoading();
                    mLayoutManager.showSuccessLayout();
                    onCoinGiftPackLoaded(info);
                }, e -> {
                    dismissLoading();
                    showFailedLayout();
                });
    }

    /** Claims today's coins of the user's packs, then reloads them. */
    private void checkIn() {
        // The response is not read; both success and failure reload the packs, so the check-in
        // state comes from the server again.
        RetrofitUtil.getInstance().initRetrofit().receiveTeenFoldCoin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((RechargePresenter) mPresenter).mLifecycleProvider.bindToLifecycle())
                .subscribe(dto -> loadCoinPacks(), e -> loadCoinPacks());
    }

    @Override
    public final ViewGroup getLayoutManager() {
        return binding().contentGroup;
    }

    /**
     * The button stays visible when canSign is false, but it is disabled and given the grey
     * background instead of the check-in one.
     */
    public final void showCheckIn(boolean canSign) {
        binding().checkInLayout.setVisibility(View.VISIBLE);
        binding().checkInLayout.setEnabled(canSign);
        binding().checkInText.setBackgroundResource(
                canSign
                        ? R.drawable.bg_coin_pack_check_in_btn
                        : R.drawable.shape_rect_cccccc_bg_25
        );
    }

    /**
     * Rebuilds the list with current plans first (type 1), then other plans (type 2). The header
     * is hidden and the selection cleared first, so nothing from the previous load remains. A
     * null dto leaves the screen unchanged.
     */
    public final void onCoinGiftPackLoaded(AllCoinGiftPackInfo dto) {
        // A null load leaves the previous rows, header and check-in state in place.
        if (dto == null) return;

        binding().coinPackInfoView.setVisibility(View.GONE);
        adapter.setSelectedPosition(-1);

        ArrayList<RechargeDto> blockList = new ArrayList<>();

        // 已选套餐
        rechargeCount = dto.getCurrentPlans() != null ? dto.getCurrentPlans().size() : 0;
        packCount = dto.getMoreOtherList() != null ? dto.getMoreOtherList().size() : 0;

        int currentTotal = 0;
        boolean canSign = false;

        // currentTotal sums getCurrentCount over all current plans, and canSign is true if any
        // plan can sign. For example, counts 0 and 3 with canSign false and true give a total of 3
        // and canSign true.
        if (dto.getCurrentPlans() != null) {
            for (int i = 0; i < dto.getCurrentPlans().size(); i++) {
                currentTotal += dto.getCurrentPlans().get(i).getCurrentCount();
                canSign |= dto.getCurrentPlans().get(i).isCanSign();
                // The type is written on the dto itself, so showPacks can still tell current plans
                // from others after both lists are joined into blockList.
                dto.getCurrentPlans().get(i).setType(1);
            }
            blockList.addAll(dto.getCurrentPlans());
        }

        // 其他选择
        if (dto.getMoreOtherList() != null) {
            for (int i = 0; i < dto.getMoreOtherList().size(); i++) {
                dto.getMoreOtherList().get(i).setType(2);
            }
            blockList.addAll(dto.getMoreOtherList());
        }

        // hasPlans depends on the count total, not the list size. Current plans whose counts are
        // all 0 still appear as current-plan rows, but with no user row, no title and no check-in
        // button.
        final boolean hasPlans = currentTotal > 0;
        showPacks(hasPlans, blockList);
        if (hasPlans) {
            // With no plans the check-in button stays hidden, as loadCoinPacks left it.
            showCheckIn(canSign);
        }
    }

    /**
     * With current plans: the user row, the current plans, a title and the other plans; without:
     * the packs on sale. The tips row ends the list. The first pack on sale is shown in the header.
     */
    private void showPacks(boolean hasPlans, List<RechargeDto> blockList) {
        // Example: with hasPlans true and blockList [A type 1, B type 2, C type 2], the rows are
        // USER_INFO, CURRENT_PLAN A, TITLE, OTHER_PLAN B, OTHER_PLAN C and TIP, and B at index 3
        // is selected. With hasPlans false and [B, C], the rows are ITEM B, ITEM C and TIP, and
        // index 0 is selected.
        ArrayList<CoinGiftPackBaseDto> rows = new ArrayList<>();
        if (hasPlans) {
            rows.add(new CoinGiftPackBaseDto(CoinGiftPackBaseDto.USER_INFO));
        }
        // Ensures the title row is added once, just before the first other plan.
        boolean titled = false;
        for (RechargeDto r : blockList) {
            if (r.getType() == 1) {
                rows.add(new CoinGiftPackBaseDto(CoinGiftPackBaseDto.COIN_PACK_CURRENT_PLAN, r));
            } else if (hasPlans) {
                if (!titled) {
                    rows.add(new CoinGiftPackBaseDto(CoinGiftPackBaseDto.COIN_PACK_TITLE));
                    titled = true;
                }
                rows.add(new CoinGiftPackBaseDto(CoinGiftPackBaseDto.COIN_PACK_OTHER_PLAN, r));
            } else {
                rows.add(new CoinGiftPackBaseDto(CoinGiftPackBaseDto.COIN_PACK_ITEM, r));
            }
        }
        // The tip row is added even when blockList is empty, so the list never has zero rows.
        rows.add(new CoinGiftPackBaseDto(CoinGiftPackBaseDto.COIN_PACK_TIP));
        adapter.setList(rows);
        // When no pack is on sale, no row matches, so the selection stays -1 and the header stays
        // hidden.
        for (CoinGiftPackBaseDto row : rows) {
            if (row.getItemType() == CoinGiftPackBaseDto.COIN_PACK_ITEM || row.getItemType() == CoinGiftPackBaseDto.COIN_PACK_OTHER_PLAN) {
                adapter.setSelectedPosition(rows.indexOf(row));
                showPackHeader(this, row.getRechargeDto());
                break;
            }
        }
    }

    /**
     * For a null pack the header is left as it was. Otherwise it shows the pack, reveals the top
     * image and sets the page background.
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
        // packType 1, 2 and 3 pick the weekly, monthly and yearly images; any other value keeps
        // whatever image was set before.
        if (headerData.getPackType() == 1) {
            ((CoinGiftPackBinding) activity.mViewBinding).topBgImage.setImageResource(R.mipmap.ic_page_coin_pack_top_bg_weekly);
        } else if (headerData.getPackType() == 2) {
            ((CoinGiftPackBinding) activity.mViewBinding).topBgImage.setImageResource(R.mipmap.ic_page_coin_pack_top_bg_month);
        } else if (headerData.getPackType() == 3) {
            ((CoinGiftPackBinding) activity.mViewBinding).topBgImage.setImageResource(R.mipmap.ic_page_coin_pack_top_bg_year);
        }
    }

    /**
     * Selects the pack's recharge item for item types 3 and 7, or for any type when isScroll is
     * true: the header then shows it. A null recharge item selects nothing; dto itself must not
     * be null.
     */
    public static void showSelectedPack(CoinGiftPackActivity activity, CoinGiftPackBaseDto dto, boolean isScroll) {
        // Only the header changes here; the adapter's selected position is set by the caller.
        if (dto.getItemType() == CoinGiftPackBaseDto.COIN_PACK_ITEM ||
                dto.getItemType() == CoinGiftPackBaseDto.COIN_PACK_OTHER_PLAN ||
                isScroll) {
            RechargeDto selectData = dto.getRechargeDto();
            if (selectData != null) {
                showPackHeader(activity, selectData);
            }
        }
    }

    @Override
    public final void onGooglePayVerifySuccess(GooglePayVerifyDto iabVerifyDto, Purchase purchase) {
        // After the base class handles the verified purchase, the packs are reloaded so the new
        // pack and counts appear.
        super.onGooglePayVerifySuccess(iabVerifyDto, purchase);
        loadCoinPacks();
    }

    @Override
    public final void onRechargeSuccessDialogDismiss(GooglePayVerifyDto iabVerifyDto) {
    }

    @Override
    public final void onResume() {
        // The flag is cleared right after the reload starts, so each request for a refresh causes
        // one reload.
        super.onResume();
        // 重新拉取数据
        if (this.needsRefresh) {
            loadCoinPacks();
            this.needsRefresh = false;
        }
    }

    // This screen requests no recharge lists, VIP info, markets or ad unlocks, so these
    // RechargeView answers never arrive here.
    @Override
    public final void onRechargeListSuccess(List<RechargeDto> dtos) {
    }

    @Override
    public final void onRechargeListFailed(String msg) {
    }

    @Override
    public final void onGetSubscribeListSuccess(List<RechargeDto> dtos) {
    }

    @Override
    public final void onGetSubscribeListFailed(String msg) {
    }

    @Override
    public final void onGetCurrentVipInfoSuccess(UserVipInfo userVipInfo) {
    }

    @Override
    public final void onGetCurrentVipInfoFailed(String msg) {
    }

    @Override
    public final void onVideoAdUnlockSuccess(VideoAdUnlockFinishDto videoAdUnlockFinishDto, int chapterNo) {
    }

    @Override
    public final void onVideoAdUnlockFailed(int code, String msg) {
    }

    @Override
    public final void onGetRechargeMarketSuccess(RechargeMarket rechargeMarket) {
    }

    @Override
    public final void onGetRechargeMarketFail(String message) {
    }
}
