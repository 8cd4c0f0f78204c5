/*
 * Runs the reading screen for one book, showing one chapter per ViewPager item in either a
 * vertical scroll pager or a horizontal slide pager, as chosen by the ReaderConfig page mode. On
 * start it takes the book from the intent and restores the saved record (chapter, page, shelf
 * flag). It then either uses the cached chapter list or fetches the list and the book details
 * through the presenter before it builds the pager. Every page selection runs the lock check,
 * which can open the unlock panel, auto-unlock with coins or lay a cover over the page, and it
 * starts or stops a one-minute reading timer. Presenter callbacks and bus events write back into
 * shared fields (mCurrBookDto, mCurrChapterPos, isAddShelf). Leaving goes through closePage,
 * finishPage and destroy, which post shelf events and save the record; optional find-new-book and
 * continue-read task timers and rewarded-video unlocks hang off the same flow.
 */
package com.evvodex.landxs.module.reader.activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.NumFormatUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.StackActivityUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityReaderBinding;
import com.evvodex.landxs.dialog.CenterTipsDialog;
import com.evvodex.landxs.dialog.ReadGuideDialog;
import com.evvodex.landxs.module.book.activity.BookMoreCommentListActivity;
import com.evvodex.landxs.module.book.dto.BookChapterDto;
import com.evvodex.landxs.module.book.dto.BookCommentListDto;
import com.evvodex.landxs.module.book.dto.BookDetailDto;
import com.evvodex.landxs.module.book.event.RefreshBookDetailEvent;
import com.evvodex.landxs.module.main.activity.FindBookTaskAwardActivity;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.dto.TaskDto;
import com.evvodex.landxs.module.main.dto.TaskGetRewardDto;
import com.evvodex.landxs.module.main.dto.TaskReportDto;
import com.evvodex.landxs.module.main.dto.TaskType;
import com.evvodex.landxs.module.main.dto.UserTotalUnclaimedCoin;
import com.evvodex.landxs.module.main.event.AddBookShelfEvent;
import com.evvodex.landxs.module.main.event.LeaveTaskPageEvent;
import com.evvodex.landxs.module.main.event.RefreshBookShelfEvent;
import com.evvodex.landxs.module.main.event.RefreshUserInoEvent;
import com.evvodex.landxs.module.main.event.ShowAppScoreDialogEvent;
import com.evvodex.landxs.module.main.event.TaskReceiveCoinSuccessEvent;
import com.evvodex.landxs.module.reader.adapter.ReadHorizontalPageAdapter;
import com.evvodex.landxs.module.reader.adapter.ReadVerticalPageAdapter;
import com.evvodex.landxs.module.reader.dto.BookReaderDto;
import com.evvodex.landxs.module.reader.dto.BookRecordDto;
import com.evvodex.landxs.module.reader.dto.BookUnlockDto;
import com.evvodex.landxs.module.reader.help.PageHelp;
import com.evvodex.landxs.module.reader.help.ReaderBackView;
import com.evvodex.landxs.module.reader.help.ReaderChapterView;
import com.evvodex.landxs.module.reader.help.ReaderConfig;
import com.evvodex.landxs.module.reader.help.ReaderLoadHelp;
import com.evvodex.landxs.module.reader.help.ReaderMenuImpl;
import com.evvodex.landxs.module.reader.help.ReaderMenuView;
import com.evvodex.landxs.module.reader.help.ReaderModeView;
import com.evvodex.landxs.module.reader.help.ReaderUnlockView;
import com.evvodex.landxs.module.reader.presenter.BookReaderPresenter;
import com.evvodex.landxs.module.reader.view.BookReaderView;
import com.evvodex.landxs.module.recharge.dto.CreateOrderType;
import com.evvodex.landxs.module.recharge.event.RechargeDialogRechargeVipSuccess;
import com.evvodex.landxs.module.recharge.event.RechargeDialogVideoAdUnlockSuccessEvent;
import com.evvodex.landxs.module.recharge.event.WholeBookUnLookEvent;
import com.evvodex.landxs.utils.BookReadTimeUtils;
import com.evvodex.landxs.utils.BookUtils;
import com.evvodex.landxs.utils.BrightnessUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.MyUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.ads.AdManager;
import com.evvodex.landxs.utils.ads.AdUserRewardedListener;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;
import com.evvodex.landxs.utils.ads.VideoAdUnlockManager;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.evvodex.landxs.utils.event.EventFaceBookUtils;
import com.evvodex.landxs.utils.event.VideoAdUnlockInfoRefreshEvent;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements BookReaderView so the presenter can deliver results here, and ReaderMenuImpl so page
 * fragments can ask for the settings menu; getReaderMenuImpl returns this instance.
 */
public class BookReadActivity extends BaseActivity<ActivityReaderBinding, BookReaderPresenter> implements BookReaderView, ReaderMenuImpl {

    /**
     * Public so WeakUserRewardedListener and getBookReaderDto can read it; its chapter list holds
     * the per-chapter unlock flags that every lock check reads and every unlock path writes.
     */
    public BookReaderDto mCurrBookDto;
    /**
     * Index into the chapter list that doubles as the pager item position; public so the static
     * reward listener can read it.
     */
    public int mCurrChapterPos;
    /**
     * Previously selected chapter, compared with the new selection to pick mDirection and to
     * decide an automatic shelf add. It is reset to 0 before a jump from the chapter list, so any
     * later chapter counts as a forward move.
     */
    private int mLastChapterPos;
    /**
     * Stays null for a book with no stored record, and saveRecord then writes nothing.
     */
    private BookRecordDto mCurrRecordDto;
    private ReadHorizontalPageAdapter mReadHorizontalPageListAdapter;
    private ReadVerticalPageAdapter mReadVerticalPageListAdapter;
    /**
     * One-minute CountDownTimer, null whenever it is not running; openReadTimer creates one only
     * when this is null, so repeated calls never stack timers.
     */
    private CountDownTimer mReadTimer;
    /**
     * Whole reading minutes persisted under READ_LOCAL_TIME_RECORD: raised by one each minute and
     * lowered by 10 after a successful duration report.
     */
    private int mCurrRecordTime;
    /**
     * Shown in the menu; left at 0 when the comment list request fails.
     */
    private int mCommentTotal;
    /**
     * Holds the ACTION_DOWN coordinate on the lock cover, not a distance; handleLockTouch
     * subtracts the ACTION_UP coordinate from it.
     */
    private float mLockViewTouchDistance = 0.0f;
    /**
     * ACTION_DOWN coordinate on the slide cover, compared on ACTION_UP in handleSlideTouch.
     */
    private float mSlideViewTouchDistance = 0.0f;
    /**
     * isPreview only suppresses the unlock panel on the first page selection and is cleared there;
     * isAddShelfCurrent marks a shelf add during this visit and makes destroy post the app-score
     * event.
     */
    private boolean isPreview, isAddShelf, isAddShelfCurrent, isNightMode;
    /**
     * 加入书架是否非退出弹窗触发
     */
    private boolean isAddShelfNotFromExitTip;
    /**
     * Makes handlerTask run once, although onPageLoadFinish is called for every loaded page.
     */
    private boolean taskIsHandle = false;
    /**
     * Set when the find-book countdown completes; it gates the task tip click and changes how
     * closePage exits.
     */
    private boolean findBookTaskFinish = false;

    public boolean isIntoBookOver;
    /**
     * 是否面临解锁
     */
    private boolean isUnLockStatus;
    /**
     * 用户未领取的任务金币
     */
    private UserTotalUnclaimedCoin userTotalUnclaimedCoin;
    /**
     * 引导是否正在显示
     */
    private boolean isShowGuide;

    private Disposable findNewBookTask;
    private Disposable countdownContinueReadTask;
    private Disposable reportRead2MinsEventDisposable;
    /**
     * Seconds left of the 60-second find-book countdown; the quit dialog stops the timer and the
     * restart resumes from this value.
     */
    private int remindTime = 60;
    private TaskDto taskDto;
    /**
     * Null until handlerTask copies the task type; while null, onPageLoadFinish shows the general
     * task tip instead of a task banner.
     */
    private String taskType;
    /**
     * Only set by onBookDetailSuccess; closePage needs it to open the award screen.
     */
    private BookDetailDto bookDetailDto;

    /**
     * Replaced by the intent's "source" extra, which can be null if the caller did not put one.
     */
    private String source = AppEventSource.UNKNOWN.getSource();

    private static final String CURR_BOOK_INFO = "CURR_BOOK_INFO";
    /**
     * Static fields shared with the page fragments; as static values they outlive this activity
     * instance. mDirection starts at 2, mPagePos is the page inside the chapter to restore, and
     * isFinishSkipToChapter is false while a pager is being rebuilt.
     */
    public static int mDirection = 2;
    public static boolean isFinishSkipToChapter = false;
    public static int mPagePos = 0;


    /**
     * 观看广告解锁信息
     */
    private AdUserRewardedListener adUserRewardedListener;
    /**
     * Created only when video-unlock info was already loaded at start; if it stays null,
     * showRewardAd just shows the "not ready" toast.
     */
    private MaxRewardedAd maxRewardedAd;


    @Override
    public ActivityReaderBinding initViewBinding() {
        return ActivityReaderBinding.inflate(getLayoutInflater());
    }

    @Override
    public BookReaderPresenter initPresenter() {
        return new BookReaderPresenter(this);
    }

