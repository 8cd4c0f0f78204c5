/*
 * Shows the VIP subscription page: initView builds the fixed parts (blurred background, gradient
 * benefits title, a three-column plan grid, the signed-in user's header and a description with a
 * tappable terms phrase), then loadData fetches the user's VIP info and the subscription plan list
 * together and merges them into one RechargePageInfo. showPageInfo marks the plan the user already
 * holds, fills the grid and preselects the second plan, while showEmptyPage hides the grid when
 * the load fails. selectPlan moves the adapter's checked row and builds a free-trial or discount
 * notice from the chosen plan. A non-null purchase verification closes the screen, and order types
 * 2 and 3 also post a bus event first.
 */
package com.evvodex.landxs.module.recharge.activity;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.android.billingclient.api.Purchase;
import com.evvodex.common.dto.BaseDto;
import com.evvodex.common.dto.GoogleSubPeriod;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.utils.DateUtils;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityRechargePassBinding;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.module.recharge.adapter.RechargePassAdapter;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.module.recharge.dto.RechargeMarket;
import com.evvodex.landxs.module.recharge.dto.RechargePageInfo;
import com.evvodex.landxs.module.recharge.dto.UserVipInfo;
import com.evvodex.landxs.module.recharge.event.RechargeDialogRechargeVipSuccess;
import com.evvodex.landxs.module.recharge.prensenter.RechargePresenter;
import com.evvodex.landxs.net.RetrofitUtil;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RechargePassActivity extends BaseRechargeActivity {

    /**
     * Set by showPageInfo only when the user is already a VIP with pay type 1;
     * onGooglePayVerifySuccess reads it to decide whether to show the plan-changed toast.
     */
    public boolean isSubscribed = false;

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_empty;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public boolean isInitBar() {
        // Returns false because initView sets up the status bar itself with ImmersionBar.
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Non-dark status-bar font, so the icons stay light over this screen's background.
        ImmersionBar.with(this).statusBarDarkFont(false).init();

        // The inherited binding is cast to this screen's generated binding type; the other methods
        // repeat the same cast before touching views.
        ActivityRechargePassBinding mViewBinding = (ActivityRechargePassBinding) this.mViewBinding;

        // 设置高斯模糊
        mViewBinding.blurView.setupWith(mViewBinding.rlRoot).setBlurRadius(25f);
        // 设置渐变色
        LinearGradient linearGradient = new LinearGradient(0, 0, SizeUtil.dp2px(70f),
                0, new int[]{Color.parseColor("#F3CAA2"), Color.parseColor("#FFEBD8")},
                null, Shader.TileMode.CLAMP);
        // The gradient runs from x=0 to 70dp; with CLAMP, any title text beyond 70dp keeps the end
        // colour.
        mViewBinding.tvExclusiveBenefitsTitle.getPaint().setShader(linearGradient);
        // Setting a shader on the paint does not by itself redraw the view, so the redraw is
        // requested here.
        mViewBinding.tvExclusiveBenefitsTitle.invalidate();

        // Created here so it exists before loadData's results reach showPageInfo and before any
        // tap reaches selectPlan.
        adapter = new RechargePassAdapter();
        // 充值金额点击事件
        adapter.setOnItemClickListener((a, v, position) -> selectPlan(position));

        // 布局管理器
        mViewBinding.rvRechargePassList.setLayoutManager(new GridLayoutManager(this, 3));
        // The grid has three columns, so plan index 1 is the middle card of the first row.
        mViewBinding.rvRechargePassList.setAdapter(adapter);

        // 用户信息与登陆容器
        UserDto userDto = UserUtils.getUserDto();
        // With no stored user, the header keeps whatever the layout defines.
        if (userDto != null) {
            // 头像
            GlideUtils.loadImg(userDto.getAvatar(), mViewBinding.ivUserAvatar, R.mipmap.ic_author_default_head);
            // 用户名，登录类型为0时显示游客
            String userName = !"0".equals(userDto.getLogin_type()) ? userDto.getNickname() :
                    getResources().getString(R.string.page_mine_guest);
            mViewBinding.tvUserName.setText(userName);
            // id
            mViewBinding.tvUserId.setText(String.format(getString(R.string.page_mine_user_id), userDto.getUser_id()));
            // Both branches set the avatar border and VIP tag explicitly, so the header is correct
            // for VIP and non-VIP users alike.
            if ("1".equals(userDto.getVip_flag())) {
                mViewBinding.ivUserAvatar.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_user_avatar_vip_stroke, null));
                mViewBinding.ivUserAvatarVipTag.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.ivUserAvatar.setBackground(null);
                mViewBinding.ivUserAvatarVipTag.setVisibility(View.GONE);
            }
        }

        String leftTip = getString(R.string.page_recharge_pass_tip_content_title1);
        String content = getString(R.string.page_recharge_pass_tip_content);
        String termsClick = getString(R.string.page_recharge_bottom_desc_click_desc);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // 左侧颜色
        int indexStart = content.indexOf(leftTip);
        int indexEnd = indexStart + leftTip.length();
        if (indexStart != -1) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().
                    getColor(R.color.color_999999)), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // every start and end point index for clickable text
        int keyStart = content.lastIndexOf(termsClick);
        if (keyStart != -1) {
            int keyEnd = keyStart + termsClick.length();
            // Two spans cover the same range: the clickable span opens the terms page, and the
            // colour span gives it its grey tint since termsSpan draws no underline.
            spannableStringBuilder.setSpan(termsSpan(), keyStart,
                    keyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().
                    getColor(R.color.color_666666)),keyStart, keyEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod the TextView would not forward taps to the ClickableSpan.
        mViewBinding.tvRechargeDescription.setMovementMethod(LinkMovementMethod.getInstance());
        mViewBinding.tvRechargeDescription.setText(spannableStringBuilder);

        // 隐私政策
        mViewBinding.tvRechargePrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Opens the privacy policy page in the in-app web view.
        mViewBinding.tvRechargePrivacy.setOnClickListener(v -> IntentUtils.intoWeb(mContext, "https://api.reader.example/h5/en/agreement/privacy.html"));
        // 恢复
        mViewBinding.tvRestore.setOnClickListener(v -> restoreAllFailedOrder());
        // 关闭
        mViewBinding.rlBack.setOnClickListener(v -> finish());

    }

    @Override
    public void loadData() {

        // Both the skeleton and the loading indicator are shown here; each outcome path,
        // showPageInfo or the error handler showEmptyPage, dismisses the indicator and switches to
        // the success layout. The subscription is bound to the presenter's lifecycle provider, so
        // it is disposed when the screen goes away.
        mLayoutManager.showLoadingLayout();
        showLoading();
        RechargePresenter presenter = (RechargePresenter) mPresenter;
        Observable<BaseDto<UserVipInfo>> userVipInfoObservable = RetrofitUtil.getInstance().initRetrofit().getUserVipInfo();
        // Both requests are subscribed on this scheduler, and zip emits only after both have
        // returned, so one failure fails the whole page load.
        // 同时请求会员信息与充值列表，合并为页面数据
        Observable.zip(userVipInfoObservable.subscribeOn(Schedulers.io()),
                        RetrofitUtil.getInstance().initRetrofit().getSubscribeList("1").subscribeOn(Schedulers.io()),
                        (BaseDto<UserVipInfo> vip, BaseDto<List<RechargeDto>> plans) -> {
                            // Either result may be null; showPageInfo checks both before filling
                            // the grid.
                            RechargePageInfo pageInfo = new RechargePageInfo();
                            pageInfo.setUserVipInfo(vip.getResult());
                            pageInfo.setVipList(plans.getResult());
                            return pageInfo;
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(presenter.mLifecycleProvider.<RechargePageInfo>bindToLifecycle())
                .subscribe(this::showPageInfo, e -> showEmptyPage());
    }

    @Override
    public RechargePresenter initPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public ViewGroup getLayoutManager() {
        return ((ActivityRechargePassBinding) mViewBinding).clContent;
    }

    @Override
    public ViewBinding initViewBinding() {
        return ActivityRechargePassBinding.inflate(getLayoutInflater());
    }

    public RechargePassAdapter adapter;

    /**
     * Maps the plan's recurring period type to its text: 1 week, 2 month, 3 year; any other value
     * gives an empty string, leaving nothing after the slash in the price.
     */
    public String getSubOfferPeriodTips(int subOfferPeriod) {
        if (subOfferPeriod == 1) {
            return getString(R.string.page_recharge_sub_offer_tips_week);
        } else if (subOfferPeriod == 2) {
            return getString(R.string.page_recharge_sub_offer_tips_month);
        } else if (subOfferPeriod == 3) {
            return getString(R.string.page_recharge_sub_offer_tips_year);
        }
        return "";
    }

    /**
     * Any unit other than day, week or month falls through to the year text.
     */
    public String getSubOfferUnitTips(int subOfferUnit) {
        if (subOfferUnit == GoogleSubPeriod.UNIT_DAY) {
            return getString(R.string.page_recharge_sub_offer_tips_day);
        } else if (subOfferUnit == GoogleSubPeriod.UNIT_WEEK) {
            return getString(R.string.page_recharge_sub_offer_tips_week);
        } else if (subOfferUnit == GoogleSubPeriod.UNIT_MONTH) {
            return getString(R.string.page_recharge_sub_offer_tips_month);
        } else {
            return getString(R.string.page_recharge_sub_offer_tips_year);
        }
    }

    /**
     * Refreshes the previously checked row, stores the new position and refreshes that row, so the
     * adapter can draw both highlight states. An out-of-range position is still stored as checked,
     * but the offer notice is left unchanged.
     */
    public void selectPlan(int position) {

        RechargePassAdapter plansAdapter = adapter;
        int oldCheckedPosition = plansAdapter.checkedPosition;
        if (oldCheckedPosition != -1) {
            plansAdapter.notifyItemChanged(oldCheckedPosition);
        }
        plansAdapter.checkedPosition = position;
        if (position != -1) {
            plansAdapter.notifyItemChanged(position);
        }

        if (position >= 0 && position < adapter.getData().size()) {

            RechargeDto item = adapter.getData().get(position);
            if (item == null) {
                return;
            }

            String bottomTips = "";
            // Offer type 0 means no notice; 1 builds a free-trial notice and 2 a discounted-intro
            // notice; any other type also leaves the notice empty.
            if (item.getSubOfferType() != 0) {
                if (item.getSubOfferType() == 1) {

                    GoogleSubPeriod freePeriod = item.getSubOfferPeriod();
                    // The notice is built only for a positive offer length; a null or zero period
                    // hides it.
                    if (freePeriod != null && freePeriod.getValue() > 0) {
                        int value = freePeriod.getValue();
                        int unit = freePeriod.getUnit();
                        // For example, a period with value 7 and unit UNIT_DAY gives "7" followed
                        // by the day text.
                        String freeValue = value + getSubOfferUnitTips(unit);
                        // When the sub price is empty only the plain price is used; otherwise the
                        // result is the sub price, a slash and the period text, e.g. sub price
                        // "9.99" with period type 2 gives "9.99/" plus the month text.
                        String freePrice = TextUtils.isEmpty(item.getSubPrice()) ? item.getPrice() : item.getSubPrice()
                                + "/" + getSubOfferPeriodTips(item.getSubPeriodType());
                        bottomTips = String.format(getString(R.string.page_recharge_sub_offer_free_tips), freeValue, freePrice);
                    }

                } else if (item.getSubOfferType() == 2) {

                    GoogleSubPeriod freePeriod = item.getSubOfferPeriod();
                    if (freePeriod != null && freePeriod.getValue() > 0) {
                        int value = freePeriod.getValue();
                        int unit = freePeriod.getUnit();
                        String value_1 = value + getSubOfferUnitTips(unit);
                        // The intro price and its suffix are joined directly with no separator.
                        String value_2 = item.getOfferPrice() + item.getOfferPriceSuffix();
                        String value_3 = TextUtils.isEmpty(item.getSubPrice()) ? item.getPrice() : item.getSubPrice()
                                + "/" + getSubOfferPeriodTips(item.getSubPeriodType());

                        // The discount template takes three arguments: offer length, intro price
                        // and regular price.
                        bottomTips = String.format(getString(R.string.page_recharge_sub_offer_discount_tips), value_1, value_2, value_3);
                    }
                }
            }

            ActivityRechargePassBinding mViewBinding = (ActivityRechargePassBinding) this.mViewBinding;
            // 显示优惠活动信息
            if (!TextUtils.isEmpty(bottomTips)) {
                mViewBinding.tvSubOfferTips.setVisibility(View.VISIBLE);
                mViewBinding.tvSubOfferTips.setText(bottomTips);
                // The auto-renew title is dimmed to half opacity while an offer notice is shown.
                mViewBinding.tvAutoRenewTitle.setAlpha(0.5f);
            } else {
                mViewBinding.tvSubOfferTips.setVisibility(View.GONE);
                mViewBinding.tvAutoRenewTitle.setAlpha(1f);
            }

        }
    }

    /**
     * Error path of loadData: leaves the header visible but hides the plan grid and auto-renew
     * title.
     */
    public void showEmptyPage() {

        ActivityRechargePassBinding mViewBinding = (ActivityRechargePassBinding) this.mViewBinding;
        dismissLoading();
        mLayoutManager.showSuccessLayout();
        mViewBinding.rvRechargePassList.setVisibility(View.GONE);
        mViewBinding.tvAutoRenewTitle.setVisibility(View.GONE);
    }

    public void showPageInfo(RechargePageInfo pageInfo) {

        ActivityRechargePassBinding mViewBinding = (ActivityRechargePassBinding) this.mViewBinding;
        UserVipInfo userVipInfo = pageInfo.getUserVipInfo();
        List<RechargeDto> vipList = pageInfo.getVipList();
        // Only an active VIP with pay type 1 counts as subscribed; the header then shows the VIP
        // name and expiry date.
        if (userVipInfo != null && userVipInfo.getIs_vip() == 1 && userVipInfo.getVip_pay_type() == 1) {
            isSubscribed = true;
            mViewBinding.tvVipTitle.setText(userVipInfo.getVip_name());
            // The expiry time is in seconds; multiplying by the long 1000L keeps the millisecond
            // value from overflowing int, since 1700000000 × 1000 exceeds the int range.
            String content = String.format(getString(R.string.page_mine_vip_subscribd_desc), DateUtils.formatDate(userVipInfo.getVip_expire_time() * 1000L, "yyyy-MM-dd"));
            mViewBinding.tvVipTime.setText(content);
        }
        // The grid is filled only when both results are present and the plan list is non-empty;
        // otherwise the same views are hidden as in showEmptyPage.
        if (userVipInfo != null && vipList != null && !vipList.isEmpty()) {

            if (userVipInfo.getIs_vip() == 1 && userVipInfo.getVip_pay_type() == 1) {
                // Only the first plan whose product id matches the user's current product is
                // flagged, and the loop stops there.
                for (int i = 0; i < vipList.size(); i++) {
                    RechargeDto rechargeDto = vipList.get(i);
                    if (rechargeDto.getProduct_id().equals(userVipInfo.getProduct_id())) {
                        rechargeDto.setCurrentVip(true);
                        break;
                    }
                }
            }

            dismissLoading();
            mLayoutManager.showSuccessLayout();
            adapter.setItems(vipList);

            // 默认选中第二张卡样式
            if (vipList.size() >= 2) {
                // Index 1 is preselected only when at least two plans exist; with a single plan
                // nothing is checked and no offer notice appears.
                selectPlan(1);
            }
        } else {
            dismissLoading();
            mLayoutManager.showSuccessLayout();
            mViewBinding.rvRechargePassList.setVisibility(View.GONE);
            mViewBinding.tvAutoRenewTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 购买充值成功回调
     */
    @Override
    public void onGooglePayVerifySuccess(GooglePayVerifyDto userGooglePlayPayVerify, Purchase purchase) {
        // The base handling runs first, before the null check can return early.
        super.onGooglePayVerifySuccess(userGooglePlayPayVerify, purchase);
        if (userGooglePlayPayVerify == null) {
            return;
        }

        // 证实是会员 ： 充值成功
        if (2 == userGooglePlayPayVerify.getOrder_type() || 3 == userGooglePlayPayVerify.getOrder_type()) {

            // Order types 2 and 3 are treated as VIP purchases: other screens are notified through
            // the bus, and a toast appears only if the user was already subscribed, i.e. the plan
            // changed.
            BusManager.getBus().post(new RechargeDialogRechargeVipSuccess());
            if (isSubscribed) {
                ToastUtils.show(mContext, getString(R.string.page_recharge_pass_vip_change_success));
            }
        }
        // Reached for every non-null verification result, so other order types also close the
        // screen, just without the event.
        finish();
    }

    /** The terms text opens the subscription terms. */
    private ClickableSpan termsSpan() {
        // Tapping the span opens the user terms page in the in-app web view.
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentUtils.intoWeb(mContext, "https://api.readerapp.example/h5/en/agreement/user.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The underline is removed; the span's colour comes from the ForegroundColorSpan
                // set over the same range in initView.
                ds.setUnderlineText(false);
            }
        };
    }

    @Override
    public void onRechargeSuccessDialogDismiss(GooglePayVerifyDto iabVerifyDto) {
    }

    // This screen requests its VIP info and plans itself, so these RechargeView answers never
    // arrive here.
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
}
