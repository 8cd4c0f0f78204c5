/*
 * Shows a book's details, its comments and recommended books beneath a horizontal pager of covers
 * that the user can swipe to move between books of a list passed in the launch intent. initView
 * reads the book id, view id, list JSON and page number, builds the pager and lists, and loadData
 * asks the presenter for the detail and the comments. Presenter callbacks fill per-book caches
 * keyed by book id, and swiping reuses a cached detail or requests a new one. The read and chapter
 * buttons share intoByChapterList, which fetches the chapter list once per book and then opens the
 * reader or the chapter menu.
 */
package com.evvodex.landxs.module.book.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.NumFormatUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.utils.StackActivityUtil;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityBookDetailBinding;
import com.evvodex.landxs.dialog.BottomCommentDialog;
import com.evvodex.landxs.dialog.BottomShareDialog;
import com.evvodex.landxs.module.book.adapter.BookCommentListAdapter;
import com.evvodex.landxs.module.book.adapter.BookDetailListAdapter;
import com.evvodex.landxs.module.book.adapter.DetailLabelAdapter;
import com.evvodex.landxs.module.book.dto.BookChapterDto;
import com.evvodex.landxs.module.book.dto.BookCommentListDto;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.book.dto.BookDetailDto;
import com.evvodex.landxs.module.book.dto.BookMoreListDto;
import com.evvodex.landxs.module.book.event.RefreshBookDetailEvent;
import com.evvodex.landxs.module.book.presenter.BookDetailPresenter;
import com.evvodex.landxs.module.book.view.BookDetailView;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.module.main.adapter.BookLibFirstAdapter;
import com.evvodex.landxs.module.main.event.AddBookShelfEvent;
import com.evvodex.landxs.module.reader.dto.BookReaderDto;
import com.evvodex.landxs.module.reader.dto.BookRecordDto;
import com.evvodex.landxs.module.reader.help.ReaderChapterView;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.BookUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.MyDateUtils;
import com.evvodex.landxs.utils.MyMathUtils;
import com.evvodex.landxs.utils.MyUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.evvodex.landxs.widget.ScalePageTransformer;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Screen bound to ActivityBookDetailBinding and driven by BookDetailPresenter, which reports back
 * through the BookDetailView callbacks below; the per-book maps are only built when a book list
 * came with the intent.
 */
@Deprecated 
public class BookDetailActivity extends BaseActivity<ActivityBookDetailBinding, BookDetailPresenter> implements BookDetailView {

    private BookDetailListAdapter mDetailListAdapter;
    /**
     * Details already received, keyed by book id, so swiping back to a book skips the network; it
     * stays null when no book list was passed.
     */
    private Map<String, BookDetailDto> mBookDetailMap;
    private BookLibFirstAdapter mBookLibListAdapter;
    /**
     * Chapter lists keyed by book id; unlike the other two maps it is created whenever an intent
     * exists, list or not.
     */
    private Map<String, List<BookChapterDto>> mBookChapterMap;
    private BookCommentListAdapter mCommentListAdapter;
    private View mCommentFooter;
    /**
     * Holds the single comment list used when no book list was passed and mBookCommentMap is
     * therefore null.
     */
    private BookCommentListDto mBookCommentListDto;
    private Map<String, BookCommentListDto> mBookCommentMap;
    private DetailLabelAdapter mLabelAdapter;
    private SpaceItemDecoration mSpaceItemDecorationLikeFirst, mSpaceItemDecorationLabel;
    /**
     * Per-second discount countdown; it is disposed before a new one starts, on the no-discount
     * branch, and in onDestroy.
     */
    private Disposable mCountdownDisposable = null;
    private String mBookId;
    private String mViewId;
    private BookDetailDto mBookDetailDto;
    /**
     * Page of the book list last loaded; it starts from the intent value and is bumped before each
     * request for more.
     */
    private int mPageNo;
    /**
     * Guards setVipPagerData so the pager is filled only once, whichever of initView or
     * onBookDetailSuccess gets there first.
     */
    private boolean isSetVpData = false;
    /**
     * Remembers which button started intoByChapterList: 1 for read now, 2 for the chapter menu, so
     * the step can resume after the chapters load.
     */
    private int intoByChapterListTag;
    private List<BookCommonDto> mDtoList;
    /**
     * Set once a page request returns nothing, which stops further paging at the end of the pager.
     */
    private boolean isNoMoreData = false;

