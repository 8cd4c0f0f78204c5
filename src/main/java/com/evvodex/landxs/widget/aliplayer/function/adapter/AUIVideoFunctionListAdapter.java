/*
 * Binds each video of the play screen to a page with two sets of controls: a portrait set of back
 * button, interactive panel and seek bar, and a landscape set that adds title, episode number,
 * time and a play icon. onBind fills both sets, resets the per-video state and applies the
 * adapter-wide screen mode. The player side then drives a bound holder through setProgress,
 * setSupportFullScreen and onRenderingStart. Clicks and seeks go back out through the listeners
 * with the holder's current adapter position, and the interactive panels go through one relay per
 * holder.
 */
package com.evvodex.landxs.widget.aliplayer.function.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.IlrViewFunctionListItemBinding;
import com.evvodex.landxs.widget.aliplayer.common.AUIVideoListViewType;
import com.evvodex.landxs.widget.aliplayer.common.AliyunScreenMode;
import com.evvodex.landxs.widget.aliplayer.common.adapter.AUIVideoListAdapter;
import com.evvodex.landxs.widget.aliplayer.common.adapter.AUIVideoListViewHolder;
import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;
import com.evvodex.landxs.widget.aliplayer.common.listener.OnBackClickListener;
import com.evvodex.landxs.widget.aliplayer.common.listener.OnFullScreenClickListener;
import com.evvodex.landxs.widget.aliplayer.common.listener.OnFullScreenPlayIconClickListener;
import com.evvodex.landxs.widget.aliplayer.common.listener.OnSeekChangedListener;
import com.evvodex.landxs.widget.aliplayer.episode.listener.OnInteractiveEventListener;

import java.util.Locale;

/**
 * Pages of the video play screen. Each page has portrait controls (Small mode) and landscape
 * controls (Full mode); the listeners are read when a control is used, so they may be set at any
 * time.
 */
public class AUIVideoFunctionListAdapter extends AUIVideoListAdapter {
    private OnInteractiveEventListener mOnInteractiveEventListener;
    private OnSeekChangedListener mOnSeekChangedListener;
    private OnBackClickListener mOnBackClickListener;
    private OnFullScreenClickListener mOnFullScreenClickListener;
    private OnFullScreenPlayIconClickListener mOnPlayIconClickListener;
    /**
     * Read by every onBind and by setSupportFullScreen, so a change here only reaches holders that
     * are rebound or told to apply it again.
     */
    private AliyunScreenMode mScreenMode = AliyunScreenMode.Small;

    public AUIVideoFunctionListAdapter(@NonNull DiffUtil.ItemCallback<EpisodeVideoInfo> diffCallback) {
        super(diffCallback);
    }

    public void initInteractiveEventListener(OnInteractiveEventListener listener) {
        mOnInteractiveEventListener = listener;
    }

    public void initSeekBarStateChangeListener(OnSeekChangedListener listener) {
        mOnSeekChangedListener = listener;
    }

    public void initBackClickListener(OnBackClickListener listener) {
        mOnBackClickListener = listener;
    }

    public void initFullScreenClickListener(OnFullScreenClickListener listener) {
        mOnFullScreenClickListener = listener;
    }

    public void initPlayIconClickListener(OnFullScreenPlayIconClickListener listener) {
        mOnPlayIconClickListener = listener;
    }

    /** Screen mode that pages bound from now on show; visible pages are switched by the caller. */
    public void setScreenMode(AliyunScreenMode screenMode) {
        mScreenMode = screenMode;
    }

