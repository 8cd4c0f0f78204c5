/*
 * Plays the chapters of one audio title with an AliPlayer instance and shows a cover, a seek bar,
 * synced lyrics, chapter, timbre and setting dialogs, and a row of recommended titles. Start-up
 * runs initView (arguments, saved record, player, lists, listeners, dialogs) and then loadData,
 * which needs STS credentials before it asks the presenter for the detail. The detail callback
 * clamps a start chapter and hands it to playAudioIndex, the one method that moves
 * mCurrentPlayPos, saves the record, refreshes the UI, and either loads a VidSts source or sends a
 * locked chapter into the unlock flow. Player callbacks feed the seek bar, the lyric highlight,
 * the viewed report and the optional AudioPlayStoryListener. Bus events from other screens drive
 * play, seek, unlock and credential refresh.
 */
package com.evvodex.landxs.module.audio.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidSts;
import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentAudioPlayStoryBinding;
import com.evvodex.landxs.dialog.AudioChapterDialog;
import com.evvodex.landxs.dialog.AudioPlaySettingDialog;
import com.evvodex.landxs.dialog.AudioTimbreSelectDialog;
import com.evvodex.landxs.module.audio.adapter.LinearLayoutManagerWithSmoothScroller;
import com.evvodex.landxs.module.audio.adapter.LyricsForPlayStoryAdapter;
import com.evvodex.landxs.module.audio.dto.AudioCaptioning;
import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;
import com.evvodex.landxs.module.audio.dto.AudioDetailInfo;
import com.evvodex.landxs.module.audio.dto.AudioRecordDto;
import com.evvodex.landxs.module.audio.dto.LrcBean;
import com.evvodex.landxs.module.audio.dto.UnLockAudioDto;
import com.evvodex.landxs.module.audio.event.AudioGetDetailSuccessEvent;
import com.evvodex.landxs.module.audio.event.AudioPlayDetailAdRewardedEvent;
import com.evvodex.landxs.module.audio.event.AudioPlayDetailStopPlayEvent;
import com.evvodex.landxs.module.audio.event.AudioShowUnLockViewEvent;
import com.evvodex.landxs.module.audio.event.AudioSubTitleFragmentPlayClickEvent;
import com.evvodex.landxs.module.audio.event.AudioSubTitleFragmentSeekEndEvent;
import com.evvodex.landxs.module.audio.event.AudioUnLockClickEvent;
import com.evvodex.landxs.module.audio.event.AudioUnLockSuccessEvent;
import com.evvodex.landxs.module.audio.listener.AudioPlayStoryListener;
import com.evvodex.landxs.module.audio.presenter.AudioPlayStoryPresenter;
import com.evvodex.landxs.module.audio.utils.AudioUtils;
import com.evvodex.landxs.module.audio.view.AudioPlayStoryView;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.main.adapter.AudioPlayDetailRecommendAdapter;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.event.RefreshBookShelfEvent;
import com.evvodex.landxs.module.reader.dto.BookReaderDto;
import com.evvodex.landxs.module.reader.help.ReaderConfig;
import com.evvodex.landxs.module.recharge.dto.CreateOrderType;
import com.evvodex.landxs.module.recharge.event.RechargeDialogRechargeVipSuccess;
import com.evvodex.landxs.module.recharge.event.RechargeDialogVideoAdUnlockSuccessEvent;
import com.evvodex.landxs.module.recharge.event.WholeBookUnLookEvent;
import com.evvodex.landxs.module.video.event.VideoStsInfoUpdateEvent;
import com.evvodex.landxs.module.video.utils.StsInfoUtils;
import com.evvodex.landxs.utils.BookUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.LrcUtil;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;
import com.evvodex.landxs.utils.ads.VideoAdUnlockManager;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.evvodex.landxs.widget.aliplayer.common.bean.AliyunStsInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view: the presenter answers through the AudioPlayStoryView callbacks
 * below, and isRegisterEvent returning true makes the fragment receive the bus events handled in
 * update.
 */
public class AudioPlayStoryFragment extends BaseFragment<FragmentAudioPlayStoryBinding, AudioPlayStoryPresenter> implements AudioPlayStoryView {

    /**
     * Title id read from the arguments; used for the detail request, the saved-record lookup and
     * the default timbre lookup.
     */
    private int audioId;
    /**
     * Chapter index to start at. An argument of -1 means resume from the saved record's chapter;
     * onGetAudioDetailSuccess clamps it into the list, so 9 with four chapters starts chapter 3.
     */
    private int skipPos;
    /**
     * Start offset in milliseconds, the same unit as the seek bar. It is applied only when the
     * first chapter played is index 0, and is then zeroed so it applies once.
     */
    private int currentPlayTime;

    /**
     * When true, the chapter dialog opens as soon as initView finishes, before any chapter list
     * has loaded.
     */
    private boolean isShowChapter;

    /**
     * Created in initPlayer and paused and released in onDestroy; most methods null-check it
     * before use.
     */
    private AliPlayer aliPlayer;
    /**
     * STS credentials used to build each VidSts source; playAudioIndex returns early while this is
     * null, and VideoStsInfoUpdateEvent replaces it with a newer non-null value.
     */
    private AliyunStsInfo aliyunStsInfo;
    private AudioChapterDialog audioChapterDialog;
    private AudioPlaySettingDialog playSettingDialog;
    private AudioTimbreSelectDialog audioTimbreSelectDialog;

    private LyricsForPlayStoryAdapter adapter;

    private AudioRecordDto audioRecordDto;
    private AudioDetailInfo audioDetailInfo;
    private List<AudioChapterInfo> audioChapterInfos;
    /**
     * Set together with mCurrentPlayPos and currentVodBean in playAudioIndex, so it still holds
     * the previous chapter when the progress report runs just before them.
     */
    private AudioChapterInfo currentAudioChapterInfo;//播放的音频

    /**
     * The timbre variant that is loaded; lyric responses are accepted only if their chapter id and
     * id match this variant.
     */
    private AudioChapterInfo.AudioChapterVodBean currentVodBean;

    private int mCurrentPlayerState;
    /**
     * Last state reported by the player's state listener. The play toggle, stopPlay and the
     * leave-page checks use it rather than the requested state, and changePlayState treats any
     * value below IPlayer.prepared as not ready.
     */
    private int mCurrentPlayerStateCallBack;
    /**
     * Stays -1 until a chapter passes the checks in playAudioIndex; saveRecord skips while it is
     * -1, and the same-position guard in playAudioIndex cannot block the first load.
     */
    private int mCurrentPlayPos = -1;

    /**
     * Preferred timbre type, -1 meaning none. When none is set, playAudioIndex takes the first
     * variant and stores its type, so later chapters prefer that same type.
     */
    private int defaultVodType = -1;

    /**
     * Optional second consumer of playback data; every forward to it is null-checked and covers
     * time, state, rendering start, chapter change and lyrics.
     */
    private AudioPlayStoryListener audioPlayStoryListener;

