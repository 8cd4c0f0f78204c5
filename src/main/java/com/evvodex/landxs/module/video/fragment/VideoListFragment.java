/*
 * Shows a paged feed of episodes in a list player and fills it through ForYouVideoListPresenter,
 * which reports back through the ForYouVideoListView methods here. The first page is requested
 * only after the player has STS credentials: cached ones from StsInfoUtils are used directly,
 * otherwise the presenter fetches them first. Result callbacks move the paging state, mPageNo and
 * haveMoreData, which the load-more listener reads. A failed first load sets
 * firstPageDataLoadError, so the next time the fragment becomes visible it retries from the
 * credentials step. Visibility and pause/resume drive the player's background flag.
 */
package com.evvodex.landxs.module.video.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.landxs.databinding.FragmentVideoListBinding;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.event.AddBookShelfEvent;
import com.evvodex.landxs.module.video.event.VideoDetailBackToForYouEvent;
import com.evvodex.landxs.module.video.event.VideoStsInfoUpdateEvent;
import com.evvodex.landxs.module.video.listener.OnVideoViewedListener;
import com.evvodex.landxs.module.video.presenter.ForYouVideoListPresenter;
import com.evvodex.landxs.module.video.utils.StsInfoUtils;
import com.evvodex.landxs.module.video.view.ForYouVideoListView;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.widget.aliplayer.common.bean.AliyunStsInfo;
import com.evvodex.landxs.widget.aliplayer.common.bean.EpisodeVideoInfo;
import com.evvodex.landxs.widget.aliplayer.common.listener.OnLoadDataListener;
import com.evvodex.landxs.widget.aliplayer.episode.listener.OnInteractiveEventListener;

import java.util.ArrayList;
import java.util.List;

public class VideoListFragment extends BaseFragment<FragmentVideoListBinding, ForYouVideoListPresenter> implements ForYouVideoListView {
    /**
     * Last visibility reported by onFragmentVisibleChange; onResume only takes the player out of
     * background when this is true, so a tab that resumes while hidden stays in background.
     */
    private boolean isVisiable = false;

    /**
     * 1-based number of the next page to request; only the list callbacks change it, advancing it
     * or wrapping it back to 1.
     */
    private int mPageNo = 1;
    /**
     * A reply holding at least this many items counts as a full page and advances mPageNo.
     */
    private final int mPageSize = 10;
    /**
     * Gates onLoadMore; it is cleared only when page 1 comes back empty while the player holds no
     * items.
     */
    private boolean haveMoreData = true;
    /**
     * Set when the initial credentials or page-1 request fails with nothing shown, and used up on
     * the next visibility change to retry once.
     */
    private boolean firstPageDataLoadError = false;

    private void initListener() {
        mViewBinding.listPlayerView.setInteractiveEventListener(new OnInteractiveEventListener() {
            @Override
            public void onAddLibraryClick(EpisodeVideoInfo videoInfo, int videoIndex) {
                // The loading indicator shown here is dismissed by addVideoRackSuccess or
                // addVideoRackFailed.
                if (videoInfo != null){
                    showLoading();
                    mPresenter.addVideoRack(videoInfo.getVideo_id());
                }
            }

            @Override
            public void onBookNovelClick(EpisodeVideoInfo videoInfo, int videoIndex) {
                // Opens the book detail screen for the book linked to this episode, passing its
                // book id as a string.
                IntentUtils.intoBookDetailActivity(mContext, String.valueOf(videoInfo.getBook_id()));
            }

            @Override
            public void onVideoChapterClick(EpisodeVideoInfo videoInfo, int videoIndex) {
                // Opens the player on this episode at the feed's progress, with its episode list.
                if (videoInfo != null) {
                    IntentUtils.intoVideoPlayDetail(mContext, videoInfo.getVideo_id(), videoInfo,
                            mViewBinding.listPlayerView.getCurrentProgress(), false, true);
                }
            }
        });
        mViewBinding.listPlayerView.setOnRefreshListener(new OnLoadDataListener() {
            @Override
            public void onLoadMore() {
                // mPageNo is not advanced here, so repeated load-more triggers before a reply all
                // ask for the same page.
                if (haveMoreData) {
                    mPresenter.getVideoList(mPageNo, mPageSize);
                }
            }

            @Override
            public void onRefresh() {
            }
        });
        mViewBinding.listPlayerView.setOnVideoViewedListener(new OnVideoViewedListener() {
            @Override
            public void onVideoViewed(int videoId, int episodeId, int listOrder) {
                // View reports from the player go straight to the presenter with their video,
                // episode and list order values.
                mPresenter.addVideoViewed(videoId, episodeId, listOrder);
            }
        });
    }

    public static VideoListFragment newInstance() {
        return new VideoListFragment();
    }

    @Override
    public void addVideoRackFailed(int code, String message) {
        // Only the loading indicator is cleared; the code and message are not shown to the user.
        dismissLoading();
    }

