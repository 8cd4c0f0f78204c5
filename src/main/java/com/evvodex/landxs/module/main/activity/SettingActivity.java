/*
 * Shows the settings screen and wires each row to its action: two on/off switches saved in
 * ReaderConfig, cache cleaning, feedback, three agreement web pages, language choice, and login or
 * logout. initView fills the labels and puts each switch row's saved Boolean state into its View
 * tag before it calls initListener. The click handlers cast that tag to boolean, so they rely on
 * it being set first. Each click keeps the tag, the switch icon and ReaderConfig in step.
 * onActivityResult and onResume later bring the notification switch and the login label back in
 * line with outside state.
 */
package com.evvodex.landxs.module.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.AppUtil;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivitySettingBinding;
import com.evvodex.landxs.module.login.activity.LoginActivity;
import com.evvodex.landxs.module.main.presenter.EmptyPresenter;
import com.evvodex.landxs.module.main.view.EmptyView;
import com.evvodex.landxs.module.reader.help.ReaderConfig;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.MyUtils;
import com.evvodex.landxs.utils.UserUtils;
import com.safedk.android.utils.Logger;

/**
 * @Desc 设置页面
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, EmptyPresenter> implements EmptyView {
    /**
     * Label text that stands for an empty cache: cleaning is skipped when tvCacheSize already
     * shows it, and the label is reset to it after cleaning.
     */
    private final String CACHE = "0B";

    @Override
    public void loadData() {

    }

    private void initListener() {
        mViewBinding.tvNotification.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // The tag holds the switch state before this click; true means on, which is drawn
                // with R.mipmap.ic_switch_no.
                boolean tag = (boolean) v.getTag();
                if (tag) {// 开
                    mViewBinding.ivNotificationSwitch.setImageResource(R.mipmap.ic_switch_off);
                    ReaderConfig.getInstance().setNotice(false);
                } else {
                    // Turning on checks MyUtils.isNotice first; if it reports false, app settings
                    // are opened instead of saving, and the real state is read again in
                    // onActivityResult.
                    if (!MyUtils.isNotice(mContext)) {
                        MyUtils.startAppSettings(mContext);
                    } else {
                        mViewBinding.ivNotificationSwitch.setImageResource(R.mipmap.ic_switch_no);
                        ReaderConfig.getInstance().setNotice(true);
                    }
                }

                // The tag flips on every branch, including the one that only opened settings.
                v.setTag(!tag);
            }
        });

        mViewBinding.tvAutoLock.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                boolean tag = (boolean) v.getTag();
                if (tag) {// 开
                    mViewBinding.ivAutoLockSwitch.setImageResource(R.mipmap.ic_switch_off);
                } else {
                    mViewBinding.ivAutoLockSwitch.setImageResource(R.mipmap.ic_switch_no);
                }
                v.setTag(!tag);
                // Saves the new state as the negation of the old tag; for example, an old tag of
                // true turns the icon off and stores false.
                ReaderConfig.getInstance().setAutoLock(!tag);
            }
        });

        mViewBinding.tvFeedback.setOnClickListener(v -> openFeedback(v));

        mViewBinding.tvClean.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // The label text is the only record of the cache state here, so a size reported as
                // exactly CACHE is never cleaned.
                String string = mViewBinding.tvCacheSize.getText().toString();
                if (!CACHE.equals(string)) {
                    MyUtils.cleanCache();
                    mViewBinding.tvCacheSize.setText(CACHE);
                }
            }
        });

        mViewBinding.tvMca.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Each agreement row opens a fixed web page through IntentUtils.intoWeb.
                IntentUtils.intoWeb(mContext, "https://api.readerapp.example/h5/en/agreement/copyright.html");
            }
        });

        mViewBinding.tvUserAgreement.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                IntentUtils.intoWeb(mContext, "https://api.readerapp.example/h5/en/agreement/user.html");
            }
        });

        mViewBinding.tvPrivateAgreement.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                IntentUtils.intoWeb(mContext, "https://api.readerapp.example/h5/en/agreement/privacy.html");
            }
        });

        // When a user is logged in, this row logs out: local user data is cleared and the screen
        // closes. Otherwise it opens LoginActivity.
        mViewBinding.tvLogin.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // 登出清理本地数据
                if (UserUtils.isAuthorizeLogin()) {
                    UserUtils.cleanUserInfo();
                    finish();
                } else {// 登录
                    startActivitySafely(SettingActivity.this, new Intent(mContext, LoginActivity.class));
                }
            }
        });

        mViewBinding.tvLanguage.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                startActivitySafely(SettingActivity.this, new Intent(mContext, LanguageActivity.class));
            }
        });
    }

    /**
     * Opens FeedBackActivity first and then records the feedback analytics event.
     */
    private void openFeedback(View view) {
        startActivitySafely(this, new Intent(mContext, FeedBackActivity.class));
        EventUtils.sendAnalyticsEvent("me_setting_btn_feed");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both texts are string templates filled by String.format, one with the app name and one
        // with the version name from AppUtil.
        mViewBinding.tvAbout.setText(String.format(mContext.getResources().getString(R.string.page_setting_list_about), mContext.getResources().getString(R.string.app_name)));
        mViewBinding.tvAppVersion.setText(String.format(mContext.getResources().getString(R.string.page_setting_list_version), AppUtil.getVersionName(mContext)));
        // Shows the current cache size text from MyUtils; the clean handler compares this text
        // against CACHE.
        mViewBinding.tvCacheSize.setText(MyUtils.getCathe());

        // A tap anywhere on the toolbar closes the screen.
        mViewBinding.toolBar.setOnClickListener(v -> finish());

        // 消息推送 || 自动锁屏
        mViewBinding.ivNotificationSwitch.setImageResource(ReaderConfig.getInstance().isNotice() ? R.mipmap.ic_switch_no : R.mipmap.ic_switch_off);
        // The tags must be set before initListener runs at the end of this method, because the
        // handlers unbox them.
        mViewBinding.tvNotification.setTag(ReaderConfig.getInstance().isNotice());
        mViewBinding.ivAutoLockSwitch.setImageResource(!ReaderConfig.getInstance().isAutoLock() ? R.mipmap.ic_switch_off : R.mipmap.ic_switch_no);
        mViewBinding.tvAutoLock.setTag(ReaderConfig.getInstance().isAutoLock());

        initListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1012, the notification icon, its tag and ReaderConfig are all set from
        // the live MyUtils.isNotice result, so they match the system state after the user returns.
        if (requestCode == 1012) {
            mViewBinding.ivNotificationSwitch.setImageResource(MyUtils.isNotice(mContext) ? R.mipmap.ic_switch_no : R.mipmap.ic_switch_off);
            mViewBinding.tvNotification.setTag(MyUtils.isNotice(mContext));
            ReaderConfig.getInstance().setNotice(MyUtils.isNotice(mContext));
        }
    }

    @Override
    public void onResume() {
        // The label is refreshed on every resume, so it reflects a login or logout done in another
        // screen such as LoginActivity.
        super.onResume();

        // 登录 || 退出
        mViewBinding.tvLogin.setText((UserUtils.isAuthorizeLogin()) ? mContext.getResources().getString(R.string.page_setting_logout) : mContext.getResources().getString(R.string.page_setting_login));
    }

    @Override
    public EmptyPresenter initPresenter() {
        return new EmptyPresenter(this);
    }

    @Override
    public ActivitySettingBinding initViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    /**
     * Logs a fixed message, then returns without starting anything for a null intent; otherwise it
     * starts the activity. Each activity in this package carries the same helper.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