    public void setAudioPlayStoryListener(AudioPlayStoryListener listener) {
        this.audioPlayStoryListener = listener;
    }

    //进入其他页面停止播放
    private boolean stopByIntoOtherPage = false;

    /**
     * Playback position in whole seconds from the position callback, so 61500 ms becomes 61;
     * reportAudioPlayingEvent uses it as the listened time.
     */
    private int currentDuration;

    /**
     * Makes the viewed report go out once per chapter; playAudioIndex resets it on every switch.
     */
    private boolean isPostViewedInfo = false;

    private AudioPlayDetailRecommendAdapter audioRecommendAdapter;

    /**
     * Packs the four values under the keys that initView reads back.
     */
    public static AudioPlayStoryFragment newInstance(int audioId, int skipPos, int currentPlayTime, boolean isShowChapter) {
        AudioPlayStoryFragment audioPlayStoryFragment = new AudioPlayStoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("audioId", audioId);
        bundle.putInt("skipPos", skipPos);
        bundle.putInt("currentPlayTime", currentPlayTime);
        bundle.putBoolean("isShowChapter", isShowChapter);
        audioPlayStoryFragment.setArguments(bundle);
        return audioPlayStoryFragment;
    }

    @Override
    public AudioPlayStoryPresenter initPresenter() {
        return new AudioPlayStoryPresenter(this);
    }

    @Override
    public FragmentAudioPlayStoryBinding initViewBinding(ViewGroup container) {
        return FragmentAudioPlayStoryBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without arguments the fields keep their defaults: audioId 0, skipPos 0 and
        // defaultVodType -1.
        if (getArguments() != null) {
            audioId = getArguments().getInt("audioId");
            skipPos = getArguments().getInt("skipPos");
            currentPlayTime = getArguments().getInt("currentPlayTime");
            isShowChapter = getArguments().getBoolean("isShowChapter");

            // The saved record is keyed by the id as a string; a new record gets the current time
            // as its read time.
            audioRecordDto = AudioUtils.getInstance().getAudioRecord(String.valueOf(audioId));
            if (audioRecordDto == null) {
                audioRecordDto = new AudioRecordDto();
                audioRecordDto.setReadTime(System.currentTimeMillis());
            }

            // Resume case: take the chapter stored by saveRecord on an earlier visit.
            if (skipPos == -1) {
                skipPos = audioRecordDto.getChapterPos();
            }
            defaultVodType = AudioUtils.getInstance().getVoiceDefaultTimbreType(audioId);
        }

        // Empties the shared detail holder, so it holds nothing until onGetAudioDetailSuccess
        // stores the new detail.
        AudioUtils.getInstance().setCurrentAudioDetailInfo(null);

        // initChapterDialog must run before the isShowChapter check below, because it creates the
        // dialog that check shows.
        initPlayer();
        initRy();
        initListener();
        initChapterDialog();

        //调整歌词高度
        int lyricsHeight = SizeUtil.getScreenRealHeight(mContext) - SizeUtil.dp2px(647) - SizeUtil.dp2px(34);
        // The lyrics list gets the space left after 647dp and 34dp. At 2400 px real height and 3x
        // density that is 2400 - 1941 - 102 = 357 px; shorter screens are clamped to 0.
        ViewGroup.LayoutParams layoutParams = mViewBinding.ryLyrics.getLayoutParams();
        layoutParams.height = Math.max(lyricsHeight, 0);
        mViewBinding.ryLyrics.setLayoutParams(layoutParams);

        if (isShowChapter) {
            if (audioChapterDialog != null) {
                // Shown before the chapter list exists; onGetAudioDetailSuccess later calls
                // updateAudioDetail and sets the playing position on this same instance.
                audioChapterDialog.show(getChildFragmentManager(), "AudioChapterDialog");
            }
        }
    }

    @Override
    public void loadData() {
        // The loading state ends in the detail success or failure callback, or in the STS failure
        // callback.
        showLoading();
        // Cached credentials go straight to the detail request; otherwise credentials are fetched
        // first, and onGetVideoStsInfoSuccess requests the detail only when its isSuccess flag is
        // true.
        if (StsInfoUtils.getInstance().getVideoStsInfo() != null) {
            aliyunStsInfo = StsInfoUtils.getInstance().getVideoStsInfo();
            mPresenter.getAudioDetail(audioId);
        } else {
            mPresenter.getAudioStsInfo(true);
        }
        // The recommendation row loads independently of credentials and of the detail.
        mPresenter.getRecommendList();
    }

