/*
 * Pages through audio chapters, one full item per chapter, with a cover, a title, a scrolling
 * lyrics list and a seek bar. The adapter stores three listeners and hands them to each holder on
 * every bind. The holder keeps the bound chapter and feeds its lyric lines to a LyricsAdapter. The
 * caller driving playback uses the holder's setSeekBarMax, setProgress, refreshLrc and
 * scrollToLrcPosition methods to keep the item in step with the player. Taps go to the item click
 * listener, and the interaction buttons go to the right-button listener. A finished seek drag is
 * reported with the item's position to the seek listener.
 */
package com.evvodex.landxs.module.audio.adapter;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;
import com.evvodex.landxs.module.audio.dto.LrcBean;
import com.evvodex.landxs.module.audio.view.AudioInteractiveComponent;
import com.evvodex.landxs.module.audio.view.OnAudioRightButtonListener;
import com.evvodex.landxs.widget.aliplayer.common.listener.OnSeekChangedListener;
import com.github.easyview.EasyImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * describe : 播放列表Adapter
 */
public class AudioListItemAdapter extends ListAdapter<AudioChapterInfo, AudioListItemAdapter.AudioListViewHolder> {
    /**
     * Each listener is null until its setter is called. Only the item click listener is checked
     * for null here; the other two are passed to the holder as they are.
     */
    private OnAudioItemClickListener mOnAudioItemClickListener;
    private OnAudioRightButtonListener mOnAudioRightButtonListener;
    private OnSeekChangedListener mOnSeekChangedListener;

    /**
     * ListAdapter runs this callback, for example AudioListDiffCallback, to work out which rows
     * changed between submitted lists.
     */
    public AudioListItemAdapter(@NonNull DiffUtil.ItemCallback<AudioChapterInfo> diffCallback) {
        super(diffCallback);
    }

    public void setOnAudioItemClickListener(OnAudioItemClickListener mOnAudioItemClickListener) {
        this.mOnAudioItemClickListener = mOnAudioItemClickListener;
    }

    public void setOnAudioRightButtonListener(OnAudioRightButtonListener listener) {
        this.mOnAudioRightButtonListener = listener;
    }

    public void setOnSeekChangedListener(OnSeekChangedListener listener) {
        this.mOnSeekChangedListener = listener;
    }

