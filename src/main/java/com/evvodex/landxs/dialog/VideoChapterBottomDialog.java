/*
 * Shows a video's episodes in a bottom-anchored dialog as a six-column grid with a horizontal
 * strip of 20-episode range tabs, lets the user flip the order, and reports the chosen episode
 * through OnChapterSelectListener. setVideoChapterList stores the detail info and rebuilds views
 * only while the dialog is showing; otherwise initView builds the lists from the stored info.
 * updateList numbers episodes from 1, marks the one set by setCurrentPlayIndex and splits them
 * into range groups. The shared isClick flag stops the grid's scroll listener from moving the tab
 * selection while a scroll started by a tap is running, and isReverse plus each group's reverse
 * flag keep positions mapped after a flip.
 */
package com.evvodex.landxs.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ViewVideoChapterBinding;
import com.evvodex.landxs.module.video.adapter.GridLayoutManagerWithSmoothScroller;
import com.evvodex.landxs.module.video.adapter.VideoChapterAdapter;
import com.evvodex.landxs.module.video.adapter.VideoChapterGroupAdapter;
import com.evvodex.landxs.module.video.dto.VideoChapterGroup;
import com.evvodex.landxs.module.video.dto.VideoDetailInfo;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoChapterBottomDialog extends BaseDialog<ViewVideoChapterBinding> {

    /**
     * Episodes per range tab; for 45 episodes updateList builds tabs 1-20, 21-40 and 41-45.
     */
    private static final int GROUP_LENGTH = 20;

    // 是否反转
    private boolean isReverse = false;

    // 是否为点击触发的滚动
    private boolean isClick = false;

    // 当前章节
    private int mCurrentPlayIndex = -1;

    // 选集回调方法
    private OnChapterSelectListener onChapterSelectListener;

    // 章节列表适配器
    private VideoChapterAdapter mVideoChapterAdapter;

    // 网格布局
    private GridLayoutManager mGridLayoutManager;

    // 章节分组适配器
    private VideoChapterGroupAdapter videoChapterGroupAdapter;

    // 影视详情信息
    private VideoDetailInfo videoDetailInfo;

    public VideoChapterBottomDialog() {

    }

    /**
     * Takes no arguments; data and callbacks are supplied afterwards through the setters.
     */
    public static VideoChapterBottomDialog newInstance() {
        return new VideoChapterBottomDialog();
    }

    /**
     * The index passed is the episode's 0-based position in the original ascending list, even when
     * the grid is shown reversed.
     */
    public interface OnChapterSelectListener {

        void onChapterSelect(int index, EpisodeVideoInfo episodeVideoInfo);
    }

    public void setOnChapterSelectListener(OnChapterSelectListener onChapterSelectListener) {
        this.onChapterSelectListener = onChapterSelectListener;
    }

    @Override
    public ViewVideoChapterBinding initViewBinding() {
        return ViewVideoChapterBinding.inflate(getLayoutInflater());
    }

    /**
     * Ignores the passed values, so the dialog can always be dismissed by back or by a touch
     * outside.
     */
    @Override
    public void initCancelable(boolean cancelable, boolean cancelableOnTouchOutside) {
        super.initCancelable(true, true);
    }

    @Override
    public void initDimAmount(float dimAmount) {
        // Zero dim keeps the screen behind the sheet undarkened.
        super.initDimAmount(0);
    }

    @Override
    public void initGravity(int gravity) {
        super.initGravity(Gravity.BOTTOM);
    }

    /**
     * Adapters and layout managers are created first, so the listeners set next find them
     * non-null.
     */
    @Override
    public void initView() {
        initRy();
        initListener();
    }

    private void initListener() {
        mViewBinding.ivClose.setOnClickListener(v -> dismiss());

        mViewBinding.ivChapterControl.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // 如果正在滚动，则直接拦截，不响应
                if (mViewBinding.ryVideoChapter.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }

                List<EpisodeVideoInfo> data = mVideoChapterAdapter.getData();
                // 如果为空，则直接不响应
                if (data.isEmpty()) {
                    return;
                }
                // Set before reordering so onScrolled, fired by the jump to the top, does not pick
                // a tab from the new first item.
                isClick = true;

                // 改变当前正反序
                isReverse = !isReverse;
                if (isReverse) {
                    mViewBinding.ivChapterControl
                            .setImageResource(R.mipmap.ic_video_audio_chapter_list_reverse_2);
                } else {
                    mViewBinding.ivChapterControl
                            .setImageResource(R.mipmap.ic_video_audio_chapter_list_reverse_1);
                }

                // 章节列表逆序
                Collections.reverse(mVideoChapterAdapter.getData());
                mVideoChapterAdapter.notifyDataSetChanged();

                // 章节分组逆序
                Collections.reverse(videoChapterGroupAdapter.getData());
                for (VideoChapterGroup data1 : videoChapterGroupAdapter.getData()) {
                    // The group click handler reads this flag to map a range onto positions in the
                    // reversed grid.
                    data1.setReverse(!data1.isReverse());
                }
                videoChapterGroupAdapter.notifyDataSetChanged();

                // 列表至顶部
                mViewBinding.ryVideoChapter.scrollToPosition(0);
                mViewBinding.ryVideoChapterGroup.smoothScrollToPosition(0);
                // 跳转不会触发空闲状态，布局完成后重置点击状态
                mViewBinding.ryVideoChapter.post(() -> isClick = false);

                // After the flip the first tab matches the top of the grid in either order.
                videoChapterGroupAdapter.setCurrentSelectIndex(0);
            }
        });
        mViewBinding.viewToDetail.setOnClickListener(
                new OnPreventFastClickListener() {
                    @Override
                    public void onPreventFastClick(View v) {
                        // Stays null until setVideoChapterList gets data, so taps before then do
                        // nothing.
                        if (videoDetailInfo == null) {
                            return;
                        }
                        IntentUtils.intoBookDetailActivity(
                                getContext(), String.valueOf(videoDetailInfo.getBook_id()));
                    }
                });
    }

    private void initRy() {
        // 章节列表
        mVideoChapterAdapter = new VideoChapterAdapter();
        // Six episodes per grid row.
        mGridLayoutManager = new GridLayoutManagerWithSmoothScroller(getContext(), 6);
        mViewBinding.ryVideoChapter.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(
                            @NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // 滚动结束，重置点击状态
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (isClick) {
                                isClick = false;
                            }
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // 如果是点击滚动，则不需要处理分组的滚动切换
                        if (isClick) {
                            return;
                        }

                        List<EpisodeVideoInfo> data = mVideoChapterAdapter.getData();
                        // 列表不为空
                        if (!data.isEmpty()) {
                            // 获取第一个可见项的索引
                            int firstVisibleItemPosition =
                                    mGridLayoutManager.findFirstVisibleItemPosition();
                            // 第一个可见项的内容
                            EpisodeVideoInfo firstVisibleItem =
                                    mVideoChapterAdapter.getData().get(firstVisibleItemPosition);
                            // 获取第一个可见项对应的分组索引
                            int index = getGroupIndex(firstVisibleItem.getIndex());

                            // getGroupIndex returns 0 when nothing matches, so this bound keeps
                            // setCurrentSelectIndex within the tab list.
                            if (index < videoChapterGroupAdapter.getItemCount()) {
                                videoChapterGroupAdapter.setCurrentSelectIndex(index);
                                mViewBinding.ryVideoChapterGroup.smoothScrollToPosition(index);
                            }
                        }
                    }
                });
        mViewBinding.ryVideoChapter.setLayoutManager(mGridLayoutManager);
        // With no animator, the full redraw after a flip happens without item animations.
        mViewBinding.ryVideoChapter.setItemAnimator(null);
        mViewBinding.ryVideoChapter.setAdapter(mVideoChapterAdapter);
        mVideoChapterAdapter.setOnItemClickListener(
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            @NonNull BaseQuickAdapter<?, ?> adapter,
                            @NonNull View view,
                            int position) {
                        // 选中剧集数据
                        EpisodeVideoInfo episodeVideoInfo =
                                (EpisodeVideoInfo) adapter.getData().get(position);
                        if (onChapterSelectListener != null) {

                            // 关闭窗口
                            dismiss();

                            int index = position;
                            if (isReverse) {
                                // Maps the shown position back to ascending order: with 10
                                // episodes reversed, position 0 shows episode 10 and yields index
                                // 9.
                                index = adapter.getData().size() - 1 - position;
                            }

                            // 回调
                            onChapterSelectListener.onChapterSelect(index, episodeVideoInfo);
                        }
                    }
                });

        // 章节分组
        videoChapterGroupAdapter = new VideoChapterGroupAdapter();

        mViewBinding.ryVideoChapterGroup.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.ryVideoChapterGroup.setItemAnimator(null);
        mViewBinding.ryVideoChapterGroup.setAdapter(videoChapterGroupAdapter);
        videoChapterGroupAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
                    // Keeps onScrolled from overriding the tapped tab while the grid scrolls to
                    // it.
                    isClick = true;

                    VideoChapterGroup data = (VideoChapterGroup) adapter.getData().get(position);

                    int startIndex = data.getStartIndex();
                    int index = startIndex;
                    if (data.isReverse()) {
                        // In reversed order position p holds episode size - p, so the range's top
                        // episode comes first: with 45 episodes, tab 21-40 scrolls to 45 - 40 = 5,
                        // which shows episode 40.
                        index = mVideoChapterAdapter.getData().size() - data.getEndIndex();
                    }
                    mViewBinding.ryVideoChapter.smoothScrollToPosition(index);
                    videoChapterGroupAdapter.setCurrentSelectIndex(position);
                });
        // Builds the lists from data set before the dialog was shown; it does nothing if none was
        // set yet.
        updateList(videoDetailInfo);
    }

    /**
     * @param videoDetailInfo （影视信息）全量章节列表数据
     */
    public void setVideoChapterList(VideoDetailInfo videoDetailInfo) {

        // A null argument keeps whatever data was stored before.
        if (videoDetailInfo == null) {
            return;
        }
        this.videoDetailInfo = videoDetailInfo;
        // Live views are refreshed only while showing; otherwise initRy picks up the stored info
        // when the views are built.
        if (isAdded() && getDialog() != null && getDialog().isShowing()) {
            updateList(videoDetailInfo);
        }
    }

    private void updateList(VideoDetailInfo videoDetailInfo) {
        if (videoDetailInfo == null) {
            return;
        }

        List<EpisodeVideoInfo> mList = videoDetailInfo.getVideo_chapter();

        // An empty or null list leaves the previous content and the loading indicator as they
        // were.
        if (mList == null || mList.isEmpty()) {
            return;
        }
        // The new list arrives in ascending order, so the toggle and its icon go back to the
        // unreversed state.
        isReverse = false;
        mViewBinding.ivChapterControl.setImageResource(R.mipmap.ic_video_audio_chapter_list_reverse_1);
        // 影视标题
        mViewBinding.tvVideoName.setText(videoDetailInfo.getTitle());
        // 影视封面
        GlideUtils.loadImg(videoDetailInfo.getCover(), mViewBinding.ivCover);
        // 影视集数
        mViewBinding.tvVideoEpisodeNum.setText(String.format(getString(R.string.page_for_you_video_detail_episode_num), videoDetailInfo.getVideo_chapter().size()));

        mList = videoDetailInfo.getVideo_chapter();
        mViewBinding.pbLoading.setVisibility(View.GONE);
        // 章节列表
        for (int i = 0; i < mList.size(); i++) {
            EpisodeVideoInfo videoChapterInfo = mList.get(i);
            videoChapterInfo.setIndex(i + 1);
            videoChapterInfo.setSelect(i == mCurrentPlayIndex);
        }
        mVideoChapterAdapter.setList(mList);

        // 获取所有切片
        final int groupTotal = (mList.size() + GROUP_LENGTH - 1) / GROUP_LENGTH;
        List<VideoChapterGroup> chapterGroupList = new ArrayList<>();

        for (int i = 0; i < groupTotal; i++) {
            int startIndex = i * GROUP_LENGTH + 1;
            // The last group is clipped to the list size: for i = 2 with 45 episodes, start is 41
            // and end is min(60, 45) = 45.
            int endIndex = Math.min((i + 1) * GROUP_LENGTH, mList.size());
            VideoChapterGroup chapterGroup = new VideoChapterGroup();
            chapterGroup.setStartIndex(startIndex);
            chapterGroup.setEndIndex(endIndex);
            chapterGroupList.add(chapterGroup);
        }

        // Clearing old decorations keeps repeated updates from stacking spacing.
        while (mViewBinding.ryVideoChapterGroup.getItemDecorationCount() > 0) {
            mViewBinding.ryVideoChapterGroup.removeItemDecorationAt(0);
        }
        // The decoration is given the last tab's position, chapterGroupList.size() - 1, so it has
        // to be rebuilt whenever the group count changes.
        mViewBinding.ryVideoChapterGroup.addItemDecoration(
                new SpaceItemDecoration(
                        SpaceItemDecoration.SPACE_HORIZONTAL,
                        0,
                        0,
                        chapterGroupList.size() - 1,
                        SizeUtil.dp2px(10.0F),
                        SizeUtil.dp2px(10.0F)));
        videoChapterGroupAdapter.setList(chapterGroupList);
    }

    /**
     * 获取指定章节的分组索引
     *
     * @param chapterNumber 章节编号（从1开始）
     * @return 分组索引
     */
    private int getGroupIndex(int chapterNumber) {
        // Linear scan over the ranges; falls back to 0 when no range holds the number, for example
        // before any groups exist.
        for (int i = 0; i < videoChapterGroupAdapter.getData().size(); i++) {
            VideoChapterGroup group = videoChapterGroupAdapter.getData().get(i);
            if (chapterNumber >= group.getStartIndex() && chapterNumber <= group.getEndIndex()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 设置当前播放集数
     *
     * @param currentPlayIndex 集数索引（从0开始）
     */
    public void setCurrentPlayIndex(int currentPlayIndex) {
        // Only stored; the grid marks it the next time updateList runs.
        this.mCurrentPlayIndex = currentPlayIndex;
    }
}