    private void initPlayer() {
        aliPlayer = AliPlayerFactory.createAliPlayer(mContext);
        // The trace id is the user id, or an empty string when no user is stored.
        aliPlayer.setTraceId(UserUtils.getUserDto() == null ? "" : UserUtils.getUserDto().getUser_id());
        // With auto-play on, prepare in playAudioIndex starts playback without a separate start
        // call.
        aliPlayer.setAutoPlay(true);
        float audioPlaySpeed = ReaderConfig.getInstance().getAudioPlayDetailSpeed();
        aliPlayer.setSpeed(audioPlaySpeed);
        aliPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Only position updates are handled. The extra value is in milliseconds and drives
                // the seek bar, the lyric highlight, the one-time viewed report and the listener.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    long value = infoBean.getExtraValue();
                    currentDuration = (int) (value / 1000);
                    updateProgress(value);
                    scrollToLrcPosition(value);
                    postAudioViewed(value);

                    if (audioPlayStoryListener != null) {
                        audioPlayStoryListener.onPlayTimeChange(value);
                    }
                }
            }
        });
        // Rendering start is the point where the duration is known, so the seek bar maximum is set
        // from it.
        aliPlayer.setOnRenderingStartListener(() -> {
            onVideoRenderingStart();
        });
        aliPlayer.setOnStateChangedListener(newState -> {
            this.mCurrentPlayerStateCallBack = newState;
            // The flag is true when the player reports paused or completion, and onPlayStateChange
            // shows the play icon in exactly that case.
            boolean isPlaying = (newState == IPlayer.paused || newState == IPlayer.completion);
            onPlayStateChange(isPlaying);
            if (audioPlayStoryListener != null) {
                audioPlayStoryListener.onPlayStateChange(isPlaying);
            }
        });
        // Completion advances to the next chapter through the same checks as the next button.
        aliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                onPlayCompletion();
            }
        });
    }

    private void initChapterDialog() {
        audioChapterDialog = AudioChapterDialog.newInstance();
        audioChapterDialog.setOnAudioChapterClickListener(new AudioChapterDialog.OnAudioChapterClickListener() {
            @Override
            public void onAudioChapterClick(int pos, AudioChapterInfo audioChapterInfo) {
                // Applies the locked-chain rule before switching; picking the chapter already
                // playing is then ignored by playAudioIndex.
                if (!isCanSkipToChapter(pos)) return;
                playAudioIndex(pos, false);
            }

            @Override
            public void onVideoDetailClick() {
                if (audioDetailInfo == null) {
                    return;
                }
                // Pauses only real playback and marks it, so onResume restarts it on return from
                // the book page.
                if (aliPlayer != null && mCurrentPlayerStateCallBack == IPlayer.started) {
                    stopByIntoOtherPage = true;
                    stopPlay();
                }

                IntentUtils.intoBookDetailActivity(getContext(), String.valueOf(audioDetailInfo.getBook_id()));
            }
        });

        playSettingDialog = AudioPlaySettingDialog.newInstance();
        playSettingDialog.setAudioSettingListener(new AudioPlaySettingDialog.AudioSettingListener() {
            @Override
            public void onAutoStopPlayTimeSelect(int time) {
                // The sleep timer itself is handled by AudioUtils; this only forwards the selected
                // time.
                AudioUtils.getInstance().startTimer(time);
            }

            @Override
            public void onPlaySpeedSelect(float speed) {
                changePlaySpeed(speed);
            }
        });
    }

    /**
     * Rejects an empty list and any index out of range. A locked chapter may be entered only when
     * the chapter before it is unlocked: with chapters 3 and 4 locked, 3 is allowed but 4 shows a
     * toast. Index 0 passes whenever it is in range.
     */
    private boolean isCanSkipToChapter(int pos) {
        if (audioChapterInfos == null || audioChapterInfos.isEmpty()) {
            return false;
        }

        if (pos < 0 || pos >= audioChapterInfos.size()) {
            return false;
        }

        if (pos > 0) {
            AudioChapterInfo chapterInfo = audioChapterInfos.get(pos);
            AudioChapterInfo preChapterInfo = audioChapterInfos.get(pos - 1);
            if (chapterInfo.isNeedUnlock() && preChapterInfo.isNeedUnlock()) {
                ToastUtils.show(mContext, getString(R.string.page_audio_play_detail_not_allow_unlock));
                return false;
            }
        }

        return true;
    }

    private void changePlaySpeed(float speed) {
        // Speeds from 0.5 to 5 inclusive are applied to the live player; anything else is ignored.
        if (speed < 0.5F || speed > 5F) {
            return;
        }

        if (aliPlayer != null) {
            aliPlayer.setSpeed(speed);
        }
    }

    private void onVideoRenderingStart() {
        if (aliPlayer != null) {
            // The duration is in milliseconds, matching the positions written by updateProgress,
            // so the seek bar's progress is a millisecond position.
            mViewBinding.seekbar.setMax((int) aliPlayer.getDuration());
            if (audioPlayStoryListener != null) {
                audioPlayStoryListener.OnRenderingStart(aliPlayer.getDuration());
            }
        }
    }

    private void onPlayStateChange(boolean isPlaying) {
        if (isPlaying) {
            // The play icon is shown while paused or completed, and the pause icon in any other
            // state.
            mViewBinding.ivAudioPlay.setImageResource(R.mipmap.ic_audio_play_detail_play);
        } else {
            mViewBinding.ivAudioPlay.setImageResource(R.mipmap.ic_audio_play_detail_pause);
        }
    }

    private void onPlayCompletion() {
        // On the last chapter playback just ends; otherwise playNext applies its own checks,
        // including the locked-chain rule.
        if (mCurrentPlayPos >= audioChapterInfos.size() - 1) {
            return;
        }
        playNext();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initRy() {
        adapter = new LyricsForPlayStoryAdapter();
        mViewBinding.ryLyrics.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(mContext));
        mViewBinding.ryLyrics.setItemAnimator(null);
        mViewBinding.ryLyrics.setAdapter(adapter);
        // Consuming every touch stops the user from scrolling the lyrics, so the list moves only
        // through smoothScrollToPosition in scrollToLrcPosition.
        mViewBinding.ryLyrics.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        audioRecommendAdapter = new AudioPlayDetailRecommendAdapter();
        mViewBinding.rvTopForYou.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.rvTopForYou.setItemAnimator(null);
        mViewBinding.rvTopForYou.setAdapter(audioRecommendAdapter);

        audioRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // The recommend adapter holds BookCommonDto items; entries without a positive
                // audio id do nothing when tapped.
                BookCommonDto dto = (BookCommonDto) adapter.getData().get(i);
                if (dto != null && dto.getAudio_id() > 0) {
                    IntentUtils.intoAudioPlayDetail(mContext, dto.getAudio_id(), false, AppEventSource.UNKNOWN.getSource());
                    EventUtils.reportAudioClickEvent(String.valueOf(dto.getAudio_id()), AppEventPosition.AUDIO_DETAIL.getPosition());
                }
            }
        });
    }

    private void initListener() {
        mViewBinding.ivAudioPlayTimbre.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // The timbre dialog needs a valid current chapter, so taps before the first
                // chapter is chosen are ignored.
                if (audioChapterInfos == null || audioChapterInfos.isEmpty() || mCurrentPlayPos < 0 || mCurrentPlayPos >= audioChapterInfos.size()) {
                    return;
                }

                AudioChapterInfo chapterInfo = audioChapterInfos.get(mCurrentPlayPos);
                if (chapterInfo == null) return;

                // A new dialog is built on each tap with the current chapter's variants and the
                // preferred type, and it is kept in the field so closeAllDialog can dismiss it.
                audioTimbreSelectDialog = AudioTimbreSelectDialog.newInstance(chapterInfo.getAudio_chapter_vod(), defaultVodType);
                audioTimbreSelectDialog.show(getChildFragmentManager(), "AudioTimbreSelectDialog");
                audioTimbreSelectDialog.setOnAudioTimbreSelectListener(new AudioTimbreSelectDialog.OnAudioTimbreSelectListener() {
                    @Override
                    public void onAudioTimbreSelect(AudioChapterInfo.AudioChapterVodBean audioChapterVodBean) {
                        changeVoiceTimbre(audioChapterVodBean);
                    }
                });
            }
        });
        mViewBinding.ivAudioPlayDetailMore.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if (playSettingDialog != null) {
                    playSettingDialog.show(getChildFragmentManager(), "AudioPlaySettingDialog");
                }
            }
        });
        mViewBinding.ivAudioPlayEposide.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if (audioChapterDialog != null) {
                    // Syncs the dialog's highlight with the chapter that is playing before it is
                    // shown.
                    audioChapterDialog.setCurrentPlayingPos(mCurrentPlayPos);
                    audioChapterDialog.show(getChildFragmentManager(), "AudioChapterDialog");
                }
            }
        });

        mViewBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeking happens only when the thumb is released, so a drag causes one seek, in
            // milliseconds.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekTo(seekBar.getProgress());
            }
        });
        mViewBinding.ivAudioPlay.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                changePlayState();
            }
        });
        mViewBinding.ivAudioPlayDetailPrevious.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                playPrevious();
            }
        });
        mViewBinding.ivAudioPlayDetailNext.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                playNext();
            }
        });

        mViewBinding.ivAudioPlayDetailGoBack.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                playBack15s();
            }
        });
        mViewBinding.ivAudioPlayDetailGoAhead.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                playForward15s();
            }
        });

        mViewBinding.llReadThisBook.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                openBook();
            }
        });
        mViewBinding.llWatchThisVideo.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                openVideoPlay();
            }
        });

        mViewBinding.ivAudioPlayAdded.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if (audioDetailInfo == null) {
                    return;
                }

                // A positive rack id means the title is already on the shelf, so the tap does
                // nothing.
                if (audioDetailInfo.getRack_id() > 0) {
                    return;
                }
                showLoading();
                mPresenter.addAudioRack(audioDetailInfo.getId());
            }
        });
    }

    /**
     * 切换播放状态
     */
    public void changePlayState() {
        // Public because bus events and onResume also call it.
        if (aliPlayer == null) {
            return;
        }
        if (audioChapterInfos == null || audioChapterInfos.isEmpty() || mCurrentPlayPos < 0 || mCurrentPlayPos >= audioChapterInfos.size()) {
            return;
        }
        AudioChapterInfo info = audioChapterInfos.get(mCurrentPlayPos);
        // A tap on a locked chapter starts the unlock flow instead of playing, even before the
        // player is prepared.
        if (info.isNeedUnlock()) {
            unLockAudioChapter(mCurrentPlayPos, info);
            return;
        }
        // Taps before the player reaches the prepared state are ignored.
        if (mCurrentPlayerStateCallBack < IPlayer.prepared){
            return;
        }

        // Decides from the state the player last reported, so a tap pauses real playback and
        // resumes anything else. mCurrentPlayerState records what this fragment last asked for.
        if (mCurrentPlayerStateCallBack != IPlayer.started) {
            aliPlayer.start();
            mCurrentPlayerState = IPlayer.started;
        } else {
            aliPlayer.pause();
            mCurrentPlayerState = IPlayer.paused;
        }
    }

    /**
     * 切换音色
     */
    private void changeVoiceTimbre(AudioChapterInfo.AudioChapterVodBean audioChapterVodBean) {
        if (audioChapterVodBean == null) return;
        // Choosing the timbre already in use does not reload the chapter.
        if (defaultVodType == audioChapterVodBean.getVod_type()) return;

        defaultVodType = audioChapterVodBean.getVod_type();
        // Passing true makes playAudioIndex reload the same position with the new variant.
        playAudioIndex(mCurrentPlayPos, true);
    }

    /**
     * 播放上一章
     */
    private void playPrevious() {
        if (audioDetailInfo == null) {
            return;
        }
        if (audioChapterInfos == null || audioChapterInfos.isEmpty()) return;
        // Nothing happens on the first chapter. Going back does not apply the locked-chain rule
        // used by playNext.
        if (mCurrentPlayPos - 1 < 0) {
            return;
        }
        // Open dialogs are closed so none shows stale chapter data after the switch.
        closeAllDialog();
        playAudioIndex(mCurrentPlayPos - 1, false);
    }

    /**
     * 播放下一章
     */
    private void playNext() {
        if (audioDetailInfo == null) {
            return;
        }
        if (audioChapterInfos == null || audioChapterInfos.isEmpty()) return;
        // A single chapter has no next one; the checks below also stop at the last index and at a
        // locked chapter that follows another locked one.
        if (audioChapterInfos.size() == 1) return;
        if (mCurrentPlayPos + 1 > (audioChapterInfos.size() - 1)) {
            return;
        }
        if (!isCanSkipToChapter(mCurrentPlayPos + 1)) {
            return;
        }
        closeAllDialog();
        playAudioIndex(mCurrentPlayPos + 1, false);
    }

    /**
     * 关闭所有弹窗
     */
    private void closeAllDialog() {
        // Each dialog is dismissed only when it is attached and its window is showing, so dismiss
        // is never called on a dialog that is not shown.
        if (audioChapterDialog != null && audioChapterDialog.isAdded() && audioChapterDialog.getDialog() != null && audioChapterDialog.getDialog().isShowing()) {
            audioChapterDialog.dismiss();
        }

        if (playSettingDialog != null && playSettingDialog.isAdded() && playSettingDialog.getDialog() != null && playSettingDialog.getDialog().isShowing()) {
            playSettingDialog.dismiss();
        }

        if (audioTimbreSelectDialog != null && audioTimbreSelectDialog.isAdded() && audioTimbreSelectDialog.getDialog() != null && audioTimbreSelectDialog.getDialog().isShowing()) {
            audioTimbreSelectDialog.dismiss();
        }
    }

    /**
     * 快退15s
     */
    private void playBack15s() {
        // Positions are in milliseconds, so a position of 9000 seeks to 0 rather than -6000.
        seekTo(Math.max(0, mViewBinding.seekbar.getProgress() - 15 * 1000));
    }

    /**
     * 快进15s
     */
    private void playForward15s() {
        // With a maximum of 120000 and a position of 110000 the target becomes min(119990, 125000)
        // = 119990, which stays 10 ms short of the end.
        int seekProgress = mViewBinding.seekbar.getProgress() + 15 * 1000;
        int maxProgress = mViewBinding.seekbar.getMax();
        seekTo(Math.min(maxProgress - 10, seekProgress));
    }

    /**
     * 指定播放进度
     */
    private void seekTo(int progress) {
        if (aliPlayer != null) {
            // Inaccurate mode seeks to a nearby point, not the exact millisecond.
            aliPlayer.seekTo(progress, IPlayer.SeekMode.Inaccurate);
        }
    }

    /**
     * 开始或播放指定音频
     */
    private void playAudioIndex(int pos, boolean isChangeTimbre) {
        // The same-position guard is skipped when isChangeTimbre is true, which both the timbre
        // change and the unlock paths pass.
        if (!isChangeTimbre && mCurrentPlayPos == pos) {
            return;
        }

        if (audioDetailInfo == null) return;
        if (aliyunStsInfo == null) return;
        if (aliPlayer == null) return;
        if (audioChapterInfos == null || audioChapterInfos.isEmpty() || pos < 0 || pos >= audioChapterInfos.size()) {
            return;
        }

        AudioChapterInfo chapterInfo = audioChapterInfos.get(pos);
        if (chapterInfo == null) return;

        List<AudioChapterInfo.AudioChapterVodBean> audioChapterVodBean = chapterInfo.getAudio_chapter_vod();
        if (audioChapterVodBean == null || audioChapterVodBean.isEmpty()) {
            return;
        }
        //有默认音色
        AudioChapterInfo.AudioChapterVodBean vodBean = null;
        // A preferred type is matched against variants that have a vod id; variants with an empty
        // vod id are skipped.
        if (defaultVodType != -1) {
            for (AudioChapterInfo.AudioChapterVodBean beanVod : audioChapterVodBean) {
                if (TextUtils.isEmpty(beanVod.getVod_id())) {
                    continue;
                }
                if (defaultVodType == beanVod.getVod_type()) {
                    vodBean = beanVod;
                    break;
                }
            }
            //没找到默认音色，使用当前的第一个
            if (vodBean == null) {
                // If the preferred type is missing, the first variant is used and becomes the new
                // preference; if that variant has no vod id, the method returns with no state
                // changed.
                if (!TextUtils.isEmpty(audioChapterVodBean.get(0).getVod_id())) {
                    vodBean = audioChapterVodBean.get(0);
                    defaultVodType = vodBean.getVod_type();
                } else {
                    return;
                }
            }
        }
        //没有默认音色
        else {
            // With no preference, the first variant's type becomes the preference, so a title
            // whose variants start with the same type keeps one voice across chapters.
            AudioChapterInfo.AudioChapterVodBean audioChapterVod = audioChapterVodBean.get(0);
            if (TextUtils.isEmpty(audioChapterVod.getVod_id())) {
                return;
            }
            defaultVodType = audioChapterVod.getVod_type();
            vodBean = audioChapterVod;
        }
        if (vodBean == null) return;

        // Reports the chapter that is ending while currentAudioChapterInfo still points to it; the
        // fields move to the new chapter only after this call.
        reportAudioPlayingEvent(currentDuration, chapterInfo);
        //选中播放当前
        mCurrentPlayPos = pos;
        currentAudioChapterInfo = chapterInfo;
        currentVodBean = vodBean;
        //还原标记
        isPostViewedInfo = false;

        // Runs after the new position is set, so the record stores the chapter being started.
        saveRecord();
        refreshUI(chapterInfo, vodBean.getDuration());
        if (audioPlayStoryListener != null) {
            audioPlayStoryListener.onPlayChapterChange(audioDetailInfo.getTitle(), mCurrentPlayPos, chapterInfo);
        }
        //播放时：是否有缓存
        if (!chapterInfo.isNeedUnlock()) {
            // Cached lyrics are reused only when the variant's id equals the chapter's id; for
            // example chapter 40 with variant 40 uses the cache, while variant 41 clears the list
            // and fetches with the variant's ids.
            if (chapterInfo.getLrcBeans() != null && !chapterInfo.getLrcBeans().isEmpty()) {
                if (vodBean.getId() == chapterInfo.getId()) {
                    refreshLrc(chapterInfo.getLrcBeans());
                } else {
                    refreshLrc(new ArrayList<>());
                    mPresenter.getAudioChapterLrc(mCurrentPlayPos, vodBean.getChapter_id(), vodBean.getId());
                }
            } else {
                refreshLrc(new ArrayList<>());
                mPresenter.getAudioChapterLrc(mCurrentPlayPos, vodBean.getChapter_id(), vodBean.getId());
            }

            // Each unlocked switch builds a fresh VidSts from the variant's vod id and the stored
            // credentials, then prepares it, and auto-play starts it.
            VidSts vidSts = new VidSts();
            vidSts.setVid(vodBean.getVod_id());
            vidSts.setAccessKeyId(aliyunStsInfo.getAccessKeyId());
            vidSts.setAccessKeySecret(aliyunStsInfo.getAccessKeySecret());
            vidSts.setSecurityToken(aliyunStsInfo.getSecurityToken());
            vidSts.setRegion(aliyunStsInfo.getRegionId());
            aliPlayer.setDataSource(vidSts);
            aliPlayer.prepare();

            //从第一个开始，有进度，跳转
            if (mCurrentPlayPos == 0 && currentPlayTime > 0) {
                // Applied after prepare. currentPlayTime is zeroed at once, so returning to
                // chapter 0 later starts from the beginning.
                aliPlayer.seekTo(currentPlayTime, IPlayer.SeekMode.Inaccurate);
                currentPlayTime = 0;
            }

            EventUtils.reportReadChapterEvent(String.valueOf(audioDetailInfo.getId()), String.valueOf(chapterInfo.getId()), "2", chapterInfo.getUnlock_type());
        }
        //需要解锁
        else {
            // A locked chapter still becomes the current position and its UI is shown, but
            // playback of the previous chapter is paused and the unlock flow starts instead.
            stopPlay();
            unLockAudioChapter(pos, chapterInfo);
        }
    }

    /**
     * 刷新音频详情
     */
    private void refreshAudioDetail(AudioDetailInfo audioDetailInfo) {
        if (audioDetailInfo == null) return;
        mViewBinding.tvAudioTitle.setText(audioDetailInfo.getTitle());
        // The shelf icon follows the rack id; a positive value means the title is on the shelf.
        mViewBinding.ivAudioPlayAdded.setImageResource(audioDetailInfo.getRack_id() > 0 ? R.mipmap.ic_audio_play_detail_added : R.mipmap.ic_audio_play_detail_no_add);
        List<AudioChapterInfo> chapterInfos = audioDetailInfo.getAudio_chapter();
        // A null chapter list shows 0 as the count.
        mViewBinding.tvAudioEposideAllNum.setText(chapterInfos != null ? String.valueOf(chapterInfos.size()) : "0");
    }

    /**
     * 刷新歌词
     */
    private void refreshLrc(List<LrcBean> lrcBeans) {
        // Null is ignored, while an empty list clears both the adapter and the listener.
        if (lrcBeans == null) return;
        adapter.setList(lrcBeans);

        if (audioPlayStoryListener != null) {
            audioPlayStoryListener.onChapterLrcChange(lrcBeans);
        }
    }

    /**
     * 刷新ui
     */
    private void refreshUI(AudioChapterInfo audioChapterInfo, int duration) {
        mViewBinding.tvEpisodeNum.setText(String.format(getString(R.string.page_for_you_audio_chapter_num), audioChapterInfo.getList_order()));
        // A chapter without a cover of its own falls back to the title's cover.
        String cover = TextUtils.isEmpty(audioChapterInfo.getCover()) ? audioDetailInfo.getCover() : audioChapterInfo.getCover();
        GlideUtils.loadImg(cover, mViewBinding.ivAudioCover, R.mipmap.ic_book_cover_default, true);

        if (audioChapterInfo.isNeedUnlock()) {
            // Locked chapters get a disabled seek bar, so drag-seeking is not possible for them.
            mViewBinding.seekbar.setEnabled(false);
        } else {
            mViewBinding.seekbar.setEnabled(true);
        }
        // The seek bar resets to 0 on each switch; the position callback moves it once playback
        // starts.
        mViewBinding.seekbar.setProgress(0);

        if (mCurrentPlayPos <= 0) {
            mViewBinding.ivAudioPlayDetailPrevious.setImageResource(R.mipmap.ic_audio_play_detail_previous_disable);
        } else {
            mViewBinding.ivAudioPlayDetailPrevious.setImageResource(R.mipmap.ic_audio_play_detail_previous_enable);
        }
        // Next is shown disabled for a locked chapter, a single-chapter title, or the last
        // chapter, matching the early returns in playNext except for the locked-chain rule.
        if (audioChapterInfo.isNeedUnlock() || audioChapterInfos.size() <= 1 || mCurrentPlayPos >= audioChapterInfos.size() - 1) {
            mViewBinding.ivAudioPlayDetailNext.setImageResource(R.mipmap.ic_audio_play_detail_next_disable);
        } else {
            mViewBinding.ivAudioPlayDetailNext.setImageResource(R.mipmap.ic_audio_play_detail_next_enable);
        }
    }

    /**
     * 自动滚动至指定歌词位置
     */
    private void scrollToLrcPosition(long time) {
        // Binary search over lyric lines ordered by start time, looking for the line whose [start,
        // end] range contains the time in milliseconds. An empty list leaves right at -1, so
        // nothing happens; a time that falls in a gap between lines matches nothing and keeps the
        // old highlight.
        List<LrcBean> lrcData = adapter.getData();

        int left = 0;
        int right = lrcData.size() - 1;
        while (left <= right) {
            int index = (left + right) >>> 1;
            LrcBean lrcBean = lrcData.get(index);
            // Example with lines [0,2000], [2000,5000], [5000,9000] and time 6000: index 1 gives
            // after 4000 and before 1000, so left becomes 2; index 2 gives after 1000 and before
            // -3000, which is a match.
            long after = time - lrcBean.getStart();
            long before = time - lrcBean.getEnd();
            if (after >= 0 && before <= 0) {
                // The first line is selected and the list goes back to the top.
                if (index == 0) {
                    if (adapter.getCurrentSelected() != 0) {
                        adapter.setCurrentSelected(0);
                        mViewBinding.ryLyrics.smoothScrollToPosition(0);
                    }
                    return;
                }
                int selected = adapter.getCurrentSelected();
                if (selected != index) {
                    adapter.setCurrentSelected(index);
                    // Scrolling to the line before the match keeps one finished line above the
                    // highlighted one.
                    mViewBinding.ryLyrics.smoothScrollToPosition(index - 1);
                }
                return;
            } else if (after < 0) {
                right = index - 1;
            } else {
                left = index + 1;
            }
        }
    }

    /**
     * 更新播放进度
     */
    private void updateProgress(long position) {
        mViewBinding.seekbar.setProgress((int) position);
    }

    /**
     * 获取歌词失败
     */
    @Override
    public void onGetAudioChapterLrcFailed(int code, String msg) {

    }

    /**
     * 获取歌词成功
     */
    @Override
    public void onGetAudioChapterLrcSuccess(AudioCaptioning bean, int pos, int chapterId, int audioId) {
        // Responses can arrive after the user has switched chapters or timbres, so one is dropped
        // unless both its position and its variant ids match what is loaded now.
        if (bean == null) {
            return;
        }
        if (mCurrentPlayPos != pos) {
            return;
        }
        AudioChapterInfo.AudioChapterVodBean chapterVodBean = this.currentVodBean;
        if (chapterVodBean == null) {
            return;
        }

        if (chapterVodBean.getChapter_id() != chapterId || chapterVodBean.getId() != audioId) {
            return;
        }

        // The parsed lines are stored on the chapter, so a later switch back to it reuses them
        // when the variant id matches the chapter id.
        if (pos >= 0 && pos < audioChapterInfos.size()) {
            List<LrcBean> lrcBeans = LrcUtil.parseStr2List(bean.getCaptioning());
            audioChapterInfos.get(pos).setLrcBeans(lrcBeans);

            refreshLrc(lrcBeans);
        }
    }

    /**
     * 播放中上报播放信息
     */
    public void reportAudioPlayingEvent(int current, AudioChapterInfo nextAudioInfo) {
        // Nothing is reported before any chapter has played, or while the player has no duration.
        if (currentAudioChapterInfo == null) {
            return;
        }
        if (aliPlayer != null && aliPlayer.getDuration() > 0) {
            //不相通那个，继续
            if (nextAudioInfo != null && currentAudioChapterInfo.getId() == nextAudioInfo.getId()) {
                return;
            }

            // current is in seconds and the duration in milliseconds; 90 s of a 120000 ms chapter
            // gives ratio 0.75 and progress 75.
            float ratio = current / (aliPlayer.getDuration() / 1000f);
            int progress = (int) (ratio * 100);
            int playDuration = current;
            //播放完成
            if (ratio > 0.999) {
                // A ratio above 0.999 is treated as finished and reports the full length in
                // seconds.
                progress = 100;
                playDuration = (int) (aliPlayer.getDuration() / 1000);
            }
            EventUtils.reportAudioPlaying(String.valueOf(currentAudioChapterInfo.getAudio_id()), 2, progress, playDuration);
        }
    }

    private void stopPlay() {
        // Pauses only when the player reports started, so calling it in other states has no
        // effect.
        if (aliPlayer != null && mCurrentPlayerStateCallBack == IPlayer.started) {
            aliPlayer.pause();
            mCurrentPlayerState = IPlayer.paused;
        }
    }

    /**
     * 保存记录
     */
    private void saveRecord() {
        if (audioRecordDto == null) {
            return;
        }

        // Nothing is saved until a chapter has been selected and the detail and chapter list are
        // loaded.
        if (mCurrentPlayPos == -1 || audioDetailInfo == null || currentAudioChapterInfo == null || audioChapterInfos == null) {
            return;
        }

        audioRecordDto.setAudioId(String.valueOf(audioDetailInfo.getId()));
        audioRecordDto.setLanguage(LanguageUtils.getLocalLanguage());
        audioRecordDto.setChapterPos(mCurrentPlayPos);
        audioRecordDto.setChapterNum(audioChapterInfos.size());
        // Any nonzero rack id counts as on the shelf in the record.
        audioRecordDto.setAddShelf(audioDetailInfo.getRack_id() != 0);
        audioRecordDto.setLastReadTime(System.currentTimeMillis());

        audioRecordDto.save();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a pause made on leaving for another page is undone here; since the player is then
        // paused, changePlayState resumes it.
        if (stopByIntoOtherPage) {
            stopByIntoOtherPage = false;

            changePlayState();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The last report passes null as the next chapter, so the same-chapter skip cannot apply.
        reportAudioPlayingEvent(currentDuration, null);

        if (aliPlayer != null) {
            aliPlayer.pause();
            aliPlayer.release();
        }

        // Saved after release, from fields that release does not change.
        saveRecord();

        // Lets the shelf reload its audio entries after this screen closes.
        BusManager.getBus().post(new RefreshBookShelfEvent(ContentType.AUDIO));
        EventUtils.cleanAudioDetailRecommendExposureIds();
    }

    private void postAudioViewed(long currentPosition) {
        // The viewed report is sent once per chapter, at the first position update above 0.
        if (isPostViewedInfo) {
            return;
        }

        if (currentAudioChapterInfo == null) return;
        if (currentVodBean == null) return;

        if (currentPosition > 0) {
            isPostViewedInfo = true;
            mPresenter.addAudioViewedList(currentVodBean.getAudio_id(), currentVodBean.getChapter_id(), currentAudioChapterInfo.getList_order());
        }
    }

    /**
     * 获取sts成功
     */
    @Override
    public void onGetVideoStsInfoSuccess(AliyunStsInfo stsInfo, boolean isSuccess) {
        // The credentials are stored even when isSuccess is false, but the detail is requested
        // only on success.
        aliyunStsInfo = stsInfo;
        if (isSuccess) {
            mPresenter.getAudioDetail(audioId);
        }
    }

    /**
     * 获取sts失败
     */
    @Override
    public void onGetVideoStsInfoFailed(int code, String msg) {
        dismissLoading();
    }

    @Override
    public void onGetAudioDetailFail(int code, String msg) {
        dismissLoading();
        // Keeps the shared holder empty after a failed load.
        AudioUtils.getInstance().setCurrentAudioDetailInfo(null);
    }

    @Override
    public void onGetAudioDetailSuccess(AudioDetailInfo audioDetailInfo) {
        dismissLoading();
        // The shared holder takes whatever arrived, null included; the event is posted only for a
        // non-null detail.
        AudioUtils.getInstance().setCurrentAudioDetailInfo(audioDetailInfo);

        if (audioDetailInfo == null) {
            return;
        }

        BusManager.getBus().post(new AudioGetDetailSuccessEvent());

        this.audioDetailInfo = audioDetailInfo;
        refreshAudioDetail(audioDetailInfo);

        List<AudioChapterInfo> chapterInfos = audioDetailInfo.getAudio_chapter();
        this.audioChapterInfos = chapterInfos;

        int needStart = 0;
        if (chapterInfos != null && !chapterInfos.isEmpty()) {
            // Clamps the start chapter into the list, so -3 becomes 0 and 9 with four chapters
            // becomes 3; a null or empty list leaves 0, which playAudioIndex then rejects.
            needStart = Math.min(Math.max(skipPos, 0), chapterInfos.size() - 1);
        }
        // mCurrentPlayPos is still -1 here on the first load, so the same-position guard does not
        // block it.
        playAudioIndex(needStart, false);

        if (audioChapterDialog != null) {
            audioChapterDialog.setCurrentPlayingPos(needStart);
            audioChapterDialog.updateAudioDetail();
        }
    }

    @Override
    public void onGetAudioTopListSuccess(List<BookCommonDto> lists) {
        if (lists == null || lists.isEmpty()) {
            mViewBinding.tvTopForYouTitle.setVisibility(View.GONE);
            mViewBinding.rvTopForYou.setVisibility(View.GONE);

            return;
        }

        mViewBinding.tvTopForYouTitle.setVisibility(View.VISIBLE);
        mViewBinding.rvTopForYou.setVisibility(View.VISIBLE);

        // The decoration is given the last index, lists.size() - 1, to place the 12dp edge
        // spacing.
        mViewBinding.rvTopForYou.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.SPACE_HORIZONTAL, 0, 0, lists.size() - 1, SizeUtil.dp2px(12), SizeUtil.dp2px(12)));

        audioRecommendAdapter.setList(lists);
    }

    @Override
    public void onGetAudioTopListFailed(int code, String msg) {
        mViewBinding.tvTopForYouTitle.setVisibility(View.GONE);
        mViewBinding.rvTopForYou.setVisibility(View.GONE);
    }

    @Override
    public void addAudioRackFailed(int code, String msg) {
        dismissLoading();
    }

    @Override
    public void addAudioRackSuccess() {
        dismissLoading();
        // The rack id is set locally to 1 so saveRecord and the shelf check treat the title as
        // added without another detail request.
        audioDetailInfo.setRack_id(1);
        mViewBinding.ivAudioPlayAdded.setImageResource(R.mipmap.ic_audio_play_detail_added);
    }

    @Override
    public void onUnlockAudioFailed(int code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(mContext, msg);
        }
    }

    @Override
    public void onUnlockAudioSuccess(int position, UnLockAudioDto unLockAudioDto) {
        // The coin balance is updated from the remainder returned by the unlock, not computed
        // here.
        UserUtils.updateUserCoin(unLockAudioDto.getRemainder());
        unlockSuccessPosition(position, "expend");
    }

    @Override
    public void onVideoAdUnlockFailed(int code, String msg) {
        VideoAdUnlockManager.getInstance().refreshVideoAdUnlockInfo();
    }

    @Override
    public void onVideoAdUnlockSuccess(VideoAdUnlockFinishDto videoAdUnlockFinishDto) {
        videoAdFreeUnLockChapterSuccess(videoAdUnlockFinishDto);
    }

    private void unlockChapterClick() {
        if (audioDetailInfo == null) {
            return;
        }
        if (mCurrentPlayPos < 0 || mCurrentPlayPos >= audioChapterInfos.size()) {
            return;
        }

        AudioChapterInfo chapterInfo = audioChapterInfos.get(mCurrentPlayPos);
        if (chapterInfo == null) return;

        // A balance equal to the price is enough here; a shorter balance opens the recharge screen
        // for this chapter.
        if (UserUtils.getUserCoin() >= chapterInfo.getPrice()) {
            mPresenter.unlockAudio(String.valueOf(chapterInfo.getAudio_id()), String.valueOf(chapterInfo.getId()), mCurrentPlayPos);
        } else {
            IntentUtils.intoRechargeDialogActivity(mContext, CreateOrderType.AUDIO, String.valueOf(chapterInfo.getAudio_id()), String.valueOf(chapterInfo.getId()), audioDetailInfo.getCover(), String.valueOf(chapterInfo.getPrice()), BookUtils.getInstance().getReadFm(), 4);
        }
    }

    /**
     * The parameter shadows the field. The chapter is marked unlocked with the given type and
     * replayed with isChangeTimbre true, because the same-position guard would otherwise skip it.
     */
    private void unlockSuccessPosition(int mCurrentPlayPos, String type) {
        if (mCurrentPlayPos >= 0 && mCurrentPlayPos < audioChapterInfos.size()) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_unlock_success));
            BusManager.getBus().post(new AudioUnLockSuccessEvent());
            AudioChapterInfo chapterInfo = audioChapterInfos.get(mCurrentPlayPos);
            chapterInfo.setUnlock(0);
            chapterInfo.setUnlock_type(type);

            playAudioIndex(mCurrentPlayPos, true);
        }
    }

    private void unLockAudioChapter(int pos, AudioChapterInfo chapterInfo) {
        // Returns on an index out of range and on a chapter that is not locked.
        if (pos < 0 || pos >= audioChapterInfos.size()) {
            return;
        }
        if (chapterInfo == null || !chapterInfo.isNeedUnlock()) {
            return;
        }

        //设置自动解锁 && 余额足够,直接通知后台解锁
        if (ReaderConfig.getInstance().isAutoLock() && UserUtils.getUserCoin() > chapterInfo.getPrice()) {
            // Auto-unlock needs strictly more coins than the price: 100 coins for a 100-coin
            // chapter falls to the else branch, which does not open recharge either, so only the
            // unlock view event is posted.
            mPresenter.unlockAudio(String.valueOf(chapterInfo.getAudio_id()), String.valueOf(chapterInfo.getId()), pos);
        } else {
            // With too few coins the shortage is reported and the recharge screen opens, and the
            // unlock view is still announced afterward.
            if (UserUtils.getUserCoin() < chapterInfo.getPrice()) {
                mPresenter.postUserBalanceInsufficient();
                IntentUtils.intoRechargeDialogActivity(mContext, CreateOrderType.AUDIO, String.valueOf(chapterInfo.getAudio_id()), String.valueOf(chapterInfo.getId()), audioDetailInfo.getCover(), String.valueOf(chapterInfo.getPrice()), BookUtils.getInstance().getReadFm(), 4);
            }

            BusManager.getBus().post(new AudioShowUnLockViewEvent(chapterInfo));
        }
    }

    @Subscribe
    public void update(IEvent iEvent) {
        // One subscriber handles all events by type; the unlock events act on the current chapter
        // position.
        if (iEvent instanceof VideoStsInfoUpdateEvent) {
            AliyunStsInfo stsInfo = ((VideoStsInfoUpdateEvent) iEvent).getAliyunStsInfo();
            if (stsInfo != null) {
                aliyunStsInfo = stsInfo;
            }
        } else if (iEvent instanceof AudioPlayDetailStopPlayEvent) {
            stopPlay();
        } else if (iEvent instanceof AudioSubTitleFragmentPlayClickEvent) {
            changePlayState();
        } else if (iEvent instanceof AudioSubTitleFragmentSeekEndEvent) {
            seekTo(((AudioSubTitleFragmentSeekEndEvent) iEvent).getProgress());
        } else if (iEvent instanceof AudioUnLockClickEvent) {
            unlockChapterClick();
        } else if (iEvent instanceof RechargeDialogVideoAdUnlockSuccessEvent) {
            RechargeDialogVideoAdUnlockSuccessEvent successEvent = (RechargeDialogVideoAdUnlockSuccessEvent) iEvent;
            if (successEvent.getAdUnlockFinishInfo() != null) {
                videoAdFreeUnLockChapterSuccess(successEvent.getAdUnlockFinishInfo());
            }
        } else if (iEvent instanceof AudioPlayDetailAdRewardedEvent) {
            videoAdUnlockChapter();
        } else if (iEvent instanceof RechargeDialogRechargeVipSuccess) {
            unLockAllChapterSuccess("vip");
        } else if (iEvent instanceof WholeBookUnLookEvent) {
            if (audioDetailInfo == null) {
                return;
            }
            WholeBookUnLookEvent event = (WholeBookUnLookEvent) iEvent;
            // A whole-book unlock applies only for type 1 and when the event's content id equals
            // this title's id as a string.
            if (1 == event.getUnlockType()) {
                //是否为当前的音频
                if (!TextUtils.isEmpty(event.getContentId()) && event.getContentId().equals(String.valueOf(audioDetailInfo.getId()))) {
                    //全书解锁
                    unLockAllChapterSuccess("all_book");
                }
            }
        }
    }

    private void videoAdUnlockChapter() {
        if (audioChapterInfos == null || audioChapterInfos.isEmpty()) {
            return;
        }
        if (mCurrentPlayPos < 0 || mCurrentPlayPos >= audioChapterInfos.size()) {
            return;
        }

        // Without ad-unlock info from the manager, no ad unlock request is sent.
        if (VideoAdUnlockManager.getInstance().getVideoAdUnlockInfo() == null) {
            return;
        }
        AudioChapterInfo chapterInfo = audioChapterInfos.get(mCurrentPlayPos);
        mPresenter.videoAdUnlockChapter(1, String.valueOf(chapterInfo.getAudio_id()), String.valueOf(chapterInfo.getId()));
    }

    private void videoAdFreeUnLockChapterSuccess(VideoAdUnlockFinishDto videoAdUnlockFinishInfo) {
        if (audioDetailInfo == null || videoAdUnlockFinishInfo == null) {
            return;
        }

        // The ad-unlock info is refreshed before the checks, so it is refreshed even when this
        // result does not unlock the current chapter.
        VideoAdUnlockManager.getInstance().refreshVideoAdUnlockInfo();
        if (!videoAdUnlockFinishInfo.isSection_unlock()) {
            return;
        }

        if (mCurrentPlayPos < 0 || mCurrentPlayPos >= audioChapterInfos.size()) {
            return;
        }

        AudioChapterInfo chapterInfo = audioChapterInfos.get(mCurrentPlayPos);
        // The unlock id is compared with the current chapter's audio id, not its chapter id.
        if (videoAdUnlockFinishInfo.getUnlock_id() == chapterInfo.getAudio_id()) {
            unlockSuccessPosition(mCurrentPlayPos, "ad");
        }
    }

    private void unLockAllChapterSuccess(String unlockType) {
        // The current chapter is unlocked and replayed first; the loop then marks every chapter
        // with the same type, so later switches play without the unlock flow.
        unlockSuccessPosition(mCurrentPlayPos, unlockType);
        if (audioChapterInfos == null) {
            return;
        }
        for (AudioChapterInfo chapterInfo : audioChapterInfos) {
            chapterInfo.setUnlock(0);
            chapterInfo.setUnlock_type(unlockType);
        }
    }

    private void openBook() {
        if (audioDetailInfo == null || currentAudioChapterInfo == null) return;
        if (aliPlayer != null && mCurrentPlayerStateCallBack == IPlayer.started) {
            stopByIntoOtherPage = true;
            stopPlay();
        }
        BookReaderDto dto = new BookReaderDto();
        // The reader opens at list_order minus one as a zero-based chapter index, so episode 3
        // opens chapter index 2.
        dto.setBook_id(String.valueOf(audioDetailInfo.getBook_id()));
        //按照目前跳转直接跳转到最近章节的第一页
        IntentUtils.intoBookReader(mContext, dto.getBook_id(), currentAudioChapterInfo.getList_order() - 1, dto, AppEventSource.UNKNOWN.getSource());
    }

    private void openVideoPlay() {
        if (audioDetailInfo == null) return;
        // Titles without a positive video id have no video to open, so the tap does nothing.
        if (audioDetailInfo.getVideo_id() <= 0) {
            return;
        }
        if (aliPlayer != null && mCurrentPlayerStateCallBack == IPlayer.started) {
            stopByIntoOtherPage = true;
            stopPlay();
        }
        IntentUtils.intoVideoPlayDetail(mContext, audioDetailInfo.getVideo_id(), AppEventSource.UNKNOWN.getSource());
    }
}
