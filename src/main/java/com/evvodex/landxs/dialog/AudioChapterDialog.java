/*
 * Shows a bottom sheet listing an audiobook's chapters, with the playing chapter highlighted, an
 * order toggle and a draggable side scrollbar. Data comes from the AudioUtils singleton through
 * updateAudioDetail. initRy renders only what that method has already stored, so the host should
 * call it before the view is built. refreshUI always shows ascending order and marks the item at
 * currentPlayingPos. Tapping a chapter dismisses the sheet and reports the chapter's index in
 * ascending order, and the detail area reports onVideoDetailClick.
 */
package com.evvodex.landxs.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ViewAudioChapterBinding;
import com.evvodex.landxs.module.audio.adapter.AudioChapterAdapter;
import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;
import com.evvodex.landxs.module.audio.dto.AudioDetailInfo;
import com.evvodex.landxs.module.audio.utils.AudioUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Collections;
import java.util.List;

public class AudioChapterDialog extends BaseDialog<ViewAudioChapterBinding> {

    private AudioDetailInfo audioDetailInfo;
    private AudioChapterAdapter adapter;
    /**
     * Tracks whether the adapter's list is currently reversed; the item-click mapping depends on
     * it.
     */
    private boolean isReverse = false; // 章节排序
    /**
     * Index in ascending order; it applies only at the next refreshUI.
     */
    private int currentPlayingPos; // 当前播放下标
    private OnAudioChapterClickListener onAudioChapterClickListener;

