/*
 * Shows one book chapter as a list of text pages in a RecyclerView, hosted by BookReadActivity.
 * The host supplies the book data and the menu callbacks when the fragment attaches. When the
 * fragment becomes visible it loads its chapter, from the page cache in BookUtils if present,
 * otherwise through ReadPagePresenter. The presenter answers through the ReadPageView callbacks,
 * which paginate the chapter with ReaderLoadHelp, cache the pages and show them. Static fields on
 * BookReadActivity (mDirection, mPagePos, isFinishSkipToChapter) are read and updated here to
 * choose the starting page and whether to report reading stats.
 */
package com.evvodex.landxs.module.reader.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentReadPageBinding;
import com.evvodex.landxs.module.book.dto.BookChapterDto;
import com.evvodex.landxs.module.reader.adapter.BasePageAdapter;
import com.evvodex.landxs.module.reader.dto.BookReaderDto;
import com.evvodex.landxs.module.reader.dto.TextPageDto;
import com.evvodex.landxs.module.reader.help.ReaderConfig;
import com.evvodex.landxs.module.reader.help.ReaderLoadHelp;
import com.evvodex.landxs.module.reader.help.ReaderMenuImpl;
import com.evvodex.landxs.module.reader.presenter.ReadPagePresenter;
import com.evvodex.landxs.module.reader.view.ReadPageView;
import com.evvodex.landxs.utils.BookUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.ToastUtils;

import java.util.List;

