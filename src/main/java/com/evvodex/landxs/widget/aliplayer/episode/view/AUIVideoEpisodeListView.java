/*
 * Hosts a vertical RecyclerView of episodes and drives one lazily created AliPlayer for whichever
 * page is selected. The layout manager's page events call selectPage, which records
 * mCurrentPosition, resets progress, starts playback and asks for more items near the end of the
 * list. Surface and seek-bar callbacks from the adapter are acted on only for that same position.
 * Playback needs STS credentials, so play does nothing until setStsInfo supplies them and then
 * plays the current page. Viewed reports fire when the current page is released, when playback
 * completes and when the feed goes to the background.
 */
package com.evvodex.landxs.widget.aliplayer.episode.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.VidSts;
import com.evvodex.landxs.databinding.AuiVideoListViewBinding;
import com.evvodex.landxs.module.video.listener.OnVideoViewedListener;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.widget.aliplayer.common.adapter.AUIVideoListAdapter;
import com.evvodex.landxs.widget.aliplayer.common.bean.AliyunStsInfo;
import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;
import com.evvodex.landxs.widget.aliplayer.common.listener.OnLoadDataListener;
import com.evvodex.landxs.widget.aliplayer.common.listener.OnViewPagerListener;
import com.evvodex.landxs.widget.aliplayer.episode.adapter.AUIVideoEpisodeAdapter;
import com.evvodex.landxs.widget.aliplayer.episode.listener.OnInteractiveEventListener;
import com.evvodex.landxs.widget.aliplayer.episode.listener.OnSurfaceListener;
import com.evvodex.landxs.widget.aliplayer.function.adapter.AUIVideoFunctionListLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The "for you" feed: a vertical pager of episodes where the page in view plays on one shared
 * player. Progress is in milliseconds; viewed reports carry the episode's list_order.
 */
public class AUIVideoEpisodeListView extends FrameLayout {
    /** More items are asked for when fewer than this many remain after the page in view. */
    private static final int LOAD_MORE_THRESHOLD = 5;

    private final RecyclerView mRecyclerView;
    private final AUIVideoEpisodeAdapter mAdapter;
    private final AUIVideoFunctionListLayoutManager mLayoutManager;

    private AliPlayer mAliPlayer;
    private AliyunStsInfo mStsInfo;
    /**
     * -1 means no page is selected yet; onInitComplete and loadSources rely on this to start at
     * page 0.
     */
    private int mCurrentPosition = -1;
    /**
     * Last CurrentPosition value in ms. It is handed to the play screen when the full-screen
     * button is tapped.
     */
    private long mCurrentProgress;
    private long mDuration;
    private boolean mOnBackground;
    /**
     * Set when selectPage asks for more, and cleared by both loadSources and addSources, so only
     * one load-more request is out at a time.
     */
    private boolean mIsLoadingMore;

    private OnLoadDataListener mOnLoadDataListener;
    private OnVideoViewedListener mOnVideoViewedListener;

    public AUIVideoEpisodeListView(@NonNull Context context) {
        this(context, null);
    }