    private void initListener() {
        mViewBinding.ivClose.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                dismiss();
            }
        });

        mViewBinding.ivChapterControl.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Toggling during a scroll or fling is ignored.
                if (mViewBinding.ryAudioChapter.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }

                // An empty list has nothing to reverse, so the icon is not flipped either.
                if (adapter.getData().isEmpty()) {
                    return;
                }

                isReverse = !isReverse;
                if (isReverse) {
                    mViewBinding.ivChapterControl.setImageResource(R.mipmap.ic_video_audio_chapter_list_reverse_2);
                } else {
                    mViewBinding.ivChapterControl.setImageResource(R.mipmap.ic_video_audio_chapter_list_reverse_1);
                }

                // Reverses the adapter's list in place, so item positions now count from the other
                // end.
                Collections.reverse(adapter.getData());
                adapter.notifyDataSetChanged();
                // Jumps to the top so the new first item is visible.
                mViewBinding.ryAudioChapter.scrollToPosition(0);
            }
        });

        mViewBinding.viewToDetail.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if (onAudioChapterClickListener != null) {
                    onAudioChapterClickListener.onVideoDetailClick();
                }
            }
        });
    }

    private void initRy() {
        adapter = new AudioChapterAdapter();
        mViewBinding.ryAudioChapter.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.ryAudioChapter.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The sheet closes before the listener is told, and it closes even when no
                // listener is set.
                dismiss();

                if (onAudioChapterClickListener != null) {
                    // With 10 chapters reversed, tapping position 0 gives realPos 9, the last
                    // chapter in ascending order.
                    int realPos = isReverse ? (adapter.getData().size() - 1 - position) : position;
                    // 列表已倒序时，点击的项仍在 position 处
                    onAudioChapterClickListener.onAudioChapterClick(realPos, (AudioChapterInfo) adapter.getData().get(position));
                }
            }
        });

        // 侧边滑块
        mViewBinding.ryBar.setDrawable(getResources().getDrawable(R.mipmap.ic_video_chapter_slide_bar), getResources().getDrawable(R.mipmap.ic_video_chapter_slide_bar));
        mViewBinding.ryBar.setHidingEnabled(false);
        mViewBinding.ryBar.touchIsDrawable(true);
        mViewBinding.ryBar.setTouchTargetWidth(24);
        mViewBinding.ryBar.setBarColor(Color.TRANSPARENT);
        mViewBinding.ryBar.setMarginLeft(0);
        mViewBinding.ryBar.attachRecyclerView(mViewBinding.ryAudioChapter);

        // If no detail was stored yet, this returns at once, leaving the list empty and the
        // loading bar visible.
        refreshUI(audioDetailInfo);
    }

    public static AudioChapterDialog newInstance() {
        return new AudioChapterDialog();
    }

    /**
     * A fresh list arrives in ascending order, so the reverse flag and its icon are reset to
     * match.
     */
    private void refreshUI(AudioDetailInfo audioDetailInfo) {
        if (audioDetailInfo == null) {
            return;
        }

        isReverse = false;
        mViewBinding.ivChapterControl.setImageResource(R.mipmap.ic_video_audio_chapter_list_reverse_1);
        mViewBinding.pbLoading.setVisibility(View.GONE);
        mViewBinding.tvVideoName.setText(audioDetailInfo.getTitle());
        // A null chapter list shows a count of "0".
        mViewBinding.tvAudioEpisodeNum.setText(String.format(getString(R.string.page_chapter_count),
                audioDetailInfo.getAudio_chapter() != null ? String.valueOf(audioDetailInfo.getAudio_chapter().size()) : "0"));
        GlideUtils.loadImg(audioDetailInfo.getCover(), mViewBinding.ivCover);
        List<AudioChapterInfo> audioChapterInfoList = audioDetailInfo.getAudio_chapter();
        if (audioChapterInfoList != null) {
            // Clears every item's flag so that only the playing index stays selected. The list is
            // ascending here, so currentPlayingPos lines up with i.
            for (int i = 0; i < audioChapterInfoList.size(); i++) {
                AudioChapterInfo audioChapterInfo = audioChapterInfoList.get(i);
                audioChapterInfo.setSelect(false);

                // 标记正在播放的项
                if (currentPlayingPos == i) {
                    audioChapterInfo.setSelect(true);
                }
            }
            adapter.setList(audioChapterInfoList);
        }
    }

    @Override
    public void initCancelable(boolean canceledOnBackPress, boolean canceledOnTouchOutside) {
        // Unlike the other dialogs, this one closes on back press or an outside tap.
        super.initCancelable(true, true);
    }

    @Override
    public void initDimAmount(float dimAmount) {
        // No dim behind the sheet.
        super.initDimAmount(0f);
    }

    @Override
    public void initGravity(int gravity) {
        // Anchors the sheet to the bottom of the screen.
        super.initGravity(Gravity.BOTTOM);
    }

    @Override
    public void initView() {
        initRy();
        initListener();
    }

    @Override
    public ViewAudioChapterBinding initViewBinding() {
        return ViewAudioChapterBinding.inflate(getLayoutInflater());
    }

    /**
     * Has no visible effect until refreshUI runs again.
     */
    public void setCurrentPlayingPos(int currentPlayingPos) {
        this.currentPlayingPos = currentPlayingPos;
    }

    public void setOnAudioChapterClickListener(OnAudioChapterClickListener onAudioChapterClickListener) {
        this.onAudioChapterClickListener = onAudioChapterClickListener;
    }

    public void updateAudioDetail() {
        // The value is stored even when the sheet is hidden, so initRy can render it on the next
        // show.
        AudioDetailInfo audioDetailInfo = AudioUtils.getInstance().getCurrentAudioDetailInfo();
        this.audioDetailInfo = audioDetailInfo;
        if (audioDetailInfo == null) {
            return;
        }

        // The list is redrawn only while the sheet is showing; otherwise the stored data waits for
        // the next view creation.
        if (isAdded() && getDialog() != null && getDialog().isShowing()) { // 如果当前dialog显示中则要刷新章节列表
            refreshUI(audioDetailInfo);
        }
    }

    // 定义监听器接口
    public interface OnAudioChapterClickListener {
        void onAudioChapterClick(int position, AudioChapterInfo audioChapterInfo);

        void onVideoDetailClick();
    }
}
