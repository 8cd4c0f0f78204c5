/*
 * Runs the launch screen. initView parses push, Facebook, clipboard and install-referrer link
 * data. loadData asks the presenter for feature switches, starts a 3-second timeout and refreshes
 * several dialog and reward managers. The presenter answers through the SplashView callbacks: an
 * empty or failed poster result goes straight to intoMain, while a poster is shown with a skip
 * countdown that leads to MainActivity near its end, and tapping the poster opens its linked
 * target. intoMain reads isStacksExistMain, set by onStacksExistMain, to decide whether to clear
 * other stacked activities.
 */
package com.evvodex.landxs.module.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.StackActivityUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivitySplashBinding;
import com.evvodex.landxs.module.main.dto.BookLibDto;
import com.evvodex.landxs.module.main.presenter.SplashPresenter;
import com.evvodex.landxs.module.main.view.SplashView;
import com.evvodex.landxs.utils.CommonDialogManager;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.FcmUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.MyUtils;
import com.evvodex.landxs.utils.TeenFoldCoinManager;
import com.evvodex.landxs.utils.UserAdGuideManager;
import com.evvodex.landxs.utils.VipDialogManager;
import com.evvodex.landxs.utils.ads.VideoAdUnlockManager;
import com.evvodex.landxs.utils.deeplink.ClipboardLinkManager;
import com.evvodex.landxs.utils.deeplink.GoogleInstallReferrerManager;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.safedk.android.utils.Logger;

import java.util.List;

