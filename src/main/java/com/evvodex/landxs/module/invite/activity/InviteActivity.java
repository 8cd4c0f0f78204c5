/*
 * Invite-friends screen. initView sets up the status bar, the ranking list and the click handlers,
 * and loadData asks InvitePresenter for the user's invite details, which fill the count, coin and
 * ranking views. Every share control goes through share(). On first use it builds the invite link
 * from the stored user profile, app version and language, caches it in mInviteUrl, and then copies
 * it, opens the share dialog, or hands it to ShareUtils for a given app package. The two summary
 * rows open the invited-people and reward-record lists. Scrolling past an offset of 100 gives the
 * top bar a solid colour.
 */
package com.evvodex.landxs.module.invite.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.AppUtil;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityInviteBinding;
import com.evvodex.landxs.dialog.BottomShareDialog;
import com.evvodex.landxs.module.invite.adapter.InviteRankListAdapter;
import com.evvodex.landxs.module.invite.dto.InviteDetailDto;
import com.evvodex.landxs.module.invite.prensenter.InvitePresenter;
import com.evvodex.landxs.module.invite.view.InviteView;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.ShareUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.UserUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.safedk.android.utils.Logger;

/**
 * 邀请好友
 */
public class InviteActivity extends BaseActivity<ActivityInviteBinding, InvitePresenter> implements InviteView {

    /**
     * Empty until the first share builds it, and reused by every later share; share() uses its
     * emptiness to decide whether to build it.
     */
    private String mInviteUrl;
    /**
     * Created in initRy and filled only when the invite details arrive with a non-empty ranking.
     */
    private InviteRankListAdapter mRankListAdapter;

    /**
     * Needs only a Context, so callers outside an Activity can open this screen.
     */
    public static void intoInvite(Context context) {
        startActivityFromContext(context, new Intent(context, InviteActivity.class));
    }

    // 记录调用后再启动页面，intent 为空时不启动
    public static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    // 记录调用后再启动页面，intent 为空时不启动
    public static void startActivityFromActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public ActivityInviteBinding initViewBinding() {
        return ActivityInviteBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isInitBar() {
        // The status bar is set up by this class's own initBar, using topView as its placeholder.
        return false;
    }

    @Override
    public InvitePresenter initPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 初始化状态栏
        initBar();
        // 初始化列表
        initRy();
        // 初始化事件
        initListener();
        EventUtils.sendAnalyticsEvent("page_invite");
    }

    @Override
    public void loadData() {
        // The answer comes back through onUserInviteDetailsSuccess or onUserInviteDetailsFailed.
        mPresenter.getUserInviteDetails();
    }

    private void initBar() {
        // topView stands in for the status bar, which is why onScrollChanged recolours it together
        // with the toolbar.
        ImmersionBar.with(this)
                .statusBarView(mViewBinding.topView)
                .init();
    }

    private void initRy() {
        mRankListAdapter = new InviteRankListAdapter();
        mViewBinding.ryRank.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.ryRank.setAdapter(mRankListAdapter);
    }

