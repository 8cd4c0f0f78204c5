/*
 * Shows the account page: a list whose header holds the user's avatar, name, id, coin balance,
 * login button and VIP status, followed by three fixed menu rows for language, feedback and
 * settings. User data comes from the presenter through getUserInfo, which runs on first
 * visibility, on pull-to-refresh and on a RefreshUserInoEvent. onUserInfoSuccess stores the reply
 * through UserUtils and redraws the header, while every change to visible redraws from that stored
 * copy without a request. Header views are looked up inside initRy, so initView must run before
 * any refresh touches them. Each time the page turns visible, a dialog check is queued 500 ms
 * later and dropped if the page was hidden in the meantime.
 */
package com.evvodex.landxs.module.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.DateUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentMineBinding;
import com.evvodex.landxs.module.login.activity.LoginActivity;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.module.main.activity.FeedBackActivity;
import com.evvodex.landxs.module.main.activity.LanguageActivity;
import com.evvodex.landxs.module.main.activity.SettingActivity;
import com.evvodex.landxs.module.main.adapter.MineListAdapter;
import com.evvodex.landxs.module.main.dto.MineListDto;
import com.evvodex.landxs.module.main.event.RefreshUserInoEvent;
import com.evvodex.landxs.module.main.presenter.MinePresenter;
import com.evvodex.landxs.module.main.view.MineView;
import com.evvodex.landxs.module.recharge.activity.RechargeRecordActivity;
import com.evvodex.landxs.module.recharge.event.VipPromotionDialogCloseEvent;
import com.evvodex.landxs.utils.CommonDialogManager;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.VipDialogManager;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<FragmentMineBinding, MinePresenter> implements MineView {

    /**
     * Both arrays are read at the same index in initRy, so they must keep the same length and
     * order; the item click switch there also expects positions 0, 1 and 2 to mean language,
     * feedback and settings.
     */
    private final int[] mTitles = {R.string.page_mine_list_language, R.string.page_mine_list_feedback, R.string.page_setting_title};
    private final int[] mIcons = {R.mipmap.ic_mine_select_language, R.mipmap.ic_mine_feedback, R.mipmap.ic_mine_setting};
    private View mHeaderRechargeCoin;
    private ConstraintLayout mHeaderUserLayout;
    private ImageView mHeaderUserIcon;
    private TextView mHeaderUserName;
    private TextView mHeaderUserId;
    private TextView mHeaderUserCoin;
    private TextView mHeaderRechargeTopUp;
    private TextView tvVipDesc;
    private ImageView ivVipGo;
    private TextView tvSubscribeAgain;
    private TextView btnLogin;
    private View vipView;
    /**
     * Written by onFragmentVisibleChange and read by showPendingCommonDialog, so a dialog queued
     * with a delay is skipped if the page was hidden before the delay ran out.
     */
    private boolean isVisiable = false;

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Sends type "1" when an ACCESS_OPENID is stored and "2" when it is empty, passing the id as
     * read (possibly empty); the reply comes back through onUserInfoSuccess or onUserInfoFailed.
     */
    private void getUserInfo() {
        String access_id = SpUtils.get("ACCESS_OPENID", "");
        String type = "";
        if (!TextUtils.isEmpty(access_id)) {
            type = "1";
        } else {
            type = "2";
        }

        mPresenter.getUserInfo(access_id, type);
    }

    /**
     * These views belong to the inflated list header, not to the fragment binding, so they are
     * found with findViewById; initListener runs only after all lookups because it uses them
     * directly.
     */
    private void initHeaderView(View view) {
        mHeaderUserLayout = view.findViewById(R.id.cl_user_layout);
        mHeaderUserIcon = view.findViewById(R.id.iv_user_icon);
        mHeaderUserName = view.findViewById(R.id.tv_user_name);
        mHeaderUserId = view.findViewById(R.id.tv_user_id);
        btnLogin = view.findViewById(R.id.btn_login);
        mHeaderUserCoin = view.findViewById(R.id.tv_user_coin);
        mHeaderRechargeCoin = view.findViewById(R.id.v_to_record);
        mHeaderRechargeTopUp = view.findViewById(R.id.tv_user_recharge);

        vipView = view.findViewById(R.id.cl_vip);
        tvVipDesc = view.findViewById(R.id.tv_vip_desc);
        ivVipGo = view.findViewById(R.id.iv_vip_go);
        tvSubscribeAgain = view.findViewById(R.id.tv_subscribe_again);
        initListener();
    }

    private void initListener() {
        // Only a user who is not authorized is sent to login; a tap by a logged-in user does
        // nothing.
        mHeaderUserLayout.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if (!UserUtils.isAuthorizeLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
        mHeaderRechargeTopUp.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                IntentUtils.intoRechargeActivity(mContext, 1);
                EventUtils.sendAnalyticsEvent("me_btn_store");
            }
        });
        mHeaderRechargeCoin.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                EventUtils.sendAnalyticsEvent("me_btn_record");
                startActivity(new Intent(mContext, RechargeRecordActivity.class));


            }
        });

        // Opens the recharge page for a user who is not VIP or whose VIP type is 2; taps by other
        // VIP users do nothing.
        vipView.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if(!UserUtils.isVip() || UserUtils.getVipType() == 2){
                    IntentUtils.intoRechargeActivity(mContext, 1);
                    EventUtils.sendAnalyticsEvent("me_btn_store");

                }
            }
        });
    }

    private void initRy() {
        mViewBinding.ryRefresh.setLayoutManager(new LinearLayoutManager(mContext));
        MineListAdapter adapter = new MineListAdapter();
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_mine_view, null);

        // Header fields are bound before the header is attached, so refreshUserInfo can use them
        // as soon as data arrives.
        initHeaderView(headerView);
        adapter.setHeaderView(headerView);
        mViewBinding.ryRefresh.setAdapter(adapter);


        List<MineListDto> list = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            MineListDto dto = new MineListDto();
            dto.setTitle(mTitles[i]);
            dto.setIcon(mIcons[i]);
            list.add(dto);
        }
        adapter.setList(list);
        // The switch maps row positions onto the order of mTitles; any position outside 0 to 2 is
        // ignored.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            switch (position) {
                case 0:
                    startActivity(new Intent(mContext, LanguageActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(mContext, FeedBackActivity.class));
                    EventUtils.sendAnalyticsEvent("me_setting_btn_feed");
                    break;
                case 2:
                    startActivity(new Intent(mContext, SettingActivity.class));
                    EventUtils.sendAnalyticsEvent("me_btn_setting");
                    break;
                default:
                    break;
            }
        });

        // Pull-to-refresh reloads only user info; the spinner is stopped in refreshUserInfo on
        // success or in onUserInfoFailed on error.
        mViewBinding.layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getUserInfo();
            }
        });
    }

    @Override
    public MinePresenter initPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean isInitBar() {
        // Returns false; initView sets up the status bar itself, with dark text.
        return false;
    }

    @Override
    public boolean isRegisterEvent() {
        // Stays true because update is marked @Subscribe and depends on receiving events.
        return true;
    }

    @Override
    public FragmentMineBinding initViewBinding(ViewGroup container) {
        return FragmentMineBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        initRy();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        getUserInfo();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        isVisiable = isVisible;
        // Redraws from the copy kept in UserUtils instead of making a request, so data saved by
        // another screen shows at once.
        if (isVisible) {
            UserDto dto = UserUtils.getUserDto();
            refreshUserInfo(dto);

            // The 500 ms delay puts the dialog after the page is on screen;
            // showPendingCommonDialog rechecks visibility when the delay ends.
            mViewBinding.layoutRefresh.postDelayed(
                    this::showPendingCommonDialog
                    , 500);
        }
    }

    /**
     * Each field copes with a null dto: the avatar falls back to an empty path with the default
     * head, the name to the guest text, the id and the coins to "0". For example, a dto with
     * login_type "0" and nickname "Ann" shows the guest text and keeps the login button visible;
     * the button is hidden only when login_type is non-empty and not "0".
     */
    private void refreshUserInfo(UserDto dto) {
        // Stops the spinner first, whether or not a pull started this redraw.
        mViewBinding.layoutRefresh.finishRefresh();
        GlideUtils.loadCircleImg(dto != null ? dto.getAvatar() : "", mHeaderUserIcon, R.mipmap.ic_author_default_head);
        mHeaderUserName.setText(dto != null ? !"0".equals(dto.getLogin_type()) ? dto.getNickname() : mContext.getResources().getString(R.string.page_mine_guest) : mContext.getResources().getString(R.string.page_mine_guest));
        mHeaderUserId.setText(String.format(mContext.getResources().getString(R.string.page_mine_user_id), dto != null ? dto.getUser_id() : "0"));
        mHeaderUserCoin.setText(dto != null ? dto.getRemainder() : "0");
        btnLogin.setVisibility(dto != null && !TextUtils.isEmpty(dto.getLogin_type()) && !dto.getLogin_type().equals("0") ? View.GONE : View.VISIBLE);

        // The VIP block appears only when the dto has show_vip_country set; with a null dto it is
        // hidden.
        vipView.setVisibility(dto != null && dto.isShow_vip_country() ? View.VISIBLE : View.GONE);
        boolean vipFlag = dto != null && "1".equals(dto.getVip_flag());
        int vipPayType = dto != null ? dto.getVip_pay_type() : 0;
        // vipFlag can only be true when dto is non-null. Pay type 1 hides the subscribe-again
        // label and 2 shows it; any other value leaves the label as it was last set.
        if(vipFlag){
            ivVipGo.setVisibility(View.GONE);
            if(1 == vipPayType){
                tvSubscribeAgain.setVisibility(View.GONE);
            }else if(2 == vipPayType){
                tvSubscribeAgain.setVisibility(View.VISIBLE);
            }
            // The expiry is passed to DateUtils.formatDate with the pattern "yyyy-MM-dd HH:mm:ss";
            // a null expiry falls back to the not-subscribed text.
            tvVipDesc.setText(dto.getExpire_time() != null
                    ? String.format(
                            getString(R.string.page_mine_vip_subscribd_desc),
                            DateUtils.formatDate(dto.getExpire_time(), "yyyy-MM-dd HH:mm:ss"))
                    :getString(R.string.page_mine_vip_no_subscribe_desc));

        }else {
            ivVipGo.setVisibility(View.VISIBLE);
            tvSubscribeAgain.setVisibility(View.GONE);
            tvVipDesc.setText(getString(R.string.page_mine_vip_no_subscribe_desc));
        }
    }

    private void showPendingCommonDialog() {
        if(!isVisiable){
            return;
        }
        // The VIP dialog manager goes first, and the common page dialog appears only when it
        // reports that nothing was shown.
        boolean show = VipDialogManager.getInstance().ShowVipDialog();
        if (!show) {

            CommonDialogManager.getInstance().showCommonDialog(CommonDialogManager.COMMON_DIALOG_ME_PAGE);
        }
    }

    @Override
    public void onUserInfoSuccess(UserDto userDto) {
        // Saved before the redraw so later visibility changes reuse this reply.
        UserUtils.saveUserDto(userDto);
        refreshUserInfo(userDto);
    }

    @Override
    public void onUserInfoFailed(int code, String message) {
        mViewBinding.layoutRefresh.finishRefresh();
        // The numeric error code is put into the server-failed message format.
        ToastUtils.show(mContext, String.format(mContext.getResources().getString(R.string.toast_system_server_failed), code));
    }

    @Subscribe
    public void update(IEvent event) {
        // A user-refresh event starts a new request; a VIP promotion close event shows the common
        // dialog directly, without the visibility check that showPendingCommonDialog applies.
        if (event instanceof RefreshUserInoEvent) {
            getUserInfo();
        }else if(event instanceof VipPromotionDialogCloseEvent){
            CommonDialogManager.getInstance().showCommonDialog(CommonDialogManager.COMMON_DIALOG_ME_PAGE);

        }
    }

}
