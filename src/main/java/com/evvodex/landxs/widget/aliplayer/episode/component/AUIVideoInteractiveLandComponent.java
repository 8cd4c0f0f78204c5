/*
 * Same add-to-library, chapter-list and novel-details controls as AUIVideoInteractiveComponent,
 * but built from the ilr_view_video_interactive_land layout with the same view ids. initData
 * stores the episode and position and redraws, and initListener sets the target for clicks. The
 * add click changes the shared EpisodeVideoInfo in place before calling onAddLibraryClick, so
 * callers see the updated rack id and count. setAddRackIconAdded reads the stored episode, so it
 * needs initData first.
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

public class AUIVideoInteractiveLandComponent extends FrameLayout {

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

    public AUIVideoInteractiveLandComponent(@NonNull Context context) {
        this(context, null);
    }

    public AUIVideoInteractiveLandComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AUIVideoInteractiveLandComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // The root is this view, so the layout is attached here and lookups on the returned view
        // reach its children.
        View view = LayoutInflater.from(context).inflate(R.layout.ilr_view_video_interactive_land, this);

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
                // Any nonzero rack id means already added, and the click then does nothing.
                if (mAUIEpisodeVideoInfo.getRack_id() != 0) {
                    return;
                }
                // All updates happen only when a listener exists. Example: rack id 0 and count 9
                // become rack id 1 and count 10, the label is reformatted from 10, and then the
                // listener gets the changed episode.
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
                if (mOnViewEventListener != null) {
                    // The episode can be null if initData was never called, and the listener must
                    // cope with that.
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

        // Rack id 0 picks the not-added icon and every other value picks the added one, and the
        // count label is refreshed either way.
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
        // A null argument keeps the earlier episode and position and skips the redraw.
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
        // Setting null turns off every click callback and the add click's in-place update.
        this.mOnViewEventListener = mOnViewEventListener;
    }

    /**
     * 设置收录图标为已收录的图
     */
    public void setAddRackIconAdded() {
        // Only the icon and text change, not the rack id, so an updateView while the rack id is
        // still 0 reverts to the not-added icon.
        ivAddLibrary.setImageResource(R.mipmap.ic_for_you_added);
        tvAddLibrary.setText(NumFormatUtils.getVideoOrVideoRackNum2K(mAUIEpisodeVideoInfo.getVideo_add_rack_num()));
    }

}
