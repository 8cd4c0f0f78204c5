/*
 * Shows a video's episodes in a full-screen dialog pinned to the bottom, as a six-column grid with
 * a horizontal row of tabs, each tab covering a run of up to 20 episodes. Scrolling the grid
 * selects the tab that holds the first visible episode, and tapping a tab scrolls the grid to that
 * tab's range. A toggle reverses both lists in place. Data comes through setVideoChapterList,
 * either before the view exists, when initRy builds from it, or while the dialog is showing, when
 * the lists are rebuilt at once. Tapping an episode dismisses the dialog and reports the episode's
 * position in the original order.
 */
package com.evvodex.landxs.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ViewVideoChapterFullModelBinding;
import com.evvodex.landxs.module.video.adapter.GridLayoutManagerWithSmoothScroller;
import com.evvodex.landxs.module.video.adapter.VideoChapterAdapter;
import com.evvodex.landxs.module.video.adapter.VideoChapterGroupAdapter;
import com.evvodex.landxs.module.video.dto.VideoChapterGroup;
import com.evvodex.landxs.module.video.dto.VideoDetailInfo;
import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoChapterFullModelDialog extends BaseDialog<ViewVideoChapterFullModelBinding> {

    /**
     * Each tab in the group row covers this many consecutive episodes, and updateList derives the
     * tab count and the tab ranges from it.
     */
    private static final int GROUP_LENGTH = 20;
    private VideoChapterGroupAdapter videoChapterGroupAdapter;
    private VideoChapterAdapter mVideoChapterAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Set while code moves the grid, after a tab tap or the order toggle, so that onScrolled does
     * not feed that movement back into the tab selection. It is cleared when the grid goes idle
     * or, after a toggle, on the next posted frame.
     */
    private boolean isClick = false;
    /**
     * True while both lists show the last episode first. The episode click uses it to map a grid
     * position back to the original order, and updateList resets it to false.
     */
    private boolean isReverse = false;
    private OnChapterSelectListener onChapterSelectListener;
    private VideoDetailInfo videoDetailInfo;

    /**
     * Zero-based position of the episode that is playing, marked as selected when the list is
     * built; -1 marks none.
     */
    private int mCurrentPlayIndex = -1;



    /**
     * Scans the tabs in their current order for the inclusive start/end range that holds a
     * one-based episode index. With 45 episodes the tabs are 1-20, 21-40 and 41-45, so index 30
     * gives 1. After a reverse the order is 41-45, 21-40, 1-20, and index 30 still gives 1. An
     * index that falls outside every range returns 0.
     */
    private int getGroupIndex(int position) {
        int groupIndex = 0;
        for (int i = 0; i < videoChapterGroupAdapter.getData().size(); i++) {
            VideoChapterGroup group = videoChapterGroupAdapter.getData().get(i);
            if (position >= group.getStartIndex() && position <= group.getEndIndex()) {
                groupIndex = i;
                break;
            }
        }
        return groupIndex;
    }

    private void initListener() {
        mViewBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        mViewBinding.ivChapterControl.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // A toggle is ignored while the grid is scrolling, so the reversal never runs
                // while a fling or smooth scroll is still updating the tab row.
                if (mViewBinding.ryVideoChapter.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                List<EpisodeVideoInfo> data = mVideoChapterAdapter.getData();
                if (data.isEmpty()) {
                    return;
                }
                isClick = true;
                isReverse = !isReverse;

                if (isReverse) {
                    mViewBinding.ivChapterControl.setImageResource(R.mipmap.ic_video_audio_chapter_list_reverse_2);
                } else {
                    mViewBinding.ivChapterControl.setImageResource(R.mipmap.ic_video_audio_chapter_list_reverse_1);
                }

                // Both lists are reversed in place and each tab's flag is flipped, so a tab click
                // knows to count its range from the end of the grid.
                Collections.reverse(mVideoChapterAdapter.getData());
                mVideoChapterAdapter.notifyDataSetChanged();
                Collections.reverse(videoChapterGroupAdapter.getData());
                for (VideoChapterGroup datum : videoChapterGroupAdapter.getData()) {
                    datum.setReverse(!datum.isReverse());
                }
                videoChapterGroupAdapter.notifyDataSetChanged();


                // After the flip the grid jumps to the top and the first tab is selected. isClick
                // is cleared in a posted runnable so the jump's own onScrolled callback does not
                // select a tab again.
                mViewBinding.ryVideoChapter.scrollToPosition(0);
                mViewBinding.ryVideoChapter.post(() -> isClick = false);
                mViewBinding.ryVideoChapterGroup.smoothScrollToPosition(0);
                videoChapterGroupAdapter.setCurrentSelectIndex(0);

            }
        });

    }

    private void initRy() {
        mVideoChapterAdapter = new VideoChapterAdapter();

        mGridLayoutManager = new GridLayoutManagerWithSmoothScroller(getContext(), 6);
        mViewBinding.ryVideoChapter.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState == RecyclerView.SCROLL_STATE_IDLE && isClick){
                    isClick = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(isClick){
                    return;
                }

                List<EpisodeVideoInfo> data = mVideoChapterAdapter.getData();
                if (data.isEmpty()) {
                    return;
                }

                // The tab is chosen from the first visible cell's one-based episode index rather
                // than its adapter position, so the match holds in either order.
                int firstVisibleItemPosition = mGridLayoutManager.findFirstVisibleItemPosition();


                EpisodeVideoInfo episodeVideoInfo = data.get(firstVisibleItemPosition);
                int position = episodeVideoInfo.getIndex();
                int groupIndex = getGroupIndex(position);
                if (groupIndex < videoChapterGroupAdapter.getItemCount()) {
                    videoChapterGroupAdapter.setCurrentSelectIndex(groupIndex);
                    mViewBinding.ryVideoChapterGroup.smoothScrollToPosition(groupIndex);
                }

            }
        });
        mViewBinding.ryVideoChapter.setItemAnimator(null);
        mViewBinding.ryVideoChapter.setLayoutManager(mGridLayoutManager);
        mViewBinding.ryVideoChapter.setAdapter(mVideoChapterAdapter);

        mVideoChapterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The dialog is dismissed before the listener is called. A reversed position is
                // mapped back to the original order: with 45 episodes, reversed cell 0 is reported
                // as 44. Nothing happens when no listener is set.
                EpisodeVideoInfo episodeVideoInfo = (EpisodeVideoInfo) adapter.getData().get(position);
                if (onChapterSelectListener != null) {
                    dismiss();

                    int selectPosition = position;
                    if (isReverse) {
                        selectPosition = adapter.getData().size() - 1 - selectPosition;
                    }
                    onChapterSelectListener.onChapterSelect(selectPosition, episodeVideoInfo);
                }
            }
        });


        videoChapterGroupAdapter = new VideoChapterGroupAdapter();
        mViewBinding.ryVideoChapterGroup.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.ryVideoChapterGroup.setItemAnimator(null);
        mViewBinding.ryVideoChapterGroup.setAdapter(videoChapterGroupAdapter);

        videoChapterGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // isClick keeps the smooth scroll from selecting other tabs while it passes over
                // them.
                isClick = true;
                VideoChapterGroup chapterGroup = (VideoChapterGroup) baseQuickAdapter.getData().get(i);
                // In normal order the grid scrolls to the adapter position equal to the tab's
                // start index. In reverse it uses size minus end index: with 45 episodes, tab
                // 21-40 gives position 5, which holds episode 40.
                int itemPosition = chapterGroup.getStartIndex();
                if (chapterGroup.isReverse()) {
                    itemPosition = mVideoChapterAdapter.getData().size() - chapterGroup.getEndIndex();
                }
                mViewBinding.ryVideoChapter.smoothScrollToPosition(itemPosition);
                videoChapterGroupAdapter.setCurrentSelectIndex(i);

            }
        });
        // Builds the lists from any detail info that setVideoChapterList stored before the view
        // existed.
        updateList(videoDetailInfo);

    }

    public static VideoChapterFullModelDialog newInstance() {
        return new VideoChapterFullModelDialog();
    }

    /**
     * Rebuilds both lists from the detail info and does nothing when the info or its chapter list
     * is null or empty. It writes a one-based index and the selected flag into each episode object
     * of the given list, so the caller's objects change too. The display order always returns to
     * normal.
     */
    private void updateList(VideoDetailInfo videoDetailInfo) {
        if (videoDetailInfo == null) {
            return;
        }

        List<EpisodeVideoInfo> video_chapter = videoDetailInfo.getVideo_chapter();
        if (video_chapter == null || video_chapter.isEmpty()) {
            return;
        }
        isReverse = false;
        mViewBinding.ivChapterControl.setImageResource(R.mipmap.ic_video_audio_chapter_list_reverse_1);

        mViewBinding.tvVideoName.setText(videoDetailInfo.getTitle());
        mViewBinding.tvVideoEpisodeNum.setText(String.format(getString(R.string.page_for_you_video_detail_episode_num), videoDetailInfo.getVideo_chapter().size() ));


        mViewBinding.pbLoading.setVisibility(View.GONE);

        for (int i = 0; i < video_chapter.size(); i++) {
            EpisodeVideoInfo episodeVideoInfo = video_chapter.get(i);
            episodeVideoInfo.setIndex(i + 1);
            EpisodeVideoInfo episodeVideoInfo1 = video_chapter.get(i);
            episodeVideoInfo1.setSelect(i == mCurrentPlayIndex);
        }
        mVideoChapterAdapter.setList(video_chapter);


        // Rounds up: 45 episodes give (45 + 19) / 20 = 3 tabs, and the last tab covers 41 to 45.
        int groupCount = (video_chapter.size() + GROUP_LENGTH - 1) / GROUP_LENGTH;
        List<VideoChapterGroup> videoChapterGroups = new ArrayList<>();
        for (int i = 0; i < groupCount; i++) {
            int startIndex = i * GROUP_LENGTH + 1;
            int endIndex = Math.min((i + 1) * GROUP_LENGTH, video_chapter.size());
            VideoChapterGroup group = new VideoChapterGroup();
            group.setStartIndex(startIndex);
            group.setEndIndex(endIndex);
            videoChapterGroups.add(group);
        }
        // Old decorations are removed first so that repeated updates do not pile up extra spacing.
        while (mViewBinding.ryVideoChapterGroup.getItemDecorationCount() > 0) {
            mViewBinding.ryVideoChapterGroup.removeItemDecorationAt(0);
        }
        mViewBinding.ryVideoChapterGroup.addItemDecoration(new SpaceItemDecoration(SpaceItemDecoration.SPACE_HORIZONTAL, 0, 0, videoChapterGroups.size() - 1, SizeUtil.dp2px(26), SizeUtil.dp2px(26)));

        videoChapterGroupAdapter.setList(videoChapterGroups);

    }

    @Override
    public void initView() {
        // The system bars are hidden for the full-screen view. initRy must run before initListener
        // because the toggle listener reads the adapters that initRy creates.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        initRy();
        initListener();
    }

    @Override
    public void initDimAmount(float dimAmount) {
        // Each window setter ignores its argument and fixes the value: no dim, pinned to the
        // bottom, cancelable by back and by touching outside, and full width and height.
        super.initDimAmount(0.0f);
    }

    @Override
    public void initGravity(int gravity) {
        super.initGravity(Gravity.BOTTOM);
    }


    @Override
    public void initCancelable(boolean cancelable, boolean cancelableOutSide) {
        super.initCancelable(true, true);
    }

    @Override
    public void initWindowParams(int windowWidth, int windowHeight) {
        super.initWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Only updateList reads this index, so it must be set before the list is built.
     */
    public void setCurrentPlayIndex(int index) {
        mCurrentPlayIndex = index;
    }

    public void setOnChapterSelectListener(OnChapterSelectListener onChapterSelectListener) {
        this.onChapterSelectListener = onChapterSelectListener;
    }

    /**
     * A null argument is ignored and the earlier data is kept. When the dialog is already showing,
     * the lists refresh at once; otherwise the info is kept for initRy to build from.
     */
    public void setVideoChapterList(VideoDetailInfo videoDetailInfo) {
        if (videoDetailInfo == null) {
            return;
        }
        this.videoDetailInfo = videoDetailInfo;


        if (isAdded() && getDialog() != null && getDialog().isShowing()) {
            updateList(videoDetailInfo);
        }
    }

    @Override
    public ViewVideoChapterFullModelBinding initViewBinding() {
        return ViewVideoChapterFullModelBinding.inflate(getLayoutInflater());
    }

    /**
     * Receives the chosen episode's position in the original order and its info, after the dialog
     * has been dismissed.
     */
    public interface OnChapterSelectListener {
        void onChapterSelect(int index, EpisodeVideoInfo episodeVideoInfo);
    }
}