    @Override
    public AUIVideoListViewHolder customCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ilr_view_function_list_item, viewGroup, false);
        return new AUIVideoFunctionViewHolder(view);
    }

    public class AUIVideoFunctionViewHolder extends AUIVideoListViewHolder {
        private final IlrViewFunctionListItemBinding mBinding;
        // Title, episode number and cover of the portrait page (layout_video_play_details_item).
        private final TextView mTvVideoName;
        private final TextView mTvEpisodeNum;
        private final ImageView mIvCover;
        /**
         * Cleared on every bind, so a recycled holder never offers full screen for a new video
         * until setSupportFullScreen(true) is called for it.
         */
        private boolean mSupportFullScreen;

        private AUIVideoFunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding holds both control sets, while the three portrait views below are looked
            // up by id and may be absent, which is why each use of them is null-checked.
            mBinding = IlrViewFunctionListItemBinding.bind(itemView);
            mTvVideoName = itemView.findViewById(R.id.tv_video_name);
            mTvEpisodeNum = itemView.findViewById(R.id.tv_video_episode_num);
            mIvCover = itemView.findViewById(R.id.iv_video_cover);
            // One relay serves both panels, so a chapter, novel or library click from either
            // orientation reaches the same listener.
            InteractiveRelay relay = new InteractiveRelay();
            mBinding.vInteractive.initListener(relay);
            mBinding.vInteractiveLand.initListener(relay);
            // One listener is shared by both bars and reports only on release, so a drag gives one
            // seek with the final value. For example, a bar whose max was set to 120000 and is let
            // go at 30000 calls onSeek(position, 30000), in ms like setProgress.
            SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mOnSeekChangedListener != null) {
                        // The position is read at event time rather than captured at construction,
                        // because the holder is reused for other rows.
                        mOnSeekChangedListener.onSeek(getAdapterPosition(), seekBar.getProgress());
                    }
                }
            };
            mBinding.seekbar.setOnSeekBarChangeListener(seekListener);
            mBinding.seekbarFullScreen.setOnSeekBarChangeListener(seekListener);
            mBinding.ivBack.setOnClickListener(v -> {
                if (mOnBackClickListener != null) mOnBackClickListener.onSmallModelBackClick();
            });
            mBinding.ivBackFullScreen.setOnClickListener(v -> {
                if (mOnBackClickListener != null) mOnBackClickListener.onFullScreenModelBackClick();
            });
            mBinding.ivFullScreenPlay.setOnClickListener(v -> {
                if (mOnPlayIconClickListener != null) {
                    mOnPlayIconClickListener.onFullScreenBottomPlayIconClick(getAdapterPosition());
                }
            });
            // getFullScreenView comes from the base holder and is checked for null here and in
            // applyScreenMode before use.
            if (getFullScreenView() != null) {
                getFullScreenView().setOnClickListener(v -> {
                    if (mOnFullScreenClickListener != null) {
                        mOnFullScreenClickListener.onFullScreenClick(getAdapterPosition());
                    }
                });
            }
        }

        @Override
        public AUIVideoListViewType getViewType() {
            return AUIVideoListViewType.FUNCTION;
        }

        @Override
        public void onBind(EpisodeVideoInfo data) {
            // Both panels get the same data and position, so their clicks report the same item
            // whichever orientation is shown.
            int position = getBindingAdapterPosition();
            mBinding.vInteractive.initData(data, position);
            mBinding.vInteractiveLand.initData(data, position);
            // One formatted string fills both the landscape and the portrait episode labels.
            String episodeNum = String.format(
                    itemView.getContext().getString(R.string.page_for_you_video_episode_num), data.getList_order());
            mBinding.tvVideoNameFullScreen.setText(data.getVideo_title());
            mBinding.tvVideoEpisodeNumFullScreen.setText(episodeNum);
            if (mTvVideoName != null) mTvVideoName.setText(data.getVideo_title());
            if (mTvEpisodeNum != null) mTvEpisodeNum.setText(episodeNum);
            if (mIvCover != null) {
                // The cover shows until the first frame of this page's video is drawn.
                if (TextUtils.isEmpty(data.getCover())) {
                    mIvCover.setVisibility(View.GONE);
                } else {
                    mIvCover.setVisibility(View.VISIBLE);
                    GlideUtils.loadImg(data.getCover(), mIvCover, false);
                }
            }
            // Resetting here, before applyScreenMode, keeps the previous video's full-screen
            // button and progress off the recycled page. setProgress(0, 0) sets both bar maximums
            // to 0 and the time to "00:00/00:00".
            mSupportFullScreen = false;
            setProgress(0, 0);
            applyScreenMode(mScreenMode);
        }

        /** Shows the controls of the given mode and hides the others. */
        public void applyScreenMode(AliyunScreenMode screenMode) {
            // Each control takes one of two values, so exactly one set is visible. Full hides the
            // portrait set and shows the landscape set, and any other mode does the reverse.
            boolean full = screenMode == AliyunScreenMode.Full;
            int small = full ? View.GONE : View.VISIBLE;
            int land = full ? View.VISIBLE : View.GONE;
            mBinding.ivBack.setVisibility(small);
            itemView.findViewById(R.id.tv_back).setVisibility(small);
            mBinding.vInteractive.setVisibility(small);
            mBinding.llSeekbarContainer.setVisibility(small);
            mBinding.seekbar.setVisibility(small);
            mBinding.ivBackFullScreen.setVisibility(land);
            itemView.findViewById(R.id.tv_back_full_screen).setVisibility(land);
            mBinding.vInteractiveLand.setVisibility(land);
            mBinding.llSeekbarContainerFullScreen.setVisibility(land);
            mBinding.seekbarFullScreen.setVisibility(land);
            mBinding.tvTimeFullScreen.setVisibility(land);
            mBinding.tvVideoNameFullScreen.setVisibility(land);
            mBinding.tvVideoEpisodeNumFullScreen.setVisibility(land);
            mBinding.ivFullScreenPlay.setVisibility(land);
            if (getFullScreenView() != null) {
                // Shown only in a non-Full mode and only when this video supports it. Small with
                // support gives VISIBLE, Small without support gives GONE, and Full gives GONE
                // either way.
                getFullScreenView().setVisibility(!full && mSupportFullScreen ? View.VISIBLE : View.GONE);
            }
        }

        /** The first frame is drawn: hides the cover. */
        public void onRenderingStart() {
            if (mIvCover != null) mIvCover.setVisibility(View.GONE);
        }

        /** Offers the full-screen button in Small mode; only landscape videos support it. */
        public void setSupportFullScreen(boolean supportFullScreen) {
            mSupportFullScreen = supportFullScreen;
            // Applies the adapter-wide mode again, so the result follows setScreenMode and not an
            // earlier direct applyScreenMode call with another mode.
            applyScreenMode(mScreenMode);
        }

        /** Position and length in ms, shown on both progress bars and as time in Full mode. */
        public void setProgress(long position, long duration) {
            // Both bars get the same max and progress, so a switch of orientation shows the same
            // place. Values are cast from long to int.
            mBinding.seekbar.setMax((int) duration);
            mBinding.seekbar.setProgress((int) position);
            mBinding.seekbarFullScreen.setMax((int) duration);
            mBinding.seekbarFullScreen.setProgress((int) position);
            mBinding.tvTimeFullScreen.setText(formatTime(position) + "/" + formatTime(duration));
        }

        private String formatTime(long millis) {
            // Minutes are not wrapped into hours. For example, 3725000 ms is 3725 s, which gives
            // 62 min 5 s, shown as "62:05".
            long seconds = millis / 1000;
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        }
    }

    /** Hands clicks of both interactive panels to the listener set at that time. */
    private class InteractiveRelay implements OnInteractiveEventListener {
        @Override
        public void onVideoChapterClick(EpisodeVideoInfo episodeVideoInfo, int position) {
            if (mOnInteractiveEventListener != null) {
                mOnInteractiveEventListener.onVideoChapterClick(episodeVideoInfo, position);
            }
        }

        @Override
        public void onBookNovelClick(EpisodeVideoInfo episodeVideoInfo, int position) {
            if (mOnInteractiveEventListener != null) {
                mOnInteractiveEventListener.onBookNovelClick(episodeVideoInfo, position);
            }
        }

        @Override
        public void onAddLibraryClick(EpisodeVideoInfo episodeVideoInfo, int position) {
            if (mOnInteractiveEventListener != null) {
                mOnInteractiveEventListener.onAddLibraryClick(episodeVideoInfo, position);
            }
        }
    }
}
