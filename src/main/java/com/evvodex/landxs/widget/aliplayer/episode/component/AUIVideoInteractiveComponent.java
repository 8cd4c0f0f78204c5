/*
 * Shows an add-to-library icon with its count, plus chapter-list and novel-details buttons, for
 * one episode, and forwards their clicks to an OnInteractiveEventListener. initData stores the
 * EpisodeVideoInfo and position and redraws through updateView, while initListener supplies the
 * callback target. The add click changes the shared EpisodeVideoInfo in place (rack id and count)
 * before notifying the listener, so the listener and any later updateView see the new values.
 * setAddRackIconAdded reads the stored episode, so initData must have run first.
 */
package com.evvodex.landxs.widget.aliplayer.episode.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvodex.common.utils.NumFormatUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;
import com.evvodex.landxs.widget.aliplayer.episode.listener.OnInteractiveEventListener;

public class AUIVideoInteractiveComponent extends FrameLayout {

    /**
     * 剧集数据
     **/
    private EpisodeVideoInfo mAUIEpisodeVideoInfo = null;
    /**
     * 业务事件回调
     **/
    private OnInteractiveEventListener mOnViewEventListener = null;
    /**
     * 竖向位置
     **/
    private int mPosition = -1;

    private ImageView ivAddLibrary;

    private TextView tvAddLibrary;

    private ImageView ivVideoList;

    private ImageView ivNovelDetails;

    public AUIVideoInteractiveComponent(@NonNull Context context) {
        this(context, null);
    }

    public AUIVideoInteractiveComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AUIVideoInteractiveComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this view as root attaches the layout directly under this FrameLayout and
        // returns this view, so findViewById on it finds the children.
        View view = LayoutInflater.from(context).inflate(R.layout.ilr_view_video_interactive, this);

        ivAddLibrary = view.findViewById(R.id.iv_video_add_library);
        tvAddLibrary = view.findViewById(R.id.tv_video_add_library);
        ivVideoList = view.findViewById(R.id.iv_video_list);
        ivNovelDetails = view.findViewById(R.id.iv_novel_details);

        ivAddLibrary.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if (mAUIEpisodeVideoInfo == null) {
                    return;
                }
                // A nonzero rack id counts as already added, so repeat clicks are ignored and only
                // 0 goes on.
                if (mAUIEpisodeVideoInfo.getRack_id() != 0) {
                    return;
                }
                // With no listener nothing changes, because the icon, rack id and count update
                // only when a callback can be told. Example: rack id 0 with count 41 becomes rack
                // id 1 with count 42, the label is reformatted from 42, and onAddLibraryClick
                // receives that modified object.
                if (mOnViewEventListener != null) {
                    ivAddLibrary.setImageResource(R.mipmap.ic_for_you_added);
                    mAUIEpisodeVideoInfo.setRack_id(1);
                    mAUIEpisodeVideoInfo.setVideo_add_rack_num(mAUIEpisodeVideoInfo.getVideo_add_rack_num() + 1);
                    tvAddLibrary.setText(NumFormatUtils.getVideoOrVideoRackNum2K(mAUIEpisodeVideoInfo.getVideo_add_rack_num()));
                    mOnViewEventListener.onAddLibraryClick(mAUIEpisodeVideoInfo, mPosition);
                }

            }
        });

        ivVideoList.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // The episode is still null here if initData was never called, and it is passed on
                // as is.
                if (mOnViewEventListener != null) {
                    mOnViewEventListener.onVideoChapterClick(mAUIEpisodeVideoInfo, mPosition);
                }
            }
        });

        ivNovelDetails.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if (mOnViewEventListener != null) {
                    mOnViewEventListener.onBookNovelClick(mAUIEpisodeVideoInfo, mPosition);
                }
            }
        });

    }

    /**
     * 视图更新
     */
    private void updateView() {
        if (mAUIEpisodeVideoInfo == null) {
            return;
        }

        // The icon depends on the rack id alone: 0 shows the not-added image and any other value
        // shows the added image, while the label always shows the formatted add count.
        if (mAUIEpisodeVideoInfo.getRack_id() == 0) {
            ivAddLibrary.setImageResource(R.mipmap.ic_for_you_no_added);
        } else {
            ivAddLibrary.setImageResource(R.mipmap.ic_for_you_added);
        }
        tvAddLibrary.setText(NumFormatUtils.getVideoOrVideoRackNum2K(mAUIEpisodeVideoInfo.getVideo_add_rack_num()));

    }


    /**
     * 初始化数据
     *
     * @param mAUIEpisodeVideoInfo 剧集数据
     * @param mPosition            竖向位置
     */
    public void initData(EpisodeVideoInfo mAUIEpisodeVideoInfo, int mPosition) {
        // A null episode is ignored, which keeps the previous episode, position and view.
        if (mAUIEpisodeVideoInfo == null) {
            return;
        }
        this.mAUIEpisodeVideoInfo = mAUIEpisodeVideoInfo;
        this.mPosition = mPosition;
        updateView();
    }

    /**
     * 传递监听器
     *
     * @param mOnViewEventListener 业务回调
     */
    public void initListener(OnInteractiveEventListener mOnViewEventListener) {
        // Passing null stops all three click callbacks and also the add click's local update.
        this.mOnViewEventListener = mOnViewEventListener;
    }

    /**
     * 设置收录图标为已收录的图
     */
    public void setAddRackIconAdded() {
        // Sets only the icon and label and leaves the rack id alone, so a later updateView with
        // rack id 0 shows the not-added icon again.
        ivAddLibrary.setImageResource(R.mipmap.ic_for_you_added);
        tvAddLibrary.setText(NumFormatUtils.getVideoOrVideoRackNum2K(mAUIEpisodeVideoInfo.getVideo_add_rack_num()));
    }

}
