/*
 * Hosts an audio detail screen with two ViewPager pages, a story player and a subtitle view,
 * switched through two custom tab labels. Launch extras (audio id, chapter position, play time,
 * chapter-list flag) are read in initView and again in onNewIntent, which rebuilds both fragments
 * and hands them to the existing adapter. The story fragment's playback callbacks reach the
 * subtitle fragment through a listener that holds this activity only weakly. Event-bus events hide
 * the loading overlay, show or refresh the unlock panel, and refetch the unclaimed-coin info,
 * while a rewarded ad, created only when video-ad unlock info exists, reports rewards by posting a
 * bus event.
 */
package com.evvodex.landxs.module.audio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.evvodex.common.adapter.PagerAdapter;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityAudioPlayDetailBinding;
import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;
import com.evvodex.landxs.module.audio.dto.LrcBean;
import com.evvodex.landxs.module.audio.event.AudioGetDetailSuccessEvent;
import com.evvodex.landxs.module.audio.event.AudioPlayDetailAdRewardedEvent;
import com.evvodex.landxs.module.audio.event.AudioShowUnLockViewEvent;
import com.evvodex.landxs.module.audio.event.AudioUnLockClickEvent;
import com.evvodex.landxs.module.audio.event.AudioUnLockSuccessEvent;
import com.evvodex.landxs.module.audio.fragment.AudioPlayStoryFragment;
import com.evvodex.landxs.module.audio.fragment.AudioPlaySubTitleFragment;
import com.evvodex.landxs.module.audio.listener.AudioPlayStoryListener;
import com.evvodex.landxs.module.audio.presenter.AudioPlayDetailPresenter;
import com.evvodex.landxs.module.audio.view.AudioPlayDetailView;
import com.evvodex.landxs.module.main.dto.UserTotalUnclaimedCoin;
import com.evvodex.landxs.module.main.event.LeaveTaskPageEvent;
import com.evvodex.landxs.module.main.event.RefreshUserInoEvent;
import com.evvodex.landxs.module.reader.help.ReaderUnlockView;
import com.evvodex.landxs.utils.AssetsUtil;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.ads.AdManager;
import com.evvodex.landxs.utils.ads.AdUserRewardedListener;
import com.evvodex.landxs.utils.ads.VideoAdUnlockManager;
import com.evvodex.landxs.utils.event.VideoAdUnlockInfoRefreshEvent;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * package: com.evvodex.landxs.module.audio.activity
 * desc   : 音频详情页面
 */
public class AudioPlayDetailActivity extends BaseActivity<ActivityAudioPlayDetailBinding, AudioPlayDetailPresenter> implements AudioPlayDetailView {
    /**
     * Last successful result from the presenter; null until that result arrives or after a failed
     * request, and passed as is to the unlock panel.
     */
    private UserTotalUnclaimedCoin userTotalUnclaimedCoin;
    private PagerAdapter pagerAdapter;
    private AdUserRewardedListener adUserRewardedListener; //激励视频广告监听
    /**
     * Stays null when loadData found no video-ad unlock info; showRewardAd then only shows a
     * toast.
     */
    private MaxRewardedAd maxRewardedAd;//激励视频广告

    private AudioPlayStoryFragment audioPlayStoryFragment;
    private AudioPlaySubTitleFragment audioPlaySubTitleFragment;
    /**
     * These four values come from the launch intent (0 or false when an extra is missing) and are
     * used only to build the story fragment.
     */
    private int audioId = 0;
    private int skipPos = 0;
    private int currentPlayTime = 0;
    private boolean isShowChapter = false;

