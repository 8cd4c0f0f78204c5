/*
 * Shows the side buttons of a list item: add to library with its count, chapter list, and novel
 * details. initData binds a chapter and its list position and redraws the library icon and count.
 * initListener sets the receiver that each click is forwarded to. The add-library click updates
 * the icon, flag and count at once, before the listener is told, so the view reflects the change
 * right away.
 */
package com.evvodex.landxs.module.audio.view;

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
import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;

public class AudioInteractiveComponent extends FrameLayout {
    private ImageView ivAddLibrary, ivVideoList, ivNovelDetails;
    private TextView tvAddLibrary;
    /**
     * Stays null until initData gets a non-null chapter; the add-library click and updateView
     * return early while it is null.
     */
    private AudioChapterInfo audioChapterInfo = null;
    private OnAudioRightButtonListener mOnViewEventListener = null;
    /**
     * -1 until initData sets the item's position; it is passed unchanged to every listener call.
     */
    private int mPosition = -1;

    public AudioInteractiveComponent(@NonNull Context context) {
        this(context, null);
    }

    public AudioInteractiveComponent(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioInteractiveComponent(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this as root attaches the layout's children to this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.ilr_view_video_interactive, this);
        ivAddLibrary = view.findViewById(R.id.iv_video_add_library);
        tvAddLibrary = view.findViewById(R.id.tv_video_add_library);
        ivVideoList = view.findViewById(R.id.iv_video_list);
        ivNovelDetails = view.findViewById(R.id.iv_novel_details);

        ivAddLibrary.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if (audioChapterInfo == null) {
                    return;
                }

                // 0 means not yet in the library
                if (audioChapterInfo.getRack_id() != 0) {
                    return;
                }

                // The optimistic update runs only when a listener is set; with none, the tap
                // changes nothing.
                if (mOnViewEventListener != null) {
                    ivAddLibrary.setImageResource(R.mipmap.ic_for_you_added);
                    // Setting any nonzero rack id makes a second tap return at the check above.
                    // The count grows by one, e.g. 999 to 1000, before being formatted for the
                    // label.
                    audioChapterInfo.setRack_id(1);
                    audioChapterInfo.setAudio_add_rack_num(audioChapterInfo.getAudio_add_rack_num() + 1);
                    tvAddLibrary.setText(NumFormatUtils.getVideoOrVideoRackNum2K(audioChapterInfo.getAudio_add_rack_num()));
                    mOnViewEventListener.onAddLibraryClick(audioChapterInfo,mPosition);
                }
            }
        });
        ivVideoList.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if (mOnViewEventListener != null) {
                    // The chapter and novel buttons pass audioChapterInfo even when it is still
                    // null, so listeners must handle that.
                    mOnViewEventListener.onVideoChapterClick(audioChapterInfo,mPosition);
                }
            }
        });

        ivNovelDetails.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if (mOnViewEventListener != null) {
                    mOnViewEventListener.onBookNovelClick(audioChapterInfo,mPosition);
                }
            }
        });
    }

    /**
     * 更新View
     */
    private void updateView() {

        if (audioChapterInfo == null) {
            return;
        }

        // A rack id of 0 shows the not-added icon; any other value shows the added icon.
        if (audioChapterInfo.getRack_id() == 0) {
            ivAddLibrary.setImageResource(R.mipmap.ic_for_you_no_added);
        } else {
            ivAddLibrary.setImageResource(R.mipmap.ic_for_you_added);
        }
        tvAddLibrary.setText(NumFormatUtils.getVideoOrVideoRackNum2K(audioChapterInfo.getAudio_add_rack_num()));
    }

    public void initData(AudioChapterInfo audioChapterInfo, int mPosition){

        // A null chapter is ignored, and the previous chapter, position and display are kept.
        if (audioChapterInfo == null) {
            return;
        }

        this.audioChapterInfo = audioChapterInfo;
        this.mPosition = mPosition;

        updateView();
    }

    public void initListener(OnAudioRightButtonListener mOnViewEventListener){
        this.mOnViewEventListener = mOnViewEventListener;
    }
}