    /**
     * Registers the brightness observer before the views exist; onStop releases it and onRestart
     * registers it again.
     */
    @Override
    public void beforeInitView() {
        super.beforeInitView();
        registerBrightObserver();
    }

    /**
     * Hands rlFailed to the base activity as the group in which its load states are shown
     * (showSuccessLayout, showFailedLayout).
     */
    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.rlFailed;
    }

    /**
     * Returning false leaves the bar setup to initBar, which hides the bars for full-screen
     * reading.
     */
    @Override
    public boolean isInitBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 禁止截屏和录屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Bars, listeners and the read config (background and brightness) are applied before any
        // content is requested.
        initBar();
        initListener();
        initReadConfig();
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, mCurrBookDto stays null and nothing is loaded; only the
            // analytics event, the user info request and the ad setup below still run.
            mCurrBookDto = (BookReaderDto) intent.getSerializableExtra(CURR_BOOK_INFO);
            source = intent.getStringExtra("source");
            if (null != mCurrBookDto) {
                // Unclaimed task coins are fetched early so the unlock panel can show them.
                mPresenter.getUserTotalUnclaimedCoin();
                // The list comes from the BookUtils cache; a null result means it was not cached
                // and is fetched below.
                mCurrBookDto.setBookChapterList(BookUtils.getInstance().getBookChapterListCache());
                mCurrRecordDto = ReaderLoadHelp.getInstance().queryBookRecord(mCurrBookDto.getBook_id());
                // Resumes at the stored chapter, or chapter 0 when the book has no record.
                mCurrChapterPos = null == mCurrRecordDto ? 0 : mCurrRecordDto.getChapterPos();
                // Starting equal to the current chapter means the first onPageSelected at the
                // restored chapter is not a forward move and triggers no automatic shelf add.
                mLastChapterPos = mCurrChapterPos;
                isAddShelf = null != mCurrRecordDto && mCurrRecordDto.isAddShelf();
                isPreview = mCurrBookDto.isPreview();
                mCurrRecordTime = SpUtils.get("READ_LOCAL_TIME_RECORD", 0);
                taskDto = mCurrBookDto.getTask();
                // Without a list the chain is getBookChapterList, then onBookChapterListSuccess,
                // getBookDetails, onBookDetailSuccess and initReadPage. With a cached list the
                // pager is built at once and no details are fetched, so bookDetailDto stays null.
                if (null == mCurrBookDto.getBookChapterList()) {
                    showLoading();
                    mPresenter.getBookChapterList(mCurrBookDto.getBook_id());
                } else {
                    showLoading();
                    initReadPage();
                }
                // The flag is true for a first visit: there is no record, or the record's last
                // read time is 0.
                EventUtils.reportEnterReaderEvent(mCurrBookDto.getBook_id(), (null == mCurrRecordDto || 0 == mCurrRecordDto.getLastReadTime()), source);
                BusManager.getBus().post(new RefreshBookDetailEvent());
            }
        }
        EventUtils.sendAnalyticsEvent("page_read");

        mPresenter.getUserInfo();
        // The rewarded ad is set up only when unlock info already exists. Its listener holds this
        // activity weakly, and onDestroy removes it from AdManager.
        if (null != VideoAdUnlockManager.getInstance().getVideoAdUnlockInfo()) {
            adUserRewardedListener = new WeakUserRewardedListener(this);
            maxRewardedAd = AdManager.createRewardedAd(adUserRewardedListener);
        }
    }

    @Override
    public void loadData() {
        // Fetches the comment total used by the menu; skipped when there is no book.
        if (null != mCurrBookDto) {
            mPresenter.getCommentList(mCurrBookDto.getBook_id());
        }
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    /**
     * One subscriber dispatches all bus events by type. A whole-book unlock applies only when its
     * unlock type is 0 and its content id equals the current book id; a VIP recharge unlocks every
     * chapter with no id check.
     */
    @Subscribe
    public void update(IEvent event) {
        if (event instanceof RefreshUserInoEvent) {
            mViewBinding.vUnlock.refreshUserCoin();
        } else if (event instanceof VideoAdUnlockInfoRefreshEvent) {
            mViewBinding.vUnlock.refreshAdUnlockInfo(VideoAdUnlockManager.getInstance().getVideoAdUnlockInfo());
        } else if (event instanceof RechargeDialogVideoAdUnlockSuccessEvent) {

            // Ad unlocks finished inside the recharge dialog go through the same path as ads
            // watched here.
            RechargeDialogVideoAdUnlockSuccessEvent rechargeDialogVideoAdUnlockSuccessEvent = ((RechargeDialogVideoAdUnlockSuccessEvent) event);
            if (null != rechargeDialogVideoAdUnlockSuccessEvent.getAdUnlockFinishInfo()) {
                videoAdFreeUnLockChapterSuccess(rechargeDialogVideoAdUnlockSuccessEvent.getAdUnlockFinishInfo());
            }
        } else if (event instanceof WholeBookUnLookEvent) {
            WholeBookUnLookEvent wholeBookUnLookEvent = ((WholeBookUnLookEvent) event);
            if (wholeBookUnLookEvent.getUnlockType() == 0) {
                if (null != mCurrBookDto && !TextUtils.isEmpty(wholeBookUnLookEvent.getContentId()) && wholeBookUnLookEvent.getContentId().equals(mCurrBookDto.getBook_id())) {
                    unLockAllChapterSuccess("all_book");
                }
            }
        } else if (event instanceof RechargeDialogRechargeVipSuccess) {
            unLockAllChapterSuccess("vip");
        } else if (event instanceof LeaveTaskPageEvent) {
            // Coming back from the task page can change the unclaimed coins, so they are fetched
            // again.
            mPresenter.getUserTotalUnclaimedCoin();
        }
    }

    /**
     * Retry from the failure layout: it hides the failure views and restarts the chain at the step
     * that failed, fetching the chapter list if it is missing, otherwise the details, whose
     * success builds the pages.
     */
    @Override
    public void onStatusChildClick() {
        if (null != mCurrBookDto) {
            mLayoutManager.showSuccessLayout();
            mViewBinding.llFailed.setVisibility(View.GONE);
            showLoading();
            if (null == mCurrBookDto.getBookChapterList()) {
                mPresenter.getBookChapterList(mCurrBookDto.getBook_id());
            } else {
                mPresenter.getBookDetails(mCurrBookDto.getBook_id());
            }
        }
    }

    @Override
    public void onBackPressed() {
        closePage(true);
    }

    /**
     * Only a find-new-book task changes how the screen is left. Before the countdown ends, the
     * quit dialog shows the seconds left (remindTime 25 gives 25). After it ends, a non-forced
     * exit with loaded details opens the award screen; a forced exit (back key, menu finish) or
     * missing details goes to finishPage.
     */
    private void closePage(boolean isForce) {
        if (taskDto != null && TaskType.TASK_TYPE_FIND_NEW_BOOK.equals(taskType)) {
            if (findBookTaskFinish) {
                if (bookDetailDto != null && !isForce) {
                    FindBookTaskAwardActivity.intoFindBookTaskAward(mContext, bookDetailDto, taskDto);
                } else {
                    finishPage();
                }
            } else {
                showFindBookTaskQuitDialog(remindTime);
            }

        } else {
            finishPage();
        }
    }

    /**
     * A book already on the shelf closes at once. Otherwise the menu is hidden (bars hidden again)
     * and the back prompt is shown. Its cancel calls destroy without adding; its confirm requests
     * a non-automatic shelf add, and onAddShelfSuccess then calls destroy while
     * isAddShelfNotFromExitTip is false.
     */
    private void finishPage() {
        if (isAddShelf) {
            destroy();
        } else {
            if (mViewBinding.vMenu.getVisibility() == View.VISIBLE) {
                ImmersionBar.with(mContext)
                        .statusBarView(mViewBinding.bar)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .init();
                mViewBinding.vMenu.hideMenu();
            }
            mViewBinding.vBack.setVisibility(View.VISIBLE);
            mViewBinding.vBack.showMenu();
            mViewBinding.vBack.setOnBackClickListener(new ReaderBackView.OnBackClickListener() {
                @Override
                public void onCancel() {
                    destroy();
                }

                @Override
                public void onTrue() {
                    EventUtils.sendAnalyticsEvent("read_btn_add", mCurrBookDto.getBook_id());
                    mPresenter.addBookRack(mCurrBookDto.getBook_id(), false);
                }

                @Override
                public void onHideMenu() {
                    mViewBinding.vBack.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * An empty list or a missing book shows the failure layout. The list is stored and cached only
     * when none is set yet, so a second response does not rebuild anything; the details request
     * that follows is what builds the pages.
     */
    @Override
    public void onBookChapterListSuccess(String bookId, List<BookChapterDto> dtoList) {
        if (dtoList.isEmpty() || null == mCurrBookDto) {
            showFailedBg();
        } else {
            mViewBinding.llFailed.setVisibility(View.GONE);
            if (null == mCurrBookDto.getBookChapterList()) {
                BookUtils.getInstance().setBookChapterListCache(dtoList);
                mCurrBookDto.setBookChapterList(dtoList);
                mPresenter.getBookDetails(mCurrBookDto.getBook_id());
            }
        }
    }

    @Override
    public void onBookChapterListFailed(int code, String msg) {
        dismissLoading();
        showFailedBg();
    }

    /**
     * The server's already_in_rack value "1" replaces the shelf flag from the local record. Title
     * and cover are copied for the chapter panel and the recharge dialog before the pages are
     * built.
     */
    @Override
    public void onBookDetailSuccess(String bookId, BookDetailDto dto) {
        bookDetailDto = dto;
        isAddShelf = "1".equals(dto.getAlready_in_rack());
        if (null != mCurrBookDto) {
            mCurrBookDto.setTitle(dto.getTitle());
            mCurrBookDto.setBook_pic(dto.getBook_pic());
            initReadPage();
        }
    }

    @Override
    public void onBookDetailFailed(String errMsg) {
        dismissLoading();
        showFailedBg();
    }

    /**
     * isAuto is true for adds made by page turns and unlocks and false for menu and exit-prompt
     * adds. The persisted counter feeds the app-score prompt. If the add did not come from the
     * exit prompt, the score helper runs and the flag is reset; otherwise the exit prompt led
     * here, so the screen closes.
     */
    @Override
    public void onAddShelfSuccess(boolean isAuto) {
        isAddShelf = true;
        isAddShelfCurrent = true;
        MyUtils.isNovelAddShelfAuto = isAuto;
        // 加入书架换算次数加1
        SpUtils.put("SHOW_APP_SCORE_BOOK_READ_ADD_SELF_NUM", SpUtils.get("SHOW_APP_SCORE_BOOK_READ_ADD_SELF_NUM", 0) + 1);
        ToastUtils.show(mContext, getString(R.string.book_add_shelf_success));
        if (isAddShelfNotFromExitTip) {

            MyUtils.showAppScoreDialogFromAddShelfNum(isAuto);
            isAddShelfNotFromExitTip = false;

        } else {
            destroy();
        }
    }

    @Override
    public void onAddShelfFailed(int code, String msg) {
        ToastUtils.show(mContext, String.format(mContext.getResources().getString(R.string.toast_system_server_failed), code));
    }

    /**
     * The chapter is marked "0" with type "expend" in place, so later lock checks treat it as open
     * without a reload, and the coin balance is set to the server's remainder.
     */
    @Override
    public void onUnLockSuccess(BookChapterDto dto, BookUnlockDto bookUnlockDto, int pos) {
        dto.setUnlock("0");
        dto.setUnlock_type("expend");
        UserUtils.updateUserCoin(bookUnlockDto.getRemainder());
        unLockChapterSuccess(pos);
        EventFaceBookUtils.unlockEvent(dto.getBook_id(), dto.getCoin());
        EventUtils.reportReadChapterEvent(dto.getBook_id(), dto.getSection_id(), "1", dto.getUnlock_type());
    }

    @Override
    public void onUnLockFailed(int code, String msg) {
        ToastUtils.show(mContext, String.format(mContext.getResources().getString(R.string.toast_system_server_failed), code));
    }

    /**
     * The balance comes from the server remainder; the reward toast is shown only for a
     * continue-read task, not for a find-book task.
     */
    @Override
    public void onRewardSuccess(TaskGetRewardDto rewardDto) {
        UserUtils.updateUserCoin(rewardDto.getRemainder());
        BusManager.getBus().post(new TaskReceiveCoinSuccessEvent());
        if (taskDto != null && TaskType.TASK_TYPE_CONTINUE_READ.equals(taskType)) {
            ToastUtils.showTaskRewardToast(mContext, rewardDto.getReward_gold_coin());
        }
    }

    @Override
    public void onRewardFailed(int code, String msg) {
    }

    /**
     * Subtracts the 10 minutes that the timer waits for before reporting: the counter goes from 9
     * to 10, a report is sent, and success brings it back to 0.
     */
    @Override
    public void onReportSuccess(TaskReportDto reportDto) {
        mCurrRecordTime -= 10;
        SpUtils.put("READ_LOCAL_TIME_RECORD", mCurrRecordTime);
    }

    /**
     * A null result is still passed to the unlock panel; the coin text is only updated when a
     * value exists.
     */
    @Override
    public void onUserTotalUnclaimedCoin(UserTotalUnclaimedCoin userTotalUnclaimedCoin) {
        this.userTotalUnclaimedCoin = userTotalUnclaimedCoin;
        mViewBinding.vUnlock.refreshUserTaskCoinInfo(userTotalUnclaimedCoin);
        if (null != userTotalUnclaimedCoin) {
            mViewBinding.tvUserTaskAllCoin.setText(String.format(getString(R.string.coin_num_add_capital),
                    String.valueOf(userTotalUnclaimedCoin.getTotalUnclaimedCoin())));
        }
    }

    /**
     * Cleared so the next unlock panel receives null instead of an old value.
     */
    @Override
    public void onUserTotalUnclaimedCoinFailed(int code, String msg) {
        userTotalUnclaimedCoin = null;
    }

    @Override
    public void onVideoAdUnlockSuccess(VideoAdUnlockFinishDto adUnlockFinishDto) {
        videoAdFreeUnLockChapterSuccess(adUnlockFinishDto);
    }

    /**
     * Refreshes the unlock info so the panel shows current counts after a failed ad unlock.
     */
    @Override
    public void onVideoAdUnlockFailed(int code, String msg) {
        VideoAdUnlockManager.getInstance().refreshVideoAdUnlockInfo();
    }

    /**
     * Removes the ad listener and clears the BookUtils cache, which also holds the chapter list
     * read at start, then disposes the task and report streams and stops the read timer before the
     * base teardown.
     */
    @Override
    public void onDestroy() {
        if (null != adUserRewardedListener) {
            AdManager.removeListener(adUserRewardedListener);
        }
        BookUtils.getInstance().clearCache();
        cancelDispose();
        cancelReadTimer();
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        registerBrightObserver();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The observer is registered in beforeInitView and onRestart and released here, so
        // brightness changes are not followed while stopped.
        unregisterBrightObserver();
    }

    @Override
    public void onShowMenuSettingDialog() {
        toggleMenu();
    }

    /**
     * Called for each finished page load. pageEnd hides loading and shows only the pager for the
     * current mode; the slide cover stays while pageEnd is false. Each call also makes sure the
     * task handling ran once, the read timer runs and the two-minute report is scheduled once.
     */
    @Override
    public void onPageLoadFinish(boolean pageEnd) {
        if (pageEnd) {
            showLoadFinishBg();
        }
        showSlideBg(!pageEnd);
        handlerTask();
        // 开始计时，用于阅读时长统计
        openReadTimer();
        // 开始两分钟延时，用于上报两分钟阅读事件
        startReportDisposable();

        // 无任务时显示通用任务提示及章节标题
        if (null == taskType) {
            mViewBinding.llCommonTaskTip.setVisibility(View.VISIBLE);
            if (null != mCurrBookDto && null != mCurrBookDto.getBookChapterList()) {
                // The position is range-checked because it can point past the list.
                if (0 <= mCurrChapterPos && mCurrChapterPos < mCurrBookDto.getBookChapterList().size()) {
                    if (null != mCurrBookDto.getBookChapterList().get(mCurrChapterPos)) {
                        BookChapterDto bookChapterDto = mCurrBookDto.getBookChapterList().get(mCurrChapterPos);
                        if (null != bookChapterDto) {
                            mViewBinding.tvTaskTipChapterTitle.setText(bookChapterDto.getTitle());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPageLoadFailed() {
        showFailedBg();
    }

    /**
     * Takes the total from the paging data; the menu shows it the next time it opens.
     */
    @Override
    public void onGetCommentListSuccess(String bookId, BookCommentListDto mBookCommentListDto) {
        mCommentTotal = mBookCommentListDto.getPaging_data().getTotal();
    }

    @Override
    public void onGetCommentListFailed(String error) {
        mCommentTotal = 0;
    }

    /**
     * The lock cover and the slide cover take raw touches through handleLockTouch and
     * handleSlideTouch instead of click listeners.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        mViewBinding.toolBar.setOnClickListener(v -> onBackPressed());
        //解锁背景意外滑动事件
        mViewBinding.vLockBg.setOnTouchListener(this::handleLockTouch);
        //左右翻页滑动背景
        mViewBinding.vSlideBg.setOnTouchListener(this::handleSlideTouch);

        // The close icon makes a non-forced exit, so a finished find-book task can still open the
        // award screen.
        mViewBinding.ivTaskTipClose.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                closePage(false);
            }
        });
        mViewBinding.llTaskTip.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // 找新书任务完成后才允许点击
                if (!findBookTaskFinish) {
                    return;
                }
                closePage(false);
            }
        });
        mViewBinding.llCommonTaskTip.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // The general task tip opens the task center.
                IntentUtils.intoTaskActivity(mContext);
            }
        });
    }

    private void initBar() {
        // Initial bars use the dark reader colour and are hidden.
        ImmersionBar.with(mContext)
                .statusBarView(mViewBinding.bar)
                .statusBarColor(R.color.color_212223)
                .navigationBarColor(R.color.color_212223)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    private void initReadConfig() {
        // config must run first so the night flag, theme and brightness below are read from the
        // loaded settings. Night mode uses a fixed dark background; otherwise the colour comes
        // from ReaderLoadHelp for the saved theme with argument 1.
        ReaderConfig.getInstance().config(mContext);
        //是否夜间模式
        isNightMode = ReaderConfig.getInstance().isNightMode();
        if (isNightMode) {
            mViewBinding.getRoot().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_111));
        } else {
            mViewBinding.getRoot().setBackgroundColor(ReaderLoadHelp.getInstance().getBgOrTextColor(mContext, ReaderConfig.getInstance().getReadBgTheme(), 1));
        }
        //设置亮度
        /**
         * 读取是否为设置状态
         */
        if (ReaderConfig.getInstance().isBrightSwitch()) {
            // With the switch on, the window follows the system's manual brightness; otherwise it
            // uses the reader's stored brightness.
            BrightnessUtils.setBrightness(mContext, BrightnessUtils.getManualScreenBrightness());
        } else {
            BrightnessUtils.setBrightness(mContext, ReaderConfig.getInstance().getBrightness());
        }
    }

    /**
     * Expects the chapter list to be set, since its size is read directly. It builds the pager for
     * the current mode, sets the page to restore inside the chapter, and jumps to the saved
     * chapter, or to chapter 0 if the saved index is past the list (saved 120 with 100 chapters
     * gives 0).
     */
    private void initReadPage() {
        if (null == mCurrBookDto) {
            showFailedBg();
            return;
        }
        int size = mCurrBookDto.getBookChapterList().size();
        if (ReaderConfig.PAGE_MODE_SCROLL == ReaderConfig.getInstance().getPageMode()) {
            initVerticalPage();
        } else if (ReaderConfig.PAGE_MODE_SLIDE == ReaderConfig.getInstance().getPageMode()) {
            initHorizontalPage();
        }
        mPagePos = null == mCurrRecordDto ? 0 : mCurrRecordDto.getPagePos();
        skipToChapter(mCurrChapterPos < size ? mCurrChapterPos : 0);
    }

    /**
     * The first item list holds the lowest chapter indices, at most four (2 chapters give [0,1],
     * 10 give [0,1,2,3]); the full chapter count goes to the adapter separately.
     * isFinishSkipToChapter stays false until skipToChapter runs.
     */
    private void initVerticalPage() {
        if (null == mCurrBookDto || null == mCurrBookDto.getBookChapterList()) {
            return;
        }
        isFinishSkipToChapter = false;
        int chapterCount = mCurrBookDto.getBookChapterList().size();
        ArrayList<Integer> arrayList = new ArrayList<>();
        if (chapterCount >= 4) {
            for (int i = 0; i < 4; i++) {
                arrayList.add(i);
            }
        } else {
            for (int i = 0; i < chapterCount; i++) {
                arrayList.add(i);
            }
        }
        // A new adapter replaces any previous one, and the listener is attached again after it.
        mReadVerticalPageListAdapter = new ReadVerticalPageAdapter(getSupportFragmentManager(), arrayList, 0, mCurrBookDto.getBookChapterList().size());
        mViewBinding.vpVertical.setAdapter(mReadVerticalPageListAdapter);
        setVerticalPageChangeListener();
    }

    /**
     * Same as initVerticalPage, for the horizontal pager.
     */
    private void initHorizontalPage() {
        if (null == mCurrBookDto || null == mCurrBookDto.getBookChapterList()) {
            return;
        }
        isFinishSkipToChapter = false;
        int chapterCount = mCurrBookDto.getBookChapterList().size();
        ArrayList<Integer> arrayList = new ArrayList<>();
        if (chapterCount >= 4) {
            for (int i = 0; i < 4; i++) {
                arrayList.add(i);
            }
        } else {
            for (int i = 0; i < chapterCount; i++) {
                arrayList.add(i);
            }
        }
        mReadHorizontalPageListAdapter = new ReadHorizontalPageAdapter(getSupportFragmentManager(), arrayList, 0, mCurrBookDto.getBookChapterList().size());
        mViewBinding.vpHorizontal.setAdapter(mReadHorizontalPageListAdapter);
        setHorizontalPageChangeListener();
    }

    /**
     * 是否能满足当前 目录 切换
     *
     * @param pos 章节位置
     * @return 是否可以跳转
     */
    private boolean isCanSkipThisChapter(int pos) {
        // A jump is allowed when the target is open ("0"), is chapter 0, or follows an open
        // chapter. Target 5 locked with chapter 4 open passes, and the unlock panel then appears;
        // with chapter 4 locked a toast is shown and false returned. Out-of-range positions return
        // false silently.
        if (0 > pos) {
            return false;
        } else if (null != mCurrBookDto
                && null != mCurrBookDto.getBookChapterList()
                && pos < mCurrBookDto.getBookChapterList().size()
                && null != mCurrBookDto.getBookChapterList().get(pos)) {
            BookChapterDto bookChapterDto = mCurrBookDto.getBookChapterList().get(pos);
            if (null != bookChapterDto) {
                if ("0".equals(bookChapterDto.getUnlock())) {
                    return true;
                } else if (pos == 0) {
                    return true;
                } else {
                    BookChapterDto bookChapterLastDto = mCurrBookDto.getBookChapterList().get(pos - 1);
                    if (null == bookChapterLastDto) {
                        return false;
                    } else {
                        if ("0".equals(bookChapterLastDto.getUnlock())) {
                            return true;
                        } else {
                            ToastUtils.show(mContext, getString(R.string.page_reader_not_allow_unlock));
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 跳转至章节
     *
     * @param sectionPos 章节坐标
     */
    private void skipToChapter(int sectionPos) {
        // A negative position is ignored; swiping down on chapter 0's lock cover passes -1.
        if (0 > sectionPos) {
            return;
        }
        // The jump has no animation, and notifyDataSetChanged makes the pager refresh its pages
        // for the new item. Nothing moves if the current mode's adapter is unset, though the flag
        // below is still set.
        if (ReaderConfig.PAGE_MODE_SCROLL == ReaderConfig.getInstance().getPageMode()
                && null != mViewBinding.vpVertical.getAdapter()) {
            mViewBinding.vpVertical.setCurrentItem(sectionPos, false);
            mViewBinding.vpVertical.getAdapter().notifyDataSetChanged();
        } else if (ReaderConfig.PAGE_MODE_SLIDE == ReaderConfig.getInstance().getPageMode()
                && null != mViewBinding.vpHorizontal.getAdapter()) {
            mViewBinding.vpHorizontal.setCurrentItem(sectionPos, false);
            mViewBinding.vpHorizontal.getAdapter().notifyDataSetChanged();
        }
        isFinishSkipToChapter = true;
    }

    private void toggleMenu() {
        // Shows the bars, then opens the menu with the current shelf flag and comment count. The
        // listener is set again on every open, so it reads the state of that moment.
        ImmersionBar.with(mContext)
                .statusBarView(mViewBinding.bar)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
        mViewBinding.vMenu.setVisibility(View.VISIBLE);
        mViewBinding.vMenu.showMenu();
        mViewBinding.vMenu.setData(isAddShelf, mCommentTotal);
        mViewBinding.vMenu.setOnMenuClickListener(new ReaderMenuView.OnMenuClickListener() {
            @Override
            public void onAddBookShelf() {
                //加入书架
                if (null != mCurrBookDto) {
                    // The flag makes the success callback take the score-prompt path instead of
                    // closing the screen.
                    isAddShelfNotFromExitTip = true;
                    mPresenter.addBookRack(mCurrBookDto.getBook_id(), false);
                    EventUtils.sendAnalyticsEvent("read_btn_add", mCurrBookDto.getBook_id());
                }
            }

            @Override
            public void onFinish() {
                // A menu exit counts as forced, so the find-book award screen is not opened.
                closePage(true);
            }

            @Override
            public void onHideMenu() {
                mViewBinding.vMenu.setVisibility(View.GONE);
            }

            @Override
            public void onHideBar() {
                ImmersionBar.with(mContext)
                        .statusBarView(mViewBinding.bar)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .init();
            }

            @Override
            public void onChapterList() {
                //目录
                EventUtils.sendAnalyticsEvent("read_btn_chapter");
                showChapterListDialog();
            }

            @Override
            public void onDarkSetting() {
                //夜间模式
                EventUtils.sendAnalyticsEvent("read_btn_night");
                // Flips the local flag, applies it through setNightMode, and turns eye mode off
                // whichever way night mode went.
                isNightMode = !isNightMode;
                //夜间 护眼 两种模式  切换到其他模式的时候  都要关闭
                setNightMode();
                if (ReaderConfig.getInstance().isEyesSwitch()) {
                    ReaderConfig.getInstance().setEyesSwitch(false);
                }
            }

            @Override
            public void onSubmitError() {
                //提交错误
                if (null != mCurrBookDto && null != mCurrBookDto.getBookChapterList()) {
                    // The section id falls back to "1" when the position is past the list.
                    String sectionId = "1";
                    if (mCurrChapterPos < mCurrBookDto.getBookChapterList().size()) {
                        sectionId = mCurrBookDto.getBookChapterList().get(mCurrChapterPos).getSection_id();
                    }
                    BookErrorActivity.intoBookErrorActivity(mContext, mCurrBookDto.getBook_id(), sectionId);
                }
            }

            @Override
            public void onComment() {
                EventUtils.sendAnalyticsEvent("read_btn_post");
                BookMoreCommentListActivity.intoMoreCommentListActivity(mContext, null == mCurrBookDto ? "" : mCurrBookDto.getBook_id());
            }

            @Override
            public void onModeSetting() {
                //字体设置
                EventUtils.sendAnalyticsEvent("read_btn_font");
                showModeSetting();
            }
        });
    }

    /**
     * 设置夜间、日间模式
     */
    private void setNightMode() {
        // Applies the mode to the root view, then redraws the current page fragment if one exists.
        PageHelp.setNightMode(isNightMode, mViewBinding.getRoot());
        if (null != getCurrPage()) {
            getCurrPage().notifyUi();
        }
    }

    /**
     * The chapter panel gets the current position as its selection.
     */
    private void showChapterListDialog() {
        if (null == mCurrBookDto) {
            return;
        }
        mViewBinding.vChapter.setVisibility(View.VISIBLE);
        mViewBinding.vChapter.showMenu();
        mViewBinding.vChapter.setData("TYPE_READER", mCurrBookDto.getTitle(), mCurrBookDto.getBook_pic(), mCurrBookDto.getUpdate_status(), mCurrChapterPos);
        mViewBinding.vChapter.setOnChapterClickListener(new ReaderChapterView.OnChapterClickListener() {
            @Override
            public void onReadChapter(int chapterOrder) {
                // Gated by isCanSkipThisChapter. mLastChapterPos is reset to 0 first, so a jump to
                // chapter 7 counts as forward: mDirection becomes 2 and an automatic shelf add is
                // tried.
                if (!isCanSkipThisChapter(chapterOrder)) {
                    return;
                }
                mLastChapterPos = 0;
                skipToChapter(chapterOrder);
            }

            @Override
            public void onIntoBookDetail() {
                // destroy saves the record and finishes before the detail screen opens.
                destroy();
                IntentUtils.intoBookDetailActivity(mContext, mCurrBookDto.getBook_id());
            }

            @Override
            public void onHideMenu() {
                mViewBinding.vChapter.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides loading and shows the base failure layout and the inner llFailed retry view.
     */
    private void showFailedBg() {
        dismissLoading();
        showFailedLayout();
        mViewBinding.llFailed.setVisibility(View.VISIBLE);
    }

    /**
     * Ends loading and shows only the pager that matches the current page mode.
     */
    private void showLoadFinishBg() {
        dismissLoading();
        mViewBinding.vpVertical.setVisibility(ReaderConfig.PAGE_MODE_SCROLL == ReaderConfig.getInstance().getPageMode() ? View.VISIBLE : View.GONE);
        mViewBinding.vpHorizontal.setVisibility(ReaderConfig.PAGE_MODE_SLIDE == ReaderConfig.getInstance().getPageMode() ? View.VISIBLE : View.GONE);
    }

    private void showLockBg(boolean show) {
        mViewBinding.vLockBg.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showSlideBg(boolean show) {
        mViewBinding.vSlideBg.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 检查并处理章节解锁
     *
     * @param pos              章节位置
     * @param isShowUnlockView 是否弹出解锁窗
     * @return 章节是否处于锁定状态（位置无效时也返回 true）
     */
    private boolean unLockChapter(int pos, boolean isShowUnlockView) {
        // Returns true whenever the chapter cannot be read: invalid position, auto-unlock in
        // progress, or locked. An open chapter removes the cover and returns false. An unlock flag
        // other than "0" or "1" returns true with no cover.
        if (null == mCurrBookDto || null == mCurrBookDto.getBookChapterList() || 0 > pos || pos >= mCurrBookDto.getBookChapterList().size() || null == mCurrBookDto.getBookChapterList().get(pos)) {
            return true;
        }

        BookChapterDto bookChapterDto = mCurrBookDto.getBookChapterList().get(pos);
        if (null != bookChapterDto && "0".equals(bookChapterDto.getUnlock())) {
            showLockBg(false);
            return false;
        }

        /**
         * 开启自动解锁且金币足够时直接解锁
         */
        if (null != bookChapterDto && "1".equals(bookChapterDto.getUnlock()) && ReaderConfig.getInstance().isAutoLock() && UserUtils.getUserCoin() > NumFormatUtils.formatToDouble(bookChapterDto.getCoin())) {
            // Auto-unlock needs the balance to be strictly above the price. With 50 coins and a
            // price of 50 it falls through to the panel, whose button checks >= and unlocks on
            // tap. The cover stays until the unlock succeeds.
            mPresenter.unlockChapter(bookChapterDto, mCurrBookDto.getBook_id(), bookChapterDto.getSection_id(), pos);
            showLockBg(true);
            return true;
        }

        if (null != bookChapterDto && "1".equals(bookChapterDto.getUnlock())) {
            // The panel is kept back for preview entry and while the guide dialog is showing.
            if (isShowUnlockView && !isShowGuide) {
                // The recharge dialog opens by itself only while the panel is still hidden, so
                // turning back to a locked chapter with the panel open does not reopen it.
                if (UserUtils.getUserCoin() < NumFormatUtils.formatToDouble(bookChapterDto.getCoin()) && mViewBinding.vUnlock.getVisibility() != View.VISIBLE) {
                    mPresenter.postUserBalanceInsufficient();
                    IntentUtils.intoRechargeDialogActivity(mContext, CreateOrderType.BOOK, mCurrBookDto.getBook_id(), bookChapterDto.getSection_id(),
                            mCurrBookDto.getBook_pic(), bookChapterDto.getCoin(), BookUtils.getInstance().getReadFm(), 4);
                }
                mViewBinding.vUnlock.setVisibility(View.VISIBLE);
                // The panel gets the price, the current video-unlock info and the unclaimed task
                // coins.
                mViewBinding.vUnlock.setUnLockCoin(bookChapterDto.getCoin(), VideoAdUnlockManager.getInstance().getVideoAdUnlockInfo(), userTotalUnclaimedCoin);
                mViewBinding.vUnlock.showMenu();

                mViewBinding.vUnlock.setOnUnlockClickListener(new ReaderUnlockView.OnUnlockClickListener() {
                    @Override
                    public void onTaskGuideClick() {
                        IntentUtils.intoTaskActivity(mContext);
                    }

                    @Override
                    public void onShowVideoAd() {
                        showRewardAd();
                    }

                    @Override
                    public void onUnLockChapter() {
                        // The balance is checked again at tap time because a recharge may have
                        // changed it.
                        if (UserUtils.getUserCoin() >= NumFormatUtils.formatToDouble(bookChapterDto.getCoin())) {
                            mPresenter.unlockChapter(bookChapterDto, mCurrBookDto.getBook_id(), bookChapterDto.getSection_id(), pos);
                            EventUtils.sendAnalyticsEvent("read_btn_unclock", mCurrBookDto.getBook_id());
                        } else {
                            IntentUtils.intoRechargeDialogActivity(mContext, CreateOrderType.BOOK, mCurrBookDto.getBook_id(),
                                    bookChapterDto.getSection_id(), mCurrBookDto.getBook_pic(), bookChapterDto.getCoin(), BookUtils.getInstance().getReadFm(), 4);
                        }
                    }

                    @Override
                    public void onHideMenu() {
                        mViewBinding.vUnlock.setVisibility(View.GONE);
                    }
                });

            }
            showLockBg(true);
        }
        return true;
    }

    /**
     * Asks the adapter of the current mode for its fragment; any exception is printed and null
     * returned, so every caller checks for null, and each call queries again.
     */
    public final ReadBasePageFragment getCurrPage() {
        try {
            if (ReaderConfig.PAGE_MODE_SCROLL == ReaderConfig.getInstance().getPageMode()
                    && null != mReadVerticalPageListAdapter) {
                return mReadVerticalPageListAdapter.getInstantFragment();
            }
            if (ReaderConfig.PAGE_MODE_SLIDE == ReaderConfig.getInstance().getPageMode()
                    && null != mReadHorizontalPageListAdapter) {
                return mReadHorizontalPageListAdapter.getInstantFragment();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * Opens the style panel; its callbacks change theme, brightness, text size and page mode.
     */
    private void showModeSetting() {
        mViewBinding.vMode.setVisibility(View.VISIBLE);
        mViewBinding.vMode.showMenu();
        mViewBinding.vMode.setOnModeClickListener(new ReaderModeView.OnModeClickListener() {
            @Override
            public void onShowEyesMode(boolean show) {
                //护眼模式开关  与 夜间模式互斥
                if (show) {
                    // Eye mode and night mode exclude each other: turning eye mode on clears night
                    // mode and applies the READ_EYES theme. Turning it off only reapplies day mode
                    // through setNightMode; the root background is not reset there.
                    isNightMode = false;
                    PageHelp.setNightMode(isNightMode, mViewBinding.getRoot());
                    ReaderConfig.getInstance().setReadBgTheme(ReaderConfig.READ_EYES);
                    mViewBinding.getRoot().setBackgroundColor(ReaderLoadHelp.getInstance().getBgOrTextColor(mContext,
                            ReaderConfig.READ_EYES, 1));
                    if (null != getCurrPage()) {
                        getCurrPage().notifyUi();
                    }
                } else {
                    // 关闭护眼模式
                    isNightMode = false;
                    setNightMode();
                }
            }

            @Override
            public void onChangeBg(int color) {
                // Picking a background stores night off, eye mode off and the chosen theme before
                // repainting the root and the current page.
                isNightMode = false;
                ReaderConfig.getInstance().setNightMode(isNightMode);
                ReaderConfig.getInstance().setEyesSwitch(false);
                ReaderConfig.getInstance().setReadBgTheme(color);
                mViewBinding.getRoot().setBackgroundColor(ReaderLoadHelp.getInstance().getBgOrTextColor(mContext,
                        color, 1));
                if (null != getCurrPage()) {
                    getCurrPage().notifyUi();
                }
            }

            @Override
            public void onChangeBrightness(int value) {
                //修改亮度
                BrightnessUtils.setBrightness(mContext, value);
            }

            @Override
            public void onChangeTextSize(int size) {
                //修改字体
                ReaderConfig.getInstance().setTextSize(size);
                if (null != getCurrPage()) {
                    getCurrPage().changeTextSize();
                }
            }

            @Override
            public void onHideMenu() {
                mViewBinding.vMode.setVisibility(View.GONE);
            }

            @Override
            public void onChangeReadMode(int pageMode) {
                // Builds whichever adapter is missing, checking the vertical one first; once both
                // exist, switching reuses them.
                if (null == mReadVerticalPageListAdapter) {
                    initVerticalPage();
                } else if (null == mReadHorizontalPageListAdapter) {
                    initHorizontalPage();
                }
                setGuideWindow();

                // 缓存当前的页码
                int pagePos = null != getCurrPage() ? getCurrPage().getCurrPagePos() : 0;

                // The page position above is read before the switch because getCurrPage follows
                // the stored mode, which is still the old one. The pagination cache is cleared
                // since the layout changes, and mPagePos is set only after the jump (-1 becomes
                // 0).
                mViewBinding.vpVertical.setVisibility(ReaderConfig.PAGE_MODE_SCROLL == pageMode ? View.VISIBLE : View.GONE);
                mViewBinding.vpHorizontal.setVisibility(ReaderConfig.PAGE_MODE_SLIDE == pageMode ? View.VISIBLE : View.GONE);
                // 保存最后一次选择阅读模式
                ReaderConfig.getInstance().setPageMode(pageMode);
                // 重置参数
                ReaderConfig.getInstance().config(mContext);
                // 清除分页缓存
                BookUtils.getInstance().clearTextPageMap();
                // 跳转至当前章节
                skipToChapter(mCurrChapterPos);
                // 恢复页码
                mPagePos = pagePos != -1 ? pagePos : 0;
            }
        });
    }

    private void setGuideWindow() {
        // The guide shows once: its flag is cleared right after showing. While it is visible,
        // isShowGuide holds back the unlock panel and the bars are translucent; dismissGuide
        // undoes both.
        if (ReaderConfig.getInstance().isShowGuide()) {
            isShowGuide = true;
            ImmersionBar.with(mContext)
                    .statusBarView(mViewBinding.bar)
                    .statusBarColor(R.color.translucent)
                    .navigationBarColor(R.color.translucent)
                    .init();
            ReadGuideDialog mReadGuideView = ReadGuideDialog.newInstance();
            mReadGuideView.show(getSupportFragmentManager(), "guide");
            mReadGuideView.setOnClickListener(this::dismissGuide);
            ReaderConfig.getInstance().setShowGuide(false);
        }
    }

    private void setVerticalPageChangeListener() {
        // Old listeners are cleared so a rebuilt adapter does not stack a second listener.
        mViewBinding.vpVertical.clearOnPageChangeListeners();
        mViewBinding.vpVertical.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The drag offset drives the previous/next chapter tips while scrolling.
                PageHelp.setPreOrNextDraggingDirectionTips(positionOffset, positionOffsetPixels, mViewBinding.tvPreTips, mViewBinding.tvNextTips);
            }

            @Override
            public void onPageSelected(int position) {
                // The slide cover goes up during the transition and is removed when scrolling
                // stops. The new position becomes the current chapter, and preview entry skips the
                // panel once.
                showSlideBg(true);
                mCurrChapterPos = position;
                int lastSelPos = mCurrChapterPos;
                // 预览进入时不弹出解锁窗
                if (isPreview) {
                    isUnLockStatus = unLockChapter(mCurrChapterPos, false);
                    isPreview = false;
                } else {
                    isUnLockStatus = unLockChapter(mCurrChapterPos, true);
                }

                // Direction from the previous chapter: last 4 and now 5 gives 3; now 3 gives 1 if
                // it is open and 2 if it is locked; any jump gives 2.
                if (mCurrChapterPos == mLastChapterPos + 1) {
                    mDirection = 3;
                } else if (mCurrChapterPos == mLastChapterPos - 1) {
                    // 加锁状态下保持居中
                    mDirection = isUnLockStatus ? 2 : 1;
                } else {
                    mDirection = 2;
                }
                autoAddShelf(mCurrChapterPos, mLastChapterPos);
                mLastChapterPos = mCurrChapterPos;

                // The timer runs only on readable chapters, so time on a locked page is not
                // counted.
                if (isUnLockStatus) {
                    cancelReadTimer();
                } else {
                    openReadTimer();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is ViewPager's idle state. The cover removal is posted so it runs after
                // the pending layout, and only once a page and a book exist.
                if (state == 0) {
                    mViewBinding.tvNextTips.setVisibility(View.GONE);
                    mViewBinding.tvPreTips.setVisibility(View.GONE);
                    if (null != getCurrPage() && null != mCurrBookDto) {
                        mViewBinding.vpVertical.post(() -> showSlideBg(false));
                    }
                }
            }
        });
    }

    private void setHorizontalPageChangeListener() {
        mViewBinding.vpHorizontal.clearOnPageChangeListeners();
        mViewBinding.vpHorizontal.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Same selection logic as the vertical listener; this pager shows no drag tips.
            @Override
            public void onPageSelected(int position) {
                showSlideBg(true);
                mCurrChapterPos = position;
                int lastSelPos = mCurrChapterPos;
                // 预览进入时不弹出解锁窗
                if (isPreview) {
                    isUnLockStatus = unLockChapter(mCurrChapterPos, false);
                    isPreview = false;
                } else {
                    isUnLockStatus = unLockChapter(mCurrChapterPos, true);
                }

                if (mCurrChapterPos == mLastChapterPos + 1) {
                    mDirection = 3;
                } else if (mCurrChapterPos == mLastChapterPos - 1) {
                    // 加锁状态下保持居中
                    mDirection = isUnLockStatus ? 2 : 1;
                } else {
                    mDirection = 2;
                }
                autoAddShelf(mCurrChapterPos, mLastChapterPos);
                mLastChapterPos = mCurrChapterPos;

                if (isUnLockStatus) {
                    cancelReadTimer();
                } else {
                    openReadTimer();
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == 0) {
                    mViewBinding.tvNextTips.setVisibility(View.GONE);
                    mViewBinding.tvPreTips.setVisibility(View.GONE);
                    if (null != getCurrPage() && null != mCurrBookDto) {
                        mViewBinding.vpHorizontal.post(() -> showSlideBg(false));
                    }
                }
            }
        });
    }

    /**
     * Unregistering first keeps the observer registered once when both beforeInitView and
     * onRestart call this. Errors are printed, not thrown.
     */
    private void registerBrightObserver() {
        try {
            if (mBrightObserver != null) {
                ContentResolver resolver = getContentResolver();
                resolver.unregisterContentObserver(mBrightObserver);
                resolver.registerContentObserver(
                        ReaderConfig.BRIGHTNESS_MODE_URI,
                        false, mBrightObserver);
                resolver.registerContentObserver(
                        ReaderConfig.BRIGHTNESS_URI,
                        false, mBrightObserver);
                resolver.registerContentObserver(
                        ReaderConfig.BRIGHTNESS_ADJ_URI,
                        false, mBrightObserver);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs with registerBrightObserver; onStop calls it.
     */
    private void unregisterBrightObserver() {
        try {
            if (mBrightObserver != null) {
                ContentResolver resolver = getContentResolver();
                resolver.unregisterContentObserver(mBrightObserver);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The Handler binds to the looper of the thread that creates the activity, so callbacks arrive
     * there. In manual mode a brightness change, and in auto mode an adjustment change, make the
     * window take the system's current brightness.
     */
    private final ContentObserver mBrightObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // Changes this observer caused itself are ignored.
            super.onChange(selfChange);
            if (selfChange) return;
            if (ReaderConfig.BRIGHTNESS_URI.equals(uri)
                    && !BrightnessUtils.isAutoBrightness()) {
                BrightnessUtils.setBrightness(mContext, BrightnessUtils.getScreenBrightness());
            } else if (ReaderConfig.BRIGHTNESS_ADJ_URI.equals(uri)
                    && BrightnessUtils.isAutoBrightness()) {
                BrightnessUtils.setBrightness(mContext, BrightnessUtils.getScreenBrightness());
            }
        }

        @Override
        public void onChange(boolean selfChange) {
            // The older callback passes a null uri, which matches neither branch.
            this.onChange(selfChange, null);
        }
    };

    /**
     * 开始找新书任务倒计时
     */
    private void startFindBookTaskTimer() {
        // Any running countdown is stopped first. intervalRange starts at 60 - remindTime and
        // emits remindTime values one second apart: with 60 it emits 0 to 59 and shows 60 down to
        // 1; with 25 it emits 35 to 59. Completion runs completeFindBookTask.
        stopFindNewBookTaskTimer();
        findNewBookTask = Flowable.intervalRange(60 - remindTime, remindTime, 0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    showRemainingTime(aLong);
                }).doOnComplete(this::completeFindBookTask)
                .subscribe();
    }

    /**
     * The field is nulled so cancelDispose and this method ignore it until a new countdown starts.
     */
    private void stopFindNewBookTaskTimer() {
        if (null != findNewBookTask && !findNewBookTask.isDisposed()) {
            findNewBookTask.dispose();
        }
        findNewBookTask = null;
    }

    /**
     * 剩余时间
     *
     * @param aLong
     * @throws Exception
     */
    private void showRemainingTime(Long aLong) throws Exception {
        // Remaining seconds are 60 minus the emitted value; 35 gives 25. The quit dialog and the
        // restart both read this value.
        remindTime = (int) (60 - aLong);
        mViewBinding.tvTaskTip.setText(String.format(mContext.getResources().getString(R.string.page_reader_find_new_book_task_time), remindTime));

    }

    /**
     * 找书任务完成
     *
     * @throws Exception
     */
    private void completeFindBookTask() throws Exception {
        // Shows the reward, marks the task done and reports it with the current chapter's section
        // id; if the position is invalid the task is still marked done but nothing is reported.
        mViewBinding.ivTaskCoin.setVisibility(View.VISIBLE);
        mViewBinding.tvTaskCoin.setVisibility(View.VISIBLE);
        mViewBinding.tvTaskTip.setText(getString(R.string.page_reader_find_new_book_congratulations));
        mViewBinding.tvTaskCoin.setText("+" + taskDto.getReward_gold_coin());
        findBookTaskFinish = true;
        if (null != mCurrBookDto && null != mCurrBookDto.getBookChapterList() && 0 <= mCurrChapterPos && mCurrChapterPos < mCurrBookDto.getBookChapterList().size()) {
            if (null != mCurrBookDto.getBookChapterList().get(mCurrChapterPos)) {
                mPresenter.finishReadTask(mCurrBookDto.getBook_id(), mCurrBookDto.getBookChapterList().get(mCurrChapterPos).getSection_id(), taskDto.getTask_id(), taskDto.getTask_info_id());
            }
        }
    }

    private void showFindBookTaskQuitDialog(int remindTime) {
        if (null == taskDto) {
            return;
        }
        // The countdown pauses while the dialog is open.
        stopFindNewBookTaskTimer();

        CenterTipsDialog findBookTaskTipDialog = CenterTipsDialog.newInstance(getString(R.string.dialog_reader_reminder),
                String.format(getString(R.string.dialog_reader_findbook_task_tip), remindTime),
                getString(R.string.dialog_reader_continue),
                getString(R.string.dialog_reader_quit));
        findBookTaskTipDialog.show(getSupportFragmentManager(), "findBookTaskTip");

        // "Continue" has no action beyond closing, and any dismissal restarts the countdown from
        // remindTime; "quit" calls destroy.
        findBookTaskTipDialog.setOnClickListener(new CenterTipsDialog.OnClickListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                destroy();
            }
        });
        findBookTaskTipDialog.setOnDismissListener(dialog -> startFindBookTaskTimer());
    }

    private void handlerTask() {
        // Runs once per activity, started from the first onPageLoadFinish.
        if (null == taskDto || taskIsHandle) {
            return;
        }
        taskIsHandle = true;
        taskType = taskDto.getTask_type();
        if (TaskType.TASK_TYPE_FIND_NEW_BOOK.equals(taskType)) {
            doFindNewBookTask();
        } else if (TaskType.TASK_TYPE_CONTINUE_READ.equals(taskType)) {
            doContinueReadTask();
        }
    }

    /**
     * 连续阅读处理
     */
    private void doContinueReadTask() {
        // A task whose status and receive status are both "1" is skipped.
        if (null == taskDto) {
            return;
        }
        if ("1".equals(taskDto.getTask_status()) && "1".equals(taskDto.getReceive_status())) {
            return;
        }
        ToastUtils.showTaskContinueReadRewardToast(mContext, taskDto.getReward_gold_coin());
        // 180 ticks one second apart starting at once, so completion comes after the tick at 179
        // seconds and reports the current chapter.
        countdownContinueReadTask = Flowable.intervalRange(0, 180, 0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::reportContinueReadChapter)
                .subscribe();
    }

    /**
     * 找书任务处理
     */
    @SuppressLint("SetTextI18n")
    private void doFindNewBookTask() {
        // Same skip rule as the continue-read task; otherwise the countdown banner is shown and
        // started.
        if (null == taskDto) {
            return;
        }
        if ("1".equals(taskDto.getTask_status()) && "1".equals(taskDto.getReceive_status())) {
            return;
        }
        mViewBinding.llTaskTip.setVisibility(View.VISIBLE);
        startFindBookTaskTimer();
    }

    /**
     * Reports with the chapter current at completion time; taskDto was set when the task started.
     */
    private void reportContinueReadChapter() throws Exception {
        if (null != mCurrBookDto && null != mCurrBookDto.getBookChapterList() && 0 <= mCurrChapterPos && mCurrChapterPos < mCurrBookDto.getBookChapterList().size()) {
            if (null != mCurrBookDto.getBookChapterList().get(mCurrChapterPos)) {
                mPresenter.finishReadTask(mCurrBookDto.getBook_id(), mCurrBookDto.getBookChapterList().get(mCurrChapterPos).getSection_id(), taskDto.getTask_id(), taskDto.getTask_info_id());
            }
        }
    }

    /**
     * Disposes all three Rx subscriptions; called from onDestroy.
     */
    private void cancelDispose() {
        if (null != countdownContinueReadTask && !countdownContinueReadTask.isDisposed()) {
            countdownContinueReadTask.dispose();
        }
        if (null != findNewBookTask && !findNewBookTask.isDisposed()) {
            findNewBookTask.dispose();
        }
        if (null != reportRead2MinsEventDisposable && !reportRead2MinsEventDisposable.isDisposed()) {
            reportRead2MinsEventDisposable.dispose();
        }
    }

    /**
     * 根据 翻页方向 判定可自动加入书架
     *
     * @param selPos  当前位置
     * @param lastPos 上一次章节索引
     */
    private void autoAddShelf(int selPos, int lastPos) {
        // Only a forward move (last 3, now 4) adds the book, as an automatic add. Backward moves
        // and repeats do nothing, and isAddShelf stops further requests once an add succeeds.
        if (isAddShelf) {
            return;
        }
        if (selPos > lastPos) {
            // Set so the success callback shows the score prompt instead of closing the screen.
            isAddShelfNotFromExitTip = true;
            EventUtils.sendAnalyticsEvent("read_btn_add", mCurrBookDto.getBook_id());
            mPresenter.addBookRack(mCurrBookDto.getBook_id(), true);

        }
    }

    /**
     * Posts AddBookShelfEvent when the book is on the shelf, otherwise a shelf refresh, plus the
     * score event if it was added during this visit. It then saves the record, finishes, and logs
     * the final theme and text size.
     */
    public final void destroy() {
        if (null != mCurrBookDto) {
            BusManager.getBus().post(isAddShelf ?
                    new AddBookShelfEvent(ContentType.NOVEL, mCurrBookDto.getBook_id()) :
                    new RefreshBookShelfEvent(ContentType.NOVEL));
        }
        if (isAddShelfCurrent) {
            BusManager.getBus().post(new ShowAppScoreDialogEvent());
        }
        saveRecord();
        finish();
        EventUtils.sendAnalyticsEvent("read_background_color", ReaderConfig.getInstance().getReadBgTheme() + "");
        EventUtils.sendAnalyticsEvent("read_font_size", ReaderConfig.getInstance().getTextSize() + "");
    }

    public void saveRecord() {
        // Writes nothing for a book that had no record when opened. A page position of -1 or a
        // missing fragment is stored as 0.
        if (null != mCurrBookDto && null != mCurrRecordDto) {
            mCurrRecordDto.setBookId(mCurrBookDto.getBook_id());
            mCurrRecordDto.setChapterPos(mCurrChapterPos);
            mCurrRecordDto.setPagePos(null == getCurrPage() || -1 == getCurrPage().getCurrPagePos() ? 0 : getCurrPage().getCurrPagePos());
            mCurrRecordDto.setChapterNum(null != mCurrBookDto.getBookChapterList() ? mCurrBookDto.getBookChapterList().size() : 0);
            mCurrRecordDto.setAddShelf(isAddShelf);
            mCurrRecordDto.setLastReadTime(System.currentTimeMillis());
            mCurrRecordDto.save();
        }
    }

    /**
     * Dark bar colours as in initBar, without hiding the bars.
     */
    private void applyGuideBarStyle() {
        ImmersionBar.with(mContext)
                .statusBarView(mViewBinding.bar)
                .statusBarColor(R.color.color_212223)
                .navigationBarColor(R.color.color_212223)
                .init();
    }

    /**
     * The guard clears at once so unlock panels can show again; the bar colours come back 400 ms
     * later through the bar view's queue.
     */
    private void dismissGuide() {
        isShowGuide = false;
        mViewBinding.bar.postDelayed(this::applyGuideBarStyle, 400);
    }

    /**
     * Measures along the paging axis, Y in scroll mode and X otherwise. Less than 100 px counts as
     * a tap and opens the menu: down at X=300 and up at X=350 is a tap, up at 500 is not.
     * Returning true keeps the touches from the pager.
     */
    private boolean handleSlideTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mSlideViewTouchDistance = ReaderConfig.PAGE_MODE_SCROLL == ReaderConfig.getInstance().getPageMode() ? event.getY() : event.getX();
                break;
            case MotionEvent.ACTION_UP:
                float touchDistance = ReaderConfig.PAGE_MODE_SCROLL == ReaderConfig.getInstance().getPageMode() ? event.getY() : event.getX();
                if (Math.abs(mSlideViewTouchDistance - touchDistance) < 100) {
                    toggleMenu();
                }
                break;
        }
        return true;
    }

    /**
     * Uses Y when the page mode equals 4, otherwise X. Moving up more than 200 px (down at 800, up
     * at 550) opens the unlock panel; moving down more than 200 px goes to the previous chapter;
     * anything else opens the menu.
     */
    private boolean handleLockTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLockViewTouchDistance = 4 == ReaderConfig.getInstance().getPageMode() ? event.getY() : event.getX();
                break;
            case MotionEvent.ACTION_UP:
                float bottomDragDistance = 4 == ReaderConfig.getInstance().getPageMode() ? event.getY() : event.getX();
                if (mLockViewTouchDistance - bottomDragDistance > 200) {
                    unLockChapter(mCurrChapterPos, true);//手指上滑超过200像素显示解锁弹窗
                } else if (bottomDragDistance - mLockViewTouchDistance > 200) {
                    skipToChapter(mCurrChapterPos - 1);//手指下滑超过200像素显示上一章
                } else {
                    toggleMenu();//点击遮罩
                }

                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Each finished minute raises the counter, saves it and sends a duration report once it
     * reaches 10, provided the chapter position is above 0 and in range. The timer then restarts:
     * cancelReadTimer nulls the field so openReadTimer builds a fresh one.
     */
    private void openReadTimer() {
        if (null == mReadTimer) {
            mReadTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long i) {

                }

                @Override
                public void onFinish() {
                    mCurrRecordTime++;
                    // 曝光阅读时长
                    BookReadTimeUtils.readTimePlus();
                    SpUtils.put("READ_LOCAL_TIME_RECORD", mCurrRecordTime);
                    if (null != mCurrBookDto && null != mCurrBookDto.getBookChapterList() && 10 <= mCurrRecordTime && 0 < mCurrChapterPos && mCurrChapterPos < mCurrBookDto.getBookChapterList().size()) {
                        if (null != mCurrBookDto.getBookChapterList().get(mCurrChapterPos)) {
                            mPresenter.readDurationReport(mCurrBookDto.getBook_id(), mCurrBookDto.getBookChapterList().get(mCurrChapterPos).getSection_id());
                        }
                    }
                    cancelReadTimer();
                    openReadTimer();
                }
            };
            mReadTimer.start();
        }
    }

    /**
     * Nulling the field lets the next openReadTimer start a full minute; the part of a minute
     * already run is not counted.
     */
    private void cancelReadTimer() {
        if (null != mReadTimer) {
            mReadTimer.cancel();
            mReadTimer = null;
        }
    }

    /**
     * 展示视频广告
     */
    private void showRewardAd() {
        // The reward arrives later through WeakUserRewardedListener.onUserRewarded.
        if (null != maxRewardedAd && maxRewardedAd.isReady()) {
            maxRewardedAd.showAd(BookReadActivity.this);
        } else {
            ToastUtils.show(mContext, getString(R.string.toast_video_ad_no_ready));
        }

    }


    /**
     * 两分钟后上报阅读事件
     */
    private void startReportDisposable() {
        // Emits 0 after one minute and 1 after two minutes, then completes. Only the completion is
        // observed, so the two-minute read event fires once, two minutes after the first call.
        if (null != reportRead2MinsEventDisposable) {
            return;
        }
        // A completed disposable stays non-null, so the guard above keeps this at one report per
        // activity.
        reportRead2MinsEventDisposable = Flowable.intervalRange(0, 2, 1, 1, TimeUnit.MINUTES)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::reportReadTwoMins)
                .subscribe();
    }

    private void reportReadTwoMins() throws Exception {
        if (null != mCurrBookDto) {
            EventUtils.reportBookRead2MinsEvent(mCurrBookDto.getBook_id());
        }
    }

    /**
     * Acts only when the current position is valid. The current chapter is marked and reported
     * first and runs the normal unlock-success steps; then every chapter gets "0" and the same
     * type ("all_book" or "vip"), so later pages open without requests.
     */
    private void unLockAllChapterSuccess(String unLockType) {
        if (null != mCurrBookDto && null != mCurrBookDto.getBookChapterList() && 0 <= mCurrChapterPos && mCurrChapterPos < mCurrBookDto.getBookChapterList().size()) {
            if (null != mCurrBookDto.getBookChapterList().get(mCurrChapterPos)) {
                showLoading();
                BookChapterDto bookChapterDto = mCurrBookDto.getBookChapterList().get(mCurrChapterPos);
                if (null != bookChapterDto) {
                    bookChapterDto.setUnlock("0");
                    bookChapterDto.setUnlock_type(unLockType);
                    EventUtils.reportReadChapterEvent(bookChapterDto.getBook_id(), bookChapterDto.getSection_id(), "1", unLockType);
                    unLockChapterSuccess(mCurrChapterPos);
                }
                for (BookChapterDto data : mCurrBookDto.getBookChapterList()) {
                    if (null != data) {
                        data.setUnlock("0");
                        data.setUnlock_type(unLockType);
                    }
                }
                dismissLoading();
            }
        }
    }

    /**
     * mLastChapterPos becomes the unlocked chapter so the next forward page is judged from it. The
     * timer restarts, and a book not on the shelf is added automatically, with the flag set for
     * the score prompt.
     */
    private void unLockChapterSuccess(int pos) {
        mViewBinding.vUnlock.hideMenu();
        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_unlock_success));
        showLockBg(false);
        mLastChapterPos = pos;
        isUnLockStatus = false;
        openReadTimer();
        isAddShelfNotFromExitTip = true;
        if (!isAddShelf && null != mCurrBookDto) {
            mPresenter.addBookRack(mCurrBookDto.getBook_id(), true);
        }
    }

    /**
     * 视频广告解锁章节成功
     */
    private void videoAdFreeUnLockChapterSuccess(VideoAdUnlockFinishDto adUnlockFinishDto) {
        // The unlock info is refreshed even when the server did not unlock a section.
        if (null == mCurrBookDto || null == adUnlockFinishDto) {
            return;
        }
        VideoAdUnlockManager.getInstance().refreshVideoAdUnlockInfo();
        if (!adUnlockFinishDto.isSection_unlock()) {
            return;
        }
        if (null == mCurrBookDto.getBookChapterList() || 0 > mCurrChapterPos || mCurrChapterPos >= mCurrBookDto.getBookChapterList().size()) {
            return;
        }
        if (null == mCurrBookDto.getBookChapterList().get(mCurrChapterPos)) {
            return;
        }
        String sectionId = "1";
        if (mCurrChapterPos < mCurrBookDto.getBookChapterList().size()) {
            sectionId = mCurrBookDto.getBookChapterList().get(mCurrChapterPos).getSection_id();
        }
        // Both ids are compared as strings. If the reader has moved to another chapter, the ids
        // differ and nothing changes locally.
        if (String.valueOf(adUnlockFinishDto.getUnlock_id()).equals(mCurrBookDto.getBook_id()) && String.valueOf(adUnlockFinishDto.getSection_id()).equals(sectionId)) {
            mCurrBookDto.getBookChapterList().get(mCurrChapterPos).setUnlock("0");
            mCurrBookDto.getBookChapterList().get(mCurrChapterPos).setUnlock_type("ad");

            EventUtils.reportReadChapterEvent(mCurrBookDto.getBook_id(), sectionId, "1", "ad");
            unLockChapterSuccess(mCurrChapterPos);
        }
    }

    /**
     * 观看广告获得解锁权
     */
    public static class WeakUserRewardedListener implements AdUserRewardedListener {
        /**
         * Holds the activity weakly so an ad listener kept elsewhere does not keep a finished
         * activity alive; onDestroy also removes it.
         */
        public WeakReference<BookReadActivity> activityRef;

        public WeakUserRewardedListener(BookReadActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onUserRewarded() {
            // The reference is read twice; the second null check covers collection between the two
            // reads.
            if (null != activityRef.get()) {
                BookReadActivity bookReadActivity = activityRef.get();
                if (null == bookReadActivity) {
                    return;
                }
                if (null == VideoAdUnlockManager.getInstance().getVideoAdUnlockInfo()) {
                    return;
                }
                final BookReaderDto bookReaderDto = bookReadActivity.mCurrBookDto;
                if (null == bookReaderDto) {
                    return;
                }
                // The position must be above 0, so a reward on chapter 0 sends no request.
                if (null == bookReaderDto.getBookChapterList() || 0 >= bookReadActivity.mCurrChapterPos || bookReadActivity.mCurrChapterPos >= bookReaderDto.getBookChapterList().size()) {
                    return;
                }
                if (null == bookReaderDto.getBookChapterList().get(bookReadActivity.mCurrChapterPos)) {
                    return;
                }
                String sectionId = bookReaderDto.getBookChapterList().get(bookReadActivity.mCurrChapterPos).getSection_id();
                if (!TextUtils.isEmpty(sectionId)) {
                    // Requests the unlock with type 0; the result reaches onVideoAdUnlockSuccess
                    // and then videoAdFreeUnLockChapterSuccess.
                    bookReadActivity.mPresenter.videoAdUnlockChapter(0, bookReaderDto.getBook_id(), sectionId);
                }
            }
        }
    }


    /**
     * Passes any existing BookReadActivity found by StackActivityUtil to pop before the new reader
     * starts, with the book and source as extras.
     */
    public static void intoBookReader(Context context, BookReaderDto bookReaderDto, String source) {
        Intent intent = new Intent(context, BookReadActivity.class);
        intent.putExtra(CURR_BOOK_INFO, bookReaderDto);
        intent.putExtra("source", source);
        StackActivityUtil.getInstance().pop(StackActivityUtil.getInstance().getActivity(BookReadActivity.class));
        context.startActivity(intent);
    }


    /**
     * Lets page fragments reach the menu callbacks through this activity.
     */
    public ReaderMenuImpl getReaderMenuImpl() {
        return this;
    }

    public BookReaderDto getBookReaderDto() {
        return mCurrBookDto;
    }

}
