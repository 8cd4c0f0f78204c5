/*
 * Shows one book's detail page. initView reads the book id, view id and source from the launching
 * intent, and loadData asks the presenter for the details and the comments; the presenter answers
 * through the BookDetailView callbacks, which fill the screen. The read button and the catalog
 * entry both go through intoByChapterList. It fetches the chapter list once per book into
 * mBookChapterMap, then runs again from onBookChapterListSuccess and uses intoByChapterListTag to
 * either open the reader or show the chapter menu. Adding to the shelf posts AddBookShelfEvent on
 * the bus, which update() receives to change the icon.
 */
package com.evvodex.landxs.module.book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.NumFormatUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.utils.StackActivityUtil;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityBookDetailV2Binding;
import com.evvodex.landxs.dialog.BottomCommentDialog;
import com.evvodex.landxs.module.book.adapter.BookCommentListAdapter;
import com.evvodex.landxs.module.book.adapter.DetailLabelAdapter;
import com.evvodex.landxs.module.book.dto.BookChapterDto;
import com.evvodex.landxs.module.book.dto.BookCommentListDto;
import com.evvodex.landxs.module.book.dto.BookDetailDto;
import com.evvodex.landxs.module.book.dto.BookMoreListDto;
import com.evvodex.landxs.module.book.presenter.BookDetailPresenter;
import com.evvodex.landxs.module.book.view.BookDetailView;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.event.AddBookShelfEvent;
import com.evvodex.landxs.module.reader.dto.BookReaderDto;
import com.evvodex.landxs.module.reader.help.ReaderChapterBgWhiteView;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.BookUtils;
import com.evvodex.landxs.utils.CommonDialogManager;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.MyUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.utils.DensityUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookDetailV2Activity extends BaseActivity<ActivityBookDetailV2Binding, BookDetailPresenter> implements BookDetailView {

    /**
     * Chapter lists keyed by book id. The map is created in initView only when an intent is
     * present, is filled only by onBookChapterListSuccess, and is cleared in onDestroy.
     */
    private Map<String, List<BookChapterDto>> mBookChapterMap;
    private String mBookId;
    private String mViewId;
    /**
     * Stays null until onBookDetailSuccess. The click handlers and openReader check it first, so
     * they do nothing before the details arrive.
     */
    private BookDetailDto mBookDetailDto;
    /**
     * Kept so that onCommentSuccess can put the user's new comment at the top of the list it
     * already holds.
     */
    private BookCommentListDto mBookCommentListDto;

    private DetailLabelAdapter mLabelAdapter;
    private BookCommentListAdapter mCommentListAdapter;
    /**
     * Kept so that refreshDetailUi can remove the previous decoration before adding a new one;
     * otherwise spacing would stack up on each refresh.
     */
    private SpaceItemDecoration mSpaceItemDecorationLabel;

    /**
     * Replaced in initView by the intent extra, which may be null; in that case the enter-page
     * report is skipped.
     */
    private String source = AppEventSource.UNKNOWN.getSource();
    private Disposable countdownDisposable = null;
    /**
     * Kept across the async chapter request, so that intoByChapterList knows which action to
     * finish once the list arrives; the default 0 does nothing.
     */
    private int intoByChapterListTag;// 1，阅读按钮进入，2，目录按钮进入

    /**
     * The extra keys must match the ones initView reads. Before starting, it asks
     * StackActivityUtil to pop the instance of this class it finds on the stack.
     */
    public static void intoBookDetailActivity(Context context, String bookId, String viewId, String source) {
        Intent intent = new Intent(context, BookDetailV2Activity.class);
        intent.putExtra("mBookId", bookId);
        intent.putExtra("mViewId", viewId);
        intent.putExtra("source", source);
        StackActivityUtil.getInstance().pop(StackActivityUtil.getInstance().getActivity(BookDetailV2Activity.class));
        context.startActivity(intent);
    }

    @Override
    public ActivityBookDetailV2Binding initViewBinding() {
        return ActivityBookDetailV2Binding.inflate(getLayoutInflater());
    }

    @Override
    public BookDetailPresenter initPresenter() {
        return new BookDetailPresenter(this);
    }

    @Override
    public ViewGroup getLayoutManager() {
        // The base class swaps its loading, success and failure layouts inside clBg.
        return mViewBinding.clBg;
    }

    @Override
    public boolean isInitBar() {
        // The status bar is set up here by initDetailBar and then changed by the scroll listener
        // in initListener.
        return false;
    }

    @Override
    public boolean isRegisterEvent() {
        // Returning true is what lets the @Subscribe method update receive AddBookShelfEvent.
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            mBookId = intent.getStringExtra("mBookId");
            mViewId = intent.getStringExtra("mViewId");
            source = intent.getStringExtra("source");
            mBookChapterMap = new HashMap<>();
        }

        initDetailBar();

        initRy();
        initListener();


        // The enter event is reported only when both the book id and the source are non-empty.
        if (!TextUtils.isEmpty(mBookId) && !TextUtils.isEmpty(source)) {
            EventUtils.reportEnterBookDetailEvent(mBookId, source);
        }

        EventUtils.sendAnalyticsEvent("page_detail");
    }

    @Override
    public void loadData() {
        // Shows the skeleton layout from getLoadingLayoutId and a loading indicator;
        // onBookDetailSuccess and onBookDetailFailed clear both.
        mLayoutManager.showLoadingLayout();
        showLoading();
        getData();

        // 检测弹窗
        CommonDialogManager.getInstance().showCommonDialog(CommonDialogManager.COMMON_DIALOG_BOOK_DETAIL_PAGE);
    }

    /**
     * 数据请求
     */
    private void getData() {
        // Two independent requests, so the comments may arrive before or after the details.
        mPresenter.getBookDetails(mBookId, mViewId);
        mPresenter.getCommentList(mBookId);
    }

    /**
     * 初始化bar
     */
    private void initDetailBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    private void initListener() {
        // Toolbar fade threshold. The alpha is scrollY / threshold, so with density 3 the
        // threshold is 264 px, and a scrollY of 212 gives about 0.803, which passes 0.8 and
        // switches to the dark status bar font and the black back icon.
        int thumbhold = DensityUtil.dip2px(this, 88);
        mViewBinding.scrollView.setOnScrollListener(scrollY -> {
            float alpha = scrollY * 1.0f / thumbhold;
            mViewBinding.vToolbarBg.setAlpha(alpha);
            if (alpha > 0.8) {
                // The title visibility records the current state, so ImmersionBar is set up again
                // only when the alpha crosses 0.8, not on every scroll callback.
                if (mViewBinding.tvTitle.getVisibility() == View.VISIBLE) {
                    return;
                }
                //深色文字
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init();
                mViewBinding.ivBack.setImageResource(R.mipmap.ic_back_black);
                mViewBinding.tvTitle.setVisibility(View.VISIBLE);
            } else {
                if (mViewBinding.tvTitle.getVisibility() == View.INVISIBLE) {
                    return;
                }
                ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .init();
                mViewBinding.ivBack.setImageResource(R.mipmap.ic_back_white);
                mViewBinding.tvTitle.setVisibility(View.INVISIBLE);
            }

        });
        // 返回按钮
        mViewBinding.rlBack.setOnClickListener(view -> onBackPressed());


        //写评论
        mViewBinding.ivStar.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                showCommentDialog();
            }
        });

        //阅读按钮 大阅读按钮
        mViewBinding.tvReadNow.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                intoByChapterListTag = 1;
                intoByChapterList();
                EventUtils.sendAnalyticsEvent("detail_btn_read");
            }
        });

        // 喜欢
        mViewBinding.ivAddBookshelf.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                // Ignored until the details load, and ignored when already_in_rack is "1".
                if (mBookDetailDto == null)
                    return;
                //没有添加才添加，添加了过了
                String flag = mBookDetailDto.getAlready_in_rack();
                if ("1".equals(flag))
                    return;

                if (mBookId != null) {
                    // The loading indicator is dismissed in onAddShelfSuccess or onAddShelfFailed.
                    showLoading();
                    mPresenter.addBookRack(mBookId);
                    EventUtils.reportFavoriteOnBookDetailEvent(mBookId);
                }
            }
        });

        //目录按钮
        mViewBinding.clChapterList.setOnClickListener(this::openChapterList);

        //听书入口-播放按钮-音频
        mViewBinding.ivAudioPlay.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                // An id of zero or less means there is no audio; refreshDetailUi also hides this
                // button in that case.
                if (mBookDetailDto == null || mBookDetailDto.getAudio_id() <= 0)
                    return;

                IntentUtils.intoAudioPlayDetail(mContext, mBookDetailDto.getAudio_id(), false, AppEventSource.BOOK_DETAIL.getSource());
            }
        });

        //听书入口-播放按钮-视频
        mViewBinding.ivVideoPlay.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                if (mBookDetailDto == null || mBookDetailDto.getVideo_id() <= 0)
                    return;

                IntentUtils.intoVideoPlayDetail(mContext, mBookDetailDto.getVideo_id(), AppEventSource.BOOK_DETAIL.getSource());
            }
        });

    }

    private void initRy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Tags scroll sideways in one row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.ryLabel.setLayoutManager(layoutManager);
        mLabelAdapter = new DetailLabelAdapter();
        mViewBinding.ryLabel.setAdapter(mLabelAdapter);

        mCommentListAdapter = new BookCommentListAdapter();
        // The comment list does not scroll on its own, so it scrolls with the outer scroll view.
        mViewBinding.ryComment.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The "more" footer is added up front. refreshDetailUi removes it when the book has three
        // comments or fewer, and onCommentSuccess adds it back once more than three are shown.
        addMoreCommentView();
        mCommentListAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_comment_view_for_detail, null));
        mViewBinding.ryComment.setAdapter(mCommentListAdapter);
    }

    @Override
    public int getLoadingLayoutId() {
        return R.layout.skeleton_empty;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back event is reported after super.onBackPressed and only when a book id exists.
        if (mBookId != null)
            EventUtils.reportBackFromBookDetailEvent(mBookId);
    }

    /**
     * 跳转到目录列表
     */
    private void openChapterList(View view) {
        // Tag 2 tells intoByChapterList to show the chapter menu instead of opening the reader.
        intoByChapterListTag = 2;
        intoByChapterList();
        EventUtils.sendAnalyticsEvent("detail_info_chapter");
    }

    /**
     * 开启阅读逻辑
     */
    private void intoByChapterList() {

        // On the first call with nothing cached, this starts a request and returns.
        // onBookChapterListSuccess caches the list and calls this method again, which then takes
        // the else branch with the tag set by the caller.
        if (mBookChapterMap.get(mBookId) == null) {
            showLoading();
            mPresenter.getBookChapterList(mBookId);
        } else {
            if (intoByChapterListTag == 1) {
                // Index -1 skips the unlock check in openReader and is passed on unchanged to the
                // reader.
                openReader(-1, mBookChapterMap.get(mBookId));
            } else if (intoByChapterListTag == 2) {
                // The shared chapter cache is filled before the menu is shown and setData is
                // called, because setData is given no list itself.
                BookUtils.getInstance().setBookChapterListCache(mBookChapterMap.get(mBookId));

                mViewBinding.vChapter.setVisibility(View.VISIBLE);
                mViewBinding.vChapter.showMenu();
                mViewBinding.vChapter.setData();
                // A new listener is set each time the menu opens. Choosing a chapter passes its
                // position to openReader, which applies the unlock rule.
                mViewBinding.vChapter.setOnChapterClickListener(new ReaderChapterBgWhiteView.OnChapterClickListener() {
                    @Override
                    public void onHideMenu() {
                        mViewBinding.vChapter.setVisibility(View.GONE);
                    }

                    @Override
                    public void onReadChapter(int postion) {
                        openReader(postion, mBookChapterMap.get(mBookId));
                    }
                });
            }
        }
    }

    @Override
    public void onBookChapterListSuccess(String bookId, List<BookChapterDto> mBookChapterDtoList) {
        // The first list stored for a book is kept; a later response for the same id is not stored
        // in the map, but it still becomes the shared cache below.
        if (mBookChapterMap.get(bookId) == null) {
            mBookChapterMap.put(bookId, mBookChapterDtoList);
        }
        dismissLoading();
        BookUtils.getInstance().setBookChapterListCache(mBookChapterDtoList);

        // Runs the pending action again, now with the list cached.
        intoByChapterList();
    }

    @Override
    public void onBookChapterListFailed(int status, String msg) {
        dismissLoading();

        // The status code is formatted into the generic server-failure message.
        String toastInfo = String.format(this.mContext.getResources().getString(R.string.toast_system_server_failed), status);
        ToastUtils.show(mContext, toastInfo);
    }


    /**
     * 打开阅读器
     */
    private void openReader(int chapterIndex, List<BookChapterDto> mChapterListBeans) {
        // Nothing happens until the details have loaded, because the reader DTO copies the title,
        // cover, update status and shelf flag from them.
        if (mBookDetailDto != null) {
            /**
             *      解锁操作限制
             *      1 不需要从头解锁
             *      2 前一个未解锁，当前章节不能解锁
             */
            if (chapterIndex != -1 && chapterIndex != 0) {
                if (mChapterListBeans != null && !mChapterListBeans.isEmpty()) {
                    if (chapterIndex >= mChapterListBeans.size() || chapterIndex < 0)
                        return;

                    BookChapterDto currentChapter = mChapterListBeans.get(chapterIndex);
                    if (currentChapter != null && !"0".equals(currentChapter.getUnlock())) {
                        BookChapterDto preChapter = mChapterListBeans.get(chapterIndex - 1);
                        if (preChapter != null && !"0".equals(preChapter.getUnlock())) {
                            ToastUtils.show(mContext, getString(R.string.page_reader_not_allow_unlock));
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
            BookReaderDto bookReaderDto = new BookReaderDto();
            bookReaderDto.setTitle(mBookDetailDto.getTitle());
            bookReaderDto.setBook_id(mBookDetailDto.getBook_id());
            bookReaderDto.setBook_pic(mBookDetailDto.getBook_pic());
            bookReaderDto.setBookChapterList(mChapterListBeans);
            bookReaderDto.setUpdate_status(mBookDetailDto.getUpdate_status());
            bookReaderDto.setAddShelf("1".equals(mBookDetailDto.getAlready_in_rack()));


            // Both flags travel in the DTO to IntentUtils.intoBookReader together with the chosen
            // index.
            bookReaderDto.setPreview(true);
            bookReaderDto.setFromDetails(true);
            IntentUtils.intoBookReader(mContext, bookReaderDto.getBook_id(), chapterIndex, bookReaderDto, AppEventSource.BOOK_DETAIL.getSource());
        }
    }

    @Override
    public void onBookDetailSuccess(String bookId, BookDetailDto detailDto) {
        // The bottom action bar is shown only after the details load, and onBookDetailFailed hides
        // it again.
        dismissLoading();
        mLayoutManager.showSuccessLayout();
        mBookDetailDto = detailDto;
        refreshDetailUi();

        mViewBinding.llBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBookDetailFailed(String s) {
        dismissLoading();
        showFailedLayout();

        mViewBinding.llBottom.setVisibility(View.GONE);
    }

    @Override
    public void onGetCommentListSuccess(String bookId, BookCommentListDto bookCommentListDto) {
        // Stored so that onCommentSuccess can add to it later.
        mBookCommentListDto = bookCommentListDto;
        refreshCommentUi(bookCommentListDto);
    }

    /**
     * On failure the adapter keeps its empty view.
     */
    @Override
    public void onGetCommentListFailed(String msg) {

    }

    @Override
    public void onGetBookListSuccess(BookMoreListDto detailDto) {}

    private void refreshCommentUi(BookCommentListDto bookCommentListDto) {
        // A null result leaves the current list as it is.
        if (bookCommentListDto != null) {
            mCommentListAdapter.setList(bookCommentListDto.getItems());
        }
    }

    /**
     * 刷新详情界面
     */
    private void refreshDetailUi() {
        // The read button becomes "continue" when a reading record exists. It is never set back
        // here, and onResume repeats the check after the user returns.
        if (mBookDetailDto == null) return;

        // 设置按钮文字
        // 设置阅读按钮的文字
        if (BookUtils.getInstance().queryBookRecord(mBookDetailDto.getBook_id()) != null) {
            mViewBinding.tvReadNow.setText(this.mContext.getResources().getString(R.string.book_read_continue));
        }

        // 顶部头
        mViewBinding.tvTitle.setText(mBookDetailDto.getTitle());
        // 底部
        mViewBinding.tvBookDetailTitle.setText(mBookDetailDto.getTitle());
        mViewBinding.tvAuthorName.setText(mBookDetailDto.getAuthor());

        // 总更新状态
        String bookStatus = mBookDetailDto.getUpdate_status();
        // "1" means finished; any other value, null included, shows the updating text.
        if ("1".equals(bookStatus)) {
            mViewBinding.tvBookStatus.setText(mContext.getResources().getString(R.string.book_status_over));
        } else {
            mViewBinding.tvBookStatus.setText(mContext.getResources().getString(R.string.book_status_update));
        }

        // 头部背景
        String item_image = mBookDetailDto.getBook_pic();
        BookCoverUtils.setRoundIv(item_image, mViewBinding.ivDetailCover, 8);

        GlideUtils.loadBlurImg(mBookDetailDto.getBook_pic(), mViewBinding.headerBg, R.mipmap.ic_book_cover_default);

        mViewBinding.tvBookWordsNum.setText(NumFormatUtils.getWordsAuto(mBookDetailDto.getWord_num()));
        mViewBinding.tvBookViewsNum.setText(NumFormatUtils.getWordsAuto(mBookDetailDto.getRead_num()));
        mViewBinding.tvBookScoreNum.setText(mBookDetailDto.getScore());
        // The score string is halved for the star bar, so "8.6" gives 4.3 stars. A null or
        // non-numeric score throws, and the catch sets 5.
        try {
            mViewBinding.frbBookScore.setRate(Float.parseFloat(mBookDetailDto.getScore()) / 2);
        } catch (Exception e) {
            mViewBinding.frbBookScore.setRate(5);
        }

        // At most three comments are listed here, so the "more" footer is removed when the count
        // is three or less.
        if (NumFormatUtils.formatToInt(mBookDetailDto.getComment_num()) <= 3) {
            mCommentListAdapter.removeAllFooterView();
        }

        // 简介
        mViewBinding.tvDetailDec.setText(mBookDetailDto.getDesc());

        //标签
        List<String> tagList = mBookDetailDto.getBook_tag();
        if (tagList != null && !mBookDetailDto.getBook_tag().isEmpty()) {
            mViewBinding.ryLabel.setVisibility(View.VISIBLE);
            // Removes the old decoration so that a repeated refresh does not add its spacing
            // twice.
            if (this.mSpaceItemDecorationLabel != null) {
                mViewBinding.ryLabel.removeItemDecoration(this.mSpaceItemDecorationLabel);
                this.mSpaceItemDecorationLabel = null;
            }
            // Built with the last tag index and 16 dp converted to pixels; for example, 4 tags
            // pass 3.
            this.mSpaceItemDecorationLabel = new SpaceItemDecoration(SpaceItemDecoration.SPACE_HORIZONTAL,
                    0, 0, (mBookDetailDto.getBook_tag().size() - 1), 0, SizeUtil.dp2px(16));
            mViewBinding.ryLabel.addItemDecoration(this.mSpaceItemDecorationLabel);
            mLabelAdapter.setList(mBookDetailDto.getBook_tag());
            mViewBinding.ryLabel.scrollToPosition(0);
        } else {
            mViewBinding.ryLabel.setVisibility(View.GONE);
        }

        // 底部状态栏更新状态
        mViewBinding.tvChapterNum.setText(String.format(this.mContext.getResources().getString(R.string.page_detail_chapter_num), mBookDetailDto.getSection_num()));
        if ("1".equals(bookStatus)) {
            mViewBinding.tvDetailStatus.setText(mContext.getResources().getString(R.string.book_status_over));
        } else {
            mViewBinding.tvDetailStatus.setText(mContext.getResources().getString(R.string.book_status_update));
        }

        // 是否添加过书架
        mViewBinding.ivAddBookshelf.setImageResource(
                "1".equals(mBookDetailDto.getAlready_in_rack()) ? R.mipmap.ic_book_detail_added : R.mipmap.ic_book_detail_no_added);

        //听书入口展示
        Boolean isAudio = mBookDetailDto.getAudio_id() > 0;
        Boolean isVideo = mBookDetailDto.getVideo_id() > 0;

        mViewBinding.ivAudioStatus.setVisibility(isAudio ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.ivVideoStatus.setVisibility(isVideo ? View.VISIBLE : View.INVISIBLE);

        mViewBinding.ivAudioPlay.setVisibility(isAudio ? View.VISIBLE : View.GONE);
        mViewBinding.ivVideoPlay.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        // These labels are looked up with findViewById rather than through the binding.
        findViewById(R.id.tv_audio_play).setVisibility(isAudio ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_video_play).setVisibility(isVideo ? View.VISIBLE : View.GONE);
    }

    /**
     * 收藏刷新
     */
    @Subscribe
    public void update(IEvent event) {
        // Marks the loaded book as shelved, so the add click returns early and readers opened
        // later get addShelf set to true.
        if (event instanceof AddBookShelfEvent) {
            if (mBookDetailDto != null) {
                mBookDetailDto.setAlready_in_rack("1");
                mBookDetailDto.setAlready_in_rack("1");
                mViewBinding.ivAddBookshelf.setImageResource(R.mipmap.ic_book_detail_added);

            }
        }
    }

    @Override
    public void onAddShelfSuccess(String bookId) {
        // The icon is not changed here; the posted event reaches update() in this activity, which
        // changes it.
        dismissLoading();
        ToastUtils.show(mContext, getString(R.string.book_add_shelf_success));
        BusManager.getBus().post(new AddBookShelfEvent(ContentType.NOVEL, bookId));
    }

    @Override
    public void onAddShelfFailed(int status, String msg) {
        // A failure only dismisses the loading indicator and shows no message.
        dismissLoading();
    }

    /**
     * 进入评论弹窗
     */
    private void showCommentDialog() {

        // A user who is not logged in is sent to login with code 1, and no dialog opens.
        if (!UserUtils.isAuthorizeLogin()) {
            IntentUtils.intoLogin(this, 1);
            return;
        }
        BottomCommentDialog seniorDialog = BottomCommentDialog.newInstance();

        seniorDialog.show(getSupportFragmentManager(), "comment");

        // The dialog passes the star rating and text to the presenter; the result comes back in
        // onCommentSuccess or onCommentFailed.
        seniorDialog.setOnClickListener((star, content) -> {
            mPresenter.submitBookComment(mBookId, star, content);
        });
        EventUtils.sendAnalyticsEvent("detail_btn_post");
    }


    /**
     * 评论成功刷新界面
     */
    @Override
    public void onCommentSuccess(String content, int star) {


        // The list is updated only when comments loaded earlier. The new item is built locally
        // from the cached user, or empty strings when there is none, with the star as a string and
        // the time in seconds.
        if (mBookCommentListDto != null) {
            if (mBookCommentListDto.getItems() != null) {
                List<BookCommentListDto.ItemDto> commentList = mBookCommentListDto.getItems();
                BookCommentListDto.ItemDto itemDto = new BookCommentListDto.ItemDto();
                UserDto userDto = UserUtils.getUserDto();
                itemDto.setNickname(userDto == null ? "" : userDto.getNickname());
                itemDto.setAvatar(userDto == null ? "" : userDto.getAvatar());
                itemDto.setContent(content);
                itemDto.setStar(star + "");
                itemDto.setComment_time(String.valueOf(System.currentTimeMillis() / 1000));
                commentList.add(0, itemDto);

                // Keeps the first three. For example, 3 existing comments plus the new one make 4,
                // so subList(0, 3) drops the oldest and the "more" footer is added back.
                if (commentList.size() > 3) {
                    commentList = commentList.subList(0, 3);
                    addMoreCommentView();

                }
                mCommentListAdapter.setList(commentList);
            }
        }


        // Ratings of 4 or 5 also open the app rating dialog.
        if (star >= 4) {
            //显示评分弹窗
            MyUtils.showAppScoreDialog(getSupportFragmentManager(), 4);
        }

        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_comment_success));
    }

    @Override
    public void onCommentFailed(int code, String errorMsg) {
        // The error code is formatted into the generic server-failure message.
        ToastUtils.show(mContext, String.format(mContext.getResources().getString(R.string.toast_system_server_failed), code));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cached chapter lists are dropped when the page is destroyed.
        if (mBookChapterMap != null)
            mBookChapterMap.clear();

        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    private void addMoreCommentView() {
        // The old footer is removed first, so repeated calls leave exactly one footer.
        mCommentListAdapter.removeAllFooterView();
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_comment_view, null);
        footerView.findViewById(R.id.ll_comment_more).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                // Opens the full comment list for the current book id.
                BookMoreCommentListActivity.intoMoreCommentListActivity(mContext, mBookId);
            }
        });
        mCommentListAdapter.setFooterView(footerView);
    }

    @Override
    public void onStatusChildClick() {
        // Retry from the failure layout runs the whole load again, including the dialog check.
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the read button text after returning, for example from the reader, once the
        // details exist.
        if (mBookDetailDto != null) {
            if (BookUtils.getInstance().queryBookRecord(mBookDetailDto.getBook_id()) != null) {
                mViewBinding.tvReadNow.setText(this.mContext.getResources().getString(R.string.book_read_continue));
            }
        }
    }
}