    public AUIVideoEpisodeListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AUIVideoEpisodeListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AuiVideoListViewBinding binding = AuiVideoListViewBinding.inflate(LayoutInflater.from(context), this, true);
        mRecyclerView = binding.recyclerview;
        mAdapter = new AUIVideoEpisodeAdapter(new AUIVideoListAdapter.EpisodeDiffCallback());
        mLayoutManager = new AUIVideoFunctionListLayoutManager(context, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // With no item animator, list updates replace pages without animating them.
        mRecyclerView.setItemAnimator(null);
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
                // Only the page that was playing is reported; releasing any other page is ignored.
                if (position == mCurrentPosition) {
                    reportViewed();
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }

            @Override
            public void onPageShow(int position) {
            }
        });
        mAdapter.initSurfaceListener(new OnSurfaceListener() {
            @Override
            public void onSurfaceCreate(int index, Surface surface) {
                // Surfaces of pages other than the current one are ignored, so the shared player
                // draws only into the current page.
                if (index == mCurrentPosition && mAliPlayer != null) {
                    mAliPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceChanged(int index, int width, int height) {
                if (index == mCurrentPosition && mAliPlayer != null) {
                    mAliPlayer.surfaceChanged();
                }
            }

            @Override
            public void onSurfaceDestroyed(int index) {
                // The player is detached from the current page's surface when that surface is
                // destroyed, so it stops drawing into it.
                if (index == mCurrentPosition && mAliPlayer != null) {
                    mAliPlayer.setSurface(null);
                }
            }
        });
        mAdapter.initSeekBarStateChangeListener((index, seekTime) -> {
            if (index == mCurrentPosition && mAliPlayer != null) {
                // seekTime comes from the current page's seek bar in ms; seeks from any other page
                // are dropped.
                mAliPlayer.seekTo(seekTime, IPlayer.SeekMode.Accurate);
            }
        });
    }

    /**
     * Creates the player on first use and installs its listeners once. After onDetachedFromWindow
     * releases it, the next play creates a new player.
     */
    private AliPlayer getPlayer() {
        if (mAliPlayer == null) {
            mAliPlayer = AliPlayerFactory.createAliPlayer(getContext());
            mAliPlayer.setAutoPlay(true);
            mAliPlayer.setOnInfoListener(infoBean -> {
                // CurrentPosition info carries the playback position in ms as its extra value. It
                // is stored, then cast to int for the seek bar.
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    mCurrentProgress = infoBean.getExtraValue();
                    AUIVideoEpisodeAdapter.AUIVideoEpisodeViewHolder holder = currentHolder();
                    if (holder != null) {
                        holder.getSeekBar().setProgress((int) mCurrentProgress);
                    }
                }
            });
            mAliPlayer.setOnRenderingStartListener(this::onRenderingStart);
            // A finished video counts as a view of the current page.
            mAliPlayer.setOnCompletionListener(this::reportViewed);
        }
        return mAliPlayer;
    }

    private void onRenderingStart() {
        // Duration in ms becomes the seek bar's max, so progress and max share one unit.
        mDuration = mAliPlayer.getDuration();
        AUIVideoEpisodeAdapter.AUIVideoEpisodeViewHolder holder = currentHolder();
        // The current page may have no holder, for example if it is off screen; the cover and seek
        // bar are then left alone.
        if (holder == null) return;
        holder.setVideoCoverVisibility(View.GONE);
        holder.getSeekBar().setMax((int) mDuration);
        int width = mAliPlayer.getVideoWidth();
        int height = mAliPlayer.getVideoHeight();
        // Landscape videos offer the full-screen button, which opens the play screen in landscape
        // at the current progress.
        if (width > height && height > 0) {
            // For example, a 1920x1080 video passes this check, but a 1080x1920 video or one of
            // height 0 gets no full-screen button set up here.
            holder.setFullScreenPosition(width, height);
            holder.setFullScreenVisibility(View.VISIBLE);
            EpisodeVideoInfo info = holder.getEpisodeVideoInfo();
            // mCurrentProgress is read when the button is tapped, not when it is set up, so the
            // play screen opens at the latest position.
            holder.getFullScreenView().setOnClickListener(v -> IntentUtils.intoVideoPlayDetail(getContext(),
                    info.getVideo_id(), info, (int) mCurrentProgress, true, false));
        }
    }

    @Nullable
    private AUIVideoEpisodeAdapter.AUIVideoEpisodeViewHolder currentHolder() {
        // Null when the current position has no laid-out holder, including while the position is
        // still -1.
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(mCurrentPosition);
        return holder instanceof AUIVideoEpisodeAdapter.AUIVideoEpisodeViewHolder
                ? (AUIVideoEpisodeAdapter.AUIVideoEpisodeViewHolder) holder : null;
    }

    private void selectPage(int position) {
        List<EpisodeVideoInfo> list = mAdapter.getCurrentList();
        // Out-of-range or already-current positions do nothing, so a repeated page-selected event
        // doesn't restart playback.
        if (position < 0 || position >= list.size() || position == mCurrentPosition) {
            return;
        }
        mCurrentPosition = position;
        mCurrentProgress = 0;
        mDuration = 0;
        play(list.get(position));
        // Example: with 20 items, selecting position 16 leaves 4 (20 - 16), which is below 5, so
        // onLoadMore fires; position 15 leaves 5 and doesn't.
        if (list.size() - position < LOAD_MORE_THRESHOLD && !mIsLoadingMore && mOnLoadDataListener != null) {
            mIsLoadingMore = true;
            mOnLoadDataListener.onLoadMore();
        }
    }

    private void play(EpisodeVideoInfo info) {
        // With no credentials or no vod id nothing plays; setStsInfo plays the current page once
        // the first credentials arrive.
        if (mStsInfo == null || TextUtils.isEmpty(info.getVod_id())) {
            return;
        }
        AliPlayer player = getPlayer();
        // Stops the previous episode before the new source is set on the same player.
        player.stop();
        VidSts vidSts = new VidSts();
        vidSts.setVid(info.getVod_id());
        vidSts.setAccessKeyId(mStsInfo.getAccessKeyId());
        vidSts.setAccessKeySecret(mStsInfo.getAccessKeySecret());
        vidSts.setSecurityToken(mStsInfo.getSecurityToken());
        vidSts.setRegion(mStsInfo.getRegionId());
        player.setDataSource(vidSts);
        AUIVideoEpisodeAdapter.AUIVideoEpisodeViewHolder holder = currentHolder();
        // If the page's surface doesn't exist yet, onSurfaceCreate attaches it once it is created.
        if (holder != null && holder.getSurface() != null) {
            player.setSurface(holder.getSurface());
        }
        // In the background the video is prepared without starting; setOnBackground(false) starts
        // it.
        player.setAutoPlay(!mOnBackground);
        player.prepare();
    }

    /** Reports the page in view as viewed. */
    private void reportViewed() {
        List<EpisodeVideoInfo> list = mAdapter.getCurrentList();
        // Nothing is reported without a listener or while the position is outside the current
        // list.
        if (mOnVideoViewedListener == null || mCurrentPosition < 0 || mCurrentPosition >= list.size()) {
            return;
        }
        EpisodeVideoInfo info = list.get(mCurrentPosition);
        mOnVideoViewedListener.onVideoViewed(info.getVideo_id(), info.getId(), info.getList_order());
    }

    /** Replaces the feed and plays it from the first page. */
    public void loadSources(List<EpisodeVideoInfo> list) {
        mIsLoadingMore = false;
        // Resetting to -1 lets selectPage(0) run even when page 0 was already current before the
        // reload.
        mCurrentPosition = -1;
        // The adapter gets a copy, so later changes to the caller's list don't reach it. The
        // callback runs once the diff has been applied.
        mAdapter.submitList(new ArrayList<>(list), () -> {
            mRecyclerView.scrollToPosition(0);
            // When page 0 has no holder yet, nothing is selected here, and selection is left to
            // the layout manager's page events.
            if (mRecyclerView.findViewHolderForAdapterPosition(0) != null) {
                selectPage(0);
            }
        });
    }

    /** Appends a page of the feed; an empty list only ends the pending load. */
    public void addSources(List<EpisodeVideoInfo> list) {
        mIsLoadingMore = false;
        if (list == null || list.isEmpty()) {
            return;
        }
        // ListAdapter's current list can't be modified, so a new list with the items appended is
        // submitted, and DiffUtil inserts only the new rows.
        List<EpisodeVideoInfo> all = new ArrayList<>(mAdapter.getCurrentList());
        all.addAll(list);
        mAdapter.submitList(all);
    }

    /** Playback position (ms) of the video in view. */
    public int getCurrentProgress() {
        // Cast to int, which matches the ms value the play screen receives.
        return (int) mCurrentProgress;
    }

    public int getItemCount() {
        return mAdapter.getItemCount();
    }

    public void setStsInfo(AliyunStsInfo stsInfo) {
        // Only the first credentials trigger playback; later ones just replace the stored set.
        boolean first = mStsInfo == null;
        mStsInfo = stsInfo;
        // A page selected before any credentials arrived starts now.
        if (first && mCurrentPosition >= 0 && mCurrentPosition < mAdapter.getItemCount()) {
            play(mAdapter.getCurrentList().get(mCurrentPosition));
        }
    }

    /** Pauses while the feed is hidden and resumes when it shows again. */
    public void setOnBackground(boolean onBackground) {
        // Repeating the same state does nothing, so a second pause doesn't send a second viewed
        // report.
        if (mOnBackground == onBackground) return;
        mOnBackground = onBackground;
        if (mAliPlayer == null) return;
        if (onBackground) {
            mAliPlayer.pause();
            // Going to the background counts as a view of the current page.
            reportViewed();
        } else if (mCurrentPosition >= 0) {
            // Resumes only if a page has been selected.
            mAliPlayer.start();
        }
    }

    /** Moves the video in view to this progress (ms), e.g. where the play screen left it. */
    public void setVideoProgress(int progress) {
        if (mAliPlayer != null && mCurrentPosition >= 0) {
            // Ignored until a player exists and a page is selected.
            mAliPlayer.seekTo(progress, IPlayer.SeekMode.Accurate);
        }
    }

    public void setInteractiveEventListener(OnInteractiveEventListener listener) {
        mAdapter.initInteractiveEventListener(listener);
    }

    public void setOnRefreshListener(OnLoadDataListener listener) {
        // This listener's onLoadMore is what selectPage calls near the end of the feed.
        mOnLoadDataListener = listener;
    }

    public void setOnVideoViewedListener(OnVideoViewedListener listener) {
        mOnVideoViewedListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAliPlayer != null) {
            // The player is stopped and released here; getPlayer creates a fresh one if the view
            // plays again.
            mAliPlayer.stop();
            mAliPlayer.release();
            mAliPlayer = null;
        }
    }
}