public class ReadBasePageFragment
        extends BaseFragment<FragmentReadPageBinding, ReadPagePresenter>
        implements ReadPageView {

    /**
     * Index into the book's chapter list; set through setChapterPos before loading, and used as
     * the cache key.
     */
    public int mChapterPos;
    public BookReaderDto mBookReaderDto;

    public ReaderMenuImpl mOnMenuImpl;

    /**
     * Guards loadChapterContent against repeat loads; cleared when hidden, when the view is
     * destroyed, or when a load fails.
     */
    private boolean isLoadContent;
    /**
     * Set when a network load starts; a pending delayed setData callback checks it and then does
     * nothing.
     */
    private boolean isStopDelay;
    private boolean isSkipChapter;
    public BasePageAdapter mPageVerticalAdapter;

    @Override
    public ReadPagePresenter initPresenter() {
        return new ReadPagePresenter(this);
    }

    @Override
    public FragmentReadPageBinding initViewBinding(ViewGroup container) {
        return FragmentReadPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initAdapter();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Requires the host to be a BookReadActivity, otherwise the cast throws
        // ClassCastException.
        BookReadActivity readActivity = (BookReadActivity) getActivity();
        if (null != readActivity) {
            mBookReaderDto = readActivity.getBookReaderDto();
            mOnMenuImpl = readActivity.getReaderMenuImpl();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so a recreated view can load its chapter again.
        isLoadContent = false;
        isStopDelay = false;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);

        if (isVisible) {
            isSkipChapter = true;
            loadChapterContent();
        } else {
            // Clearing the guard lets the next time this page becomes visible reload the chapter.
            isLoadContent = false;
            isSkipChapter = false;
        }
    }

    private void setData(List<TextPageDto> list) {
        mPageVerticalAdapter.setList(list);

        // Direction 1 opens the chapter at its last page. Directions 2 and 3 open it at the first
        // page or at the saved mPagePos. Any other value leaves the scroll position unchanged.
        if (1 == BookReadActivity.mDirection) {
            mViewBinding.ryPage.scrollToPosition(list.size() - 1);
        } else if (3 == BookReadActivity.mDirection
                || 2 == BookReadActivity.mDirection) {
            if (0 == mChapterPos || 0 == BookReadActivity.mPagePos) {
                mViewBinding.ryPage.scrollToPosition(0);
            } else {
                mViewBinding.ryPage.scrollToPosition(BookReadActivity.mPagePos);
                // mPagePos is used once and then cleared, so the next chapter starts at its first
                // page.
                BookReadActivity.mPagePos = 0;
            }
        }
    }

    private void showMenuSettingDialog() {
        if (null != mOnMenuImpl) {
            mOnMenuImpl.onShowMenuSettingDialog();
        }
    }

    public void setChapterPos(int chapterPos) {
        mChapterPos = chapterPos;
    }

    public void notifyUi() {
        if (null != mPageVerticalAdapter) {
            mPageVerticalAdapter.notifyUi();
        }
    }

    public void initAdapter() {
        // The adapter outlives the view and is created once; each new RecyclerView gets the same
        // adapter, and a tap on a page opens the menu settings dialog.
        if (mPageVerticalAdapter == null) {
            mPageVerticalAdapter = new BasePageAdapter();
            mPageVerticalAdapter.setOnClickListener(() -> showMenuSettingDialog());
        }
        mViewBinding.ryPage.setAdapter(mPageVerticalAdapter);
    }

    public void changeTextSize() {
        if (null == mPageVerticalAdapter) {
            return;
        }

        int pageMode = ReaderConfig.getInstance().getPageMode();
        // Scroll mode only redraws the pages. Slide mode paginates the chapter again with the new
        // text size.
        if (ReaderConfig.PAGE_MODE_SCROLL == pageMode) {
            notifyUi();
        } else if (ReaderConfig.PAGE_MODE_SLIDE == pageMode) {
            List<TextPageDto> pageList = ReaderLoadHelp.getInstance()
                    .getCurrChapterContent(
                            mChapterPos,
                            mBookReaderDto.getBookChapterList().get(mChapterPos),
                            mBookReaderDto.getTitle());
            if (null == pageList || pageList.isEmpty()) {
                return;
            }

            int pageSize = 0;
            if (null != mPageVerticalAdapter) {
                int prePageMode = ReaderConfig.getInstance().getPageMode();
                if (ReaderConfig.PAGE_MODE_SCROLL == prePageMode) {
                    pageSize = mPageVerticalAdapter.getData().size() - 2;
                } else {
                    pageSize = mPageVerticalAdapter.getData().size() - 1;
                }
            }
            // keep the reading position proportionally after re-paginating
            if (pageSize != 0) {
                // Keeps the same relative position, for example at page 5 of 11 (pageSize 10)
                // percent is 0.5, and a new list of 21 pages gives mPagePos (int)(0.5 * 20) = 10.
                float percent = getCurrPagePos() / (pageSize * 1.0f);
                BookReadActivity.mPagePos = (int) (percent * (pageList.size() - 1));
            }

            setData(pageList);
            // Every cached chapter is dropped and only this chapter's new pages are kept, so other
            // chapters are paginated again when they next load.
            BookUtils.getInstance().clearTextPageMap();
            BookUtils.getInstance().putTextPageList(mChapterPos, pageList);
        }
    }

    public void loadChapterContent() {
        if (isLoadContent) {
            return;
        }
        isLoadContent = true;
        isSkipChapter = false;

        List<TextPageDto> list = BookUtils.getInstance().getCacheTextPageList(mChapterPos);
        // On a cache hit the pages show at once and the presenter is still asked about caching. On
        // a miss, the presenter loads the chapter and the result arrives in onLoadChapterSuccess
        // or onLoadChapterFailed.
        if (null != list) {
            if (isSkipChapter) {
                mViewBinding.loading.postDelayed(() -> {
                    if (!isStopDelay) {
                        setData(list);
                        showLoading(false);
                    }

                }, 300);
            } else {
                setData(list);
                showLoading(false);
            }
            mPresenter.isCanCacheChapterContent(mBookReaderDto, mChapterPos);
        } else {
            isStopDelay = true;
            mPresenter.loadChapterContent(mBookReaderDto, mChapterPos);
        }

        // Stats are sent only while isFinishSkipToChapter is set; sectionId stays "-1" when the
        // chapter index is past the end of the list.
        if (null != mBookReaderDto && BookReadActivity.isFinishSkipToChapter) {
            BookChapterDto bookChapterDto = null;
            if (null != mBookReaderDto.getBookChapterList()
                    && mBookReaderDto.getBookChapterList().size() > mChapterPos) {
                bookChapterDto = mBookReaderDto.getBookChapterList().get(mChapterPos);
            }
            String sectionId = "-1";
            if (null != bookChapterDto) {
                sectionId = bookChapterDto.getSection_id();
            }
            mPresenter.pushStatBookChapter(
                    mBookReaderDto.getBook_id(),
                    sectionId, mChapterPos,
                    BookUtils.getInstance().getReadFm());
            // The read-chapter event is reported only for chapters whose unlock value is "0".
            if (null != bookChapterDto && "0".equals(bookChapterDto.getUnlock())) {
                EventUtils.reportReadChapterEvent(mBookReaderDto.getBook_id(),
                        sectionId,
                        "1",
                        bookChapterDto.getUnlock_type());
            }
        }
    }

    /**
     * Switches between the spinner and the page list, and tells the menu whether the page has
     * finished loading.
     */
    public void showLoading(boolean isShow) {
        if (isShow) {
            mViewBinding.loading.setVisibility(View.VISIBLE);
            mViewBinding.ryPage.setVisibility(View.GONE);
            if (null != mOnMenuImpl) {
                mOnMenuImpl.onPageLoadFinish(false);
            }
        } else {
            mViewBinding.loading.setVisibility(View.GONE);
            mViewBinding.ryPage.setVisibility(View.VISIBLE);
            if (null != mOnMenuImpl) {
                mOnMenuImpl.onPageLoadFinish(true);
            }
        }
    }

    public boolean isHavePre() {
        // An unknown position (-1) counts as having a previous page.
        return -1 == getCurrPagePos() || getCurrPagePos() != 0;
    }

    public boolean isHaveNext() {
        int pageSize = 0;
        if (null != mPageVerticalAdapter) {
            int pageMode = ReaderConfig.getInstance().getPageMode();
            if (ReaderConfig.PAGE_MODE_SCROLL == pageMode) {
                // Scroll mode subtracts 2 from the adapter size, other modes 1. A next page exists
                // when at least two positions remain, for example pageSize 10 at position 9 gives
                // 1 and so false.
                pageSize = mPageVerticalAdapter.getData().size() - 2;
            } else {
                pageSize = mPageVerticalAdapter.getData().size() - 1;
            }
        }
        return (pageSize - getCurrPagePos()) > 1;
    }

    public int getCurrPagePos() {
        try {
            int viewAdapterPosition = -1;
            // Reads the adapter position of the first attached child; with no child or on any
            // exception the result is -1.
            if (mViewBinding.ryPage.getChildAt(0) != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mViewBinding.ryPage
                        .getChildAt(0).getLayoutParams();
                viewAdapterPosition = params.getViewAdapterPosition();
            }
            return viewAdapterPosition;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void onLoadChapterSuccess() {
        if (null == mBookReaderDto) {
            if (null != mOnMenuImpl) {
                mOnMenuImpl.onPageLoadFailed();
            }
            return;
        }
        List<TextPageDto> list = ReaderLoadHelp.getInstance()
                .getCurrChapterContent(
                        mChapterPos,
                        mBookReaderDto.getBookChapterList().get(mChapterPos),
                        mBookReaderDto.getTitle());
        // An empty pagination counts as a failure: the guard is cleared so a later load can retry,
        // and the toast shows code -993.
        if (null == list || list.isEmpty()) {
            isLoadContent = false;
            if (null != mOnMenuImpl) {
                mOnMenuImpl.onPageLoadFailed();
            }
            ToastUtils.show(mContext, String.format(
                    mContext.getResources().getString(R.string.toast_system_server_failed), -993));
        } else {
            setData(list);
            BookUtils.getInstance().putTextPageList(mChapterPos, list);
        }
        // Runs on success and on empty results alike, so the spinner is always hidden once the
        // chapter data arrives.
        showLoading(false);
    }

    @Override
    public void onPreLoadChapterSuccess(int position) {
        if (null == mBookReaderDto) {
            if (null != mOnMenuImpl) {
                mOnMenuImpl.onPageLoadFailed();
            }
            return;
        }
        // Paginates a neighbouring chapter into the cache without touching the visible pages.
        List<TextPageDto> list = ReaderLoadHelp.getInstance()
                .getCurrChapterContent(
                        position,
                        mBookReaderDto.getBookChapterList().get(position),
                        mBookReaderDto.getTitle());
        if (null != list && !list.isEmpty()) {
            BookUtils.getInstance().putTextPageList(position, list);
        }
    }

    @Override
    public void onLoadChapterFailed(int errorCode) {
        // Clearing the guard allows the next visibility change to retry the load.
        isLoadContent = false;
        showLoading(false);
        ToastUtils.show(mContext, String.format(
                mContext.getResources().getString(R.string.toast_system_server_failed), errorCode));
        if (null != mOnMenuImpl) {
            mOnMenuImpl.onPageLoadFailed();
        }
    }
}
