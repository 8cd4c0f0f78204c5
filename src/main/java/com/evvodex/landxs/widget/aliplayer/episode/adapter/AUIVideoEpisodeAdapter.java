/*
 * Shows a vertically paged list of short-video episodes, where each item owns a TextureView whose
 * Surface is handed out through an OnSurfaceListener for video rendering. The adapter stores the
 * surface, interactive, panel and seek listeners and passes them to each holder as it is created,
 * so they must be set before holders are built. Each holder binds an EpisodeVideoInfo to its
 * title, cover and interactive component and reports a video exposure event. It reports seeks only
 * when a drag ends and forwards touches from a tall band around the seek bar into the bar itself.
 * The cover image is shown again whenever a holder leaves the window.
 */
package com.evvodex.landxs.widget.aliplayer.episode.adapter;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;

import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.evvodex.landxs.widget.aliplayer.common.AUIVideoListViewType;
import com.evvodex.landxs.widget.aliplayer.common.adapter.AUIVideoListAdapter;
import com.evvodex.landxs.widget.aliplayer.common.adapter.AUIVideoListViewHolder;
import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;
import com.evvodex.landxs.widget.aliplayer.common.listener.OnSeekChangedListener;
import com.evvodex.landxs.widget.aliplayer.episode.component.AUIVideoInteractiveComponent;
import com.evvodex.landxs.widget.aliplayer.episode.listener.OnDetailEventListener;
import com.evvodex.landxs.widget.aliplayer.episode.listener.OnInteractiveEventListener;
import com.evvodex.landxs.widget.aliplayer.episode.listener.OnPanelEventListener;
import com.evvodex.landxs.widget.aliplayer.episode.listener.OnSurfaceListener;

public class AUIVideoEpisodeAdapter extends AUIVideoListAdapter {
    /**
     * Listeners held here are copied into each new holder in customCreateViewHolder; setting one
     * later does not reach holders already built.
     */
    private OnSurfaceListener mOnSurfaceListener = null;
    private OnDetailEventListener mOnDetailEventListener = null;
    private OnInteractiveEventListener mOnInteractiveEventListener = null;
    private OnPanelEventListener mOnPanelEventListener = null;
    private OnSeekChangedListener mSeekBarListener = null;

    public AUIVideoEpisodeAdapter(@NonNull DiffUtil.ItemCallback<EpisodeVideoInfo> diffCallback) {
        super(diffCallback);
    }

    /**
     * 初始化窗口监听
     *
     * @param listener 监听信息
     */
    public void initPanelEventListener(OnPanelEventListener listener) {
        this.mOnPanelEventListener = listener;
    }

    /**
     * 初始化交互监听
     *
     * @param listener 监听信息
     */
    public void initInteractiveEventListener(OnInteractiveEventListener listener) {
        this.mOnInteractiveEventListener = listener;
    }

    /**
     * Surface绑定事件监听
     *
     * @param listener 监听信息
     */
    public void initSurfaceListener(OnSurfaceListener listener) {
        mOnSurfaceListener = listener;
    }

    /**
     * 初始化进度条监听
     *
     * @param listener 监听信息
     */
    public void initSeekBarStateChangeListener(OnSeekChangedListener listener) {
        mSeekBarListener = listener;
    }