    /**
     * 点击事件
     */
    private void initListener() {
        mViewBinding.ivAudioPlayDetailClose.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Close goes through onBackPressed, the same path as the system back button,
                // rather than finishing directly.
                onBackPressed();
            }
        });
    }

    /**
     * 初始化 Tab
     */
    private void initTab() {
        mViewBinding.tvTabStory.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                // Index 0 is the story page and 1 the subtitle page, matching the order in which
                // the fragments are added to the adapter.
                switchTab(0);
            }
        });
        mViewBinding.tvTabSubtitle.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                switchTab(1);
            }
        });
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        // The story fragment receives every launch value, and its listener wraps this activity in
        // a WeakReference so the fragment does not hold the activity strongly.
        audioPlayStoryFragment = audioPlayStoryFragment.newInstance(audioId, skipPos, currentPlayTime, isShowChapter);
        audioPlayStoryFragment.setAudioPlayStoryListener(new WeakAudioPlayStoryListener(this));

        audioPlaySubTitleFragment = audioPlaySubTitleFragment.newInstance();

        fragmentList.add(audioPlayStoryFragment);
        fragmentList.add(audioPlaySubTitleFragment);

        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragmentList, 0);
        mViewBinding.vpAudioPlayDetail.setAdapter(pagerAdapter);
        // With only two pages this keeps both fragments attached, so the subtitle page exists to
        // receive relayed callbacks while the story page is shown.
        mViewBinding.vpAudioPlayDetail.setOffscreenPageLimit(2);// 设置缓存页面数量

        // The loading indicator stays up until update receives AudioGetDetailSuccessEvent.
        showLoading(); // 显示加载中
    }

    /**
     * 跳转音频详情界面
     *
     * @param context         上下文
     * @param audioId         音频id
     * @param skipPos         跳转的章节位置
     * @param currentPlayTime 当前播放时间
     * @param isShowChapter   是否展示章节列表
     */
    public static void intoAudioPlayDetailActivity(Context context, int audioId, int skipPos, int currentPlayTime, boolean isShowChapter) {
        // These extra keys must match the ones read in initView and onNewIntent.
        Intent intent = new Intent(context, AudioPlayDetailActivity.class);
        intent.putExtra("audioId", audioId);
        intent.putExtra("skipPos", skipPos);
        intent.putExtra("currentPlayTime", currentPlayTime);
        intent.putExtra("isShowChapter", isShowChapter);
        context.startActivity(intent);
    }

    /**
     * 显示激励视频广告
     */
    private void showRewardAd() {
        // Shows the ad only when it exists and has finished loading; a null ad (no unlock info)
        // and an unready ad both end in the toast.
        if (null != maxRewardedAd && maxRewardedAd.isReady()) {
            maxRewardedAd.showAd(this);
        } else {
            ToastUtils.show(mContext, getString(R.string.toast_video_ad_no_ready));
        }
    }

    /**
     * 激励视频广告监听
     */
    public static class AdRewardedEventPoster implements AdUserRewardedListener {
        /**
         * Static and holding no activity reference, it reports the reward only as a bus event;
         * this activity's update method does not handle AudioPlayDetailAdRewardedEvent.
         */
        @Override
        public void onUserRewarded() {
            BusManager.getBus().post(new AudioPlayDetailAdRewardedEvent());
        }
    }

    /**
     * 显示解锁页面
     */
    private void showUnlockView(String coinPrice) {
        mViewBinding.vUnlock.setVisibility(View.VISIBLE);
        // userTotalUnclaimedCoin may still be null here if the coin request has not returned or
        // has failed.
        mViewBinding.vUnlock.setUnLockCoin(coinPrice, VideoAdUnlockManager.getInstance().getVideoAdUnlockInfo(), userTotalUnclaimedCoin);
        mViewBinding.vUnlock.showMenu();
        mViewBinding.vUnlock.setOnUnlockClickListener(new ReaderUnlockView.OnUnlockClickListener() {
            @Override
            public void onHideMenu() {
                mViewBinding.vUnlock.setVisibility(View.GONE);
            }

            @Override
            public void onShowVideoAd() {
                showRewardAd();
            }

            @Override
            public void onTaskGuideClick() {
                IntentUtils.intoTaskActivity(mContext);
            }

            @Override
            public void onUnLockChapter() {
                // The unlock request is only posted on the bus; this class handles nothing but the
                // resulting AudioUnLockSuccessEvent, which hides the menu.
                BusManager.getBus().post(new AudioUnLockClickEvent());
            }
        });
    }

    /**
     * 切换tab
     */
    private void switchTab(int index) {
        // The early return also skips restyling, so tab styles only change together with the page;
        // the styles shown before the first switch come from the layout.
        if (mViewBinding.vpAudioPlayDetail.getCurrentItem() == index) {// 已是当前页则不用切换tab
            return;
        }
        if (index == 0) {
            mViewBinding.tvTabStory.setTypeface(AssetsUtil.getTypeUbuntuBold(mContext));
            mViewBinding.tvTabStory.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            mViewBinding.tvTabSubtitle.setTypeface(AssetsUtil.getTypeUbuntuMedium(mContext));
            mViewBinding.tvTabSubtitle.setTextColor(getResources().getColor(R.color.color_66ffffff));
            mViewBinding.tabStoryIndicator.setVisibility(View.VISIBLE);
            mViewBinding.tabSubtitleIndicator.setVisibility(View.INVISIBLE);
        } else {
            mViewBinding.tvTabSubtitle.setTypeface(AssetsUtil.getTypeUbuntuBold(mContext));
            mViewBinding.tvTabSubtitle.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            mViewBinding.tvTabStory.setTypeface(AssetsUtil.getTypeUbuntuMedium(mContext));
            mViewBinding.tvTabStory.setTextColor(getResources().getColor(R.color.color_66ffffff));
            mViewBinding.tabStoryIndicator.setVisibility(View.INVISIBLE);
            mViewBinding.tabSubtitleIndicator.setVisibility(View.VISIBLE);
        }
        // false switches pages without the smooth scroll animation.
        mViewBinding.vpAudioPlayDetail.setCurrentItem(index, false);
    }

    @Override
    public boolean isInitBar() {
        // Returns false; initView configures the status bar itself through ImmersionBar.
        return false;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this activity slides out with bottom_exit and the revealed
        // screen gets no animation.
        overridePendingTransition(0, R.anim.bottom_exit);
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Set before super.onCreate to pair the bottom_enter slide-in with anim_no.
        overridePendingTransition(R.anim.bottom_enter, R.anim.anim_no);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ActivityAudioPlayDetailBinding initViewBinding() {
        return ActivityAudioPlayDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //禁止截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Extras are copied into fields before initViewPager, which reads them to build the story
        // fragment.
        Intent intent = getIntent();
        if (intent != null) {
            audioId = intent.getIntExtra("audioId", 0);
            skipPos = intent.getIntExtra("skipPos", 0);
            currentPlayTime = intent.getIntExtra("currentPlayTime", 0);
            isShowChapter = intent.getBooleanExtra("isShowChapter", false);
        }
        // 初始化隐藏解锁页面
        mViewBinding.vUnlock.hideMenu();
        // The unlock panel starts hidden and is shown only on AudioShowUnLockViewEvent.
        mViewBinding.vUnlock.setVisibility(View.GONE);
        // 初始化状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        //请求用户任务信息
        mPresenter.getUserTotalUnclaimedCoin();
        //初始化Tab
        initTab();
        //初始化ViewPager
        initViewPager();
        //初始化点击事件
        initListener();
    }

    @Override
    public void loadData() {
        // The ad and its listener are created only when unlock info exists; otherwise both fields
        // stay null, showRewardAd toasts and onDestroy skips the removal.
        if (null != VideoAdUnlockManager.getInstance().getVideoAdUnlockInfo()) {
            // 创建广告监听对象
            adUserRewardedListener = new AdRewardedEventPoster();
            //创建广告实例
            maxRewardedAd = AdManager.createRewardedAd(adUserRewardedListener);
        }
    }

    @Override
    public AudioPlayDetailPresenter initPresenter() {
        return new AudioPlayDetailPresenter(this);
    }

    @Override
    public void onUserTotalUnclaimedCoin(UserTotalUnclaimedCoin userTotalUnclaimedCoin) {
        // Cached for the next showUnlockView call and pushed into the panel right away.
        this.userTotalUnclaimedCoin = userTotalUnclaimedCoin;
        mViewBinding.vUnlock.refreshUserTaskCoinInfo(userTotalUnclaimedCoin);
    }

    @Override
    public void onUserTotalUnclaimedCoinFailed(int errCode, String errMsg) {
        // Cleared so a later unlock panel does not show stale coin data.
        userTotalUnclaimedCoin = null;
    }

    @Override
    public void onDestroy() {
        // 注销广告监听
        if (null != adUserRewardedListener) {
            // Detaches from AdManager the listener that was passed to createRewardedAd.
            AdManager.removeListener(adUserRewardedListener);
        }
        if (null != audioPlayStoryFragment) {
            // Detaching stops the fragment from relaying callbacks through this activity.
            audioPlayStoryFragment.setAudioPlayStoryListener(null);
        }

        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Each field is overwritten, so an extra missing from the new intent resets its value to 0
        // or false instead of keeping the old one.
        if (intent != null) {
            audioId = intent.getIntExtra("audioId", 0);
            skipPos = intent.getIntExtra("skipPos", 0);
            currentPlayTime = intent.getIntExtra("currentPlayTime", 0);
            isShowChapter = intent.getBooleanExtra("isShowChapter", false);
        }

        // The overlay and loader are shown again until the next AudioGetDetailSuccessEvent.
        mViewBinding.loadingBg.setVisibility(View.VISIBLE);
        showLoading(); // 显示加载中

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        if (audioPlayStoryFragment != null) {
            // The old fragment's listener is detached first so it no longer relays to the subtitle
            // page once replaced.
            audioPlayStoryFragment.setAudioPlayStoryListener(null);
        }
        audioPlayStoryFragment = audioPlayStoryFragment.newInstance(audioId, skipPos, currentPlayTime, isShowChapter);
        audioPlayStoryFragment.setAudioPlayStoryListener(new WeakAudioPlayStoryListener(this));

        audioPlaySubTitleFragment = audioPlaySubTitleFragment.newInstance();

        fragmentList.add(audioPlayStoryFragment);
        fragmentList.add(audioPlaySubTitleFragment);

        // The current tab and its styling are not reset. pagerAdapter is null only if
        // initViewPager has not run, and then the new fragments are built but never shown.
        if (null != pagerAdapter) {
            pagerAdapter.setFragments(fragmentList);
        }
    }

    @Subscribe
    public void update(IEvent event) {
        // Detail loaded: the loader and its background overlay are both hidden.
        if (event instanceof AudioGetDetailSuccessEvent) {// 获取音频详情成功
            dismissLoading(); // 隐藏加载中
            mViewBinding.loadingBg.setVisibility(View.GONE);
        } else if (event instanceof AudioShowUnLockViewEvent) {// 显示解锁页面
            AudioChapterInfo audioChapterInfo = ((AudioShowUnLockViewEvent) event).getAudioChapterInfo();
            // The price is turned into text for the panel; for example, a price of 30 becomes
            // "30".
            showUnlockView(String.valueOf(audioChapterInfo.getPrice()));
        } else if (event instanceof RefreshUserInoEvent) {// 刷新用户信息
            mViewBinding.vUnlock.refreshUserCoin();
        } else if (event instanceof VideoAdUnlockInfoRefreshEvent) {// 刷新激励视频广告信息
            mViewBinding.vUnlock.refreshAdUnlockInfo(VideoAdUnlockManager.getInstance().getVideoAdUnlockInfo());
        } else if (event instanceof AudioUnLockSuccessEvent) {// 解锁成功
            mViewBinding.vUnlock.hideMenu();
        } else if (event instanceof LeaveTaskPageEvent) {// 离开任务页面
            // Returning from the task page, which onTaskGuideClick opens, refetches the coins; the
            // result arrives in onUserTotalUnclaimedCoin or onUserTotalUnclaimedCoinFailed.
            mPresenter.getUserTotalUnclaimedCoin();
        }
    }

    /**
     * AudioPlayStoryListener
     */
    public static class WeakAudioPlayStoryListener implements AudioPlayStoryListener {
        /**
         * Once the activity has been collected, get() returns null and every callback below does
         * nothing.
         */
        public WeakReference<AudioPlayDetailActivity> activityRef;

        public WeakAudioPlayStoryListener(AudioPlayDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onChapterLrcChange(List<LrcBean> lrcList) {
            if (activityRef.get() != null) {
                // Reads the activity's current field, so after onNewIntent replaces the subtitle
                // fragment the callbacks go to the new one.
                AudioPlaySubTitleFragment audioPlaySubTitleFragment = activityRef.get().audioPlaySubTitleFragment;
                if (audioPlaySubTitleFragment != null) {
                    audioPlaySubTitleFragment.onChapterLrcChange(lrcList);
                }
            }
        }

        @Override
        public void onPlayChapterChange(String chapterName, int chapterIndex, AudioChapterInfo audioChapterInfo) {
            if (activityRef.get() != null) {
                AudioPlaySubTitleFragment audioPlaySubTitleFragment = activityRef.get().audioPlaySubTitleFragment;
                if (audioPlaySubTitleFragment != null) {
                    audioPlaySubTitleFragment.onPlayChapterChange(chapterName, chapterIndex, audioChapterInfo);
                }
            }
        }

        @Override
        public void onPlayTimeChange(long currentTime) {
            if (activityRef.get() != null) {
                AudioPlaySubTitleFragment audioPlaySubTitleFragment = activityRef.get().audioPlaySubTitleFragment;
                if (audioPlaySubTitleFragment != null) {
                    audioPlaySubTitleFragment.onPlayTimeChange(currentTime);
                }
            }
        }

        @Override
        public void onPlayStateChange(boolean isPlaying) {
            if (activityRef.get() != null) {
                AudioPlaySubTitleFragment audioPlaySubTitleFragment = activityRef.get().audioPlaySubTitleFragment;
                if (audioPlaySubTitleFragment != null) {
                    audioPlaySubTitleFragment.onPlayStateChange(isPlaying);
                }
            }
        }

        /**
         * The long value is passed through unchanged despite the parameter name.
         */
        @Override
        public void OnRenderingStart(long url) {
            if (activityRef.get() != null) {
                AudioPlaySubTitleFragment audioPlaySubTitleFragment = activityRef.get().audioPlaySubTitleFragment;
                if (audioPlaySubTitleFragment != null) {
                    audioPlaySubTitleFragment.OnRenderingStart(url);
                }
            }
        }
    }
}
