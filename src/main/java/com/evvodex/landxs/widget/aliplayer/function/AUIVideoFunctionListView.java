/*
 * Shows a vertical RecyclerView of one series' episodes and plays the selected page through a
 * single AliyunRenderView bound to a lazily created AliPlayer. Page events call selectPage, which
 * reports the episode being left as viewed, notifies the select listener and calls play. For a
 * locked episode, play clears the render view. Otherwise it puts the render view's TextureView
 * into the page's container and binds the episode. Render-view callbacks send progress and
 * duration back to the current page's holder, apply a pending seek once the episode is prepared,
 * and on completion either move to the next page or report a view.
 */
package com.evvodex.landxs.widget.aliplayer.function;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.evvodex.landxs.databinding.AuiVideoListViewBinding;
import com.evvodex.landxs.module.video.listener.OnVideoSelectListener;
import com.evvodex.landxs.module.video.listener.OnVideoViewedListener;
import com.evvodex.landxs.widget.aliplayer.common.AliyunScreenMode;
import com.evvodex.landxs.widget.aliplayer.common.adapter.AUIVideoListAdapter;
import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;
import com.evvodex.landxs.widget.aliplayer.common.listener.OnBackClickListener;
import com.evvodex.landxs.widget.aliplayer.common.listener.OnFullScreenClickListener;
import com.evvodex.landxs.widget.aliplayer.common.listener.OnFullScreenPlayIconClickListener;
import com.evvodex.landxs.widget.aliplayer.common.listener.OnViewPagerListener;
import com.evvodex.landxs.widget.aliplayer.common.listener.PlayerListener;
import com.evvodex.landxs.widget.aliplayer.episode.listener.OnInteractiveEventListener;
import com.evvodex.landxs.widget.aliplayer.function.adapter.AUIVideoFunctionListAdapter;
import com.evvodex.landxs.widget.aliplayer.function.adapter.AUIVideoFunctionListLayoutManager;
import com.evvodex.landxs.widget.aliplayer.function.player.AliyunRenderView;

import java.util.ArrayList;
import java.util.List;

/**
 * The episodes of one series on the play screen: a vertical pager whose page in view plays
 * through one AliyunRenderView. Locked episodes are shown but not played until unlockSuccess.
 * Progress and seek values are in milliseconds; viewed reports carry the episode's list_order.
 */
public class AUIVideoFunctionListView extends FrameLayout {
    private final RecyclerView mRecyclerView;
    private final AUIVideoFunctionListAdapter mAdapter;
    private final AUIVideoFunctionListLayoutManager mLayoutManager;
    /**
     * One render view is shared by every page; play moves its texture view into whichever page is
     * current.
     */
    private final AliyunRenderView mRenderView;
    /**
     * Created on the first playable episode and released on detach.
     */
    private AliPlayer mAliPlayer;

    /**
     * -1 until a page is selected; onInitComplete uses this to start at page 0.
     */
    private int mCurrentPosition = -1;
    private long mCurrentProgress;
    private long mDuration;
    /** Position (ms) the next prepared episode starts at; 0 for none. */
    private long mPendingSeek;
    /**
     * Set by autoPlayNext and read only when an episode completes.
     */
    private boolean mAutoPlayNext;
    private boolean mOnBackground;
    /**
     * Mirrors onPlayStateChanged, so togglePlay knows whether to pause or start.
     */
    private boolean mPlaying;
    /**
     * True from the start of a drag until the list settles, so only user swipes, not programmatic
     * scrolls, reach the end-of-list check.
     */
    private boolean mUserDragging;
    private AliyunScreenMode mScreenMode = AliyunScreenMode.Small;

    private OnVideoSelectListener mOnVideoSelectListener;
    private OnVideoViewedListener mOnVideoViewedListener;

    public AUIVideoFunctionListView(@NonNull Context context) {
        this(context, null);
    }

