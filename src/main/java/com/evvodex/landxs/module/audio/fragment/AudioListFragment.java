/*
 * Shows a vertically paged feed of recommended audio chapters and plays the selected page with one
 * audio-only AliPlayer. Loading starts from STS credentials, taken from StsInfoUtils or fetched
 * through the presenter, and then requests feed pages; the presenter callbacks append each page to
 * audioChapters and submit it to the adapter. The layout manager's page callbacks call
 * moveToPosition and releasePosition, which switch the current-item fields, request lyrics and
 * prepare the player. Player callbacks move the lyrics and progress, post a viewed record and
 * scroll to the next page on completion, while visibility, resume and pause switch the player
 * between paused and playing.
 */
package com.evvodex.landxs.module.audio.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidSts;
import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.landxs.databinding.FragmentAudioListBinding;
import com.evvodex.landxs.module.audio.adapter.AudioListDiffCallback;
import com.evvodex.landxs.module.audio.adapter.AudioListItemAdapter;
import com.evvodex.landxs.module.audio.adapter.AudioListLayoutManager;
import com.evvodex.landxs.module.audio.adapter.OnAudioItemClickListener;
import com.evvodex.landxs.module.audio.dto.AudioCaptioning;
import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;
import com.evvodex.landxs.module.audio.dto.LrcBean;
import com.evvodex.landxs.module.audio.presenter.AudioListPresenter;
import com.evvodex.landxs.module.audio.view.AudioListView;
import com.evvodex.landxs.module.audio.view.OnAudioRightButtonListener;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.event.AddBookShelfEvent;
import com.evvodex.landxs.module.video.event.VideoStsInfoUpdateEvent;
import com.evvodex.landxs.module.video.utils.StsInfoUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.LrcUtil;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.evvodex.landxs.widget.aliplayer.common.bean.AliyunStsInfo;
import com.evvodex.landxs.widget.aliplayer.common.listener.OnSeekChangedListener;
import com.evvodex.landxs.widget.aliplayer.common.listener.OnViewPagerListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: Recommended for You list
 */
public class AudioListFragment extends BaseFragment<FragmentAudioListBinding, AudioListPresenter> implements AudioListView {

    /**
     * One player shared by every page; onDestroy nulls it, so each method and callback checks it
     * for null first.
     */
    private AliPlayer aliPlayer;
    private AudioListItemAdapter audioListItemAdapter;

    /**
     * Adapter position of the page being played; -1 means nothing has played yet, which
     * onInitComplete uses to start item 0, and getCurrentViewHolder looks its holder up by this
     * value.
     */
    private int mCurrentPosition = -1;
    private AudioChapterInfo mCurrentChapterInfo;
    /**
     * First entry of the current chapter's vod list that has a non-empty vod id; lyric responses
     * are matched against its ids, and the 20-second viewed record is posted from it.
     */
    private AudioChapterInfo.AudioChapterVodBean mCurrentChapterVodBean;

    /**
     * Credentials copied into the VidSts of every item played; moveToPosition does nothing while
     * this is null. It is filled from the cache, the presenter callback or a bus event.
     */
    private AliyunStsInfo aliyunStsInfo;

    /**
     * Grows with every loaded page and is never cleared here; a new copy of it is submitted to the
     * adapter each time, so the adapter's list is a separate object from this one.
     */
    public List<AudioChapterInfo> audioChapters = new ArrayList<>();

    /**
     * Next page to request; it goes up only after a full page and falls back to 1 after a short or
     * empty page, so the feed starts over from the beginning.
     */
    private int mPageNo = 1;
    private final int mPageSize = 10;

    private boolean haveMoreData = true;
    /**
     * Set when a prefetch is started in onPageSelected and cleared by both feed callbacks, so only
     * one page request is in flight at a time.
     */
    private boolean mIsLoadMore = false;