    @Override
    public AUIVideoListViewHolder customCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View convertView = layoutInflater.inflate(R.layout.ilr_view_episode_item, viewGroup, false);
        AUIVideoEpisodeViewHolder viewHolder = new AUIVideoEpisodeViewHolder(convertView);
        viewHolder.initSurfaceListener(mOnSurfaceListener);
        viewHolder.initDetailEventListener(mOnDetailEventListener);
        viewHolder.initInteractiveEventListener(mOnInteractiveEventListener);
        viewHolder.initPanelEventListener(mOnPanelEventListener);
        viewHolder.initOnSeekBarStateChangeListener(mSeekBarListener);
        return viewHolder;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull AUIVideoListViewHolder holder) {
        // Makes the cover visible again on detach, so a reused view shows its still image over the
        // texture until it is hidden again through setVideoCoverVisibility.
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof AUIVideoEpisodeViewHolder) {
            AUIVideoEpisodeViewHolder viewHolder = (AUIVideoEpisodeViewHolder) holder;
            viewHolder.setVideoCoverVisibility(View.VISIBLE);
        }
    }


    /**
     * Holds one episode item: its rendering surface, seek bar, title, episode label, cover image
     * and the interactive component fed with the bound data.
     */
    public class AUIVideoEpisodeViewHolder extends AUIVideoListViewHolder {
        private AUIVideoInteractiveComponent mInteractiveComponent;
        private AppCompatSeekBar mSeekBar;
        private LinearLayout seekBarGroup;
        private TextView tvVideoName;
        private TextView tvVideoEpisodeNum;
        private ImageView imageCover;
        private TextureView mTextureView;
        /**
         * Non-null only between onSurfaceTextureAvailable and onSurfaceTextureDestroyed;
         * getSurface returns null outside that window.
         */
        private Surface mSurface;

        private int mPosition;
        private EpisodeVideoInfo mEpisodeVideoInfo;

        private OnSurfaceListener mOnSurfaceListener = null;
        private OnInteractiveEventListener mOnInteractiveEventListener = null;
        public OnSeekChangedListener mSeekBarListener;

        private AUIVideoEpisodeViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views must be looked up before initCallback runs, because it calls methods on
            // mInteractiveComponent, mSeekBar and seekBarGroup.
            initViews();
            initCallback();
        }

        @Override
        public AUIVideoListViewType getViewType() {
            return AUIVideoListViewType.EPISODE;
        }

        /**
         * 使用TextureView作为解码的Surface显示.
         * 在这里绑定解码器的绘制画板给到SDK
         */
        private void bindTextureView() {
            // Creates the texture in code and adds it to the item's root view; rendering only
            // starts once its SurfaceTexture becomes available.
            mTextureView = new TextureView(itemView.getContext());
            mTextureView.setSurfaceTextureListener(surfaceTextureListener);
            ViewParent parent = mTextureView.getParent();
            if (parent != null) {
                ((ViewGroup) (parent)).removeView(mTextureView);
            }
            getRootView().addView(mTextureView);
        }

        private void initViews() {
            bindTextureView();
            mInteractiveComponent = itemView.findViewById(R.id.v_interactive);
            mSeekBar = itemView.findViewById(R.id.seekbar);
            seekBarGroup = itemView.findViewById(R.id.ll_seekbar_container);
            tvVideoName = itemView.findViewById(R.id.tv_video_name);
            tvVideoEpisodeNum = itemView.findViewById(R.id.tv_video_episode_num);
            imageCover = itemView.findViewById(R.id.iv_frame_cover);
        }

        @SuppressLint("ClickableViewAccessibility")
        private void initCallback() {
            // The holder's interactive listener is still null at construction;
            // initInteractiveEventListener passes the real one to the component afterwards.
            mInteractiveComponent.initListener(mOnInteractiveEventListener);
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Reports only when the finger lifts, with the item's adapter position and the
                    // bar's final progress, so dragging does not trigger seeks continuously.
                    int viewPosition = getAdapterPosition();
                    OnSeekChangedListener listener = mSeekBarListener;
                    if (null != listener) {
                        listener.onSeek(viewPosition, seekBar.getProgress());
                    }
                }
            });

            //修复拖动进度条TouchListener
            //拉大触摸y轴监控的半径
            //将view的触摸事件改变为已进度条中线轴位置，重新处理的TouchEvent事件
            seekBarGroup.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Accepts touches within 500 pixels above or below the seek bar's hit
                    // rectangle and rewrites them so the bar handles them. Y is pinned to the
                    // bar's midline and x is shifted by the bar's left edge and clamped to its
                    // width. For example, with left 40 and width 600, a touch at x 20 becomes 0
                    // and one at x 700 becomes 600.
                    Rect seekBarRect = new Rect();
                    mSeekBar.getHitRect(seekBarRect);//获取seekbar的范围
                    if (motionEvent.getY() >= (seekBarRect.top - 500) && motionEvent.getY() <= (seekBarRect.bottom + 500)) {//判断如果触摸到seekbar
                        float y = seekBarRect.top + (seekBarRect.height() / 2F); //获取seekbar中线轴
                        float x = motionEvent.getX() - seekBarRect.left;//修正触摸的x轴，让其不超出seekbar的两边
                        if (x < 0) {
                            x = 0;
                        } else if (x > seekBarRect.width()) {
                            x = seekBarRect.width();
                        }
                        MotionEvent event = MotionEvent.obtain(motionEvent.getDownTime(), motionEvent.getEventTime(),
                                motionEvent.getAction(), x, y, motionEvent.getMetaState());
                        boolean handled = mSeekBar.onTouchEvent(event);
                        // The copy comes from MotionEvent.obtain, so it is recycled once the seek
                        // bar has handled it.
                        event.recycle();
                        return handled;
                    }
                    // Touches outside the band are left unconsumed so other handlers can still
                    // receive them.
                    return false;
                }
            });
        }

        private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Wraps the new SurfaceTexture in a Surface and reports it together with the
                // adapter position that the surface belongs to.
                mSurface = new Surface(surface);
                if (null != mOnSurfaceListener) {
                    mOnSurfaceListener.onSurfaceCreate(getAdapterPosition(), mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The field is cleared before notifying, so the listener already sees getSurface
                // return null; the Surface is released only after the listener has been told.
                Surface oldSurface = mSurface;
                mSurface = null;
                if (null != mOnSurfaceListener) {
                    mOnSurfaceListener.onSurfaceDestroyed(getAdapterPosition());
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                // Returning true lets TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        };

        /**
         * 初始化详情监听
         *
         * @param listener 监听信息
         */
        public void initDetailEventListener(OnDetailEventListener listener) {
            // Stores the listener on the enclosing adapter, not on this holder, so the value is
            // shared by every holder created afterwards.
            AUIVideoEpisodeAdapter.this.mOnDetailEventListener = listener;
        }

        /**
         * 初始化窗口监听
         *
         * @param listener 监听信息
         */
        public void initPanelEventListener(OnPanelEventListener listener) {
            // Also writes the adapter's field, so it replaces the panel listener that later
            // holders receive.
            AUIVideoEpisodeAdapter.this.mOnPanelEventListener = listener;
        }

        /**
         * 初始化交互监听
         *
         * @param listener 监听信息
         */
        public void initInteractiveEventListener(OnInteractiveEventListener listener) {
            this.mOnInteractiveEventListener = listener;
            // Passes the listener on to the interactive component, which was given null during
            // construction.
            this.mInteractiveComponent.initListener(mOnInteractiveEventListener);
        }

        /**
         * Surface绑定事件监听
         *
         * @param listener 监听信息
         */
        public void initSurfaceListener(OnSurfaceListener listener) {
            mOnSurfaceListener = listener;
        }

        /**
         * 初始化进度条监听
         *
         * @param listener 监听信息
         */
        public void initOnSeekBarStateChangeListener(OnSeekChangedListener listener) {
            mSeekBarListener = listener;
        }


        /**
         * 根据视图尺寸和视频尺寸，设置全屏按钮的位置
         *
         * @param videoWidth  视频宽度
         * @param videoHeight 视频高度
         */
        public void setFullScreenPosition(int videoWidth, int videoHeight) {
            // Returns early when either video dimension is zero, leaving the current margin
            // unchanged.
            if (videoWidth == 0 || videoHeight == 0) {
                return;
            }
            // Assumes the video is scaled to the root view's width and centred vertically. For a
            // 1080 by 2340 root and a 1920 by 1080 video, playerHeight is 607, diffTop is (2340 -
            // 607) / 2 = 866, and the button sits 60 dp less than that above the bottom.
            int playerHeight = (int) (getRootView().getWidth() * videoHeight / (videoWidth * 1.0F));
            int diffTop = (getRootView().getHeight() - playerHeight) / 2;
            int bottomGap = diffTop - SizeUtil.dp2px(60.0F);
            // The cast requires the full-screen view's parent to be a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getFullScreenView().getLayoutParams();
            layoutParams.bottomMargin = bottomGap;
            getFullScreenView().setLayoutParams(layoutParams);
        }

        /**
         * 设置全屏按钮区域显隐
         *
         * @param status 可见性
         */
        public void setFullScreenVisibility(int status) {
            getFullScreenView().setVisibility(status);
        }

        /**
         * 获取全屏按钮区域显示状态
         *
         * @return 是否可见
         */
        public boolean getFullScreenIsVisibility() {
            return getFullScreenView().getVisibility() == View.VISIBLE;
        }

        @Override
        public void onBind(EpisodeVideoInfo data) {
            mEpisodeVideoInfo = data;
            // Keeps the binding position so the interactive component knows which item its data
            // comes from.
            mPosition = getBindingAdapterPosition();
            mInteractiveComponent.initData(mEpisodeVideoInfo, mPosition);
            tvVideoEpisodeNum.setText(String.format(
                    tvVideoEpisodeNum.getContext().getString(R.string.page_for_you_video_episode_num), 1));
            tvVideoName.setText(mEpisodeVideoInfo.getVideo_title());
            // A reused holder resets its progress and hides the full-screen button, so state from
            // the previous item does not carry over.
            mSeekBar.setProgress(0);
            getFullScreenView().setVisibility(View.GONE);

            // An empty cover URL hides the image instead of loading it; otherwise Glide loads it
            // into the cover view.
            if (TextUtils.isEmpty(data.getCover())) {
                imageCover.setVisibility(View.GONE);
            } else {
                imageCover.setVisibility(View.VISIBLE);
                GlideUtils.loadImg(data.getCover(), imageCover, false);
            }

            // Sends an exposure event on every bind, so a video that scrolls back into view is
            // reported again.
            EventUtils.reportVideoExposureEvent(String.valueOf(data.getVideo_id()),
                    AppEventPosition.FOR_YOU_VIDEO.getPosition());
        }

        public ProgressBar getSeekBar() {
            return mSeekBar;
        }

        /**
         * Does nothing before the first bind. An item with no cover always ends up hidden,
         * whatever visibility is requested.
         */
        public void setVideoCoverVisibility(int visibility) {
            if (mEpisodeVideoInfo == null) return;
            if (TextUtils.isEmpty(mEpisodeVideoInfo.getCover())) {
                imageCover.setVisibility(View.GONE);
                return;
            }
            imageCover.setVisibility(visibility);
        }


        /**
         * Returns null before the texture is available and after it has been destroyed, so callers
         * must check the result.
         */
        public Surface getSurface() {
            return mSurface;
        }

        public EpisodeVideoInfo getEpisodeVideoInfo() {
            return mEpisodeVideoInfo;
        }

    }
}