    public AUIVideoFunctionListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AUIVideoFunctionListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AuiVideoListViewBinding binding = AuiVideoListViewBinding.inflate(LayoutInflater.from(context), this, true);
        mRecyclerView = binding.recyclerview;
        mAdapter = new AUIVideoFunctionListAdapter(new AUIVideoListAdapter.EpisodeDiffCallback());
        mLayoutManager = new AUIVideoFunctionListLayoutManager(context, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setItemAnimator(null);
        mRenderView = new AliyunRenderView(context);
        initListeners();
    }

    private void initListeners() {
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // Only the first layout selects page 0; a page already chosen stays selected.
                if (mCurrentPosition == -1) {
                    selectPage(0);
                }
            }

            @Override
            public void onPageRelease(int position) {
            }

            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }

            @Override
            public void onPageShow(int position) {
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mUserDragging = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && mUserDragging) {
                    mUserDragging = false;
                    // A swipe that settles back on the last page asks for what comes after it.
                    if (mCurrentPosition == mAdapter.getItemCount() - 1 && mOnVideoSelectListener != null) {
                        // Example: with 10 episodes and position 9 current, a drag that settles
                        // back on 9 calls onVideoSelectEnd(9, info).
                        mOnVideoSelectListener.onVideoSelectEnd(mCurrentPosition, currentInfo());
                    }
                }
            }
        });
        mAdapter.initSeekBarStateChangeListener((index, seekTime) -> {
            // Seek bars of pages other than the current one are ignored.
            if (index == mCurrentPosition) {
                mRenderView.seekTo(seekTime, true);
            }
        });
        mAdapter.initPlayIconClickListener(new OnFullScreenPlayIconClickListener() {
            @Override
            public void onFullScreenCenterPlayIconClick(int index) {
                // Both play icons toggle the same way, and only for the current page.
                togglePlay(index);
            }

            @Override
            public void onFullScreenBottomPlayIconClick(int index) {
                togglePlay(index);
            }
        });
        mRenderView.setOnPlayerListener(new PlayerListener() {
            @Override
            public void onPrepared(int index) {
                // A seek set by onSeek is applied once and then cleared, so later episodes start
                // from the beginning.
                if (mPendingSeek > 0) {
                    mRenderView.seekTo(mPendingSeek, true);
                    mPendingSeek = 0;
                }
                // In the background the episode is prepared but not started;
                // setOnBackground(false) starts it.
                if (!mOnBackground) {
                    mRenderView.start();
                }
            }

            @Override
            public void onCompletion(int index) {
                // Example: with auto-play on and 10 episodes, finishing position 8 moves to 9, and
                // selectPage then reports 8 as viewed; finishing 9 reports it here directly.
                if (mAutoPlayNext && mCurrentPosition + 1 < mAdapter.getItemCount()) {
                    moveToPosition(mCurrentPosition + 1);
                } else {
                    reportVideoPlayingEvent();
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
            }

            @Override
            public void onInfo(int type, InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    // Position in ms, shown on the current page against the duration known so far.
                    mCurrentProgress = infoBean.getExtraValue();
                    AUIVideoFunctionListAdapter.AUIVideoFunctionViewHolder holder = currentHolder();
                    if (holder != null) {
                        holder.setProgress(mCurrentProgress, mDuration);
                    }
                }
            }

            @Override
            public void onPlayStateChanged(int index, boolean isPlaying) {
                mPlaying = isPlaying;
            }

            @Override
            public void onRenderingStart(int index, long duration) {
                // Duration arrives with rendering start; until then mDuration is the 0 set by
                // selectPage.
                mDuration = duration;
                AUIVideoFunctionListAdapter.AUIVideoFunctionViewHolder holder = currentHolder();
                if (holder != null) {
                    holder.onRenderingStart();
                    holder.setProgress(mCurrentProgress, mDuration);
                    // Whether full screen is offered follows the render view's isSupportFullScreen
                    // for this video.
                    holder.setSupportFullScreen(mRenderView.isSupportFullScreen());
                }
            }
        });
    }

    @Nullable
    private AUIVideoFunctionListAdapter.AUIVideoFunctionViewHolder currentHolder() {
        // Null when the current position has no laid-out holder, including while it is still -1.
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(mCurrentPosition);
        return holder instanceof AUIVideoFunctionListAdapter.AUIVideoFunctionViewHolder
                ? (AUIVideoFunctionListAdapter.AUIVideoFunctionViewHolder) holder : null;
    }

    @Nullable
    private EpisodeVideoInfo currentInfo() {
        List<EpisodeVideoInfo> list = mAdapter.getCurrentList();
        return mCurrentPosition >= 0 && mCurrentPosition < list.size() ? list.get(mCurrentPosition) : null;
    }

    private void togglePlay(int index) {
        // Clicks from pages other than the current one are ignored.
        if (index != mCurrentPosition) return;
        if (mPlaying) {
            mRenderView.pause();
        } else {
            mRenderView.start();
        }
    }

    private void selectPage(int position) {
        List<EpisodeVideoInfo> list = mAdapter.getCurrentList();
        // Out-of-range or already-current positions do nothing, so repeated page events don't
        // restart the episode.
        if (position < 0 || position >= list.size() || position == mCurrentPosition) {
            return;
        }
        // The episode being left is reported before the position changes, because
        // reportVideoPlayingEvent reads the current position.
        if (mCurrentPosition >= 0) {
            reportVideoPlayingEvent();
        }
        mCurrentPosition = position;
        mCurrentProgress = 0;
        mDuration = 0;
        EpisodeVideoInfo info = list.get(position);
        // The listener hears about locked episodes too, before play decides whether to play.
        if (mOnVideoSelectListener != null) {
            mOnVideoSelectListener.onVideoSelect(position, info);
        }
        play();
    }

    /** Plays the page in view, unless its episode is still locked. */
    private void play() {
        EpisodeVideoInfo info = currentInfo();
        if (info == null) return;
        // For a locked episode the render view is unbound and its texture removed, so the page
        // shows no video until unlockSuccess plays it again.
        if (info.isNeedUnlock()) {
            mRenderView.unbind();
            mRenderView.removeTextureView();
            return;
        }
        AUIVideoFunctionListAdapter.AUIVideoFunctionViewHolder holder = currentHolder();
        if (holder == null || holder.getRootView() == null) {
            // The page is not laid out yet; try again once it is.
            mRecyclerView.post(() -> {
                // The retry runs only if a holder exists by then; if the container is still
                // missing, that play call posts another retry.
                if (currentHolder() != null) play();
            });
            return;
        }
        TextureView textureView = mRenderView.initTextureView();
        // Index 0 puts the video under the container's other children.
        holder.getRootView().addView(textureView, 0);
        if (mAliPlayer == null) {
            mAliPlayer = AliPlayerFactory.createAliPlayer(getContext());
        }
        // Unbinds the previous episode before the same player is bound to the new one.
        mRenderView.unbind();
        mRenderView.bindVideo(mAliPlayer, info);
    }

    /** Appends episodes. */
    public void addSources(List<EpisodeVideoInfo> list) {
        addSources(list, null);
    }

    /** Appends episodes, then runs the callback once the list shows them. */
    public void addSources(List<EpisodeVideoInfo> list, @Nullable Runnable callback) {
        // Copies the current list, because ListAdapter's list can't be modified; the new items go
        // after the existing ones.
        List<EpisodeVideoInfo> all = new ArrayList<>(mAdapter.getCurrentList());
        all.addAll(list);
        // callback runs after the diff has been applied to the list.
        mAdapter.submitList(all, callback);
    }

    /** Replaces the episodes, keeping the page in view; a different episode there is played. */
    public void loadSources(List<EpisodeVideoInfo> list) {
        // Captured before the submit, so the callback can tell whether the current position now
        // holds a different episode.
        EpisodeVideoInfo before = currentInfo();
        mAdapter.submitList(new ArrayList<>(list), () -> {
            EpisodeVideoInfo after = currentInfo();
            // mCurrentPosition stays as it is. Example: if position 3 held item id 7 and now holds
            // id 9, play runs; if it still holds id 7, playback continues untouched.
            if (after != null && (before == null || before.getItemId() != after.getItemId())) {
                play();
            }
        });
    }

    public void autoPlayNext(boolean autoPlayNext) {
        mAutoPlayNext = autoPlayNext;
    }

    public int getCurrentPlayPosition() {
        return mCurrentPosition;
    }

    /** Playback position (ms) of the episode in view. */
    public int getCurrentProgress() {
        return (int) mCurrentProgress;
    }

    public AliyunScreenMode getCurrentScreenMode() {
        return mScreenMode;
    }

    public int getCurrentSize() {
        return mAdapter.getItemCount();
    }

    public void changeScreenMode(AliyunScreenMode screenMode) {
        mScreenMode = screenMode;
        // The adapter keeps the mode, and holders already on screen are updated directly, because
        // they aren't rebound here.
        mAdapter.setScreenMode(screenMode);
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(mRecyclerView.getChildAt(i));
            if (holder instanceof AUIVideoFunctionListAdapter.AUIVideoFunctionViewHolder) {
                ((AUIVideoFunctionListAdapter.AUIVideoFunctionViewHolder) holder).applyScreenMode(screenMode);
            }
        }
    }

    public void moveToPosition(int position) {
        // Positions outside the list are ignored.
        if (position < 0 || position >= mAdapter.getItemCount()) return;
        mRecyclerView.scrollToPosition(position);
        // Selection is posted so it runs after the scroll has laid out the target page, letting
        // play find its holder.
        mRecyclerView.post(() -> selectPage(position));
    }

    /** The next episode to be prepared starts at this position (ms). */
    public void onSeek(int position) {
        // Applied and cleared in onPrepared, so it affects only the next episode that finishes
        // preparing.
        mPendingSeek = position;
    }

    /** The episode at this position was unlocked: it is shown again and played if in view. */
    public void unlockSuccess(int position) {
        if (position < 0 || position >= mAdapter.getItemCount()) return;
        // The row is rebound to show its unlocked state, and play is posted to run after that
        // rebind.
        mAdapter.notifyItemChanged(position);
        if (position == mCurrentPosition) {
            mRecyclerView.post(this::play);
        }
    }

    /** Pauses while the screen is in the background and resumes when it returns. */
    public void setOnBackground(boolean onBackground) {
        if (mOnBackground == onBackground) return;
        mOnBackground = onBackground;
        if (onBackground) {
            mRenderView.pause();
        } else if (currentInfo() != null && !currentInfo().isNeedUnlock()) {
            mRenderView.start();
        }
    }

    /** Reports the episode in view as viewed. */
    public void reportVideoPlayingEvent() {
        EpisodeVideoInfo info = currentInfo();
        // Nothing is reported without a selected episode or without a listener.
        if (info == null || mOnVideoViewedListener == null) return;
        mOnVideoViewedListener.onVideoViewed(info.getVideo_id(), info.getId(), info.getList_order());
    }

    public void setOnFullScreenClickListener(OnFullScreenClickListener listener) {
        mAdapter.initFullScreenClickListener(listener);
    }

    public void setOnFullScreenModelBackClickListener(OnBackClickListener listener) {
        mAdapter.initBackClickListener(listener);
    }

    public void setOnInteractiveEventListener(OnInteractiveEventListener listener) {
        mAdapter.initInteractiveEventListener(listener);
    }

    public void setOnVideoSelectListener(OnVideoSelectListener listener) {
        mOnVideoSelectListener = listener;
    }

    public void setOnVideoViewedListener(OnVideoViewedListener listener) {
        mOnVideoViewedListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinds the render view before the player it uses is released. play creates a new player
        // if this view is used again.
        mRenderView.unbind();
        if (mAliPlayer != null) {
            mAliPlayer.release();
            mAliPlayer = null;
        }
    }
}