    private void initListener() {
        mViewBinding.toolBar.setOnClickListener(v -> finish());

        // Each new scroll position goes to onScrollChanged.
        mViewBinding.scroll.setOnScrollListener(scrollY -> onScrollChanged(scrollY));

        // Facebook
        mViewBinding.shareLayout.ivFb.setOnClickListener(v -> onFacebookClick(v));

        // WhatsApp
        mViewBinding.shareLayout.ivWhats.setOnClickListener(v -> onWhatsAppClick(v));

        // line
        mViewBinding.shareLayout.ivLine.setOnClickListener(v -> onLineClick(v));

        // copy
        mViewBinding.shareLayout.ivCopy.setOnClickListener(v -> onCopyClick(v));

        // The banner uses the dialog share type, which opens BottomShareDialog with the invite
        // link.
        mViewBinding.ivInviteBg.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                share("dialog", "dialog");
            }
        });

        // The invite-count row and the coin row below open the invited-people list and the
        // reward-record list.
        mViewBinding.llInviteNum.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                startActivityFromActivity(InviteActivity.this, new Intent(mContext, InvitePersonListActivity.class));
            }
        });

        mViewBinding.llInviteCoin.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                startActivityFromActivity(InviteActivity.this, new Intent(mContext, InviteRewardListActivity.class));
            }
        });
    }

    /**
     * The threshold is strict. At exactly 100 both bars stay translucent; at 101 they take
     * color_FD5556.
     */
    private void onScrollChanged(int currentScrollY) {
        if (currentScrollY > 100) {
            // 当滚动的 Y 值大于 100 时，设置 topView 和 toolBar 的背景色为 color_FD5556
            mViewBinding.topView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FD5556));
            mViewBinding.toolBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FD5556));
        } else {
            // 否则设置 topView 和 toolBar 的背景色为透明
            mViewBinding.topView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            mViewBinding.toolBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
        }
    }

    /**
     * Each app button passes that app's package name plus a short type tag. The tag picks the
     * branch in shareByType and is also written into the link's sources parameter.
     */
    private void onFacebookClick(View v) {
        share("com.facebook.katana", "facebook");
    }

    private void onWhatsAppClick(View v) {
        share("com.whatsapp", "whats");
    }

    private void onLineClick(View v) {
        share("jp.naver.line.android", "line");
    }

    /**
     * Copy and the banner pass their type as the package name too. shareByType checks the type
     * first, so that string never reaches ShareUtils.shareApp.
     */
    private void onCopyClick(View v) {
        share("copy", "copy");
    }

    /**
     * A known invite link is reused; with no link yet, createInviteUrl builds it and then shares.
     */
    private void share(String packageName, String shareType) {
        if (!TextUtils.isEmpty(mInviteUrl)) {
            shareByType(packageName, shareType);
        } else {
            // 生成邀请链接
            createInviteUrl(packageName, shareType);
        }
    }

    private void createInviteUrl(String packageName, String shareType) {
        // The link is built synchronously on this thread, so the loading indicator is shown and
        // dismissed within the same call.
        showLoading();
        // The invite code and the sharer's id come from the signed-in user's stored profile.
        UserDto user = UserUtils.getUserDto();
        // With no stored user, the invite code and user id go out as empty parameters. Because the
        // result is cached, its sources value is the type of the first share on this screen:
        // copying first and then opening the dialog still shares a link with sources=copy.
        mInviteUrl = Uri.parse(ShareUtils.LINK_SCHEME).buildUpon()
                .appendQueryParameter(ShareUtils.LINK_INVITE_CODE, user == null ? "" : user.getInvite_code())
                .appendQueryParameter(ShareUtils.LINK_AID, user == null ? "" : user.getUser_id())
                .appendQueryParameter(ShareUtils.LINK_SOURCES, shareType)
                .appendQueryParameter(ShareUtils.LINK_VID, AppUtil.getVersionName(this))
                .appendQueryParameter(ShareUtils.LINK_LANG, LanguageUtils.getLocalLanguage())
                .build().toString();
        dismissLoading();
        shareByType(packageName, shareType);
    }

    private void shareByType(String packageName, String shareType) {
        // Only copy and dialog are matched by type; any other type is treated as an app share
        // aimed at packageName.
        if ("copy".equals(shareType)) {
            copy();
            EventUtils.sendAnalyticsEvent("invite_btn_share");
        } else if ("dialog".equals(shareType)) {
            BottomShareDialog.newInstance(null, mInviteUrl)
                    .show(getSupportFragmentManager(), "share");
            // The dialog path logs invite_btn_invite, while the copy and app paths log
            // invite_btn_share.
            EventUtils.sendAnalyticsEvent("invite_btn_invite");
        } else {
            ShareUtils.shareApp(mContext, packageName, mInviteUrl, shareType);
            EventUtils.sendAnalyticsEvent("invite_btn_share");
        }
    }

    private void copy() {
        // The boolean returned by copyUrl chooses between the success and failure toasts.
        boolean copy = ShareUtils.copyUrl(mContext, mInviteUrl);
        if (copy) {
            ToastUtils.show(mContext, getString(R.string.toast_copy_success));
        } else {
            ToastUtils.show(mContext, getString(R.string.toast_copy_failed));
        }
    }

    @Override
    public void onUserInviteDetailsFailed(int statusCode, String errorMessage) {
        // Only the status code is formatted into the server-failure text; errorMessage is not
        // shown.
        ToastUtils.show(mContext, String.format(mContext.getResources().getString(R.string.toast_system_server_failed), statusCode));
    }

    @Override
    public void onUserInviteDetailsSuccess(InviteDetailDto dto) {
        mViewBinding.tvInviteNum.setText(dto.getInvite_total());
        mViewBinding.tvInviteCoin.setText(dto.getReward_gold_coin());
        // A null or empty ranking hides the whole ranking block instead of showing an empty list.
        // Nothing here makes it visible again.
        if (dto.getRanking_list() != null && !dto.getRanking_list().isEmpty()) {
            mRankListAdapter.setList(dto.getRanking_list());
        } else {
            mViewBinding.clInviteRank.setVisibility(View.GONE);
        }
    }
}