    @NonNull
    @Override
    public AudioListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_for_you_audio_list, parent, false);
        return new AudioListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioListViewHolder holder, int position) {
        // The listeners are handed over again on each bind because holders are reused for other
        // positions. A listener set after a row is bound reaches that row only on its next bind.
        AudioChapterInfo audioInfo = getItem(position);
        holder.bindAudio(audioInfo);
        holder.setOnAudioRightButtonListener(mOnAudioRightButtonListener);
        holder.setOnSeekBarStateChangeListener(mOnSeekChangedListener);

        // 总布局的点击事件，使用防止快速点击
        holder.itemRoot.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if (mOnAudioItemClickListener != null) {
                    // The position is read when the click happens, so it reflects moves made since
                    // binding. The chapter passed is the one captured at bind time.
                    mOnAudioItemClickListener.onAudioItemClick(holder.getBindingAdapterPosition(), audioInfo);
                }
            }
        });
    }

    public static class AudioListViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemRoot;
        private EasyImageView ivAudioCover;
        private AudioInteractiveComponent mInteractiveComponent;

        // 歌词部分相关
        private RecyclerView ryLyrics;
        private LyricsAdapter mLyricsAdapter;

        private AppCompatSeekBar mSeekBar; // 进度条
        private TextView tvAudioTitle; // 音频标题
        private TextView tvAudioChapterIndex; // 音频章节

        private AudioChapterInfo mAudioChapterInfo; // 对应的音频
        /**
         * Set on every bind through setOnSeekBarStateChangeListener and read only when a seek drag
         * ends.
         */
        public OnSeekChangedListener mSeekBarListener; // 进度条拖动事件监听器

        public AudioListViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        @SuppressLint("ClickableViewAccessibility")
        private void initView(View itemView) {
            itemRoot = itemView.findViewById(R.id.cl_root);
            ivAudioCover = itemView.findViewById(R.id.iv_audio_cover);
            mInteractiveComponent = itemView.findViewById(R.id.v_interactive);

            ryLyrics = itemView.findViewById(R.id.ry_lyrics);
            tvAudioTitle = itemView.findViewById(R.id.tv_audio_name);
            tvAudioChapterIndex = itemView.findViewById(R.id.tv_audio_episode_num);

            mSeekBar = itemView.findViewById(R.id.seekbar);
            LinearLayout mLlSeekBar = itemView.findViewById(R.id.ll_seekbar_container);

            mLyricsAdapter = new LyricsAdapter();
            // The smooth-scrolling manager is installed only when the layout did not already
            // supply one. Its start alignment and fixed 200 ms scroll time are what
            // scrollToLrcPosition relies on.
            if (ryLyrics.getLayoutManager() == null) {
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerWithSmoothScroller(itemView.getContext(), LinearLayoutManager.VERTICAL, false);
                ryLyrics.setLayoutManager(layoutManager);
            }
            ryLyrics.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touches on the lyrics are sent to the root first, so a tap on the lyrics
                    // acts as a tap on the item. The lyrics list handles the touch itself only
                    // when the root's onTouchEvent returns false.
                    return itemRoot.onTouchEvent(event);
                }
            });
            ryLyrics.setAdapter(mLyricsAdapter);

            // 进度条拖动监听
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                // Intentionally empty, so progress changes made by setProgress or during a drag
                // are not reported.
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The seek is reported once, when the finger lifts, with this holder's adapter
                    // position and the final progress. That progress lies within 0 to the max set
                    // by setSeekBarMax.
                    if (mSeekBarListener != null) {
                        mSeekBarListener.onSeek(getAdapterPosition(), seekBar.getProgress());
                    }
                }
            });

            // Widens the seek bar's touch area by re-sending touches on the container to the seek
            // bar in its own coordinates.
            mLlSeekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Rect seekRect = new Rect();
                    mSeekBar.getHitRect(seekRect);
                    // Touches more than 500 px above the hit rect's top or below its bottom are
                    // ignored. Returning false leaves them to other handlers.
                    if (event.getY() < (seekRect.top - 500) || event.getY() > (seekRect.bottom + 500)) {
                        return false;
                    }
                    // The y coordinate is pinned to the bar's vertical centre. The x coordinate is
                    // made relative to the bar and clamped to its width. For example, with left 40
                    // and width 600, a touch at x 20 gives -20, which clamps to 0, and a touch at
                    // x 700 gives 660, which clamps to 600.
                    float y = seekRect.top + seekRect.height() / 2f;
                    float x = event.getX() - seekRect.left;
                    if (x < 0) {
                        x = 0;
                    } else if (x > seekRect.width()) {
                        x = seekRect.width();
                    }
                    // The copied event keeps the original times, action and meta state. It comes
                    // from MotionEvent's pool, so it is recycled once the seek bar has handled it.
                    MotionEvent me = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());
                    boolean handled = mSeekBar.onTouchEvent(me);
                    me.recycle();
                    return handled;
                }
            });
        }

        // 是否有歌词
        public boolean haveLrc() {
            // Returns true only when at least one lyric line is loaded. After binding a chapter
            // with null lyrics, this is false.
            if (mLyricsAdapter != null && mLyricsAdapter.getItemCount() > 0) {
                return true;
            }

            return false;
        }

        // 获取播放进度
        public int getProgress() {
            if (mSeekBar != null) {
                return mSeekBar.getProgress();
            }

            // Returns 0 when there is no seek bar.
            return 0;
        }

        // 设置播放进度
        public void setProgress(int progress) {
            if (mSeekBar != null) {
                mSeekBar.setProgress(progress);
            }
        }

        // 设置播放总进度
        public void setSeekBarMax(int progress) {
            if (mSeekBar != null) {
                // Progress values are kept within this max by SeekBar.
                mSeekBar.setMax(progress);
            }
        }

        // 设置音频
        public void bindAudio(AudioChapterInfo audioInfo) {
            mAudioChapterInfo = audioInfo;
            // A null chapter is stored but changes no views, so the item keeps showing whatever it
            // showed before. For a non-null chapter, the cover comes from getCover, or from
            // getAudio_cover when getCover is empty. The interaction component gets the chapter
            // and the current binding position, and the seek bar restarts at 0.
            if (mAudioChapterInfo != null) {
                // 音频标题
                tvAudioTitle.setText(audioInfo.getAudio_title());

                // 加载章节数
                tvAudioChapterIndex.setText(String.format(tvAudioChapterIndex.getContext().getString(R.string.page_for_you_audio_chapter_num), 1));

                // 加载音频封面
                GlideUtils.loadImg(TextUtils.isEmpty(mAudioChapterInfo.getCover()) ? mAudioChapterInfo.getAudio_cover() : mAudioChapterInfo.getCover(), ivAudioCover, R.mipmap.ic_audio_list_default_cover, true);

                // 加载歌词
                if (audioInfo.getLrcBeans() != null) {
                    mLyricsAdapter.setList(audioInfo.getLrcBeans());
                } else {
                    // Lyrics from a chapter this holder showed earlier are replaced by an empty
                    // list. Without this, haveLrc and lyric scrolling would act on stale lines.
                    mLyricsAdapter.setList(new ArrayList<>());
                }

                // 互动组件重新设置数据
                mInteractiveComponent.initData(audioInfo, getBindingAdapterPosition());

                // 进度条置0
                mSeekBar.setProgress(0);
            }
        }

        // 刷新歌词
        public void refreshLrc(List<LrcBean> lrcBeans) {
            // A null list leaves the current lyrics in place. A new list resets the highlight to
            // the first line and jumps to the top.
            if (lrcBeans != null) {
                mLyricsAdapter.setList(lrcBeans);
                scrollToLrcTop();
            }
        }

        // 根据播放进度滚动歌词
        public void scrollToLrcPosition(long mCurrentPosition) {
            if (mLyricsAdapter == null || ryLyrics == null) {
                return;
            }
            List<LrcBean> lrcBeans = mLyricsAdapter.getData();
            int start = 0;
            int end = lrcBeans.size() - 1;
            while (start <= end) {
                // 防止start和end都过大时，溢出int范围
                int middle = start + ((end - start) >>> 1);
                LrcBean lrcLineInfo = lrcBeans.get(middle);
                long startDiff = mCurrentPosition - lrcLineInfo.getStart();
                long endDiff = mCurrentPosition - lrcLineInfo.getEnd();
                if (startDiff >= 0) {
                    if (endDiff <= 0) { // 当前点刚好在该区间
                        // The first line is handled separately because scrolling to middle - 1
                        // would target -1.
                        if (middle == 0) {
                            if (mLyricsAdapter.getCurrentSelected() != 0) {
                                mLyricsAdapter.setCurrentSelected(0);
                                ryLyrics.smoothScrollToPosition(0);
                            }
                            return;
                        }

                        // Stops early when the line is already highlighted, so repeated progress
                        // ticks inside one line don't restart the scroll.
                        if (mLyricsAdapter.getCurrentSelected() == middle) {
                            return;
                        }

                        mLyricsAdapter.setCurrentSelected(middle);

                        // Scrolls to the line before the current one. With the scroller's start
                        // alignment, the previous line sits at the top and the current line is
                        // second.
                        ryLyrics.smoothScrollToPosition(middle - 1);
                        return;
                    }

                    // 当前点在该行之后，移动start --> middle + 1
                    start = middle + 1;
                } else { // 当前点在该行之前，移动end --> middle - 1
                    // If the position falls in a gap between lines or outside every line, the loop
                    // ends with no change and the old highlight stays.
                    end = middle - 1;
                }
            }
        }

        // 滚动到顶部
        public void scrollToLrcTop() {
            if (ryLyrics != null && mLyricsAdapter != null && mLyricsAdapter.getItemCount() > 0) {
                mLyricsAdapter.setCurrentSelected(0);
                ryLyrics.scrollToPosition(0);
            }
        }

        // 设置音频互动相关的监听
        public void setOnAudioRightButtonListener(OnAudioRightButtonListener listener) {
            // Passes the listener straight to the interaction component on every bind, even when
            // it is null.
            mInteractiveComponent.initListener(listener);
        }

        // 设置seekbar监听
        public void setOnSeekBarStateChangeListener(OnSeekChangedListener listener) {
            mSeekBarListener = listener;
        }
    }
}