    @Override
    public ActivityBookDetailBinding initViewBinding() {
        return ActivityBookDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public BookDetailPresenter initPresenter() {
        return new BookDetailPresenter(this);
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_book_detail;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public ViewGroup getLayoutManager() {
        // The base class uses this scroll view as the area for its loading, success and failed
        // layouts.
        return mViewBinding.scrollView;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            mBookId = intent.getStringExtra("mBookId");
            mViewId = intent.getStringExtra("mViewId");
            String bookListJson = intent.getStringExtra("mBookListJson");
            mDtoList = BookUtils.getInstance().getCurrBookList(bookListJson);
            // With no page number in the intent, paging starts from 1.
            mPageNo = intent.getIntExtra("mPageNo", 1);
            // Both maps are sized to the list and exist only with it, so code that checks mDtoList
            // for null can use these maps too.
            if (mDtoList != null) {
                mBookDetailMap = new HashMap<>(mDtoList.size());
                mBookCommentMap = new HashMap<>(mDtoList.size());
            }
            mBookChapterMap = new HashMap<>();
        }

        initViewPager();
        initRy();
        initListener();

        EventUtils.sendAnalyticsEvent("page_detail");
    }

    @Override
    public void loadData() {
        // Shows the skeleton layout first; onBookDetailSuccess swaps it for the content and
        // onBookDetailFailed for the failed layout.
        mLayoutManager.showLoadingLayout();
        getData();
    }

    @Override
    public void onStatusChildClick() {
        // Tapping the failed layout retries the whole load.
        loadData();
    }

    /**
     * Requests the detail and the comments for the current mBookId as two separate calls; each
     * callback checks the returned id against mBookId.
     */
    private void getData() {
        mPresenter.getBookDetails(mBookId, mViewId);
        mPresenter.getCommentList(mBookId);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViewPager() {
        mViewBinding.vpDetail.setPageTransformer(true, new ScalePageTransformer());
        // Touches on the container around the pager are forwarded to the pager, so the side covers
        // left visible by the scale transformer can also be swiped.
        mViewBinding.pageContainer.setOnTouchListener(this::onPagerTouch);

        mDetailListAdapter = new BookDetailListAdapter(mContext);
        mViewBinding.vpDetail.setAdapter(mDetailListAdapter);

        // Runs here for the list case; with no list it only acts later, once a detail has arrived.
        setVipPagerData();
    }

    private void initRy() {
        //label
        LinearLayoutManager selectLyMg = new LinearLayoutManager(mContext);
        selectLyMg.setOrientation(RecyclerView.HORIZONTAL);
        mViewBinding.ryLabel.setLayoutManager(selectLyMg);
        mLabelAdapter = new DetailLabelAdapter();
        mViewBinding.ryLabel.setAdapter(mLabelAdapter);
        //comment
        mCommentListAdapter = new BookCommentListAdapter();
        // Vertical scrolling is turned off so the comment list grows with its items and scrolls as
        // part of the outer scroll view.
        mViewBinding.ryComment.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        View commentFooter = LayoutInflater.from(mContext).inflate(R.layout.footer_comment_view, null);
        commentFooter.findViewById(R.id.ll_comment_more).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                BookMoreCommentListActivity.intoMoreCommentListActivity(mContext,mBookId);
            }
        });
        // Kept in a field because refreshDetailUi may remove the footer and later set it again.
        mCommentFooter = commentFooter;
        mCommentListAdapter.setFooterView(commentFooter);
        // Shown by the adapter while the comment list has no items.
        mCommentListAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_comment_view, null));
        mViewBinding.ryComment.setAdapter(mCommentListAdapter);
        //like
        LinearLayoutManager likeLyMg = new LinearLayoutManager(mContext);
        likeLyMg.setOrientation(RecyclerView.HORIZONTAL);
        mViewBinding.detailLike.ryBookListFirst.setLayoutManager(likeLyMg);
        mBookLibListAdapter = new BookLibFirstAdapter();
        // Recommended books are shown here without their labels.
        mBookLibListAdapter.setShowLabel(false);
        mViewBinding.detailLike.ryBookListFirst.setAdapter(mBookLibListAdapter);
    }

    private void initListener() {
        mViewBinding.rlBack.setOnClickListener(this::onBackClick);
        mViewBinding.scrollView.setOnScrollListener(this::onContainerScrolled);
        mViewBinding.ivStar.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                showCommentDialog();
            }
        });

        mViewBinding.tvReadNow.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // The tag must be set before the call, since a fetch delays the real action until
                // onBookChapterListSuccess calls intoByChapterList again.
                intoByChapterListTag = 1;
                intoByChapterList();
                EventUtils.sendAnalyticsEvent("detail_btn_read");
            }
        });
        mViewBinding.ivShare.setOnClickListener(this::onShareClick);
        mViewBinding.clChapterList.setOnClickListener(this::onChapterButtonClick);
        mViewBinding.vpDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Runs only when the swipe has settled, and only in list mode; with a single book
                // there is nothing to switch to.
                if (state == ViewPager.SCROLL_STATE_IDLE && mDtoList != null) {
                    // The selected page index is used directly as an index into mDtoList, which
                    // onGetBookListSuccess keeps aligned with the adapter.
                    mBookId = mDtoList.get(mViewBinding.vpDetail.getCurrentItem()).getBook_id();

                    // Example: swiping back to a book seen before finds its detail here and
                    // redraws without a request; a new book triggers getData instead.
                    if (mBookDetailMap.get(mBookId) == null) {
                        getData();
                    } else {
                        mBookDetailDto = mBookDetailMap.get(mBookId);
                        refreshDetailUi();
                        // The comment entry may still be null if its request has not returned;
                        // refreshCommentUi then leaves the current list as it is.
                        refreshCommentUi(mBookCommentMap.get(mBookId));
                    }
                    // Reaching the last page asks for the next page of the list unless a previous
                    // request came back empty.
                    if (mViewBinding.vpDetail.getCurrentItem() == mDtoList.size() - 1 && !isNoMoreData) {
                        mPageNo++;
                        mPresenter.getBookMoreList(mViewId, mPageNo);
                    }
                    EventUtils.sendAnalyticsEvent("detail_info_slide");
                }
            }
        });
    }

    @Override
    public void onGetBookListSuccess(BookMoreListDto data) {
        // An empty or null page marks the end, so later swipes to the last item send no more
        // requests.
        if (data == null || data.getItems().isEmpty()) {
            isNoMoreData = true;
        } else {
            // Items are added to both the list and the pager adapter so page indices keep matching
            // list indices.
            mDtoList.addAll(data.getItems());
            mDetailListAdapter.addAll(data.getItems());
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onContainerScrolled(int scrollY) {
        // Toolbar opacity follows how far the content has scrolled relative to the pager
        // container's height; for example, 150 px of scroll over a 300 px container gives 0.5.
        float barAlphaPercent = scrollY * 1.0f / mViewBinding.pageContainer.getHeight();
        mViewBinding.clTop.setAlpha(barAlphaPercent);
    }

    private void onShareClick(View view) {
        // Shares whatever detail is current; before any detail arrives this passes null to the
        // dialog.
        BottomShareDialog shareDialog = BottomShareDialog.newInstance(mBookDetailDto, "");
        shareDialog.show(getSupportFragmentManager(), "share");
    }

    private void onChapterButtonClick(View view) {
        intoByChapterListTag = 2;
        intoByChapterList();
        EventUtils.sendAnalyticsEvent("detail_info_chapter");
    }

    private boolean onPagerTouch(View view, MotionEvent event) {
        return mViewBinding.vpDetail.dispatchTouchEvent(event);
    }

    private void onLikeItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Object object = adapter.getData().get(position);
        if (null != object) {
            BookCommonDto bookDto = (BookCommonDto) object;
            // Opens the tapped book in a new detail screen and closes this one.
            IntentUtils.intoBookDetailActivity(mContext, bookDto.getBook_id(), bookDto.getView_id());
            finish();
            EventUtils.sendAnalyticsEvent("detail_info_maybe");
        }
    }

    private void onMoreLikeClick(View view) {
        // Wired only in refreshDetailUi's branch where rec_books has items, so rec_books is
        // present when this runs.
        BookMoreLikeListActivity.intoMoreLikeListActivity(
                mContext,
                mBookDetailDto.getRec_books().getView_title(),
                mBookDetailDto.getBook_id()
        );
    }

    private void onCommentSubmit(int star, String content) {
        mPresenter.submitBookComment(mBookId, star, content);
    }

    private void intoByChapterList() {

        // Without cached chapters it shows a loading state and returns; onBookChapterListSuccess
        // stores them and calls back into this method.
        if (mBookChapterMap.get(mBookId) == null) {

            showLoading();
            mPresenter.getBookChapterList(mBookId);
        } else {
            if (intoByChapterListTag == 1) {

                // Read now passes -1 instead of a chapter index, leaving the start point to the
                // reader.
                openReader(-1, mBookChapterMap.get(mBookId));
            } else if (intoByChapterListTag == 2) {
                BookRecordDto recordDto = BookUtils.getInstance().queryBookRecord(mBookId);
                // The chapter menu reads its chapters from the BookUtils cache, so the list is
                // stored there before the view is shown.
                BookUtils.getInstance().setBookChapterListCache(mBookChapterMap.get(mBookId));
                mViewBinding.vChapter.setVisibility(View.VISIBLE);
                mViewBinding.vChapter.showMenu();
                // Defaults cover a missing detail or reading record: empty title and cover, status
                // "2", and chapter position 0.
                mViewBinding.vChapter.setData("TYPE_DETAIL",
                        mBookDetailDto == null ? "" : mBookDetailDto.getTitle(),
                        mBookDetailDto == null ? "" : mBookDetailDto.getBook_pic(),
                        mBookDetailDto == null ? "2" : mBookDetailDto.getUpdate_status(),
                        recordDto == null ? 0 : recordDto.getChapterPos());
                mViewBinding.vChapter.setOnChapterClickListener(new ReaderChapterView.OnChapterClickListener() {
                    @Override
                    public void onHideMenu() {
                        mViewBinding.vChapter.setVisibility(View.GONE);
                    }

                    @Override
                    public void onIntoBookDetail() {
                    }

                    @Override
                    public void onReadChapter(int chapterIndex) {
                        // Chapters picked from the menu open the reader at that index with the
                        // same cached list.
                        openReader(chapterIndex, mBookChapterMap.get(mBookId));
                    }
                });
            }
        }
    }

    private void openReader(int position, List<BookChapterDto> chapterDtos) {
        // Does nothing until a detail has loaded, since the reader data is taken from it.
        if (mBookDetailDto != null) {
            BookReaderDto readerDto = new BookReaderDto();
            readerDto.setTitle(mBookDetailDto.getTitle());
            readerDto.setBook_id(mBookDetailDto.getBook_id());
            readerDto.setBook_pic(mBookDetailDto.getBook_pic());
            readerDto.setBookChapterList(chapterDtos);
            readerDto.setUpdate_status(mBookDetailDto.getUpdate_status());
            // The reader is told the book is on the shelf only when already_in_rack is "1".
            readerDto.setAddShelf("1".equals(mBookDetailDto.getAlready_in_rack()));
            // The reader is always opened in preview mode from this screen.
            readerDto.setPreview(true);

            IntentUtils.intoBookReader(mContext, readerDto.getBook_id(), position, readerDto, AppEventSource.BOOK_DETAIL.getSource());
        }
    }

    @Override
    public void onBookChapterListSuccess(String bookId, List<BookChapterDto> chapterDtos) {
        // Only the first list received for a book is stored; a later one for the same id does not
        // replace it.
        if (mBookChapterMap.get(bookId) == null) {

            mBookChapterMap.put(bookId, chapterDtos);
        }
        dismissLoading();
        BookUtils.getInstance().setBookChapterListCache(chapterDtos);
        // Carries on with the action chosen by intoByChapterListTag now that the cache is filled.
        intoByChapterList();
    }

    @Override
    public void onBookChapterListFailed(int code, String msg) {
        dismissLoading();
        // The server error code is put into the shared failure text.
        ToastUtils.show(mContext, String.format(mContext.getResources().getString(R.string.toast_system_server_failed), code));
    }

    @Override
    public void onGetCommentListSuccess(String bookId, BookCommentListDto commentListDto) {

        // In list mode every book's comments are cached by id; otherwise only the single field is
        // kept.
        if (mBookCommentMap != null) {

            mBookCommentMap.put(bookId, commentListDto);
        } else {

            mBookCommentListDto = commentListDto;
        }

        // A result for a book the user has already swiped away from is cached but not shown.
        if (TextUtils.equals(bookId, mBookId)) {
            refreshCommentUi(commentListDto);
        }
    }

    @Override
    public void onGetCommentListFailed(String msg) {

    }

    private void refreshCommentUi(BookCommentListDto bookCommentListDto) {

        // A null list leaves the adapter showing what it had before.
        if (bookCommentListDto != null) {
            //comment数据
            mCommentListAdapter.setList(bookCommentListDto.getItems());
        }
    }

    @Override
    public void onBookDetailSuccess(String bookId, BookDetailDto bookDetailDto) {
        // The success layout is shown even when the reply is for a book no longer selected.
        mLayoutManager.showSuccessLayout();
        if (mBookDetailMap != null) {

            mBookDetailMap.put(bookId, bookDetailDto);
        }
        // Late replies for other books are cached above and stop here, so they never overwrite
        // what is on screen.
        if (!TextUtils.equals(bookId, mBookId)) {
            return;
        }
        mBookDetailDto = bookDetailDto;
        // In the no-list case this is the first call able to fill the pager, as it needs the
        // detail's cover.
        setVipPagerData();

        refreshDetailUi();
        // The bottom bar only appears once a detail is shown, and onBookDetailFailed hides it
        // again.
        mViewBinding.llBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBookDetailFailed(String msg) {
        showFailedLayout();
        mViewBinding.llBottom.setVisibility(View.GONE);
    }

    private void refreshDetailUi() {
        if (null == mBookDetailDto) {
            return;
        }
        //topView数据
        mViewBinding.tvTopName.setText(mBookDetailDto.getTitle());
        BookCoverUtils.setRoundIv(mBookDetailDto.getBook_pic(), mViewBinding.ivTopCover, 2);
        mViewBinding.tvTopScore.setText(mBookDetailDto.getScore());
        //detail数据
        mViewBinding.tvDetailTitle.setText(mBookDetailDto.getTitle());
        mViewBinding.tvAuthorName.setText(mBookDetailDto.getAuthor());

        // Discount times are compared in whole seconds since the epoch.
        long nowTime = System.currentTimeMillis() / 1000;
        // The discount shows only when it is non-empty, not "0", and now lies inside its start and
        // end time.
        if (mBookDetailDto.getDiscount() != null && !mBookDetailDto.getDiscount().isEmpty() && !mBookDetailDto.getDiscount().equals("0") && mBookDetailDto.getDiscount_start_time() <= nowTime && mBookDetailDto.getDiscount_end_time() >= nowTime) {
            mViewBinding.tvDetailDiscount.setVisibility(View.VISIBLE);
            // The label text is built from the value MyMathUtils.sub returns for "100" and the
            // discount.
            mViewBinding.tvDetailDiscount.setText(String.format(getResources().getString(R.string.dialog_reader_discount), MyMathUtils.sub("100", mBookDetailDto.getDiscount())));
            // Seconds left until the discount ends; it is 0 when the end time is this very second.
            long discount_time = mBookDetailDto.getDiscount_end_time() - System.currentTimeMillis() / 1000;
            if (mCountdownDisposable != null) {
                mCountdownDisposable.dispose();
                mCountdownDisposable = null;
            }
            // Emits 0, 1, 2 and so on, once a second with the first at once, discount_time values
            // in all; with discount_time 3 the label shows 3, 2 and then 1 second left and is
            // hidden on completion.
            mCountdownDisposable = Flowable.intervalRange(0, discount_time, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Remaining time for each tick is discount_time minus the tick count,
                            // formatted by MyDateUtils.
                            mViewBinding.tvDetailDiscount.setText(String.format(getResources().getString(R.string.page_detail_discount), String.format(getResources().getString(R.string.dialog_reader_discount), MyMathUtils.sub("100", mBookDetailDto.getDiscount())), MyDateUtils.timeToDate(mContext, discount_time - aLong)));
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            mViewBinding.tvDetailDiscount.setVisibility(View.GONE);
                        }
                    }).subscribe();
        } else {

            // Any countdown from a previous book is stopped so it cannot rewrite this book's
            // hidden label.
            if (mCountdownDisposable != null) {
                mCountdownDisposable.dispose();
                mCountdownDisposable = null;
            }
            mViewBinding.tvDetailDiscount.setVisibility(View.GONE);
        }

        mViewBinding.tvGrade.setText(mBookDetailDto.getScore());
        mViewBinding.tvReaderNum.setText(NumFormatUtils.getWordsAuto(mBookDetailDto.getRead_num()));
        // With 3 or fewer comments the "more" footer is dropped; otherwise it is shown.
        if (NumFormatUtils.formatToInt(mBookDetailDto.getComment_num()) <= 3) {
            mCommentListAdapter.removeAllFooterView();
        } else if (mCommentFooter != null && mCommentFooter.getParent() == null) {
            mCommentListAdapter.setFooterView(mCommentFooter);
        }
        mViewBinding.tvDetailDec.setText(mBookDetailDto.getDesc(), mViewBinding.vpDetail.getCurrentItem());

        //label
        if (mBookDetailDto.getBook_tag() == null || mBookDetailDto.getBook_tag().isEmpty()) {
            mViewBinding.llLabel.setVisibility(View.GONE);
        } else {
            mViewBinding.llLabel.setVisibility(View.VISIBLE);
            // The old decoration is removed first because it depends on the previous tag count and
            // decorations would otherwise pile up across refreshes.
            if (mSpaceItemDecorationLabel != null) {
                mViewBinding.ryLabel.removeItemDecoration(mSpaceItemDecorationLabel);
                mSpaceItemDecorationLabel = null;
            }
            mSpaceItemDecorationLabel = new SpaceItemDecoration(SpaceItemDecoration.SPACE_HORIZONTAL, 0, 0,
                    mBookDetailDto.getBook_tag().size() - 1, 0, SizeUtil.dp2px(16));
            mViewBinding.ryLabel.addItemDecoration(mSpaceItemDecorationLabel);
            mLabelAdapter.setList(mBookDetailDto.getBook_tag());
            // Scrolls the label list back to the start so a new book does not keep the old scroll
            // offset.
            mViewBinding.ryLabel.scrollToPosition(0);
        }
        mViewBinding.tvChapterNum.setText(String.format(mContext.getResources().getString(R.string.page_detail_chapter_num), mBookDetailDto.getSection_num()));
        // An update status of "1" shows the finished text, any other value the ongoing text.
        mViewBinding.tvDetailStatus.setText("1".equals(mBookDetailDto.getUpdate_status()) ? mContext.getResources().getString(R.string.book_status_over) : mContext.getResources().getString(R.string.book_status_update));
        //likeList
        if (mBookDetailDto.getRec_books() == null || mBookDetailDto.getRec_books().getView_items() == null || mBookDetailDto.getRec_books().getView_items().size() <= 0) {
            mViewBinding.detailLike.getRoot().setVisibility(View.GONE);
        } else {
            mViewBinding.detailLike.getRoot().setVisibility(View.VISIBLE);

            mViewBinding.detailLike.bookHeader.tvTitle.setText(mBookDetailDto.getRec_books().getView_title());
            // Replaced for the same reason as the label decoration, since it depends on the item
            // count.
            if (mSpaceItemDecorationLikeFirst != null) {
                mViewBinding.detailLike.ryBookListFirst.removeItemDecoration(mSpaceItemDecorationLikeFirst);
                mSpaceItemDecorationLikeFirst = null;
            }
            mSpaceItemDecorationLikeFirst = new SpaceItemDecoration(SpaceItemDecoration.SPACE_HORIZONTAL, 0, 0,
                    mBookDetailDto.getRec_books().getView_items().size() - 1, SizeUtil.dp2px(14), SizeUtil.dp2px(14));
            mViewBinding.detailLike.ryBookListFirst.addItemDecoration(mSpaceItemDecorationLikeFirst);
            mBookLibListAdapter.setList(mBookDetailDto.getRec_books().getView_items());
            mViewBinding.detailLike.ryBookListFirst.scrollToPosition(0);
            //like点击事件
            mBookLibListAdapter.setOnItemClickListener(this::onLikeItemClick);
            //more
            mViewBinding.detailLike.bookHeader.tvMore.setOnClickListener(this::onMoreLikeClick);
        }
        // Brings the read button text into line with the shelf state of this detail.
        refreshBookRecordBtn();
    }

    private void setVipPagerData() {

        // Once filled, later detail replies and swipes do not add pages again.
        if (isSetVpData) return;

        int position = 0;
        if (mDtoList != null && !mDtoList.isEmpty()) {

            // The pager opens on the entry whose id matches mBookId, or on the first page when
            // none matches.
            for (BookCommonDto dto : mDtoList) {
                if (mBookId.equals(dto.getBook_id())) {
                    position = mDtoList.indexOf(dto);
                }
            }
            isSetVpData = true;
            mDetailListAdapter.addAll(mDtoList);
            mViewBinding.vpDetail.setCurrentItem(position);
        } else {

            if (mBookDetailDto != null) {
                // With no list, one page is made from the loaded detail's cover alone.
                BookCommonDto dto = new BookCommonDto();
                dto.setBook_pic(mBookDetailDto.getBook_pic());
                isSetVpData = true;
                mDetailListAdapter.add(dto);
                mViewBinding.vpDetail.setCurrentItem(0);
            }

        }
    }

    @Override
    public void onAddShelfSuccess(String errorMsg) {

    }

    @Override
    public void onAddShelfFailed(int code, String errorMsg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Caches and the list are cleared and the countdown disposed so the timer no longer writes
        // to this screen's views.
        if (mBookDetailMap != null) {
            mBookDetailMap.clear();
        }
        if (mBookCommentMap != null) {
            mBookCommentMap.clear();
        }
        if (mBookChapterMap != null) {
            mBookChapterMap.clear();
        }

        if (mDtoList != null) {
            mDtoList.clear();
        }
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
            mCountdownDisposable = null;
        }
    }

    @Override
    public void onCommentSuccess(String content, int star) {
        BookCommentListDto commentListDto;
        // Picks the current book's cached comments the same way onGetCommentListSuccess stored
        // them.
        if (mBookCommentMap != null) {
            commentListDto = mBookCommentMap.get(mBookId);
        } else {
            commentListDto = mBookCommentListDto;
        }

        // The new comment is shown at the top of the list right away instead of reloading; it is
        // skipped when no comment list is cached yet.
        if (commentListDto != null && commentListDto.getItems() != null) {
            List<BookCommentListDto.ItemDto> dtoList = commentListDto.getItems();
            BookCommentListDto.ItemDto itemDto = new BookCommentListDto.ItemDto();
            UserDto userDto = UserUtils.getUserDto();
            // Missing user data leaves an empty nickname and avatar rather than failing.
            itemDto.setNickname(userDto == null ? "" : userDto.getNickname());
            itemDto.setAvatar(userDto == null ? "" : userDto.getAvatar());
            itemDto.setContent(content);
            itemDto.setStar("" + star);
            // The time is stored as seconds since the epoch, as a string.
            itemDto.setComment_time(String.valueOf(System.currentTimeMillis() / 1000));
            dtoList.add(0, itemDto);
            mCommentListAdapter.setList(dtoList);
        }
        // Only a five-star comment opens the app rating dialog.
        if (star == 5) {
            //app score dialog
            MyUtils.showAppScoreDialog(getSupportFragmentManager(), 4);
        }
        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_comment_success));
    }

    @Override
    public void onCommentFailed(int code, String errorMsg) {
        ToastUtils.show(mContext, String.format(mContext.getResources().getString(R.string.toast_system_server_failed), code));
    }

    //刷新阅读按钮
    private void refreshBookRecordBtn() {
        // "Continue" is shown when the book is on the shelf (already_in_rack "1"), otherwise "read
        // now".
        mViewBinding.tvReadNow.setText(mBookDetailDto != null && "1".equals(mBookDetailDto.getAlready_in_rack()) ? mContext.getResources().getString(R.string.page_detail_btn_read_continue)
                : mContext.getResources().getString(R.string.page_detail_btn_read_now));
    }

    @Subscribe
    public void update(IEvent event) {
        // The event bus calls this for every event; only the two types below are handled.
        if (event instanceof RefreshBookDetailEvent) {
            refreshBookRecordBtn();
        } else if (event instanceof AddBookShelfEvent){
            if (mBookDetailDto != null){
                // Only marks the detail as shelved; the button text changes on the next
                // refreshBookRecordBtn call.
                mBookDetailDto.setAlready_in_rack("1");
            }
        }
    }

    private void showCommentDialog() {
        BottomCommentDialog commentDialog = BottomCommentDialog.newInstance();
        commentDialog.show(getSupportFragmentManager(), "comment");
        // The submitted star and text go to the presenter, and onCommentSuccess or onCommentFailed
        // reports back.
        commentDialog.setOnClickListener((star, comment) -> {
            onCommentSubmit(star, comment);
        });
        EventUtils.sendAnalyticsEvent("detail_btn_post");
    }

    /**
     * Builds an intent for BookDetailV2Activity with the same extra keys that initView reads.
     */
    public static void intoBookDetailActivity(Context context, String bookId, String viewId, String bookListJson, int pageNo) {
        Intent intent = new Intent(context, BookDetailV2Activity.class);
        intent.putExtra("mBookId", bookId);
        intent.putExtra("mViewId", viewId);
        intent.putExtra("mBookListJson", bookListJson);
        intent.putExtra("mPageNo", pageNo);
        // Asks StackActivityUtil to pop the BookDetailV2Activity instance it returns before the
        // new screen starts.
        StackActivityUtil.getInstance().pop(StackActivityUtil.getInstance().getActivity(BookDetailV2Activity.class));
        context.startActivity(intent);
    }
}
