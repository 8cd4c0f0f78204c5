/*
 * Plays a video's episodes in a paged player and gates locked episodes behind coin, rewarded-ad,
 * whole-series and VIP unlocks. Launch extras choose the starting episode, a seek offset, and
 * whether to go fullscreen or open the episode picker. loadData shows the passed episode at once
 * and fetches player credentials if none are cached. That request chains to the detail request,
 * whose chapter list fills allVideoList. The player is fed episodes only up to and including the
 * next locked one, each unlock extends that run, and the watched position is saved as a
 * VideoRecordDto when the episode changes and on finish.
 */
package com.evvodex.landxs.module.video.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.NumFormatUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityVideoPlayDetailBinding;
import com.evvodex.landxs.dialog.VideoChapterBottomDialog;
import com.evvodex.landxs.dialog.VideoChapterFullModelDialog;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.dto.UserTotalUnclaimedCoin;
import com.evvodex.landxs.module.main.event.AddBookShelfEvent;
import com.evvodex.landxs.module.main.event.RefreshBookShelfEvent;
import com.evvodex.landxs.module.main.event.RefreshUserInoEvent;
import com.evvodex.landxs.module.reader.help.ReaderConfig;
import com.evvodex.landxs.module.reader.help.ReaderUnlockView;
import com.evvodex.landxs.module.recharge.dto.CreateOrderType;
import com.evvodex.landxs.module.recharge.event.RechargeDialogRechargeVipSuccess;
import com.evvodex.landxs.module.recharge.event.RechargeDialogVideoAdUnlockSuccessEvent;
import com.evvodex.landxs.module.recharge.event.WholeBookUnLookEvent;
import com.evvodex.landxs.module.video.dto.UnLockVideoDto;
import com.evvodex.landxs.module.video.dto.VideoDetailInfo;
import com.evvodex.landxs.module.video.dto.VideoRecordDto;
import com.evvodex.landxs.module.video.event.VideoDetailBackToForYouEvent;
import com.evvodex.landxs.module.video.listener.OnVideoSelectListener;
import com.evvodex.landxs.module.video.listener.OnVideoViewedListener;
import com.evvodex.landxs.module.video.presenter.VideoPlayDetailPresenter;
import com.evvodex.landxs.module.video.utils.StsInfoUtils;
import com.evvodex.landxs.module.video.utils.VideoUtils;
import com.evvodex.landxs.module.video.view.VideoPlayDetailView;
import com.evvodex.landxs.utils.BookUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.ads.AdManager;
import com.evvodex.landxs.utils.ads.AdUserRewardedListener;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;
import com.evvodex.landxs.utils.ads.VideoAdUnlockManager;
import com.evvodex.landxs.utils.event.VideoAdUnlockInfoRefreshEvent;
import com.evvodex.landxs.widget.aliplayer.common.AliyunScreenMode;
import com.evvodex.landxs.widget.aliplayer.common.bean.AliyunStsInfo;
import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;
import com.evvodex.landxs.widget.aliplayer.common.listener.OnBackClickListener;
import com.evvodex.landxs.widget.aliplayer.common.listener.OnFullScreenClickListener;
import com.evvodex.landxs.widget.aliplayer.episode.listener.OnInteractiveEventListener;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoPlayDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding, VideoPlayDetailPresenter> implements VideoPlayDetailView {

    /**
     * Kept so onDestroy can detach it from AdManager; it is created only when ad-unlock info
     * exists at load time.
     */
    private AdUserRewardedListener adUserRewardedListener;

    private VideoChapterBottomDialog videoChapterBottomDialog;
    private VideoChapterFullModelDialog videoChapterFullModelDialog;

    private EpisodeVideoInfo episodeVideoInfo;

    /**
     * Index of the episode the player last selected; while it is -1, saveRecord does nothing and
     * finish never posts the back-to-feed progress.
     */
    private int mCurrentPos = -1;

    /**
     * Full chapter list from the detail response. The player holds only a leading part of it, and
     * unlock and shelf changes are written onto these same objects.
     */
    private final List<EpisodeVideoInfo> allVideoList = new ArrayList<>();

    /**
     * Null until onGetVideoInfoSuccess. Most click handlers and every unlock path return early
     * while it is null.
     */
    private VideoDetailInfo mCurrentVideoDetailInfo;

    /**
     * Read by the reward-ad listener to decide which episode an ad unlocks.
     */
    private EpisodeVideoInfo mCurrentVideoInfo;

    private boolean isFromForYou = false;
    private boolean changeToFullScreen;
    private boolean isShowChapter;

    private int videoId;
    private int duration;

    private UserTotalUnclaimedCoin userTotalUnclaimedCoin;
    /**
     * Episode index asked for by the caller; a negative value means the saved record's position is
     * used instead.
     */
    private int skipPos = -1;
    /**
     * Loaded from VideoUtils for this videoId, or a new record whose first read time is the moment
     * of creation.
     */
    private VideoRecordDto videoRecordDto;

    private MaxRewardedAd maxRewardedAd;

    /**
     * Extra keys written here must match the keys initView reads; the fullscreen flag travels
     * under "isFullScreen".
     */
    public static void intoVideoPlayDetailActivity(Context context, int videoId, EpisodeVideoInfo episodeVideoInfo,
                                                   int skipPos, int duration, boolean changeToFullScreen, boolean isShowChapter, boolean isFromForYou) {
        Intent intent = new Intent(context, VideoPlayDetailActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("episodeVideoInfo", episodeVideoInfo);
        intent.putExtra("skipPos", skipPos);
        intent.putExtra("duration", duration);
        intent.putExtra("isFullScreen", changeToFullScreen);
        intent.putExtra("isShowChapter", isShowChapter);
        intent.putExtra("isFromForYou", isFromForYou);
        safeStartActivity(context, intent);
    }

    /**
     * 记录日志后启动 Activity，intent 为空时不启动
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.enteralpha, R.anim.anim_no);
        super.onCreate(savedInstanceState);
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
    public VideoPlayDetailPresenter initPresenter() {
        return new VideoPlayDetailPresenter(this);
    }

    @Override
    public ActivityVideoPlayDetailBinding initViewBinding() {
        return ActivityVideoPlayDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        mViewBinding.vUnlock.hideMenu();
        mViewBinding.vUnlock.setVisibility(View.GONE);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        initVideoPlayer();
        // 初始化参数
        if (getIntent() != null) {
            Intent intent = getIntent();
            videoId = intent.getIntExtra("videoId", 0);
            episodeVideoInfo = (EpisodeVideoInfo) intent.getSerializableExtra("episodeVideoInfo");
            skipPos = intent.getIntExtra("skipPos", -1);
            duration = getIntent().getIntExtra("duration", 0);
            changeToFullScreen = getIntent().getBooleanExtra("isFullScreen", false);
            isShowChapter = getIntent().getBooleanExtra("isShowChapter", false);
            isFromForYou = getIntent().getBooleanExtra("isFromForYou", false);
            // Looked up by the launch videoId, so the saved position belongs to the video being
            // opened.
            videoRecordDto = VideoUtils.getInstance().getVideoRecord(String.valueOf(videoId));
            if (videoRecordDto == null) {
                videoRecordDto = new VideoRecordDto();
                videoRecordDto.setReadTime(System.currentTimeMillis());
            }
        }
        // 是否进入后直接全屏
        if (changeToFullScreen) {
            // Forces landscape after 400 ms; onConfigurationChanged then switches the player to
            // full mode and hides the status bar.
            mViewBinding.auiVideoListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
            }, 400);
        }
        initListener();
        initChapterDialog();

    }


    private void initListener() {
        // 全屏点击
        mViewBinding.auiVideoListView.setOnFullScreenClickListener(new OnFullScreenClickListener() {
            @Override
            public void onFullScreenClick(int currentPosition) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        });

        // 返回
        mViewBinding.auiVideoListView.setOnFullScreenModelBackClickListener(new OnBackClickListener() {
            @Override
            public void onFullScreenModelBackClick() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }

            @Override
            public void onSmallModelBackClick() {
                finish();
            }
        });

        // 其他相关操作
        mViewBinding.auiVideoListView.setOnInteractiveEventListener(new OnInteractiveEventListener() {
            @Override
            public void onAddLibraryClick(EpisodeVideoInfo info, int position) {
                if (mCurrentVideoDetailInfo == null) {
                    return;
                }
                // A nonzero rack_id means the video is already on the shelf, so no second add
                // request is sent.
                if(mCurrentVideoDetailInfo.getRack_id()!=0) {
                    return;
                }
                // The loading state is cleared by addVideoRackSuccess or addVideoRackFailed.
                showLoading();
                mPresenter.addVideoRack(mCurrentVideoDetailInfo.getId());
            }

            @Override
            public void onBookNovelClick(EpisodeVideoInfo info, int position) {
                if (mCurrentVideoDetailInfo == null) {
                    return;
                }
                IntentUtils.intoBookDetailActivity(mContext, String.valueOf(mCurrentVideoDetailInfo.getBook_id()));
            }

            @Override
            public void onVideoChapterClick(EpisodeVideoInfo info, int position) {
                if (mCurrentVideoDetailInfo == null) {
                    return;
                }
                if (mCurrentVideoDetailInfo.getVideo_chapter() == null || mCurrentVideoDetailInfo.getVideo_chapter().isEmpty()) {
                    return;
                }
                showVideoChapterDialog(mViewBinding.auiVideoListView.getCurrentPlayPosition());
            }
        });

        // 选集
        mViewBinding.auiVideoListView.setOnVideoSelectListener(new OnVideoSelectListener() {
            @Override
            public void onVideoSelect(int position, EpisodeVideoInfo info) {
                // Stored first because saveRecord reads mCurrentPos, and the reward listener reads
                // mCurrentVideoInfo to pick the episode an ad unlocks.
                mCurrentPos = position;
                mCurrentVideoInfo = info;

                unLockVideoChapter(position, info);
                // Only already unlocked episodes are reported here; a locked one is reported from
                // unlockSuccessPosition once it is opened.
                if(info!=null&&!info.isNeedUnlock()){
                    EventUtils.reportReadChapterEvent(String.valueOf(info.getVideo_id())
                            ,String.valueOf(info.getId()),"3",info.getUnlock_type());
                }
                saveRecord();
            }

            @Override
            public void onVideoSelectEnd(int position, EpisodeVideoInfo info) {
                // Reruns the unlock check for the same episode. Because the first call leaves the
                // unlock panel visible, the recharge dialog is not opened a second time.
                unLockVideoChapter(position, info);
            }
        });

        // 视频阅读
        mViewBinding.auiVideoListView.setOnVideoViewedListener(new OnVideoViewedListener() {
            @Override
            public void onVideoViewed(int vid, int pid, int listOrder) {
                mPresenter.addVideoViewed(vid, pid, listOrder);
            }
        });
    }

    /**
     * Appends episodes from the player's current size onward, up to and including the first locked
     * one. Example: 10 episodes, the player holds 3, indices 3 and 4 are free and 5 is locked, so
     * 3, 4 and 5 are added; 6 to 9 wait until 5 is unlocked.
     */
    private void addShowVideoList() {
        if (allVideoList.isEmpty()) {
            return;
        }
        int size = mViewBinding.auiVideoListView.getCurrentSize();
        ArrayList<EpisodeVideoInfo> list = new ArrayList<>();

        for (int i = 0; i < allVideoList.size(); i++) {
            if (i >= size) {
                EpisodeVideoInfo info = allVideoList.get(i);
                // Shelf state is copied onto each newly added episode so the player's shelf button
                // matches the video.
                info.setRack_id(mCurrentVideoDetailInfo.getRack_id());
                info.setVideo_add_rack_num(mCurrentVideoDetailInfo.getAdd_rack_num());
                if (info.isNeedUnlock()) {
                    list.add(info);
                    break;
                } else {
                    list.add(info);
                }
            }
        }

        if (mCurrentVideoDetailInfo != null) {
            for (EpisodeVideoInfo info : list) {
                info.setVideo_title(mCurrentVideoDetailInfo.getTitle());
            }
        }

        // moveToRecordOrSkipPosition is passed as the callback, so the jump to a saved or
        // requested episode is made against the newly added sources.
        mViewBinding.auiVideoListView.addSources(list, this::moveToRecordOrSkipPosition);
    }

    /**
     * 初始化视频播放器
     */
    private void initVideoPlayer() {
        // Lets the player advance to the next loaded episode on its own when one finishes.
        mViewBinding.auiVideoListView.autoPlayNext(true);
    }

    private void initChapterDialog() {
        videoChapterBottomDialog = VideoChapterBottomDialog.newInstance();
        // Both dialogs route a pick through moveToChapter, so the same locking rules apply in
        // portrait and fullscreen.
        videoChapterBottomDialog.setOnChapterSelectListener(new VideoChapterBottomDialog.OnChapterSelectListener() {
            @Override
            public void onChapterSelect(int pos, EpisodeVideoInfo info) {
                moveToChapter(pos);
            }
        });
        videoChapterFullModelDialog = VideoChapterFullModelDialog.newInstance();
        videoChapterFullModelDialog.setOnChapterSelectListener(new VideoChapterFullModelDialog.OnChapterSelectListener() {
            @Override
            public void onChapterSelect(int pos, EpisodeVideoInfo info) {
                moveToChapter(pos);
            }
        });
    }

    /**
     * Rejects a pick when both it and the episode before it are locked, or when the player has not
     * loaded it yet. Example: 6 locked after an unlocked 5 passes the first test, so a single
     * locked episode next to open ones can be reached and its unlock panel shown.
     */
    private void moveToChapter(int pos) {
        if (pos < 0 || pos >= allVideoList.size()) {
            return;
        }
        if (pos > 0) {
            EpisodeVideoInfo currentInfo = allVideoList.get(pos);
            EpisodeVideoInfo lastInfo = allVideoList.get(pos - 1);
            if (currentInfo.isNeedUnlock() && lastInfo.isNeedUnlock()) {
                ToastUtils.show(mContext, getString(R.string.page_video_detail_not_allow_unlock));
                return;
            }
        }
        if (pos >= mViewBinding.auiVideoListView.getCurrentSize()) {
            ToastUtils.show(mContext, getString(R.string.page_video_detail_not_allow_unlock));
            return;
        }
        mViewBinding.auiVideoListView.moveToPosition(pos);
    }

    /**
     * Saves only after a selection and a detail response; chapterNum is the full list size, and
     * shelf state comes from a nonzero rack_id.
     */
    private void saveRecord() {
        if (videoRecordDto == null) {
            return;
        }
        if (mCurrentPos == -1) {
            return;
        }
        if (mCurrentVideoDetailInfo == null) {
            return;
        }
        if (mCurrentVideoInfo == null) {
            return;
        }
        videoRecordDto.setVideoId(String.valueOf(mCurrentVideoDetailInfo.getId()));
        videoRecordDto.setLanguage(LanguageUtils.getLocalLanguage());
        videoRecordDto.setChapterPos(mCurrentPos);
        videoRecordDto.setChapterNum(allVideoList.size());
        videoRecordDto.setAddShelf(mCurrentVideoDetailInfo.getRack_id() != 0);
        videoRecordDto.setLastReadTime(System.currentTimeMillis());
        videoRecordDto.save();
    }

    /**
     * 显示视频广告
     */
    private void showRewardAd() {
        // Without a loaded ad, which includes the case where loadData never created one, the user
        // only gets a not-ready toast.
        if (maxRewardedAd != null && maxRewardedAd.isReady()) {
            maxRewardedAd.showAd(this);
        } else {
            ToastUtils.show(mContext, getString(R.string.toast_video_ad_no_ready));
        }
    }

    /**
     * 显示选集弹窗
     */
    private void showVideoChapterDialog(int currentPosition) {
        // The dialog is picked by the player's screen mode; any other mode opens nothing.
        if (AliyunScreenMode.Full == mViewBinding.auiVideoListView.getCurrentScreenMode()) {
            if (videoChapterFullModelDialog != null) {
                videoChapterFullModelDialog.setCurrentPlayIndex(currentPosition);
                videoChapterFullModelDialog.show(getSupportFragmentManager(), "VideoChapterFullModelDialog");
            }
        } else if (AliyunScreenMode.Small == mViewBinding.auiVideoListView.getCurrentScreenMode()) {
            if (videoChapterBottomDialog != null) {
                videoChapterBottomDialog.setCurrentPlayIndex(currentPosition);
                videoChapterBottomDialog.show(getSupportFragmentManager(), "VideoChapterBottomDialog");
            }
        }
    }

    @Override
    public void loadData() {

        mPresenter.getUserTotalUnclaimedCoin();

        if (episodeVideoInfo != null) {
            episodeVideoInfo.setCover("");
            List<EpisodeVideoInfo> list = Collections.singletonList(episodeVideoInfo);
            // A nonzero duration is a resume offset given to the player before the first source is
            // added.
            if (duration != 0) {
                mViewBinding.auiVideoListView.onSeek(duration);
            }
            mViewBinding.auiVideoListView.addSources(list);
        }
        // Opening straight into the episode picker skips the loading state and marks index 0 as
        // current.
        if (!isShowChapter) {
            showLoading();
        } else {
            showVideoChapterDialog(0);
        }

        // Credentials are cached in StsInfoUtils; when absent they are fetched first, and
        // onGetVideoStsInfoSuccess then asks for the detail info.
        if (StsInfoUtils.getInstance().getVideoStsInfo() != null) {
            mPresenter.getVideoDetailInfo(videoId);
        } else {
            mPresenter.getVideoStsInfo();
        }

        // Without ad-unlock info no rewarded ad is created, so maxRewardedAd stays null.
        if (VideoAdUnlockManager.getInstance().getVideoAdUnlockInfo() != null) {
            adUserRewardedListener = new VideoAdRewardListener(this);
            maxRewardedAd = AdManager.createRewardedAd(adUserRewardedListener);
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The orientation is read from the resources: landscape selects full mode with the status
        // bar hidden, portrait selects small mode with bars shown and light status icons.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mViewBinding.auiVideoListView.changeScreenMode(AliyunScreenMode.Full);
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mViewBinding.auiVideoListView.changeScreenMode(AliyunScreenMode.Small);
            ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).statusBarDarkFont(false).init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the player whether the screen is in the foreground; onPause sets it back to true.
        mViewBinding.auiVideoListView.setOnBackground(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewBinding.auiVideoListView.setOnBackground(true);
    }

    @Override
    public void onDestroy() {
        // Detaches the reward listener from AdManager before teardown.
        if (adUserRewardedListener != null) {
            AdManager.removeListener(adUserRewardedListener);
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // These steps still run after super.finish, which only asks for the activity to close; the
        // record is saved, the playing event reported and the shelf refreshed.
        saveRecord();
        mViewBinding.auiVideoListView.reportVideoPlayingEvent();
        BusManager.getBus().post(new RefreshBookShelfEvent(ContentType.VIDEO));
        if (isFromForYou) {
            // Progress goes back to the feed only while the first episode is selected, which is
            // the one the feed passed in.
            if (mCurrentPos == 0) {
                BusManager.getBus().post(new VideoDetailBackToForYouEvent(mViewBinding.auiVideoListView.getCurrentProgress()));
            }
        }
    }

    @Subscribe
    public void update(IEvent event) {
        if (event instanceof RefreshUserInoEvent) {
            mViewBinding.vUnlock.refreshUserCoin();
        } else if (event instanceof VideoAdUnlockInfoRefreshEvent) {
            mViewBinding.vUnlock.refreshAdUnlockInfo(VideoAdUnlockManager.getInstance().getVideoAdUnlockInfo());
        } else if (event instanceof RechargeDialogVideoAdUnlockSuccessEvent) {
            RechargeDialogVideoAdUnlockSuccessEvent adUnlockEvent = (RechargeDialogVideoAdUnlockSuccessEvent) event;
            if (adUnlockEvent.getAdUnlockFinishInfo() != null) {
                videoAdFreeUnLockChapterSuccess(adUnlockEvent.getAdUnlockFinishInfo());
            }
        } else if (event instanceof WholeBookUnLookEvent) {
            if (mCurrentVideoDetailInfo == null)
                return;

            WholeBookUnLookEvent unlookEvent = (WholeBookUnLookEvent) event;
            // Only unlock type 2 whose content id equals this video's id unlocks all episodes
            // here; events for other content are ignored.
            if (2 == unlookEvent.getUnlockType()
                    && !TextUtils.isEmpty(unlookEvent.getContentId()) && unlookEvent.getContentId().equals(String.valueOf(mCurrentVideoDetailInfo.getId()))) {
                unLockAllChapterSuccess("all_book");
            }
        } else if (event instanceof RechargeDialogRechargeVipSuccess) {
            // A VIP purchase unlocks all episodes with no content check.
            unLockAllChapterSuccess("vip");
        }
    }

    /**
     * 解锁章节
     */
    private void unLockVideoChapter(int pos, EpisodeVideoInfo episode) {
        // Does nothing until details and the chapter list exist, for an out-of-range index, or
        // when the episode is already unlocked.
        if (mCurrentVideoDetailInfo == null) {
            return;
        }
        if (episode == null) {
            return;
        }

        if (allVideoList.isEmpty()) {
            return;
        }
        if (pos < 0 || pos >= allVideoList.size()) {
            return;
        }

        if (!episode.isNeedUnlock()) {
            return;
        }

        // 余额充足，自动订阅
        if (ReaderConfig.getInstance().isAutoLock() && UserUtils.getUserCoin() > NumFormatUtils.formatToDouble(episode.getPrice())) {
            mPresenter.unlockVideo(String.valueOf(episode.getVideo_id()), String.valueOf(episode.getId()), pos);
            return;
        }

        // 余额不足，弹出充值弹窗
        if (UserUtils.getUserCoin() < NumFormatUtils.formatToDouble(episode.getPrice())) {
            // The recharge dialog opens only while the unlock panel is hidden, so the second check
            // from onVideoSelectEnd does not open it again.
            if (mViewBinding.vUnlock.getVisibility() != View.VISIBLE) {
                mPresenter.postUserBalanceInsufficient();
                IntentUtils.intoRechargeDialogActivity(mContext,
                        CreateOrderType.VIDEO,
                        String.valueOf(episode.getVideo_id()),
                        String.valueOf(episode.getId()),
                        mCurrentVideoDetailInfo.getCover(), episode.getPrice(),
                        BookUtils.getInstance().getReadFm(), 4);
            }
        }

        // 解锁弹窗
        mViewBinding.vUnlock.setVisibility(View.VISIBLE);
        mViewBinding.vUnlock.setUnLockCoin(episode.getPrice(), VideoAdUnlockManager.getInstance().getVideoAdUnlockInfo(), userTotalUnclaimedCoin);
        mViewBinding.vUnlock.showMenu();

        // The listener is replaced on each call and captures this episode and position, so the
        // panel always acts on the latest locked episode.
        mViewBinding.vUnlock.setOnUnlockClickListener(new ReaderUnlockView.OnUnlockClickListener() {
            @Override
            public void onHideMenu() {
                mViewBinding.vUnlock.setVisibility(View.GONE);
            }

            @Override
            public void onUnLockChapter() {
                if (UserUtils.getUserCoin() >= NumFormatUtils.formatToDouble(episode.getPrice())) {
                    mPresenter.unlockVideo(String.valueOf(episode.getVideo_id()), String.valueOf(episode.getId()), pos);
                } else {
                    IntentUtils.intoRechargeDialogActivity(mContext,
                            CreateOrderType.VIDEO,
                            String.valueOf(episode.getVideo_id()),
                            String.valueOf(episode.getId()),
                            mCurrentVideoDetailInfo.getCover(), episode.getPrice(),
                            BookUtils.getInstance().getReadFm(), 4);
                }
            }

            @Override
            public void onShowVideoAd() {
                showRewardAd();
            }

            @Override
            public void onTaskGuideClick() {
                IntentUtils.intoTaskActivity(mContext);
            }
        });
    }

    @Override
    public void onUnlockVideoFailed(int code, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(mContext, message);
        }
    }

    @Override
    public void onUnlockVideoSuccess(int pos, UnLockVideoDto unLockVideoDto) {
        // A position past the list end is ignored; otherwise the returned remainder becomes the
        // user's new coin balance.
        if (pos > allVideoList.size() - 1) {
            return;
        }

        UserUtils.updateUserCoin(unLockVideoDto.getRemainder());
        unlockSuccessPosition(pos, "expend");

    }

    /**
     * Clears the episode's unlock flag before addShowVideoList so that method no longer stops at
     * this episode, then tells the player and reports the read with the unlock type.
     */
    private void unlockSuccessPosition(int position, String unlock_type) {
        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_unlock_success));
        mViewBinding.vUnlock.hideMenu();

        EpisodeVideoInfo episode = allVideoList.get(position);
        episode.setUnlock(0);
        episode.setUnlock_type(unlock_type);
        addShowVideoList();
        mViewBinding.auiVideoListView.unlockSuccess(position);
        EventUtils.reportReadChapterEvent(String.valueOf(episode.getVideo_id()),
                String.valueOf(episode.getId()),"3",unlock_type);
    }

    @Override
    public void onUserTotalUnclaimedCoin(UserTotalUnclaimedCoin unclaimedCoin) {
        // Cached so the unlock panel can show task coins each time it is opened.
        this.userTotalUnclaimedCoin = unclaimedCoin;
        mViewBinding.vUnlock.refreshUserTaskCoinInfo(unclaimedCoin);
    }

    @Override
    public void onUserTotalUnclaimedCoinFailed(int code, String message) {
        // On failure the cache is cleared, so the unlock panel later gets null task-coin info.
        this.userTotalUnclaimedCoin = null;
    }

    @Override
    public void onVideoAdUnlockSuccess(VideoAdUnlockFinishDto videoAdUnlockFinishDto) {
        videoAdFreeUnLockChapterSuccess(videoAdUnlockFinishDto);
    }

    @Override
    public void onVideoAdUnlockFailed(int code, String msg) {
        // Refreshes ad-unlock info after a failed ad unlock so the panel's counts reflect the
        // server.
        VideoAdUnlockManager.getInstance().refreshVideoAdUnlockInfo();
    }

    /**
     * 看视频解锁章节成功，尝试解锁本章节
     */
    private void videoAdFreeUnLockChapterSuccess(VideoAdUnlockFinishDto videoAdUnlockFinishDto) {
        // Ad-unlock info is refreshed in every case; only a section unlock whose unlock_id equals
        // the current episode's video_id unlocks the episode at the player's current position.
        if (mCurrentVideoDetailInfo == null || videoAdUnlockFinishDto == null) {
            return;
        }
        VideoAdUnlockManager.getInstance().refreshVideoAdUnlockInfo();
        if (!videoAdUnlockFinishDto.isSection_unlock()) {
            return;
        }
        if (videoAdUnlockFinishDto.getUnlock_id() == mCurrentVideoInfo.getVideo_id()) {
            unlockSuccessPosition(mViewBinding.auiVideoListView.getCurrentPlayPosition(), "ad");
        }
    }

    // 广告播放结束
    public static class VideoAdRewardListener implements AdUserRewardedListener {

        /**
         * A weak reference lets the activity be collected even if the ad listener outlives it.
         */
        public WeakReference<VideoPlayDetailActivity> activityRef;

        public VideoAdRewardListener(VideoPlayDetailActivity videoPlayDetailActivity) {
            activityRef = new WeakReference<>(videoPlayDetailActivity);
        }

        @Override
        public void onUserRewarded() {
            if (activityRef.get() != null) {
                VideoPlayDetailActivity videoPlayDetailActivity = activityRef.get();
                if (videoPlayDetailActivity != null) {

                    // Stops when ad-unlock info has been cleared since the ad was created.
                    if (VideoAdUnlockManager.getInstance().getVideoAdUnlockInfo() == null) {
                        return;
                    }

                    EpisodeVideoInfo episode = videoPlayDetailActivity.mCurrentVideoInfo;
                    if (episode == null) {
                        return;
                    }
                    // The unlock result arrives later through onVideoAdUnlockSuccess or
                    // onVideoAdUnlockFailed.
                    videoPlayDetailActivity.mPresenter.videoAdUnlockChapter(2, String.valueOf(episode.getVideo_id()), String.valueOf(episode.getId()));
                }
            }
        }
    }

    @Override
    public void onGetVideoStsInfoSuccess(AliyunStsInfo aliyunStsInfo) {
        dismissLoading();
        // The player reads the credentials from StsInfoUtils.
        StsInfoUtils.getInstance().setVideoStsInfo(aliyunStsInfo);
        // Detail info is requested only once credentials are stored.
        mPresenter.getVideoDetailInfo(videoId);
    }

    @Override
    public void onGetVideoStsInfoFailed(int code, String message) {
        dismissLoading();
    }

    @Override
    public void onGetVideoInfoSuccess(VideoDetailInfo videoDetailInfo) {
        dismissLoading();
        mCurrentVideoDetailInfo = videoDetailInfo;

        // Details are kept even without chapters, so the shelf and novel buttons work, but the
        // list and dialogs stay untouched.
        if (videoDetailInfo == null || videoDetailInfo.getVideo_chapter() == null || videoDetailInfo.getVideo_chapter().isEmpty()) {
            return;
        }
        // Clearing first lets a repeated response replace the list instead of appending to it.
        allVideoList.clear();
        allVideoList.addAll(videoDetailInfo.getVideo_chapter());
        addShowVideoList();
        if (videoChapterBottomDialog != null) {
            videoChapterBottomDialog.setVideoChapterList(videoDetailInfo);
        }
        if (videoChapterFullModelDialog != null) {
            videoChapterFullModelDialog.setVideoChapterList(videoDetailInfo);
        }
    }

    @Override
    public void onGetVideoInfoFailed(int code, String message) {
        dismissLoading();
    }

    @Override
    public void addVideoRackSuccess() {
        dismissLoading();
        BusManager.getBus().post(new AddBookShelfEvent(ContentType.VIDEO));
        // rack_id 1 only serves as the nonzero on-shelf marker. Each episode shows one more than
        // the stored add count, and the whole list is reloaded into the player.
        mCurrentVideoDetailInfo.setRack_id(1);
        for (EpisodeVideoInfo info : allVideoList) {
            info.setRack_id(1);
            info.setVideo_add_rack_num(mCurrentVideoDetailInfo.getAdd_rack_num() + 1);
        }
        mViewBinding.auiVideoListView.loadSources(allVideoList);
    }

    @Override
    public void addVideoRackFailed(int code, String message) {
        dismissLoading();
    }

    /**
     * 解锁所有章节成功
     */
    private void unLockAllChapterSuccess(String unLockType) {
        if (mCurrentVideoDetailInfo == null) {
            return;
        }
        // Every episode is marked unlocked with the given type before the current one is reported
        // and the full list is loaded into the player.
        for (EpisodeVideoInfo episode : allVideoList) {
            episode.setUnlock(0);
            episode.setUnlock_type(unLockType);
        }
        unlockSuccessPosition(mViewBinding.auiVideoListView.getCurrentPlayPosition(), unLockType);
        mViewBinding.auiVideoListView.loadSources(allVideoList);
    }

    private void moveToRecordOrSkipPosition() {
        // Launches from the feed keep the passed episode and never jump.
        if(isFromForYou){
            return;
        }
        if (videoRecordDto == null) {
            return;
        }

        // Example: skipPos 4 picks 4, while skipPos -1 with a saved position of 7 picks 7.
        // Position 0 is skipped because it is already showing, and the jump happens only if the
        // player has loaded that episode.
        int position = skipPos;
        if (skipPos < 0) {
            position = videoRecordDto.getChapterPos();
        }
        if (position <= 0 || position >= allVideoList.size()) {
            return;
        }
        if (position < mViewBinding.auiVideoListView.getCurrentSize()) {
            mViewBinding.auiVideoListView.moveToPosition(position);
        }

    }

}