/**
 * @Desc 开屏页
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashPresenter> implements SplashView {
    private boolean isFromFcm;// 是否来自FCM
    private static final long DEFAULT_INTERVAL = 1000;
    private String eventId;
    private String eventType;
    private String eventData;
    /**
     * Set only by a successful poster response; checkPosterTimeout uses it to tell whether that
     * response arrived in time.
     */
    private boolean isLoadPosterFinish;
    // 是否已经存在APP
    private boolean isStacksExistMain;

    private CountDownTimer mTimer;

    @Override
    public boolean isInitBar() {
        return false;
    }

    @Override
    public void onDestroy() {
        cancelTimer();
        super.onDestroy();
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Builds the timer only once. The skip label shows whole seconds left, and when
     * millisUntilFinished / 1000 reaches 1 the screen moves on through intoMain. For example,
     * countDown 3 gives a 4000 ms timer that counts down from about 3, and the jump happens on the
     * tick that shows 1, roughly a second before onFinish.
     */
    private void countDownPoster(long count) {
        if (mTimer == null) {
            mTimer = new CountDownTimer(count, DEFAULT_INTERVAL) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String format = String.format(mContext.getResources().getString(R.string.page_splash_skip_title), (millisUntilFinished / 1000));
                    mViewBinding.tvCountDown.setText(format);
                    if (1 == (millisUntilFinished / 1000)) {
                        intoMain(false);
                    }
                }

                @Override
                public void onFinish() {
                    // Clears the field, so a later countDownPoster would build a new timer.
                    cancelTimer();
                }
            };
        }

        mTimer.start();
    }

    private void initBar() {
        ImmersionBar.with(SplashActivity.this).statusBarView(mViewBinding.topView).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    private void initListener() {
        mViewBinding.ivPoster.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                EventUtils.sendAnalyticsEvent("startup_info_viewbook");
                intoPoster();
            }
        });

        mViewBinding.tvCountDown.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                EventUtils.sendAnalyticsEvent("startup_btn_skip");
                // The timer is cancelled first, so its tick cannot call intoMain a second time
                // after a skip.
                cancelTimer();
                intoMain(false);
            }
        });
    }

    /**
     * 跳转首页
     */
    private void intoMain(boolean isStacksExistMain) {
        // The field, not the parameter, decides the stack handling. It is reset first, so any
        // later call takes the plain path.
        if (this.isStacksExistMain) {
            this.isStacksExistMain = false;
            // 来自推送
            if (isFromFcm) {
                // For a push launch, every stacked activity except MainActivity instances is
                // finished, this one included, and no new MainActivity is started.
                try {
                    for (Activity stack : StackActivityUtil.getInstance().getStack()) {
                        if (stack instanceof MainActivity || stack == null) continue;
                        stack.finish();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }

                finish();
                return;
            } else {// 非推送
                try {
                    // Otherwise every activity except SplashActivity instances is finished before
                    // a fresh MainActivity is started below. Exceptions thrown while walking the
                    // stack are swallowed.
                    for (Activity stack : StackActivityUtil.getInstance().getStack()) {
                        if (stack instanceof SplashActivity || stack == null) continue;
                        stack.finish();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }

        startActivitySafely(SplashActivity.this, new Intent(mContext, MainActivity.class));

        // The parameter only controls finishing: intoPoster passes true and then finishes this
        // activity itself after launching the poster target.
        if (!isStacksExistMain) {
            finish();
        }
    }

    private void intoPoster() {
        // Does nothing until onLoadPosterFinish has supplied both an event type and event data.
        if (TextUtils.isEmpty(eventType) || TextUtils.isEmpty(eventData)) {
            return;
        }

        cancelTimer();
        intoMain(true);

        // MainActivity has already been launched by intoMain(true) before the poster target is
        // opened here.
        IntentUtils.isSplashPoster = true;
        IntentUtils.intoAdvert(mContext, eventType, eventData, AppEventSource.UNKNOWN.getSource());
        finish();
    }

    private void checkPosterTimeout() {
        // Runs 3 seconds after loadData. The isFinishing check stops a second jump when an earlier
        // path has already finished this activity.
        if (!isLoadPosterFinish && !mContext.isFinishing()) {
            intoMain(false);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 沉浸式状态栏
        initBar();

        // 基本监听器
        initListener();

        // 解析 FCM
        FcmUtils.saveFcmData(getIntent());
        // Read after saveFcmData has processed this launch intent.
        isFromFcm = FcmUtils.isHaveFcm();

        // 解析 FB
        MyUtils.initFaceBookLink(mContext, getIntent());

        // 解析 剪切板
        ClipboardLinkManager.getInstance().parseClipBoarString();

        // 初始化 Google Referre Log
        GoogleInstallReferrerManager.getInstance().initClient();
    }

    @Override
    public void loadData() {
        // 获取功能开关
        mPresenter.getFuncSwitchConfig();

        // 超时
        mViewBinding.ivPoster.postDelayed(() -> checkPosterTimeout(), 3000);

        // 发起新用户广告引导配置
        UserAdGuideManager.getInstance().getUserAdDisplayStatus();

        // 查询公告
        CommonDialogManager.getInstance().refreshCommonDialogInfo();
        TeenFoldCoinManager.getInstance().refreshTeenFoldCoinInfo();
        VipDialogManager.getInstance().refreshVipDialogInfo();
        VideoAdUnlockManager.getInstance().refreshVideoAdUnlockInfo();

        // 检查事件里程碑
        EventUtils.checkEventLocal();
        
    }

    @Override
    public void onGetRecPosterFailed() {
        // 失败
        intoMain(false);
    }

    @Override
    public void onGetRecPosterSuccess(List<BookLibDto.BannerLayoutDto.BannerDto> datas) {
        // Marked before the branch, so the 3-second timeout stays idle even when the list is
        // empty.
        isLoadPosterFinish = true;

        if (datas != null && !datas.isEmpty()) {
            // 显示海报
            mPresenter.showPosterCover(mContext, datas);
        } else {
            intoMain(false);
        }
    }

    @Override
    public void onLoadPosterFinish(String eventId, String eventType, String eventData, int countDown, String posterPath) {
        this.eventId = eventId;
        this.eventType = eventType;
        this.eventData = eventData;
        // One second is added so the tick showing 1 can still fire and trigger intoMain; for
        // example, countDown 5 runs a 6000 ms timer.
        countDownPoster((countDown + 1) * 1000L);

        mViewBinding.tvCountDown.setVisibility(View.VISIBLE);
        // Decodes the poster file from posterPath on the main thread and shows it.
        mViewBinding.ivPoster.setImageBitmap(BitmapFactory.decodeFile(posterPath));
    }

    @Override
    public void onStacksExistMain() {
        // Only sets the flag, which takes effect at the next intoMain call.
        isStacksExistMain = true;
    }

    @Override
    public SplashPresenter initPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public ActivitySplashBinding initViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    /**
     * Logs a fixed message, skips a null intent, and otherwise starts the activity.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