    /**
     * Read by the delayed runnable in onResume, so the player restarts only if the fragment is
     * still visible and has not been paused again during the delay.
     */
    private boolean isVisiable = false;
    private boolean isPaused = false;

    /**
     * Last playback position in whole seconds, taken from the CurrentPosition info code;
     * moveToPosition reports it for the item being left before the current fields change.
     */
    private int currentDuration;
    /**
     * Makes sure the viewed record is posted at most once per item; moveToPosition resets it each
     * time a new item starts.
     */
    private boolean isPostViewedInfo = false;

    public static AudioListFragment newInstance() {
        return new AudioListFragment();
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
    public void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(false).init();

        // The player is created before the RecyclerView is set up, so page callbacks from the
        // layout manager already find a non-null player.
        initAliPlayer();
        initRy();
        initListener();
    }

    /**
     * Set when the credentials or the first page fail to load; the next time the fragment becomes
     * visible, the whole load is retried from the credential fetch.
     */
    private boolean firstPageDataLoadError = false;

    /**
     * Uses cached credentials if there are any and requests page 1 directly; otherwise
     * getAudioStsInfo(true) is called, and its success callback requests page 1 because isRefresh
     * is true.
     */
    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        showLoading();
        if (StsInfoUtils.getInstance().getVideoStsInfo() != null) {
            aliyunStsInfo = StsInfoUtils.getInstance().getVideoStsInfo();

            mPageNo = 1;
            mPresenter.getForYouAudioList(mPageNo, mPageSize);
        } else {
            mPresenter.getAudioStsInfo(true);
        }
    }

    /**
     * Hiding the fragment pauses the player and showing it starts the player again; becoming
     * visible after a first-page failure also clears the flag and retries the load.
     */
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);

        isVisiable = isVisible;
        setOnBackground(!isVisible);

        if (isVisible && firstPageDataLoadError) {
            showLoading();
            firstPageDataLoadError = false;

            mPresenter.getAudioStsInfo(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        isPaused = false;

        // Restarts playback after 250 ms, and only if the fragment is still visible and has not
        // been paused again in that time.
        mViewBinding.rvAudioList.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isVisiable && !isPaused) {
                    setOnBackground(false);
                }
            }
        },250);
    }

    @Override
    public void onPause() {
        super.onPause();

        isPaused = true;

        setOnBackground(true);
    }

    /**
     * The player is stopped and released, then nulled, so any callback that runs later returns at
     * its null check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (aliPlayer != null) {
            aliPlayer.stop();
            aliPlayer.release();
            aliPlayer = null;
        }
    }

    private void initListener() {

    }

    @Override
    public AudioListPresenter initPresenter() {
        return new AudioListPresenter(this);
    }

    @Override
    public FragmentAudioListBinding initViewBinding(ViewGroup container) {
        return FragmentAudioListBinding.inflate(getLayoutInflater(), container, false);
    }

    private void initRy() {
        audioListItemAdapter = new AudioListItemAdapter(new AudioListDiffCallback());
        // Item and chapter clicks pass the progress of the holder at mCurrentPosition, the page
        // being played, and they are ignored when that holder is not laid out.
        audioListItemAdapter.setOnAudioItemClickListener(new OnAudioItemClickListener() {
            @Override
            public void onAudioItemClick(int position, AudioChapterInfo data) {
                if (getCurrentViewHolder() == null) {
                    return;
                }
                IntentUtils.intoAudioPlayDetail(mContext, data.getAudio_id(), 0,
                        getCurrentViewHolder().getProgress(), false, AppEventSource.FOR_YOU.getSource());
            }
        });

        audioListItemAdapter.setOnAudioRightButtonListener(new OnAudioRightButtonListener() {

            @Override
            public void onAddLibraryClick(AudioChapterInfo data, int position) {
                if (data == null) {
                    return;
                }

                // The loading indicator shown here is dismissed by both addAudioRackSuccess and
                // addAudioRackFailed.
                showLoading();
                mPresenter.addAudioRack(data.getAudio_id());
            }

            @Override
            public void onBookNovelClick(AudioChapterInfo data, int position) {
                if (data == null) {
                    return;
                }
                IntentUtils.intoBookDetailActivity(mContext, String.valueOf(data.getBook_id()));
            }

            @Override
            public void onVideoChapterClick(AudioChapterInfo data, int position) {
                if (getCurrentViewHolder() == null) {
                    return;
                }

                IntentUtils.intoAudioPlayDetail(mContext, data.getAudio_id(), 0, getCurrentViewHolder().getProgress(), true, AppEventSource.FOR_YOU.getSource());
            }
        });

        // The seek value from the item's seek bar goes straight to the one shared player; the
        // position argument is not used.
        audioListItemAdapter.setOnSeekChangedListener(new OnSeekChangedListener() {
            @Override
            public void onSeek(int currentPostion, long seekToSecond) {
                if (aliPlayer != null) {
                    aliPlayer.seekTo(seekToSecond, IPlayer.SeekMode.Accurate);
                }
            }
        });

        AudioListLayoutManager manager = new AudioListLayoutManager(mContext, AudioListLayoutManager.VERTICAL, false);
        mViewBinding.rvAudioList.setLayoutManager(manager);
        mViewBinding.rvAudioList.setHasFixedSize(true);
        // With no item animator, updates from submitList do not animate between pages.
        mViewBinding.rvAudioList.setItemAnimator(null);

        mViewBinding.rvAudioList.setDrawingCacheEnabled(true);
        mViewBinding.rvAudioList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        mViewBinding.rvAudioList.setAdapter(audioListItemAdapter);

        // Paging callbacks: a selected page starts playing, and a released page stops the player
        // only when it is the page being played.
        manager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // The first page shows without a snap, so it is played here.
                if (mCurrentPosition == -1) {
                    moveToPosition(0);
                }
            }

            @Override
            public void onPageShow(int position) {

            }

            @Override
            public void onPageRelease(int position) {
                releasePosition(position);
            }

            // Prefetches when fewer than 5 items lie after the selection: with 10 items, selecting
            // position 6 gives 10 - 6 = 4, which is below 5, so the next page is requested if none
            // is already loading.
            @Override
            public void onPageSelected(int position) {
                moveToPosition(position);

                int count = audioListItemAdapter.getCurrentList().size();
                if (count - position < 5 && !mIsLoadMore) {
                    mIsLoadMore = true;
                    loadMore();
                }
            }
        });
    }

    /**
     * When haveMoreData is false nothing is requested and mIsLoadMore stays set.
     */
    private void loadMore() {
        if (!haveMoreData) {
            return;
        }

        mPresenter.getForYouAudioList(mPageNo, mPageSize);
    }

    /**
     * Switches playback to the given page. It returns without changes unless the adapter, player
     * and credentials exist and the item has a vod entry with a non-empty vod id.
     */
    private void moveToPosition(int position) {
        if (audioListItemAdapter == null) {
            return;
        }
        if(aliPlayer == null){
            return;
        }

        if (aliyunStsInfo == null) {
            return;
        }
        AudioChapterInfo audioChapterInfo = audioListItemAdapter.getCurrentList().get(position);
        if (audioChapterInfo == null) {
            return;
        }
        List<AudioChapterInfo.AudioChapterVodBean> audio_chapter_vod = audioChapterInfo.getAudio_chapter_vod();
        if (audio_chapter_vod == null || audio_chapter_vod.isEmpty()) {
            return;
        }

        // Takes the first entry with a vod id: for ids ["", "a", "b"] the entry with "a" is
        // chosen.
        AudioChapterInfo.AudioChapterVodBean chapterVodBean = null;
        for (AudioChapterInfo.AudioChapterVodBean item : audio_chapter_vod) {
            if (!TextUtils.isEmpty(item.getVod_id())) {
                chapterVodBean = item;
                break;
            }
        }
        if (chapterVodBean == null) {
            return;
        }

        // This runs before the current fields are replaced, so the report goes to the item being
        // left, with its last position.
        reportAudioPlayingEvent(currentDuration);

        mCurrentPosition = position;
        mCurrentChapterInfo = audioChapterInfo;
        mCurrentChapterVodBean = chapterVodBean;

        isPostViewedInfo = false;

        AudioListItemAdapter.AudioListViewHolder currentViewHolder = getCurrentViewHolder();
        if (currentViewHolder != null) {
            currentViewHolder.scrollToLrcTop();
            if (!currentViewHolder.haveLrc()) {
                // The page position and both chapter ids go with the request, so
                // onGetAudioChapterLrcSuccess can drop a response that arrives after the user has
                // moved on.
                mPresenter.getAudioChapterLrc(mCurrentPosition, chapterVodBean.getChapter_id(), chapterVodBean.getId());
            }
        }

        VidSts vidAuth = new VidSts();
        vidAuth.setVid(chapterVodBean.getVod_id());
        vidAuth.setAccessKeyId(aliyunStsInfo.getAccessKeyId());
        vidAuth.setAccessKeySecret(aliyunStsInfo.getAccessKeySecret());
        vidAuth.setSecurityToken(aliyunStsInfo.getSecurityToken());
        vidAuth.setRegion(aliyunStsInfo.getRegionId());

        // Auto-play is on from initAliPlayer, so preparing the new source is enough for it to
        // start playing.
        aliPlayer.setDataSource(vidAuth);
        aliPlayer.prepare();

        EventUtils.reportAudioExposureEvent(String.valueOf(audioChapterInfo.getAudio_id()), AppEventPosition.FOR_YOU_AUDIO.getPosition());
    }

    /**
     * Returns null when the page at mCurrentPosition has no laid-out holder, including while the
     * position is still -1; every caller checks for null.
     */
    private AudioListItemAdapter.AudioListViewHolder getCurrentViewHolder() {
        return (AudioListItemAdapter.AudioListViewHolder) mViewBinding.rvAudioList.findViewHolderForAdapterPosition(mCurrentPosition);
    }

    /**
     * Stops the player only when the released page is the one being played, so releasing a
     * neighbouring page does not cut off the current audio.
     */
    private void releasePosition(int position) {
        if (audioListItemAdapter == null) {
            return;
        }
        if (aliPlayer == null) {
            return;
        }
        if (mCurrentPosition != position) {
            return;
        }
        aliPlayer.stop();
    }

    /**
     * Reports the share of the current item that was listened to. The argument is in seconds and
     * getDuration is in milliseconds: 90 s of 120000 ms gives 90 / 120 * 100 = 75. Nothing is
     * reported while the duration is not yet positive.
     */
    public void reportAudioPlayingEvent(int currentDuration) {
        if (mCurrentChapterInfo == null) {
            return;
        }

        if (aliPlayer == null) {
            return;
        }

        if (aliPlayer.getDuration() > 0) {
            float progress = currentDuration / ((float) aliPlayer.getDuration() / 1000) * 100;
            int actualListenDuration = currentDuration;
            int progressInt = (int) progress;
            // Above 99.9 the report is rounded to 100, and the listened time becomes the full
            // duration in seconds.
            if (progress > 99.9) {
                progressInt = 100;
                actualListenDuration = (int) (aliPlayer.getDuration() / 1000);
            }

            EventUtils.reportAudioPlaying(String.valueOf(mCurrentChapterInfo.getAudio_id()), 1, progressInt, actualListenDuration);
        }
    }

    /**
     * Only scrolls; the layout manager's onPageSelected then calls moveToPosition for the new
     * page. At the last item nothing happens.
     */
    public void playNext() {
        if (audioListItemAdapter == null) {
            return;
        }

        int count = audioListItemAdapter.getItemCount();
        if (mCurrentPosition + 1 >= count) {
            return;
        }

        mViewBinding.rvAudioList.smoothScrollToPosition(mCurrentPosition + 1);
    }

    /**
     * Pauses when true and starts when false; this is called from visibility, resume and pause.
     */
    public void setOnBackground(boolean isBackground) {
        if (aliPlayer == null){
            return;
        }

        if (isBackground) {
            aliPlayer.pause();
        } else {
            aliPlayer.start();
        }
    }

    private void initAliPlayer() {
        aliPlayer = AliPlayerFactory.createAliPlayer(mContext);
        // The trace id is the user id when UserUtils has a user.
        aliPlayer.setTraceId(UserUtils.getUserDto() == null ? "" : UserUtils.getUserDto().getUser_id());
        aliPlayer.setAutoPlay(true);

        PlayerConfig playerConfig = aliPlayer.getConfig();
        // Video decoding is turned off, so the player plays only the audio track.
        playerConfig.mDisableVideo = true;

        aliPlayer.setConfig(playerConfig);

        aliPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // The CurrentPosition value is in milliseconds: it is stored as whole seconds in
                // currentDuration, and passed unchanged to the lyrics scroll and the seek bar.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    currentDuration = (int) (infoBean.getExtraValue() / 1000);
                    scrollToLrcPosition(infoBean.getExtraValue());

                    if (!isPostViewedInfo && mCurrentChapterInfo != null && mCurrentChapterVodBean != null ) {
                        // Once playback of the current item passes 20000 ms, the viewed record is
                        // posted one time, using the chapter's list order.
                        if (infoBean.getExtraValue() > 20 * 1000) {
                            isPostViewedInfo = true;

                            mPresenter.addAudioViewedList(mCurrentChapterVodBean.getAudio_id(),
                                    mCurrentChapterVodBean.getChapter_id(),
                                    mCurrentChapterInfo.getList_order());
                        }
                    }
                }
            }
        });

        aliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                playNext();
            }
        });

        // Sets the seek bar maximum to the duration in milliseconds, the same unit that
        // setProgress receives from the info callback.
        aliPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                if (aliPlayer == null) {
                    return;
                }
                if (audioListItemAdapter == null) {
                    return;
                }

                AudioListItemAdapter.AudioListViewHolder currentViewHolder = getCurrentViewHolder();
                if (currentViewHolder == null) {
                    return;
                }

                currentViewHolder.setSeekBarMax((int) aliPlayer.getDuration());
            }
        });
    }

    /**
     * Receives the millisecond position from the info callback and applies it to both the lyric
     * scroll and the seek bar of the page being played.
     */
    private void scrollToLrcPosition(long second) {
        if (audioListItemAdapter == null) {
            return;
        }

        AudioListItemAdapter.AudioListViewHolder currentViewHolder = getCurrentViewHolder();
        if (currentViewHolder != null) {
            currentViewHolder.scrollToLrcPosition(second);
            currentViewHolder.setProgress((int) second);
        }
    }

    /**
     * Takes refreshed credentials from the bus (registration is on through isRegisterEvent) and
     * ignores null ones; the new credentials are used from the next moveToPosition.
     */
    @Subscribe
    public void update(IEvent event) {
        if (event instanceof VideoStsInfoUpdateEvent) {
            AliyunStsInfo stsInfo = ((VideoStsInfoUpdateEvent) event).getAliyunStsInfo();
            if (stsInfo != null) {
                aliyunStsInfo = stsInfo;
            }
        }
    }

    /**
     * Stores the credentials; with isRefresh true the feed is requested again from page 1.
     */
    @Override
    public void onGetVideoStsInfoSuccess(AliyunStsInfo aliyunStsInfo, boolean isRefresh) {
        this.aliyunStsInfo = aliyunStsInfo;
        if (isRefresh) {
            mPageNo = 1;
            mPresenter.getForYouAudioList(mPageNo, mPageSize);
        }
    }

    /**
     * Only a failure on the first load sets the retry flag and shows the empty view; otherwise the
     * loading indicator is just dismissed.
     */
    @Override
    public void onGetVideoStsInfoFailed(int code, String message, boolean isFirstPage) {
        dismissLoading();
        if (isFirstPage) {
            firstPageDataLoadError = true;

            mViewBinding.rlEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A full page (10 or more items) moves mPageNo forward; a short one resets it to 1, so 7 items
     * on page 3 are appended and the next load asks for page 1 again.
     */
    @Override
    public void onGetForYouAudioListSuccess(List<AudioChapterInfo> dataList) {
        dismissLoading();
        mIsLoadMore = false;
        // An empty first page with nothing listed stops loading more and shows the empty view; any
        // other empty page sends paging back to page 1.
        if (dataList.isEmpty()) {
            // An empty first page with nothing listed means no content: loading more stops and the
            // empty view shows. Any other empty page wraps back to page 1.
            if (mPageNo == 1 && audioChapters.isEmpty()) {
                haveMoreData = false;
                mViewBinding.rlEmptyView.setVisibility(View.VISIBLE);
            } else {
                haveMoreData = true;
                mPageNo = 1;
            }
        } else {
            mViewBinding.rlEmptyView.setVisibility(View.GONE);
            audioChapters.addAll(dataList);
            List<AudioChapterInfo> list = new ArrayList<>(audioChapters);
            audioListItemAdapter.submitList(list);
            haveMoreData = true;
            if (dataList.size() >= mPageSize) {
                mPageNo++;
            } else {
                mPageNo = 1;
            }
        }
    }

    @Override
    public void onGetForYouAudioListFailed(int code, String msg) {
        dismissLoading();
        mIsLoadMore = false;

        // A failure counts as a first-page error only when nothing has been listed yet; a failure
        // after the list has items just clears the loading state.
        if (mPageNo == 1 && audioChapters.isEmpty()) {
            firstPageDataLoadError = true;
            mViewBinding.rlEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lyric responses are dropped unless the position and both ids still match the page being
     * played and the position is still within the list.
     */
    @Override
    public void onGetAudioChapterLrcSuccess(AudioCaptioning result, int modifyPosition, int chapterId, int id) {
        if (modifyPosition != mCurrentPosition) {
            return;
        }
        if (mCurrentChapterVodBean == null) {
            return;
        }
        if (mCurrentChapterVodBean.getChapter_id() != chapterId || mCurrentChapterVodBean.getId() != id) {
            return;
        }

        if (modifyPosition >= audioListItemAdapter.getItemCount()) {
            return;
        }

        String captioning = result.getCaptioning();
        List<LrcBean> lrcBeans = LrcUtil.parseStr2List(captioning);
        AudioChapterInfo audioChapterInfo = audioListItemAdapter.getCurrentList().get(modifyPosition);
        // The parsed lines are stored on the chapter item held by the adapter, and are also pushed
        // to the holder if that holder is laid out.
        audioChapterInfo.setLrcBeans(lrcBeans);

        AudioListItemAdapter.AudioListViewHolder currentViewHolder = getCurrentViewHolder();
        if (currentViewHolder != null) {
            currentViewHolder.refreshLrc(lrcBeans);
        }
    }

    @Override
    public void onGetAudioChapterLrcFailed(int position, String msg) {

    }

    @Override
    public void addAudioRackSuccess() {
        dismissLoading();
        // Posts AddBookShelfEvent with the AUDIO type, so other subscribers on the bus learn that
        // an item was added to the library.
        BusManager.getBus().post(new AddBookShelfEvent(ContentType.AUDIO));
    }

    @Override
    public void addAudioRackFailed(int position, String msg) {
        dismissLoading();
    }
}