    @Override
    public void addVideoRackSuccess() {
        dismissLoading();
        // Posts AddBookShelfEvent tagged ContentType.VIDEO on the shared bus once the request
        // succeeds.
        BusManager.getBus().post(new AddBookShelfEvent(ContentType.VIDEO));

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initListener();
        // Starts a credentials refresh when the view is created; onFragmentFirstVisible reads
        // whatever StsInfoUtils has cached and falls back to the presenter when it is still null.
        StsInfoUtils.getInstance().refreshStsInfo(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The callback that ends the chain (list result or credentials failure) dismisses this
        // indicator.
        showLoading();
        // With cached credentials the player gets them and page 1 is requested at once. With none,
        // getVideoStsInfo(true) runs, and its success callback, seeing isFirstLoad true, requests
        // page 1.
        if (StsInfoUtils.getInstance().getVideoStsInfo() != null) {
            mViewBinding.listPlayerView.setStsInfo(StsInfoUtils.getInstance().getVideoStsInfo());
            mPageNo = 1;
            mPresenter.getVideoList(mPageNo, mPageSize);
        } else {
            mPresenter.getVideoStsInfo(true);
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        isVisiable = isVisible;
        // Whenever the fragment is hidden the player goes to background, and it comes back when
        // the fragment is shown again.
        mViewBinding.listPlayerView.setOnBackground(!isVisiable);
        if (isVisiable) {
            if (firstPageDataLoadError) {
                showLoading();
                // The flag is cleared before the retry, so a second failure sets it again through
                // the failure callbacks and waits for the next visibility change.
                firstPageDataLoadError = false;
                mPresenter.getVideoStsInfo(true);
            }
        }
    }

    @Override
    public void onGetForYouVideoListFailed(int code, String message) {
        dismissLoading();
        mViewBinding.listPlayerView.addSources(new ArrayList<>());
        // A failed later page leaves the listed items and mPageNo unchanged, so the next load-more
        // asks for that same page again; only a failed page 1 with nothing listed shows the empty
        // view.
        if (mPageNo == 1 && mViewBinding.listPlayerView.getItemCount() == 0) {
            firstPageDataLoadError = true;
            mViewBinding.rlEmptyView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onGetForYouVideoListSuccess(List<EpisodeVideoInfo> dataList) {
        dismissLoading();
        if (!dataList.isEmpty()) {
            mViewBinding.rlEmptyView.setVisibility(View.GONE);
            // An empty player gets its first batch through loadSources, and later batches are
            // appended through addSources.
            if (mViewBinding.listPlayerView.getItemCount() == 0) {
                mViewBinding.listPlayerView.loadSources(dataList);
            } else {
                mViewBinding.listPlayerView.addSources(dataList);
            }

            // With mPageSize 10, page 1 returning 10 items sets mPageNo to 2; page 2 returning 4
            // items is appended and mPageNo goes back to 1, so the next load-more fetches page 1
            // again.
            if (dataList.size() >= mPageSize) {
                mPageNo += 1;
            } else {
                mPageNo = 1;
            }
            haveMoreData = true;
        } else {
            // An empty page 1 with nothing listed means there is no feed. Any other empty page
            // wraps to page 1 and keeps load-more enabled.
            if (mPageNo == 1 && mViewBinding.listPlayerView.getItemCount() == 0) {
                haveMoreData = false;
                mViewBinding.rlEmptyView.setVisibility(View.VISIBLE);
            } else {
                haveMoreData = true;
                mPageNo = 1;
                mViewBinding.listPlayerView.addSources(new ArrayList<>());
            }
        }
    }

    @Override
    public void onGetVideoStsInfoFailed(int code, String message, boolean isFirstLoad) {
        dismissLoading();
        // Only a first-load failure shows the empty view and arms the retry; a later credentials
        // failure just clears the loading indicator.
        if (isFirstLoad) {
            firstPageDataLoadError = true;
            mViewBinding.rlEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetVideoStsInfoSuccess(AliyunStsInfo stsInfo, boolean isFirstLoad) {
        // The player always takes the new credentials, but only the first load goes on to request
        // page 1; the list callback that follows dismisses the loading indicator.
        mViewBinding.listPlayerView.setStsInfo(stsInfo);
        if (isFirstLoad) {
            mPageNo = 1;
            mPresenter.getVideoList(mPageNo, mPageSize);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing always sends the player to background, whatever the visibility.
        mViewBinding.listPlayerView.setOnBackground(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisiable) {
            mViewBinding.listPlayerView.setOnBackground(false);
        }
    }

    @Subscribe
    public void update(IEvent event) {
        if (event instanceof VideoStsInfoUpdateEvent) {
            AliyunStsInfo stsInfo = ((VideoStsInfoUpdateEvent) event).getAliyunStsInfo();
            if (stsInfo != null) {
                mViewBinding.listPlayerView.setStsInfo(stsInfo);
            }
        } else if (event instanceof VideoDetailBackToForYouEvent) {
            VideoDetailBackToForYouEvent videoDetailBackToForYouEvent = (VideoDetailBackToForYouEvent) event;
            // Playback progress carried back from the detail screen is applied to the current item
            // in the list player.
            mViewBinding.listPlayerView.setVideoProgress(videoDetailBackToForYouEvent.getProgress());
        }

    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean isInitBar() {
        return false;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }


    @Override
    public ForYouVideoListPresenter initPresenter() {
        // The presenter is given this view, so its results arrive at the callbacks above.
        return new ForYouVideoListPresenter(this);
    }

    @Override
    public FragmentVideoListBinding initViewBinding(ViewGroup container) {
        // Inflated with attachToRoot false, so the container only supplies layout parameters.
        return FragmentVideoListBinding.inflate(getLayoutInflater(), container, false);
    }
}
