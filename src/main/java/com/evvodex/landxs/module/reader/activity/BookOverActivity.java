/*
 * Runs the end-of-book page. It reads a book id and an update status from the launching intent.
 * Status "1" gets the finished-book title and skeleton and hides the remind button; any other
 * value gets the serial versions. loadData asks the presenter for recommendations. The reply fills
 * a horizontal list and requests a decrypted chapter preview for the selected book, and previews
 * are cached by book id so snapping back to a book reuses its text. Every exit other than reading
 * a recommendation goes through finishBookOver.
 */
package com.evvodex.landxs.module.reader.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.utils.AesUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.StackActivityUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityBookOverBinding;
import com.evvodex.landxs.dialog.BottomCommentDialog;
import com.evvodex.landxs.module.book.activity.BookMoreCommentListActivity;
import com.evvodex.landxs.module.book.adapter.BookOverLikeListAdapter;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.book.dto.BookMoreListDto;
import com.evvodex.landxs.module.main.activity.MainActivity;
import com.evvodex.landxs.module.main.event.JumpEvent;
import com.evvodex.landxs.module.reader.dto.BookRemindDto;
import com.evvodex.landxs.module.reader.dto.BookRemindInfoDto;
import com.evvodex.landxs.module.reader.dto.PreviewChapterDto;
import com.evvodex.landxs.module.reader.help.ReaderConfig;
import com.evvodex.landxs.module.reader.presenter.BookOverPresenter;
import com.evvodex.landxs.module.reader.view.BookOverView;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.MyUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.gyf.immersionbar.ImmersionBar;
import com.safedk.android.utils.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookOverActivity extends BaseActivity<ActivityBookOverBinding, BookOverPresenter>
        implements BookOverView {
    /**
     * Id of the book just finished, read from the "bookId" extra. It is used for recommendations,
     * remind requests, comments and the detail page opened on exit.
     */
    private String mBookId;
    private BookOverLikeListAdapter mAdapter;
    /**
     * beforeContentView replaces this default with the extra whenever an intent exists, so it can
     * become null. Only equality with "1" is tested, so null is treated like any non-finished
     * status.
     */
    private String mUpdateStatus = "2";
    /**
     * Set to true only by onRemindSuccess. While true, a remind tap shows the toast instead of
     * sending a request.
     */
    private boolean isRemindFirst;
    /**
     * Items from the last successful recommendation reply. It stays null until then, and the snap
     * listener does nothing while it is null.
     */
    private List<BookCommonDto> mBookCommonDtoList;
    /**
     * Book whose preview the text views should show. The first item sets it, and each snap changes
     * it; previews that arrive for other ids are cached but not displayed.
     */
    private String mRecommendBookId;
    /**
     * Both preview caches are keyed by plain book id and are created in onGetRecSuccess, so they
     * exist whenever mBookCommonDtoList does.
     */
    private Map<String, String> mChapterContentMap;
    private Map<String, String> mChapterTitleMap;

    @Override
    public BookOverPresenter initPresenter() {
        return new BookOverPresenter(this);
    }

    @Override
    public ActivityBookOverBinding initViewBinding() {
        return ActivityBookOverBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isInitBar() {
        return false;
    }

    @Override
    public void beforeContentView() {
        super.beforeContentView();
        Intent intent = getIntent();
        if (intent != null) {
            mBookId = intent.getStringExtra("bookId");
            mUpdateStatus = intent.getStringExtra("updateStatus");
        }
    }

    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.clBg;
    }

    /**
     * Picks the skeleton shown while loading. For example, status "1" in night mode gives
     * skeleton_book_over_night, and status "2" in day mode gives skeleton_book_serial.
     */
    @Override
    public int getLoadingLayoutId() {

        if ("1".equals(mUpdateStatus)) {
            return ReaderConfig.getInstance().isNightMode()
                    ? R.layout.skeleton_book_over_night : R.layout.skeleton_book_over;
        }

        return ReaderConfig.getInstance().isNightMode() ? R.layout.skeleton_book_serial_night
                : R.layout.skeleton_book_serial;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRy();
        setBookOverUi();
        initListener();

        // 清空书籍结束页面曝光ID汇总
        EventUtils.cleanBookEndingPageExposureIds();
        // 结束页面显示
        EventUtils.sendAnalyticsEvent("page_finish_reading");
    }

    @Override
    public void onStatusChildClick() {
        loadData();
    }

    @Override
    public void loadData() {
        // The loading layout stays up until a preview reply or a failure arrives. A recommendation
        // reply alone does not replace it.
        mLayoutManager.showLoadingLayout();
        // 推荐
        mPresenter.getRecBookList(mBookId);

        // 评分
        MyUtils.showAppScoreDialog(getSupportFragmentManager(), 3);
    }

    private void initListener() {
        // The toolbar back action does the same as the system back button.
        mViewBinding.toolBar.setOnClickListener(() -> {
            finishBookOver(false);
        });

        // recycler view 滑页
        mViewBinding.ryLike.setSnapListener(position -> {
            // The position is an index into the list last passed to the adapter, which is this
            // same list.
            List<BookCommonDto> list = mBookCommonDtoList;
            if (list == null) {
                return;
            }
            mRecommendBookId = list.get(position).getBook_id();
            // An empty cached string counts as missing and triggers a new request. Snapping back
            // to the first item, whose preview has already loaded, reads from the cache instead.
            String content = mChapterContentMap.get(mRecommendBookId);
            if (TextUtils.isEmpty(content)) {
                // The id is encrypted before it is sent. The reply's plain book_id is what the
                // caches are keyed by.
                mPresenter.previewChapterText(AesUtils.encryptRsaPubKey(mRecommendBookId));
            } else {
                mViewBinding.tvBookOverLikeChapter.setText(mChapterTitleMap.get(mRecommendBookId));
                mViewBinding.tvBookOverLikeContent.setText(mChapterContentMap.get(mRecommendBookId));
            }
        });

        // 评论
        mViewBinding.tvBookOverComment.setOnClickListener(view ->
                showCommentDialog()
        );

        // 查看全部评论
        mViewBinding.llBookOverGoComment.setOnClickListener(view -> {
            EventUtils.sendAnalyticsEvent("read_end_btn_viewcomment", mBookId);
            BookMoreCommentListActivity.intoMoreCommentListActivity(mContext, mBookId);
        });

        // 返回书库
        mViewBinding.tvBookOverGoLib.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                finishBookOver(true);
            }
        });

        // 阅读
        mViewBinding.tvBookOverRead.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                // Does nothing until a recommendation has been selected, that is, before the first
                // recommendation reply.
                if (!TextUtils.isEmpty(mRecommendBookId)) {
                    IntentUtils.intoBookReader(mContext, mRecommendBookId, 1,
                            null, AppEventSource.UNKNOWN.getSource());
                    // 数数
                    EventUtils.sendAnalyticsEvent("read_end_btn_continue");
                    // Closes only this page. Unlike finishBookOver, it does not touch the rest of
                    // the activity stack.
                    finish();
                }
            }
        });

        // 催更
        mViewBinding.tvBookOverRemind.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View view) {
                // Only the first tap sends a request. After a successful reply, later taps just
                // show the success toast.
                if (!isRemindFirst) {
                    mPresenter.bookRemindUpdate(mBookId);
                    EventUtils.sendAnalyticsEvent("read_end_btn_urge");
                } else {
                    ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_remind_success));
                }
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the item from the adapter's own data, not from mBookCommonDtoList.
            BookCommonDto dto = (BookCommonDto) adapter.getData().get(position);
            if (dto != null) {
                // 跳转详情
                IntentUtils.intoBookDetailActivity(mContext, dto.getBook_id(), dto.getView_id());
                // 数数
                EventUtils.sendAnalyticsEvent("read_end_content_viewbook");
                // 上报书籍点击
                EventUtils.reportBookClickEvent(dto.getBook_id(), AppEventPosition.BOOK_ENDING_PAGE.getPosition());
            }
        });
    }

    /**
     * Night mode is read once here and passed to the adapter. Later changes to ReaderConfig do not
     * restyle the list.
     */
    private void initRy() {
        mAdapter = new BookOverLikeListAdapter();
        mAdapter.setNightMode(ReaderConfig.getInstance().isNightMode());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.ryLike.setLayoutManager(layoutManager);
        mViewBinding.ryLike.setAdapter(mAdapter);
    }

    /**
     * The extra keys must match those read in beforeContentView.
     */
    public static void intoBookOverActivity(Context context, String bookId, String updateStatus) {
        Intent intent = new Intent(context, BookOverActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("updateStatus", updateStatus);
        startActivityChecked(context, intent);
    }

    // 启动页面, intent 为空时忽略
    public static void startActivityChecked(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onGetRecSuccess(BookMoreListDto bookMoreListDto) {
        // A null or empty list shows the failed layout. Tapping the status view then calls
        // loadData again.
        if (bookMoreListDto.getItems() == null
                || bookMoreListDto.getItems().isEmpty()) {
            showFailedLayout();
            return;
        }

        mBookCommonDtoList = bookMoreListDto.getItems();
        mAdapter.setList(mBookCommonDtoList);

        // The maps are created only once, so a reload keeps earlier cache entries. The capacity is
        // sized to the first list received.
        if (null == mChapterContentMap) {
            mChapterContentMap = new HashMap<>(mBookCommonDtoList.size());
        }
        if (null == mChapterTitleMap) {
            mChapterTitleMap = new HashMap<>(mBookCommonDtoList.size());
        }

        // The first recommendation is selected at the start, and its preview reply is what
        // dismisses the loading layout.
        mRecommendBookId = mBookCommonDtoList.get(0).getBook_id();
        mPresenter.previewChapterText(AesUtils.encryptRsaPubKey(mRecommendBookId));
    }

    @Override
    public void onGetRecFailed(int code, String message) {
        // The error code is inserted into the server-failure string, for example code 500 becomes
        // part of the toast text.
        ToastUtils.show(mContext,
                String.format(mContext.getResources().getString(R.string.toast_system_server_failed), code));
        showFailedLayout();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling does not run and back goes through
        // finishBookOver instead.
        finishBookOver(false);
    }

    /**
     * First unwinds the activity stack toward MainActivity. Then it either posts a JumpEvent to
     * switch to the discover tab or opens the detail page of the finished book.
     */
    private void finishBookOver(boolean isGoDiscover) {
        // 退到首页
        StackActivityUtil.getInstance().popAllExceptCurrent(MainActivity.class);
        if (isGoDiscover) {
            // 发送event数数 进入
            EventUtils.sendAnalyticsEvent("read_end_btn_discovery");
            BusManager.getBus().post(new JumpEvent(JumpEvent.TAB_DISCOVER));
        } else {
            // 跳转详情
            IntentUtils.intoBookDetailActivity(mContext, mBookId);
        }
    }

    // 设置ui
    private void setBookOverUi() {
        // Uses dark status-bar icons in day mode and light ones in night mode, with a matching bar
        // color.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(!ReaderConfig.getInstance().isNightMode())
                .statusBarColor(ReaderConfig.getInstance().isNightMode() ? R.color.color_0A0A0A : R.color.color_FFFFFF)
                .init();

        // 标题
        mViewBinding.tvBookOverTitle.setText("1".equals(mUpdateStatus)
                ? mContext.getResources().getString(R.string.page_remind_over_title)
                : mContext.getResources().getString(R.string.page_remind_update_title));

        // 催更按钮显隐
        mViewBinding.tvBookOverRemind.setVisibility("1".equals(mUpdateStatus) ?
                View.GONE : View.VISIBLE);

        // 背景
        mViewBinding.clBg.setBackgroundColor(ReaderConfig.getInstance().isNightMode()
                ? ContextCompat.getColor(mContext, R.color.color_0A0A0A)
                : ContextCompat.getColor(mContext, R.color.color_FFFFFF));
        mViewBinding.tvBookOverTitle.setTextColor(ReaderConfig.getInstance().isNightMode() ?
                ContextCompat.getColor(mContext, R.color.color_807979)
                : ContextCompat.getColor(mContext, R.color.color_111111));
        // 推荐标题
        mViewBinding.tvBookOverLikeTitle.setTextColor(ReaderConfig.getInstance().isNightMode() ?
                ContextCompat.getColor(mContext, R.color.color_807979)
                : ContextCompat.getColor(mContext, R.color.color_807673));
        // 推荐内容章节
        mViewBinding.tvBookOverLikeChapter.setTextColor(ReaderConfig.getInstance().isNightMode() ?
                ContextCompat.getColor(mContext, R.color.color_807979)
                : ContextCompat.getColor(mContext, R.color.color_807673));
        // 推荐内容
        mViewBinding.tvBookOverLikeContent.setTextColor(ReaderConfig.getInstance().isNightMode() ?
                ContextCompat.getColor(mContext, R.color.color_807979)
                : ContextCompat.getColor(mContext, R.color.color_333333));
        // 返回
        mViewBinding.toolBar.setBackImageResource(ReaderConfig.getInstance().isNightMode() ? R.mipmap.ic_back_white
                : R.mipmap.ic_back_black);
        // 书库按钮
        mViewBinding.tvBookOverGoLib.setBackgroundColor(ReaderConfig.getInstance().isNightMode()
                ? ContextCompat.getColor(mContext, R.color.color_0A0A0A)
                : ContextCompat.getColor(mContext, R.color.color_FFFFFF));

        // Gives the divider a light grey in day mode and blends it into the background in night
        // mode.
        mViewBinding.tvBookOverLine.setBackgroundColor(ReaderConfig.getInstance().isNightMode()
                ? ContextCompat.getColor(mContext, R.color.color_0A0A0A)
                : ContextCompat.getColor(mContext, R.color.color_eb));
    }

    @Override
    public void onPreviewChapterTextSuccess(PreviewChapterDto dto) {
        // Any preview success shows the content layout, including replies for later snaps.
        mLayoutManager.showSuccessLayout();
        // The chapter text arrives encrypted and is decrypted once here, so the caches hold plain
        // text.
        String content = AesUtils.decrypt(dto.getCtx());
        mChapterContentMap.put(dto.getBook_id(), content);
        mChapterTitleMap.put(dto.getBook_id(), dto.getSection_title());
        // A reply for a book the user has already scrolled past is cached only. The text views
        // keep showing the currently selected book.
        if (TextUtils.equals(dto.getBook_id(), mRecommendBookId)) {
            mViewBinding.tvBookOverLikeChapter.setText(dto.getSection_title());
            mViewBinding.tvBookOverLikeContent.setText(content);
        }
    }

    @Override
    public void onPreviewChapterTextFailed() {
        // A failed preview, even one for a later snap, replaces the whole page with the failed
        // layout. A retry then reruns loadData.
        mLayoutManager.showFailedLayout();
    }

    @Override
    public void onRemindFailed(String msg) {
        // Failure leaves the flag unset, so a later tap sends the remind request again.
        isRemindFirst = false;
    }

    @Override
    public void onRemindSuccess(BookRemindDto dto) {
        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_remind_success));
        // Set only after the success toast, so taps from now on are answered locally.
        isRemindFirst = true;
    }

    @Override
    public void onRemindInfoSuccess(BookRemindInfoDto bookRemindInfoDto) {
    }

    private void showCommentDialog() {
        // 数数 立即写评论
        EventUtils.sendAnalyticsEvent("read_end_btn_comment", mBookId);
        // The listener is attached after show(). Each submit sends the chosen position and text as
        // a comment on the finished book.
        BottomCommentDialog dialog = BottomCommentDialog.newInstance();
        dialog.show(getSupportFragmentManager(), "comment");
        dialog.setOnClickListener((position, content) -> {
            mPresenter.submitBookComment(mBookId, position, content);
        });
    }

    @Override
    public void onCommentSuccess() {
        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_comment_success));
    }

    @Override
    public void onCommentFailed(int code, String message) {
        // Uses the same code-formatted message as a recommendation failure, but the page layout
        // stays as it is.
        ToastUtils.show(mContext,
                String.format(mContext.getResources().getString(R.string.toast_system_server_failed), code));
    }
}
