/*
 * Runs the rewards task screen, which shows sign-in, a banner, general benefits (one video-ad task
 * and a list of read-ad tasks), new-player tasks and daily reading tasks as header views of a
 * single RecyclerView. TaskPresenter does the requests and reports back through the TaskView
 * callbacks below. Most callbacks either redraw one section or, after a reward is received, update
 * the stored coin balance, post TaskReceiveCoinSuccessEvent and reload the list that changed.
 * Tasks that send the user away (an ad link in the browser, the official community) set a pending
 * flag plus the task. onResume reads that flag on return and reports the task as finished instead
 * of reloading everything. initRy must have built every header view and adapter before any
 * callback arrives, because the callbacks write into them without null checks.
 */
package com.evvodex.landxs.module.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.DateUtils;
import com.evvodex.common.utils.NumFormatUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.common.utils.StringUtils;
import com.evvodex.common.utils.glide.GlideUtils;
import com.evvodex.common.widget.SpaceItemDecoration;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentTaskBinding;
import com.evvodex.landxs.dialog.BindEmailDialog;
import com.evvodex.landxs.dialog.ReadAdReceiveSuccessDialog;
import com.evvodex.landxs.dialog.SignTaskDialog;
import com.evvodex.landxs.dialog.TaskCommunityDialog;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.book.dto.ContinueItemDto;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.module.main.adapter.SignListAdapter;
import com.evvodex.landxs.module.main.adapter.TaskContinueReadAdapter;
import com.evvodex.landxs.module.main.adapter.TaskListAdapter;
import com.evvodex.landxs.module.main.adapter.TaskReadAdListAdapter;
import com.evvodex.landxs.module.main.adapter.TaskVideoAdAdapter;
import com.evvodex.landxs.module.main.dto.AdTypeEnum;
import com.evvodex.landxs.module.main.dto.AdVideoTaskDto;
import com.evvodex.landxs.module.main.dto.CommonBanner;
import com.evvodex.landxs.module.main.dto.SignDto;
import com.evvodex.landxs.module.main.dto.TaskCommunityDto;
import com.evvodex.landxs.module.main.dto.TaskDto;
import com.evvodex.landxs.module.main.dto.TaskGetRewardDto;
import com.evvodex.landxs.module.main.dto.TaskMergedResult;
import com.evvodex.landxs.module.main.dto.TaskReadAdDto;
import com.evvodex.landxs.module.main.dto.TaskType;
import com.evvodex.landxs.module.main.dto.TaskVideoAdDto;
import com.evvodex.landxs.module.main.dto.UserSignDto;
import com.evvodex.landxs.module.main.event.LeaveTaskPageEvent;
import com.evvodex.landxs.module.main.event.RefreshUserInoEvent;
import com.evvodex.landxs.module.main.event.TaskReceiveCoinSuccessEvent;
import com.evvodex.landxs.module.main.presenter.TaskPresenter;
import com.evvodex.landxs.module.main.view.TaskView;
import com.evvodex.landxs.module.reader.dto.BookReaderDto;
import com.evvodex.landxs.utils.CommonDialogManager;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.MyUtils;
import com.evvodex.landxs.utils.ShareUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.ads.AdManager;
import com.evvodex.landxs.utils.ads.AdUserRewardedListener;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.utils.DensityUtil;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Implements TaskView so the presenter can hand each request's result back. Almost every success
 * callback ends by redrawing a section or chaining another presenter call.
 */
public class TaskFragment extends BaseFragment<FragmentTaskBinding, TaskPresenter> implements TaskView {

    /**
     * Mirrors the last onFragmentVisibleChange value. onResume does nothing while it is false, and
     * the delayed auto sign dialog re-checks it before showing.
     */
    private boolean isVisible;
    /**
     * Set only in refreshSignUi, from the item whose check-in date equals the server's now_time.
     * It stays false until the sign list loads, and it keeps its old value if no item matches
     * today.
     */
    private boolean todayCanSign = false;
    /**
     * Last sign list from onGetSignListSuccess. It is passed to the sign and reward dialogs so
     * they can draw the calendar.
     */
    private UserSignDto userSignDto;

    private ConstraintLayout findNewBookView;
    private TextView mTvSignDay;
    private TextView mTvCheckIn;
    private TextView mTvWatchAdCoin;
    private LinearLayout mSignReadAd;
    private TextView tvSignReadAdTip;
    private SignTaskDialog signTaskDialog;
    private SignListAdapter mSignListAdapter;
    private TaskVideoAdAdapter mVideoAdListAdapter;
    private TaskReadAdListAdapter mReadAdListAdapter;
    private TaskListAdapter mNewPlayerTaskListAdapter;
    private TaskContinueReadAdapter continueReadAdapter;
    private BindEmailDialog bindEmailDialog;
    private TaskCommunityDialog communityDialog;

    /**
     * Whole sign header; it starts GONE and is hidden again when the sign list fails or comes back
     * empty.
     */
    private View signListView;
    private View newPlayerTaskView;
    private View dailyTaskView;
    private View generalBenefitView;

    /**
     * Expand/collapse row under the read-ad list; refreshReadAdList makes it visible once there
     * are more than three read-ad tasks.
     */
    private LinearLayout llReadAdExpand;
    /**
     * True while all read-ad tasks are listed. refreshReadAdList uses it to pick between the first
     * three tasks and the full list.
     */
    private boolean isExpand;

    /**
     * Community sub-tasks, refilled from the merged result or from a community list reload. The
     * community dialog is built from this list.
     */
    private final ArrayList<TaskCommunityDto> taskCommunityList = new ArrayList<>();

    /**
     * Full read-ad task list, sorted by compareReadAdTask; the adapter holds either its first
     * three entries or all of them.
     */
    private final ArrayList<TaskReadAdDto> taskAdList = new ArrayList<>();
    /**
     * New-player tasks still to do, rebuilt on every merged result. The sign and reward dialogs
     * receive the same list to offer follow-up tasks.
     */
    private final List<TaskDto> newPlayTaskList = new ArrayList<>();
    /**
     * Fixes both which task types count as new-player tasks and the order they are listed in;
     * server tasks of any other type are ignored.
     */
    private final List<String> newPlayTaskTypeList = Arrays.asList(
            TaskType.TASK_TYPE_LOGIN,
            TaskType.TASK_TYPE_OPEN_NOTIFICATION,
            TaskType.TASK_TYPE_COMMUNITY,
            TaskType.TASK_TYPE_BIND_EMAIL
    );
    /**
     * Daily task types looked up in the merged result's read-task list.
     */
    private final List<String> dailyTaskTypeList = Arrays.asList(
            TaskType.TASK_TYPE_FIND_NEW_BOOK,
            TaskType.TASK_TYPE_CONTINUE_READ
    );

    /**
     * Read-ad task offered under the sign-in calendar, replaced on every sign list load and by the
     * reward callback.
     */
    private TaskReadAdDto signReadAdTask;
    /**
     * Ad task whose link is open in the browser; onResume reports it finished and clears it.
     */
    private TaskReadAdDto currentAdTask;
    private TaskDto findBookTaskDto;
    private TaskDto continueReadTaskDto;

    /**
     * Set when the user is sent to log in. The next merged result shows an "already received"
     * toast if the login task is by then finished and received, then clears this flag.
     */
    private boolean isLoginTaskFinishAndReceive = false;
    /**
     * Same role as the login flag, for a trip to the notification settings screen.
     */
    private boolean isNoticeTaskFinishAndReceive = false;

    /**
     * True when the host activity's class name contains "TaskActivity". That changes the toolbar,
     * the header margins and whether becoming visible requests the merged task info.
     */
    private boolean isFromTaskActivity = false;

    private AdUserRewardedListener adUserRewardedListener;
    private TaskVideoAdDto videoAdDto;

    /**
     * Recreated on every show from AdManager with adUserRewardedListener, so the reward callback
     * goes to the current listener.
     */
    private MaxRewardedAd rewardedAd;

    /**
     * Marks that the ad task being started came from the sign section. finishAdTask receives it so
     * the reward is routed to the sign read-ad receipt; it is cleared on start failure and in
     * onResume.
     */
    private boolean isReadAdFromSign = false;
    /**
     * Sum of all vertical scroll deltas seen by the listener, used as the page's scroll offset.
     */
    private int scrollY = 0;
    /**
     * Tracks which toolbar style was last applied, so the status bar and icons are only restyled
     * when the fade crosses the 0.6 threshold.
     */
    private boolean toolBarIsWhite = false;

    private TextView tvUserCoin;
    private ImageView ivBanner;
    private TaskCommunityDto currentCommunityTask;
    /**
     * Set when the community page was opened for an unfinished community task; onResume consumes
     * it and reports the task finished.
     */
    private boolean gotoOfficialCommunity = false;
    /**
     * Set when an ad task link was opened in the browser; onResume consumes it before checking any
     * other case.
     */
    private boolean openH5Ad = false;

    public TaskFragment() {
    }

    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    @Override
    public FragmentTaskBinding initViewBinding(ViewGroup viewGroup) {
        return FragmentTaskBinding.inflate(getLayoutInflater(), viewGroup, false);
    }

    @Override
    public TaskPresenter initPresenter() {
        return new TaskPresenter(this);
    }

    /**
     * Views are built first (toolbar, then RecyclerView headers, then scroll and back listeners)
     * so that later presenter callbacks find them. Data loading is left to the visibility
     * callbacks.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

        if (getActivity() != null) {
            // A plain substring test on the class name decides the standalone layout.
            isFromTaskActivity = getActivity().getClass().getName().contains("TaskActivity");
        }

        initToolBar();
        initRy();
        initListener();

        EventUtils.sendAnalyticsEvent("page_mission");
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

    /**
     * Runs once: shows the loading state that the first merged result or its failure clears, and
     * creates the rewarded-ad listener reused on every later show.
     */
    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        showLoading();

        // The listener holds this fragment only through a WeakReference. Keeping the listener
        // registered in AdManager therefore does not by itself keep the fragment reachable.
        adUserRewardedListener = new WeakVideoRewardListener(this);
        EventUtils.reportEnterTaskCenterEvent();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);

        this.isVisible = isVisible;

        // Each show builds a new rewarded ad and refreshes the coin label, the sign list and the
        // banner. The merged task request is sent here only when the fragment is embedded; in the
        // activity-hosted case it is left to onResume.
        if (isVisible) {
            rewardedAd = AdManager.createRewardedAd(adUserRewardedListener);
            showCoin();
            mPresenter.getSignList();
            mPresenter.getCommonBanner();

            if (!isFromTaskActivity) {
                mPresenter.getTaskAllInfo();
            }

            CommonDialogManager.getInstance().showCommonDialog(CommonDialogManager.COMMON_DIALOG_TASK_PAGE);
        } else {

            // While hidden, the listener is removed from AdManager; the next show passes it in
            // again through createRewardedAd.
            if (adUserRewardedListener != null) {
                AdManager.removeListener(adUserRewardedListener);
            }

        }

    }

    @Override
    public void onUserInfoFailed(int errorCode, String message) {

    }

    /**
     * Saves the fresh user first, because showCoin reads the balance back from UserUtils rather
     * than from data.
     */
    @Override
    public void onUserInfoSuccess(UserDto data) {
        UserUtils.saveUserDto(data);
        showCoin();
    }

    /**
     * Only the first banner is used. A null or empty list, or a failed request, hides the banner
     * view.
     */
    @Override
    public void onGetCommonBannerSuccess(List<CommonBanner> commonBannerList) {
        if (commonBannerList != null && !commonBannerList.isEmpty()) {
            ivBanner.setVisibility(View.VISIBLE);
            CommonBanner commonBanner = commonBannerList.get(0);
            ivBanner.setOnClickListener(new OnPreventFastClickListener() {
                @Override
                public void onPreventFastClick(View v) {
                    // Hands the banner's event data to IntentUtils together with the constant 3.
                    IntentUtils.intoEventData(mContext, commonBanner.getEvent_data(), 3);
                }
            });
            GlideUtils.loadImg(commonBanner.getPic(), ivBanner);
        } else {
            ivBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetCommonBannerFailed(int errorCode, String message) {
        ivBanner.setVisibility(View.GONE);
    }

    /**
     * The null check covers calls made before initHeaderView has looked up the coin label.
     */
    @SuppressLint("SetTextI18n")
    private void showCoin() {
        if (tvUserCoin != null) {
            tvUserCoin.setText(UserUtils.getUserCoin() + "");
        }
    }

    /**
     * Draws the sign calendar from the server list and decides which of the check-in button and
     * the sign read-ad row to show. A null dto or an empty item list hides the whole sign header.
     */
    private void refreshSignUi(UserSignDto userSignDto, TaskReadAdDto signReadAdTask) {

        if (userSignDto == null || userSignDto.getItems() == null || userSignDto.getItems().isEmpty()) {
            signListView.setVisibility(View.GONE);
            return;
        }

        List<UserSignDto.UserSignItem> items = userSignDto.getItems();

        for (UserSignDto.UserSignItem item : items) {
            // Reformats each date from yyyy-MM-dd to M-dd, which drops the year and the month's
            // leading zero.
            item.setSign_title(DateUtils.formatOneToOther(item.getCheck_in_time(), "yyyy-MM-dd", "M-dd"));
            // A plain string comparison, so an item counts as today only when its check_in_time
            // text equals now_time exactly.
            item.isToday = item.getCheck_in_time().equals(userSignDto.getNow_time());
            if (item.isToday) {
                // Only today's item writes the flag. With no match, todayCanSign keeps whatever
                // the previous load left.
                todayCanSign = !item.is_sign;
            }
        }

        mSignListAdapter.setList(items);

        mTvSignDay.setText(MessageFormat.format("{0}", userSignDto.cycle_day));
        signListView.setVisibility(View.VISIBLE);
        // The check-in button is shown only while today is still unsigned.
        mTvCheckIn.setVisibility(todayCanSign ? View.VISIBLE : View.GONE);

        // 做任务
        if (!todayCanSign && signReadAdTask != null) {
            // After signing, the read-ad row appears only while the task has runs left. A surplus
            // count of 0 hides both the row and its tip. While today is unsigned this block is
            // skipped and the row keeps its earlier visibility.
            if (signReadAdTask.getSurplus_count() == 0) {
                mSignReadAd.setVisibility(View.GONE);
                tvSignReadAdTip.setVisibility(View.GONE);
            } else {
                mSignReadAd.setVisibility(View.VISIBLE);
                tvSignReadAdTip.setText(signReadAdTask.getTask_explain());
                tvSignReadAdTip.setVisibility(View.VISIBLE);
                mTvWatchAdCoin.setText("+" + signReadAdTask.getReward_gold_coin());
            }
        }

    }

    /**
     * An empty or null list leaves the current read-ad list on screen. Otherwise the list is
     * replaced, sorted and redrawn through updateReadAdTask.
     */
    @Override
    public void onGetAdsListSuccess(List<TaskReadAdDto> adTasks) {
        if (adTasks != null && !adTasks.isEmpty()) {
            updateReadAdTask(adTasks);
        }
    }

    @Override
    public void onGetAdsListFailed(int errorCode, String message) {

    }

    /**
     * Opens the task's link in the external browser. Setting openH5Ad and currentAdTask here lets
     * onResume report the task finished when the user comes back. A null task leaves both
     * untouched.
     */
    @Override
    public void onStartAdTaskSuccess(TaskReadAdDto taskReadAdDto) {
        dismissLoading();
        if (taskReadAdDto == null) {
            return;
        }

        // NOTE: 点击后跳转外链
        openH5Ad = true;
        currentAdTask = taskReadAdDto;
        ShareUtils.openUrlWithBrowser(mContext, taskReadAdDto.getTaskOpenUrl());
    }

    /**
     * Clears the sign flag so a later ad task started from the read-ad list is not reported as the
     * sign task.
     */
    @Override
    public void onStartAdTaskFailed(int errorCode, String message) {
        dismissLoading();

        if (isReadAdFromSign) {
            isReadAdFromSign = false;
        }
    }

    /**
     * For the sign task, the reward is claimed only when the server returned a non-empty ticket
     * id. For any other ad task, the read-ad list is reloaded so its status and reward button
     * refresh.
     */
    @Override
    public void onFinishAdTaskSuccess(TaskReadAdDto taskReadAdDto, String ticketId, boolean isSignTask) {

        if (isSignTask) {

            if (!TextUtils.isEmpty(ticketId)) {
                mPresenter.receiveSignReadAdTask(ticketId);
            }

        } else {
            mPresenter.getAdTaskList();
        }
    }

    @Override
    public void onFinishAdTaskFailed(int errorCode, String message) {
    }

    /**
     * signReadAdTask is replaced even when the new value is null. The coin update, the event and
     * the dialog only happen when both the reward and the task are present. The dialog offers
     * another read when surplus_count is not 0, and its buttons go through
     * dispatchSignVideoAdResult.
     */
    @Override
    public void onReceiveSignVideoAdSuccess(TaskGetRewardDto taskGetRewardDto, TaskReadAdDto taskReadAdDto) {

        this.signReadAdTask = taskReadAdDto;

        if (taskGetRewardDto != null && taskReadAdDto != null) {
            // The server's remaining balance replaces the stored coin count rather than being
            // added to it.
            UserUtils.updateUserCoin(taskGetRewardDto.getRemainder());
            BusManager.getBus().post(new TaskReceiveCoinSuccessEvent());

            if (taskReadAdDto.getSurplus_count() == 0) {
                mSignReadAd.setVisibility(View.GONE);
                tvSignReadAdTip.setVisibility(View.GONE);
            }

            boolean canContinueGetCoin = taskReadAdDto.getSurplus_count() != 0;

            ReadAdReceiveSuccessDialog dialog = ReadAdReceiveSuccessDialog.newInstance(NumFormatUtils.formatToInt(taskGetRewardDto.getReward_gold_coin()), canContinueGetCoin,
                    taskReadAdDto.getReward_gold_coin(), taskReadAdDto.getTask_explain(), userSignDto, newPlayTaskList);
            dialog.show(getChildFragmentManager(), "video_ad_receive_success");
            dialog.setOnClickListener((taskDto, type) -> dispatchSignVideoAdResult(taskDto, type));
        }
    }

    @Override
    public void onReceiveSignVideoAdFailed(int errorCode, String message) {

    }

    /**
     * Exactly one of three things happens on resume while visible: returning from an ad link
     * reports that ad task finished, returning from the community reports that community task
     * finished, and anything else reloads all task info. Returning from one of those external
     * pages therefore skips the full reload.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!isVisible) {
            return;
        }

        // Both flags are reset even when currentAdTask was already null, so a stale flag cannot
        // trigger a second report.
        if (openH5Ad) {
            if (currentAdTask != null) {
                mPresenter.finishAdTask(currentAdTask, isReadAdFromSign);
                currentAdTask = null;
            }

            openH5Ad = false;
            isReadAdFromSign = false;

        } else if (gotoOfficialCommunity) {
            gotoOfficialCommunity = false;

            if (currentCommunityTask != null) {
                mPresenter.finishCommunityTask(
                        currentCommunityTask.getTask_id(),
                        currentCommunityTask.getTask_info_id()
                );
                currentCommunityTask = null;
            }

        } else {
            mPresenter.getTaskAllInfo();
        }

    }

    /**
     * isAutoSign is true when signing came from a sign dialog's callback and false for the
     * header's check-in button. An auto sign updates the open dialog in place. A manual sign opens
     * the success dialog with the sign list held from the previous load; the refresh requested
     * here replaces that list later in onGetSignListSuccess.
     */
    @Override
    public void onSignSuccess(SignDto signDto, boolean isAutoSign) {
        UserUtils.updateUserCoin(signDto.getRemainder());
        BusManager.getBus().post(new TaskReceiveCoinSuccessEvent());

        mPresenter.getSignList();// 刷新签到状态

        if (signDialogIsShow() && isAutoSign) {
            signTaskDialog.setSignSuccess(newPlayTaskList);
        } else if (!isAutoSign) {
            showSingSuccessDialog(userSignDto);
        }
    }

    /**
     * The error code is formatted into the generic server-failure string.
     */
    @Override
    public void onSignFailed(int errorCode, String message) {
        dismissLoading();
        ToastUtils.show(mContext, String.format(mContext.getResources().getString(R.string.toast_system_server_failed), errorCode));
    }

    /**
     * getRewardType is the number that receiveTaskReward was given. It picks what to reload: 4
     * reloads the read-ad list and 3 reloads the video-ad task with a receive timestamp. 2 reloads
     * the community list, and anything else (1 for new-player tasks) reloads all task info.
     */
    @Override
    public void onRewardSuccess(TaskGetRewardDto taskGetRewardDto, int getRewardType) {
        dismissLoading();

        UserUtils.updateUserCoin(taskGetRewardDto.getRemainder());
        BusManager.getBus().post(new TaskReceiveCoinSuccessEvent());
        ToastUtils.showTaskRewardToast(mContext, taskGetRewardDto.getReward_gold_coin());

        if (4 == getRewardType) {
            mPresenter.getAdTaskList();
        } else if (3 == getRewardType) {
            mPresenter.getVideoAdTaskInfo(true);
        } else if (2 == getRewardType) {
            mPresenter.getOfficialCommunityTaskList();
        } else {
            mPresenter.getTaskAllInfo();
        }
    }

    @Override
    public void onRewardFailed(int errorCode, String message) {
        dismissLoading();
        ToastUtils.show(mContext, String.format(mContext.getResources().getString(R.string.toast_system_server_failed), errorCode));
    }

    /**
     * The loading shown when the email was saved is cleared by whichever merged-result callback
     * answers the reload below.
     */
    @Override
    public void onBindEmailSuccess() {
        if (bindEmailDialogIsShow()) {
            bindEmailDialog.dismiss();
        }

        mPresenter.getTaskAllInfo();
    }

    @Override
    public void onBindFailed(int errorCode, String message) {
        dismissLoading();
        ToastUtils.show(mContext, String.format(mContext.getResources().getString(R.string.toast_system_server_failed), errorCode));
    }

    @Override
    public void onGetDiscoverBookListFailed() {
        dismissLoading();
    }

    /**
     * Opens the first discovered book, but only when a find-book task exists; an empty result just
     * ends the loading state.
     */
    @Override
    public void onGetDiscoverBookListSuccess(List<BookCommonDto> books) {
        dismissLoading();
        if (findBookTaskDto != null) {
            if (books != null && !books.isEmpty()) {
                readDiscoverBook(books.get(0));
            }
        }
    }

    @Override
    public void onGetSignListFailed(int errorCode, String message) {
        signListView.setVisibility(View.GONE);
    }

    /**
     * Both values are stored before drawing, because the dialogs and startSignAdTask read the
     * fields later.
     */
    @Override
    public void onGetSignListSuccess(UserSignDto userSignDto, TaskReadAdDto taskReadAdDto) {
        this.userSignDto = userSignDto;
        this.signReadAdTask = taskReadAdDto;

        refreshSignUi(userSignDto, taskReadAdDto);
        showAutoSignDialog(userSignDto, taskReadAdDto);
    }

    /**
     * Builds every task section from one merged response.
     */
    @Override
    public void onGetTaskAllInfoSuccess(TaskMergedResult result) {
        dismissLoading();

        // A null result, or an empty new-player, read-task or continue-reading list, turns the
        // whole page into the failed layout, even if other sections have data.
        if (result == null) {
            showFailedLayout();
            return;
        }

        if (result.getNewPlayerList() == null || result.getNewPlayerList().isEmpty()) {
            showFailedLayout();
            return;
        }

        if (result.getReadTaskList() == null || result.getReadTaskList().isEmpty()) {
            showFailedLayout();
            return;
        }

        if (result.getBookContinueReadList() == null || result.getBookContinueReadList().isEmpty()) {
            showFailedLayout();
            return;
        }

        mLayoutManager.showSuccessLayout();

        // The three checked lists are taken out only after all of them have passed the empty
        // checks.
        List<TaskDto> newPlayerList = result.getNewPlayerList();
        List<TaskDto> readTaskList = result.getReadTaskList();
        List<ContinueItemDto> bookContinueReadList = result.getBookContinueReadList();

        // Rebuilt from scratch in newPlayTaskTypeList order; server tasks whose type is not in
        // that list never appear.
        newPlayTaskList.clear();
        for (String taskType : newPlayTaskTypeList) {

            // Community sub-tasks are folded into one synthetic row whose reward is their sum. For
            // example, sub-tasks paying "10" and "20" give one row showing "30". The row is
            // dropped once every sub-task has both statuses other than "0".
            if (taskType.equals(TaskType.TASK_TYPE_COMMUNITY)) {
                if (result.getTaskCommunityList() != null && !result.getTaskCommunityList().isEmpty()) {
                    int totalRewardCoin = 0;
                    boolean isAllFinished = true;

                    taskCommunityList.clear();
                    taskCommunityList.addAll(result.getTaskCommunityList());

                    List<TaskCommunityDto> communityList = result.getTaskCommunityList();

                    for (TaskCommunityDto communityDto : communityList) {

                        // A single sub-task still undone or not yet received is enough to keep the
                        // community row.
                        if ("0".equals(communityDto.getTask_status()) || "0".equals(communityDto.getReceive_status())) {
                            isAllFinished = false;
                        }

                        // Each reward is parsed through NumFormatUtils before it is added to the
                        // total.
                        int rewardCoin = NumFormatUtils.formatToInt(communityDto.getReward_gold_coin());
                        totalRewardCoin += rewardCoin;
                    }


                    if (isAllFinished) {
                        continue;
                    }


                    TaskDto taskDto = new TaskDto();
                    taskDto.setTask_type(TaskType.TASK_TYPE_COMMUNITY);
                    taskDto.setTitle(getString(R.string.page_task_community_task_title));
                    taskDto.setTask_explain(getString(R.string.page_task_community_task_desc));
                    taskDto.setReward_gold_coin(String.valueOf(totalRewardCoin));

                    newPlayTaskList.add(taskDto);
                }

                // Community is fully handled above and never looked up in newPlayerList; without
                // sub-tasks it gets no row.
                continue;
            }


            // Only a task with both task_status and receive_status equal to "1" counts as finished
            // and is left out of the list.
            boolean isFinished = false;

            for (TaskDto taskDto : newPlayerList) {
                if (taskType.equals(taskDto.getTask_type())) {

                    // When the user is not logged in, the server's status is overwritten with "0",
                    // so the row shows as undone whatever the server said. The notification branch
                    // below does the same while notifications are off.
                    if (taskType.equals(TaskType.TASK_TYPE_LOGIN)) {

                        if (UserUtils.isAuthorizeLogin()) {

                            if ("1".equals(taskDto.getTask_status()) && "1".equals(taskDto.getReceive_status())) {
                                isFinished = true;

                                // Fires only on the first merged result after the user was sent to
                                // log in, and only if the task is by then finished and received.
                                if (isLoginTaskFinishAndReceive) {
                                    ToastUtils.show(mContext, getString(R.string.page_task_already_received));
                                }
                            }

                        } else {
                            // This writes into the dto taken from the response, which is the same
                            // object added to newPlayTaskList below.
                            taskDto.setTask_status("0");
                        }


                    } else if (taskType.equals(TaskType.TASK_TYPE_OPEN_NOTIFICATION)) {

                        if (MyUtils.isNotice(mContext)) {

                            if ("1".equals(taskDto.getTask_status()) && "1".equals(taskDto.getReceive_status())) {
                                isFinished = true;

                                if (isNoticeTaskFinishAndReceive) {
                                    ToastUtils.show(mContext, getString(R.string.page_task_already_received));
                                }
                            }

                        } else {
                            taskDto.setTask_status("0");
                        }


                    } else if (taskType.equals(TaskType.TASK_TYPE_BIND_EMAIL)) {

                        if ("1".equals(taskDto.getTask_status()) && "1".equals(taskDto.getReceive_status())) {
                            isFinished = true;
                        }
                    }

                    if (!isFinished) {
                        newPlayTaskList.add(taskDto);
                    }

                    // Only the first server task of each type is used; later duplicates are
                    // ignored.
                    break;
                }
            }
        }
        // Both flags are cleared after one pass, so the "already received" toast shows at most
        // once per trip away.
        isLoginTaskFinishAndReceive = false;
        isNoticeTaskFinishAndReceive = false;

        // Stores the first find-book and first continue-reading task of the response. These fields
        // keep their previous value when a later response has no task of that type.
        for (String taskType : dailyTaskTypeList) {
            for (TaskDto taskDto : readTaskList) {
                if (taskType.equals(taskDto.getTask_type())) {

                    if (taskType.equals(TaskType.TASK_TYPE_FIND_NEW_BOOK)) {
                        this.findBookTaskDto = taskDto;
                        break;
                    } else if (taskType.equals(TaskType.TASK_TYPE_CONTINUE_READ)) {

                        if (continueReadAdapter != null) {
                            if (continueReadAdapter.getItemCount() < 0) {
                                break;
                            }
                        }

                        // The continue-reading task is kept so that opening a book can pass it to
                        // the reader.
                        this.continueReadTaskDto = taskDto;
                    }

                    break;
                }
            }
        }

        // The new-player header is hidden when nothing remains to do.
        if (!newPlayTaskList.isEmpty()) {
            mNewPlayerTaskListAdapter.setList(newPlayTaskList);
            newPlayerTaskView.setVisibility(View.VISIBLE);
        } else {
            newPlayerTaskView.setVisibility(View.GONE);
        }


        // ------------- 一般福利 -----------------

        List<AdVideoTaskDto> argumentList = new ArrayList<>();

        // 视频广告任务
        TaskVideoAdDto taskVideoAdDto = result.getVideoAdTask();

        // The video-ad task is turned into the single row the video adapter shows. Its title gets
        // the completed and total counts, for example 2 of 5.
        if (taskVideoAdDto != null) {
            videoAdDto = taskVideoAdDto;
            int totalCount = taskVideoAdDto.getTask_number();
            int currentCount = taskVideoAdDto.getComplete_count();

            AdVideoTaskDto adVideoTaskDto = new AdVideoTaskDto();
            adVideoTaskDto.setTask_id(taskVideoAdDto.getTask_id());
            adVideoTaskDto.setTask_info_id(taskVideoAdDto.getTask_info_id());
            adVideoTaskDto.setTitle(String.format(getString(R.string.page_task_video_ad_task_title), currentCount, totalCount));
            adVideoTaskDto.setTask_explain(getString(R.string.page_task_video_ad_task_desc));
            adVideoTaskDto.setReward_gold_coin(String.valueOf(taskVideoAdDto.getReward_gold_coin()));
            adVideoTaskDto.setTask_status(taskVideoAdDto.getTask_status());
            adVideoTaskDto.setReceive_status(taskVideoAdDto.getReceive_status());
            adVideoTaskDto.setTask_number(taskVideoAdDto.getTask_number());
            adVideoTaskDto.setComplete_count(taskVideoAdDto.getComplete_count());
            adVideoTaskDto.setTicket_id(taskVideoAdDto.getTicket_id());

            // The stored receive time (seconds, written in onGetVideoAdTaskInfoSuccess) is keyed
            // by task id and reads as 0 when the task was never received on this device.
            long taskFinishTime = SpUtils.get("KEY_VIDEO_AD_TASK_RECEIVE_TIME" + taskVideoAdDto.getTask_id(), 0);
            adVideoTaskDto.setTaskFinishTime(taskFinishTime);
            adVideoTaskDto.setAdType(AdTypeEnum.VIDEO_AD);

            argumentList.add(adVideoTaskDto);
        }

        // 阅读广告任务
        List<TaskReadAdDto> taskReadAdList = result.getTaskReadAdList();

        // A null or empty read-ad list keeps the previous list instead of clearing it.
        if (taskReadAdList != null && !taskReadAdList.isEmpty()) {
            taskAdList.clear();
            taskAdList.addAll(taskReadAdList);
            // Collections.sort is stable, so tasks the comparator treats as equal keep the
            // server's order.
            Collections.sort(taskAdList, TaskFragment::compareReadAdTask);
        }

        mVideoAdListAdapter.setList(argumentList);

        refreshReadAdList();


        // General benefits stay visible while either the video task or the read-ad list has
        // content.
        generalBenefitView.setVisibility(argumentList.isEmpty() && taskAdList.isEmpty() ? View.GONE : View.VISIBLE);

        // ------------- 每日任务 -----------------

        boolean hasDailyTask = this.findBookTaskDto != null || this.continueReadTaskDto != null;

        // With no daily task at all, the section is hidden and the rest of the method is skipped.
        if (!hasDailyTask) {
            dailyTaskView.setVisibility(View.GONE);
            return;
        }

        dailyTaskView.setVisibility(View.VISIBLE);

        if (findBookTaskDto != null) {
            findNewBookView.setVisibility(View.VISIBLE);
            refreshFindBookTaskInfo(findBookTaskDto);
        } else {
            findNewBookView.setVisibility(View.GONE);
        }

        // The continue-reading book list is only set when a continue-reading task exists.
        if (continueReadTaskDto != null) {
            refreshContinueReadTaskTitleInfo(continueReadTaskDto);
            continueReadAdapter.setList(bookContinueReadList);
        }

    }

    @Override
    public void onGetTaskAllInfoFailed() {
        dismissLoading();
        showFailedLayout();
    }

    /**
     * Patches the existing video rows in place instead of rebuilding them. If the adapter holds no
     * row yet, nothing is shown.
     */
    @Override
    public void onGetVideoAdTaskInfoSuccess(TaskVideoAdDto taskVideoAdDto, boolean isMergeWithReceive) {

        if (taskVideoAdDto == null) {
            return;
        }

        this.videoAdDto = taskVideoAdDto;
        int totalCount = taskVideoAdDto.getTask_number();
        int currentCount = taskVideoAdDto.getComplete_count();


        // Every row whose ad type is VIDEO_AD gets the new counts, reward, statuses and ticket id.
        List<AdVideoTaskDto> list = mVideoAdListAdapter.getData();
        for (AdVideoTaskDto dto : list) {
            if (dto == null) {
                continue;
            }

            if (dto.getAdType() == AdTypeEnum.VIDEO_AD) {
                dto.setTitle(String.format(getString(R.string.page_task_video_ad_task_title), currentCount, totalCount));
                dto.setReward_gold_coin(String.valueOf(taskVideoAdDto.getReward_gold_coin()));
                dto.setComplete_count(taskVideoAdDto.getComplete_count());
                dto.setTask_status(taskVideoAdDto.getTask_status());
                dto.setReceive_status(taskVideoAdDto.getReceive_status());
                dto.setTicket_id(taskVideoAdDto.getTicket_id());

                // After a reward is received, the current time is stored in whole seconds both in
                // SpUtils and on the row. For example, 1700000000123 ms becomes 1700000000.
                if (isMergeWithReceive) {
                    SpUtils.put("KEY_VIDEO_AD_TASK_RECEIVE_TIME" + dto.getTask_id(), System.currentTimeMillis() / 1000L);
                    dto.setTaskFinishTime(System.currentTimeMillis() / 1000L);
                }
            }
        }

        // A full refresh, because rows were changed in place and the adapter was not told which
        // ones.
        mVideoAdListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetVideoAdTaskInfoFailed(int errorCode, String message) {

    }

    /**
     * A finished video ad only reloads the task; the timestamp is written only after a reward is
     * received.
     */
    @Override
    public void onFinishVideoAdTaskSuccess(String taskInfoId) {
        mPresenter.getVideoAdTaskInfo(false);
    }

    @Override
    public void onFinishVideoAdTaskFailed(int errorCode, String message) {

    }

    @Override
    public ViewGroup getLayoutManager() {
        return mViewBinding.ryRefresh;
    }

    /**
     * Retry from the failed layout repeats the three loads that fill the page.
     */
    @Override
    public void onStatusChildClick() {
        showLoading();
        mPresenter.getSignList();
        mPresenter.getCommonBanner();
        mPresenter.getTaskAllInfo();
    }

    @Override
    public void onGetCommunityTaskListSuccess(List<TaskCommunityDto> taskCommunityDtos) {
        if (taskCommunityDtos != null && !taskCommunityDtos.isEmpty()) {
            taskCommunityList.clear();
            taskCommunityList.addAll(taskCommunityDtos);

            updateCommunityDialogList(taskCommunityList);
        }
    }

    @Override
    public void onGetCommunityTaskListFailed(int errorCode, String message) {

    }

    @Override
    public void onFinishCommunityTaskSuccess() {
        mPresenter.getOfficialCommunityTaskList();
    }

    @Override
    public void onFinishCommunityTaskFailed(int errorCode, String message) {

    }

    /**
     * Only RefreshUserInoEvent is acted on; every other event from the bus is ignored.
     */
    @Subscribe
    public void update(IEvent event) {
        if (event instanceof RefreshUserInoEvent) {
            getUserInfo();
        }
    }

    /**
     * The stored openid is sent as the email argument. The type is "2" when no openid is stored
     * and "1" otherwise.
     */
    private void getUserInfo() {
        String email = SpUtils.get("ACCESS_OPENID", "");
        String type = TextUtils.isEmpty(SpUtils.get("ACCESS_OPENID", "")) ? "2" : "1";
        mPresenter.getUserInfo(email, type);
    }

    /**
     * Stops the video adapter's timers and announces LeaveTaskPageEvent before the base class
     * tears down.
     */
    @Override
    public void onDestroy() {
        if (mVideoAdListAdapter != null) {
            mVideoAdListAdapter.stopAllTimer();
        }

        BusManager.getBus().post(new LeaveTaskPageEvent());

        super.onDestroy();
    }

    /**
     * Static nested class, so it holds no implicit reference to the fragment; all access goes
     * through fragmentRef.
     */
    public static class WeakVideoRewardListener implements AdUserRewardedListener {

        public WeakReference<TaskFragment> fragmentRef;

        public WeakVideoRewardListener(TaskFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * When the fragment is still reachable and a video task is loaded, the earned reward is
         * reported. The chain continues with onFinishVideoAdTaskSuccess, which reloads the task.
         */
        @Override
        public void onUserRewarded() {
            if (fragmentRef.get() != null) {
                TaskFragment actTaskFragment = fragmentRef.get();

                if (actTaskFragment.videoAdDto != null) {
                    actTaskFragment.mPresenter.finishVideoAdTask(actTaskFragment.videoAdDto.getTask_id(), actTaskFragment.videoAdDto.getTask_info_id());
                }
            }
        }
    }

    /**
     * Binds the sign-and-coin header. In the activity-hosted case, the top background loses its
     * margins and the coin title moves 99dp down.
     */
    private void initHeaderView(View headerSign) {

        if (isFromTaskActivity) {
            ImageView ivTopBag = headerSign.findViewById(R.id.iv_task_top_bg);
            ConstraintLayout.LayoutParams bgLayoutParams = (ConstraintLayout.LayoutParams) ivTopBag.getLayoutParams();
            bgLayoutParams.setMargins(0, 0, 0, 0);
            ivTopBag.setLayoutParams(bgLayoutParams);

            TextView tvTitle = headerSign.findViewById(R.id.tv_my_coin_title);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvTitle.getLayoutParams();
            layoutParams.setMargins(0, SizeUtil.dp2px(99.0f), 0, 0);
            tvTitle.setLayoutParams(layoutParams);
        }

        // Both the coin label and the arrow next to it open the recharge record screen.
        tvUserCoin = headerSign.findViewById(R.id.tv_my_coin);
        tvUserCoin.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                IntentUtils.intoRechargeRecordActivity(mContext);
            }
        });

        View iv_task_arrow_to_record = headerSign.findViewById(R.id.iv_task_arrow_to_record);
        iv_task_arrow_to_record.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                IntentUtils.intoRechargeRecordActivity(mContext);
            }

        });

        mTvSignDay = headerSign.findViewById(R.id.tv_sign_day);
        mTvCheckIn = headerSign.findViewById(R.id.tv_check_in);
        // The header button signs with isAutoSign false, so onSignSuccess opens the success
        // dialog.
        mTvCheckIn.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                mPresenter.userSignIn(false);
            }
        });


        mSignReadAd = headerSign.findViewById(R.id.ll_next_step);
        mTvWatchAdCoin = headerSign.findViewById(R.id.tv_next_step_coin);
        tvSignReadAdTip = headerSign.findViewById(R.id.tv_task_read_ad_tip);
        // Starts the sign read-ad task; startSignAdTask ignores the click until signReadAdTask has
        // loaded.
        mSignReadAd.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                startSignAdTask();
            }
        });


        RecyclerView ry_sign = headerSign.findViewById(R.id.ry_sign);
        ry_sign.addItemDecoration(new SpaceItemDecoration(SizeUtil.dp2px(4), 0, SizeUtil.dp2px(4), 0));
        mSignListAdapter = new SignListAdapter();
        ry_sign.setAdapter(mSignListAdapter);
        // Seven columns, so the sign items wrap every seven entries.
        ry_sign.setLayoutManager(new GridLayoutManager(mContext, 7));
    }

    // ------------------  一般福利 Start ------------------------
    private void initGeneralBenefitView(View view) {
        // Sets up the video list, the read-ad list and the expand row inside the general benefits
        // header.
        if (view == null) {
            return;
        }

        // 视频广告任务初始化
        RecyclerView video_ad_list = view.findViewById(R.id.ry_video_ad_list);

        // Video rows react only to child clicks, and dispatchVideoAdTaskClick keeps only those on
        // tv_task_do.
        video_ad_list.setLayoutManager(new LinearLayoutManager(mContext));
        mVideoAdListAdapter = new TaskVideoAdAdapter();
        video_ad_list.setAdapter(mVideoAdListAdapter);

        mVideoAdListAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            dispatchVideoAdTaskClick(adapter, view1, position);
        });

        // 阅读广告任务初始化

        RecyclerView read_ad_list = view.findViewById(R.id.ry_read_ad_list);
        read_ad_list.setLayoutManager(new LinearLayoutManager(mContext));
        mReadAdListAdapter = new TaskReadAdListAdapter();
        // Item animations are off so the insert and remove notifications from expanding do not
        // animate.
        mReadAdListAdapter.setAnimationEnable(false);
        mReadAdListAdapter.setAnimationFirstOnly(false);

        read_ad_list.setAdapter(mReadAdListAdapter);
        mReadAdListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            dispatchReadAdTaskClick(adapter, view1, position);
        });


        // 展开控制

        llReadAdExpand = view.findViewById(R.id.ll_read_ad_expand);
        // The tip text and arrow are captured once and reused on every toggle.
        TextView tvExpandTip = view.findViewById(R.id.tv_read_ad_expand_tip);
        ImageView ivExpand = view.findViewById(R.id.iv_read_ad_expand);

        llReadAdExpand.setOnClickListener(v -> {
            isExpand = !isExpand;
            expandReadAdList(isExpand, tvExpandTip, ivExpand);
        });

    }
    // ------------------  一般福利 End ------------------------

    // ------------------  新手任务 Start ------------------------

    private void initNewPlayerTaskView(View view) {
        // Clicking a new-player row dispatches by the row's task type in doNewPlayerTask.
        mNewPlayerTaskListAdapter = new TaskListAdapter();
        RecyclerView ry_new_player_task = view.findViewById(R.id.ry_new_player);
        ry_new_player_task.setAdapter(mNewPlayerTaskListAdapter);
        ry_new_player_task.setLayoutManager(new LinearLayoutManager(mContext));

        mNewPlayerTaskListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            dispatchNewPlayerTaskClick(adapter, view1, position);
        });
    }

    // ------------------  新手任务 End ------------------------


    // ------------------  每日任务 Start ------------------------

    private void initDailyTaskView(View view) {
        // A tap on a continue-reading book opens the reader and reports the click with the
        // continue-read position.
        continueReadAdapter = new TaskContinueReadAdapter();
        RecyclerView ryContinueRead = view.findViewById(R.id.ry_continue_book);
        ryContinueRead.setAdapter(continueReadAdapter);
        ryContinueRead.setLayoutManager(new LinearLayoutManager(mContext));
        continueReadAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ContinueItemDto dto = (ContinueItemDto) adapter.getData().get(position);
            continueReadBook(dto);
            // 点击图书上报上报
            EventUtils.reportBookClickEvent(dto.getBook_id(), AppEventPosition.REWARDS_CONTINUE_READ.getPosition());
        });

        findNewBookView = view.findViewById(R.id.daily_find_book_item);
        findNewBookView.setVisibility(View.GONE);
        View find_book_view = findNewBookView.findViewById(R.id.tv_task_do);

        find_book_view.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Only a find-book task not yet received starts a search. The loading state ends
                // in one of the discover-book callbacks.
                if (findBookTaskDto != null) {
                    if ("0".equals(findBookTaskDto.getReceive_status())) {
                        showLoading();
                        mPresenter.findNewBook();
                    }
                }
            }
        });

    }

    // ------------------  每日任务 End ------------------------


    /**
     * @param isExpand      是否展开
     * @param tvExpandTip   展开提示文本 view
     * @param ivExpandArrow 展开箭头 view
     */
    private void expandReadAdList(boolean isExpand, TextView tvExpandTip, ImageView ivExpandArrow) {
        // Grows or shrinks the adapter without a full reset. With three or fewer tasks nothing
        // changes. With five tasks, expanding inserts entries 3 and 4 at positions 3 and 4, and
        // collapsing removes those same two entries.
        if (taskAdList.size() <= 3) {
            return;
        }

        if (isExpand) {
            mReadAdListAdapter.getData().addAll(taskAdList.subList(3, taskAdList.size()));
            mReadAdListAdapter.notifyItemRangeInserted(3, taskAdList.size() - 3);

            tvExpandTip.setText(R.string.page_task_read_ad_collapse_tip);
            ivExpandArrow.setImageResource(R.mipmap.ic_task_read_ad_collapse);

        } else {
            // removeAll matches by equality, so every adapter entry equal to one of the tail tasks
            // is removed.
            mReadAdListAdapter.getData().removeAll(taskAdList.subList(3, taskAdList.size()));
            mReadAdListAdapter.notifyItemRangeRemoved(3, taskAdList.size() - 3);

            tvExpandTip.setText(R.string.page_task_read_ad_expand_tip);
            ivExpandArrow.setImageResource(R.mipmap.ic_task_read_ad_expand);
        }
    }

    /**
     * A dialog counts as showing only when its fragment exists, its Dialog exists and that Dialog
     * is on screen; the community check also needs this fragment to be attached.
     */
    public boolean bindEmailDialogIsShow() {
        return bindEmailDialog != null && bindEmailDialog.getDialog() != null && bindEmailDialog.getDialog().isShowing();
    }

    private boolean signDialogIsShow() {
        return signTaskDialog != null && signTaskDialog.getDialog() != null && signTaskDialog.getDialog().isShowing();
    }

    private boolean taskCommunityDialogIsShow() {
        return communityDialog != null && communityDialog.getDialog() != null && communityDialog.getDialog().isShowing() && isAdded();
    }

    /**
     * 展示自动弹出签到弹窗
     */
    private void showAutoSignDialog(UserSignDto userSignDto, TaskReadAdDto taskReadAdDto) {
        // Waits 300 ms on the RecyclerView's queue. The conditions are checked when the post runs,
        // not when it is scheduled.
        if (userSignDto == null) {
            return;
        }

        mViewBinding.ryRefresh.postDelayed(() -> dispatchAutoSignDialog(taskReadAdDto, userSignDto), 300);
    }

    private void dispatchAutoSignDialog(TaskReadAdDto taskReadAdDto, UserSignDto userSignDto) {
        // The auto sign dialog appears only when today is unsigned, the page is visible and
        // attached, no sign dialog is open and it has not been shown today. The read-ad offer is
        // enabled only when that task exists and has runs left.
        if (todayCanSign && isVisible && isAdded() && !signDialogIsShow() && !isSignDialogShowToday()) {
            signTaskDialog = SignTaskDialog.newInstance(userSignDto, true,
                    taskReadAdDto != null && taskReadAdDto.getSurplus_count() != 0,
                    taskReadAdDto != null ? taskReadAdDto.getReward_gold_coin() : 0,
                    taskReadAdDto != null ? taskReadAdDto.getTask_explain() : "");
            signTaskDialog.show(getChildFragmentManager(), "sign");
            signTaskDialog.setOnClickListener((taskDto, type) -> dispatchAutoSignCallback(taskDto, type));
        }
    }

    private void initToolBar() {
        if (!isFromTaskActivity) {
            mViewBinding.llBack.setVisibility(View.GONE);
            mViewBinding.vToolbarBg.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        if (isFromTaskActivity) {
            // 获取滚动增加的距离
            int limitForScroll = DensityUtil.dip2px(mContext, 88);
            // The toolbar background fades with scrolling. Alpha is the scroll offset divided by
            // 88dp, so at 44dp it is 0.5 and the white style stays.
            mViewBinding.ryRefresh.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    scrollY += dy;
                    // Above 0.6 the dark status-bar font and black back icon apply, and at or
                    // below it the white style returns. The early returns skip restyling when the
                    // style would not change.
                    float alphaY = scrollY * 1f / limitForScroll;
                    mViewBinding.vToolbarBg.setAlpha(alphaY);
                    if (alphaY > 0.6) {
                        // toolBarIsWhite starts false, so the first small scroll applies the white
                        // style and the first scroll past 0.6 applies nothing.
                        if (!toolBarIsWhite) {
                            return;
                        }
                        toolBarIsWhite = false;
                        ImmersionBar.with(mContext).statusBarDarkFont(true).init();
                        mViewBinding.ivBack.setImageResource(R.mipmap.ic_back_black);
                        mViewBinding.tvPageTitle.setTextColor(getResources().getColor(R.color.color_32343A));
                    } else {
                        if (toolBarIsWhite) {
                            return;
                        }
                        toolBarIsWhite = true;
                        ImmersionBar.with(mContext).statusBarDarkFont(false).init();
                        mViewBinding.ivBack.setImageResource(R.mipmap.ic_back_white);
                        mViewBinding.tvPageTitle.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    }
                }
            });

            mViewBinding.ivBack.setOnClickListener(new OnPreventFastClickListener() {

                @Override
                public void onPreventFastClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
    }

    /**
     * 初始化RV
     */
    private void initRy() {
        // The main adapter holds no data items here. All content is its headers, added in order:
        // sign, banner, general benefits, new-player tasks and daily tasks, followed by one
        // footer. Each header except the banner starts GONE until its data arrives.
        BaseQuickAdapter mainAdapter = new TaskListAdapter();

        //添加Header
        View headerSign = LayoutInflater.from(mContext).inflate(R.layout.header_task_sign_and_coin_info, null);
        // The whole header view doubles as signListView, so hiding it hides the calendar, the coin
        // label and the check-in button together.
        mainAdapter.addHeaderView(headerSign);
        signListView = headerSign;
        headerSign.setVisibility(View.GONE);
        initHeaderView(headerSign);

        // banner
        View headBanner = LayoutInflater.from(mContext).inflate(R.layout.header_task_banner, null);
        ivBanner = headBanner.findViewById(R.id.iv_task_banner);
        mainAdapter.addHeaderView(headBanner);

        // 一般福利模块
        View headerGeneralBenefits = LayoutInflater.from(mContext).inflate(R.layout.header_task_general_benefits, null);
        mainAdapter.addHeaderView(headerGeneralBenefits);
        generalBenefitView = headerGeneralBenefits;
        generalBenefitView.setVisibility(View.GONE);
        initGeneralBenefitView(headerGeneralBenefits);

        // 新手任务
        View headerNewPlayerTask = LayoutInflater.from(mContext).inflate(R.layout.header_task_new_player, null);
        mainAdapter.addHeaderView(headerNewPlayerTask);
        newPlayerTaskView = headerNewPlayerTask;
        newPlayerTaskView.setVisibility(View.GONE);
        initNewPlayerTaskView(headerNewPlayerTask);

        // 每日任务
        View headerDailyTask = LayoutInflater.from(mContext).inflate(R.layout.header_task_daily, null);
        mainAdapter.addHeaderView(headerDailyTask);
        dailyTaskView = headerDailyTask;
        dailyTaskView.setVisibility(View.GONE);
        initDailyTaskView(headerDailyTask);

        // footer
        View FooterView = LayoutInflater.from(mContext).inflate(R.layout.footer_task_view, null);
        mainAdapter.setFooterView(FooterView);

        mViewBinding.ryRefresh.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.ryRefresh.setAdapter(mainAdapter);

    }

    private void dispatchVideoAdTaskClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_task_do) {
            doVideoAdTask((AdVideoTaskDto) adapter.getData().get(position));
        }
    }

    private void dispatchReadAdTaskClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read back from the adapter, so the position must match the adapter's current
        // data, which the expand logic keeps in step.
        handlerAdTask((TaskReadAdDto) adapter.getData().get(position), position);
    }

    private void dispatchNewPlayerTaskClick(BaseQuickAdapter adapter, View view, int position) {
        doNewPlayerTask((TaskDto) adapter.getData().get(position));
    }

    private static int compareReadAdTask(TaskReadAdDto adTaskDto1, TaskReadAdDto adTaskDto2) {
        // A task counts as done when taskCount minus surplus_count reaches taskCount, which for
        // non-negative surplus counts means surplus 0. Done tasks sort after ones with runs left.
        // For example, surplus 0 against surplus 2 returns 1, and two tasks in the same state
        // compare equal.
        if (adTaskDto1.getTaskCount() - adTaskDto1.getSurplus_count() >= adTaskDto1.getTaskCount()
                && adTaskDto2.getTaskCount() - adTaskDto2.getSurplus_count() != adTaskDto2.getTaskCount()
        ) {
            return 1;
        } else if (adTaskDto1.getTaskCount() - adTaskDto1.getSurplus_count() != adTaskDto1.getTaskCount()
                && adTaskDto2.getTaskCount() - adTaskDto2.getSurplus_count() >= adTaskDto2.getTaskCount()
        ) {
            return -1;
        } else {
            return 0;
        }
    }

    private void handlerAdTask(TaskReadAdDto adTask, int position) {
        if (adTask == null) {
            return;
        }

        // Status "0" starts the task and reports the one-based position. A finished but unclaimed
        // task claims reward type 4. Any other status does nothing.
        if ("0".equals(adTask.getTask_status())) {
            startAdTask(adTask);
            EventUtils.reportClickReadingTaskEvent(position + 1);
        } else if ("1".equals(adTask.getTask_status()) && "0".equals(adTask.getReceive_status())) {
            receiveTaskReward(adTask.getTicket_id(), 4);
        }
    }

    private void handlerCommunityTask(TaskCommunityDto dto) {
        if (dto == null) {
            return;
        }

        // An unfinished task opens the community and is remembered for onResume. A finished but
        // unclaimed one claims reward type 2. One already claimed just reopens the community
        // without being remembered.
        if ("0".equals(dto.getTask_status())) {
            openOfficialCommunity(dto, false);
        } else if ("1".equals(dto.getTask_status()) && "0".equals(dto.getReceive_status())) {
            receiveTaskReward(dto.getTicket_id(), 2);
        } else if ("1".equals(dto.getTask_status()) && "1".equals(dto.getReceive_status())) {
            openOfficialCommunity(dto, true);
        }
    }

    private void doNewPlayerTask(TaskDto taskDto) {
        if (taskDto == null) {
            return;
        }

        String taskType = taskDto.getTask_type();

        // Routes by task type; the community row opens the dialog listing its sub-tasks instead of
        // acting itself.
        if (TaskType.TASK_TYPE_LOGIN.equals(taskType)) { // 登录

            doLoginTask(taskDto);

        } else if (TaskType.TASK_TYPE_OPEN_NOTIFICATION.equals(taskType)) { // 开启通知

            doOpenNotificationTask(taskDto);

        } else if (TaskType.TASK_TYPE_BIND_EMAIL.equals(taskType)) { // 绑定邮箱

            doBindEmailTask(taskDto);

        } else if (TaskType.TASK_TYPE_COMMUNITY.equals(taskType)) { // 加入社区
            showTaskCommunityDialog(taskCommunityList);
        }
    }

    private void dispatchAutoSignCallback(TaskDto taskDto, String type) {
        // "-1" signs with isAutoSign true, "-2" starts the sign read-ad task, and any other type
        // is treated as a new-player task.
        if ("-1".equals(type)) { // 签到
            mPresenter.userSignIn(true);
        } else if ("-2".equals(type)) { // 做广告
            startSignAdTask();
        } else { // 新手任务
            doNewPlayerTask(taskDto);
        }
    }

    private void dispatchSignVideoAdResult(TaskDto taskDto, String type) {
        // The reward dialog has no sign action; any type other than "-2" runs a new-player task,
        // and only when one was passed.
        if ("-2".equals(type)) { // 跳转阅读广告页
            startSignAdTask();
        } else {
            if (taskDto != null) {
                doNewPlayerTask(taskDto);
            }
        }
    }

    private void dispatchSignSuccessCallback(TaskDto taskDto, String type) {
        // Same routing as the auto sign dialog. Signing from the success dialog also passes true,
        // so its result updates a sign dialog in place instead of opening another.
        if ("-1".equals(type)) { // 签到
            mPresenter.userSignIn(true);
        } else if ("-2".equals(type)) { // 做广告
            startSignAdTask();
        } else { // 新手任务
            doNewPlayerTask(taskDto);
        }
    }

    private void doLoginTask(TaskDto taskDto) {
        // A logged-in user with a finished, unclaimed task claims reward type 1. A logged-out user
        // goes to login with the toast flag set. A logged-in user whose task is not finished gets
        // no action.
        if (UserUtils.isAuthorizeLogin() && "1".equals(taskDto.getTask_status()) && "0".equals(taskDto.getReceive_status())) { // 已完成，未领取
            receiveTaskReward(taskDto.getTicket_id(), 1);

        } else if (!UserUtils.isAuthorizeLogin()) { // 未登录
            isLoginTaskFinishAndReceive = true;
            IntentUtils.intoLoginDefault(mContext);
        }
    }

    private void doBindEmailTask(TaskDto taskDto) {
        // Every state except finished-and-unclaimed opens the bind email dialog.
        if ("1".equals(taskDto.getTask_status()) && "0".equals(taskDto.getReceive_status())) { // 已完成，未领取
            receiveTaskReward(taskDto.getTicket_id(), 1);

        } else {
            showBindEmailDialog(taskDto); // 弹窗绑定
        }
    }

    private void doVideoAdTask(AdVideoTaskDto adVideoTaskDto) {
        if (adVideoTaskDto == null) {
            return;
        }

        // When the completed count equals the task total, for example 5 of 5, the click does
        // nothing.
        int finish = adVideoTaskDto.getTask_number();
        int completed = adVideoTaskDto.getComplete_count();

        if (finish == completed) {
            return;
        }

        // Status "0" shows a rewarded ad. A finished, unclaimed task claims reward type 3.
        if ("0".equals(adVideoTaskDto.getTask_status())) {
            showRewardAd(adVideoTaskDto);
            EventUtils.reportClickVideoTaskEvent();

        } else if ("1".equals(adVideoTaskDto.getTask_status()) && "0".equals(adVideoTaskDto.getReceive_status())) {
            showLoading();
            receiveTaskReward(adVideoTaskDto.getTicket_id(), 3);
        }

    }

    private void doOpenNotificationTask(TaskDto taskDto) {
        // Same shape as the login task. The check is whether notifications are on, and the user is
        // sent to the app settings screen when they are off.
        if (MyUtils.isNotice(mContext) && "1".equals(taskDto.getTask_status()) && "0".equals(taskDto.getReceive_status())) { // 已完成，未领取
            receiveTaskReward(taskDto.getTicket_id(), 1);

        } else if (!MyUtils.isNotice(mContext)) { // 通知未开启
            isNoticeTaskFinishAndReceive = true;
            MyUtils.startAppSettings(mContext);
        }
    }

    /**
     * Only an open community dialog is updated; otherwise the refreshed list just waits in
     * taskCommunityList.
     */
    private void updateCommunityDialogList(ArrayList<TaskCommunityDto> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        if (taskCommunityDialogIsShow()) {
            communityDialog.updateData(list);
        }
    }

    /**
     * A null or empty list is ignored; otherwise the full list is replaced, re-sorted and redrawn.
     */
    private void updateReadAdTask(List<TaskReadAdDto> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        taskAdList.clear();
        taskAdList.addAll(list);
        Collections.sort(taskAdList, TaskFragment::compareReadAdTask);
        refreshReadAdList();
    }

    /**
     * The title gets "(1/1)" once the task is finished and received and "(0/1)" otherwise.
     */
    @SuppressLint("SetTextI18n")
    private void refreshContinueReadTaskTitleInfo(TaskDto taskDto) {
        if (taskDto == null) {
            return;
        }

        if (dailyTaskView != null) {

            if ("1".equals(taskDto.getTask_status()) && "1".equals(taskDto.getReceive_status())) {
                TextView tvContinueReadTitle = dailyTaskView.findViewById(R.id.tv_continue_read_title);
                tvContinueReadTitle.setText(taskDto.getTitle() + "(1/1)");
            } else {
                TextView tvContinueReadTitle = dailyTaskView.findViewById(R.id.tv_continue_read_title);
                tvContinueReadTitle.setText(taskDto.getTitle() + "(0/1)");
            }

            TextView tvContinueReadCoin = dailyTaskView.findViewById(R.id.tv_continue_read_coin);
            tvContinueReadCoin.setText("+" + taskDto.getReward_gold_coin());
        }
    }

    /**
     * Collapsed lists with more than three tasks show the first three. The expand row is only ever
     * made visible here, never hidden.
     */
    private void refreshReadAdList() {
        mReadAdListAdapter.setAnimationEnable(false);
        if (taskAdList.size() > 3 && !isExpand) {
            mReadAdListAdapter.setList(taskAdList.subList(0, 3));
        } else {
            mReadAdListAdapter.setList(taskAdList);
        }

        if (taskAdList.size() > 3) {
            llReadAdExpand.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A task not yet received shows the go button in the active style; any other receive status
     * shows the tomorrow label in grey.
     */
    @SuppressLint("SetTextI18n")
    private void refreshFindBookTaskInfo(TaskDto taskDto) {
        if (dailyTaskView != null) {
            TextView find_book_title = dailyTaskView.findViewById(R.id.tv_task_title);
            find_book_title.setText(taskDto.getTitle());
            TextView find_book_reward = dailyTaskView.findViewById(R.id.tv_task_reward);
            find_book_reward.setText("+" + taskDto.getReward_gold_coin());
            TextView find_book_tips = dailyTaskView.findViewById(R.id.tv_task_tips);
            find_book_tips.setText(taskDto.getTask_explain());

            TextView find_book_do = dailyTaskView.findViewById(R.id.tv_task_do);
            if (taskDto.getReceive_status().equals("0")) {
                find_book_do.setText(R.string.page_task_go);
                find_book_do.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                find_book_do.setBackgroundResource(R.drawable.shape_rect_task_item_btn_bg);
            } else {
                find_book_do.setText(R.string.page_task_tomorrow);
                find_book_do.setTextColor(getResources().getColor(R.color.color_999999));
                find_book_do.setBackgroundResource(R.drawable.shape_rect_ebebeb_bg_20);
            }
        }
    }

    /**
     * 展示绑定邮箱弹窗
     */
    private void showBindEmailDialog(TaskDto taskDto) {
        // Opens at most one bind dialog, and only while attached. Saving an empty or malformed
        // email shows a toast and keeps the dialog open. A valid email starts binding with the
        // task's ids, and its loading ends in onBindEmailSuccess's reload or in onBindFailed.
        if (bindEmailDialogIsShow() || !isAdded()) {
            return;
        }

        bindEmailDialog = new BindEmailDialog();
        bindEmailDialog.show(getChildFragmentManager(), "bind_email");
        bindEmailDialog.setOnSaveListener(new BindEmailDialog.OnSaveListener() {
            @Override
            public void onSave(String email) {

                if (email.isEmpty()) {
                    ToastUtils.show(mContext, getString(R.string.page_task_bind_email_empty_hint));
                    return;
                }

                if (StringUtils.isEmail(email)) {
                    showLoading();
                    mPresenter.bindEmail(email, taskDto.getTask_id(), taskDto.getTask_info_id());
                } else {
                    ToastUtils.show(mContext, getString(R.string.page_task_bind_email_format_error));
                }

            }
        });

    }

    /**
     * Nothing opens without sub-tasks or while detached. Sub-task taps go to handlerCommunityTask.
     */
    private void showTaskCommunityDialog(ArrayList<TaskCommunityDto> communityDtoList) {
        if (communityDtoList == null || communityDtoList.isEmpty()) {
            return;
        }

        if (!isAdded()) {
            return;
        }

        communityDialog = TaskCommunityDialog.newInstance(communityDtoList);
        communityDialog.show(getChildFragmentManager(), "community");
        communityDialog.setOnClickListener(dto -> {
            handlerCommunityTask(dto);
        });

    }

    /**
     * 展示签到成功Dialog
     */
    private void showSingSuccessDialog(UserSignDto userSignDto) {

        // Unlike the auto dialog, the offer here depends on taskCompleteCount differing from
        // taskCount rather than on surplus_count.
        if (userSignDto == null) {
            return;
        }

        if (!isAdded()) {
            return;
        }

        boolean canContinueGetCoin = signReadAdTask != null && signReadAdTask.getTaskCompleteCount() != signReadAdTask.getTaskCount();
        int rewardCoin = signReadAdTask != null ? signReadAdTask.getReward_gold_coin() : 0;
        String explain = signReadAdTask != null ? signReadAdTask.getTask_explain() : "";

        SignTaskDialog dialog = SignTaskDialog.newInstance(userSignDto, false, canContinueGetCoin, rewardCoin, explain);
        dialog.show(getChildFragmentManager(), "signsuccess");
        dialog.setSignSuccess(newPlayTaskList);
        dialog.setOnClickListener((taskDto, type) -> dispatchSignSuccessCallback(taskDto, type));
    }

    /**
     * A null ticket id does nothing, so no loading state is left waiting for a reply.
     */
    private void receiveTaskReward(String ticketId, int rewardType) {
        if (ticketId != null) {
            showLoading();
            mPresenter.receiveReward(ticketId, rewardType);
        }
    }

    private void startAdTask(TaskReadAdDto adTask) {
        if (adTask == null) {
            return;
        }

        showLoading();
        mPresenter.startAdTask(adTask);
    }

    /**
     * The flag is set before the request so that onStartAdTaskSuccess and onResume treat the
     * resulting ad as the sign task.
     */
    private void startSignAdTask() {

        if (signReadAdTask == null) {
            return;
        }

        isReadAdFromSign = true;
        showLoading();
        mPresenter.startAdTask(signReadAdTask);
    }

    /**
     * The ad is shown only when an activity exists and the ad is loaded; otherwise a "not ready"
     * toast appears. The revenue listener reports each paid revenue with this task's ids.
     */
    private void showRewardAd(AdVideoTaskDto adVideoTaskDto) {

        if (getActivity() != null && rewardedAd != null && rewardedAd.isReady()) {
            rewardedAd.showAd(getActivity());

            if (adVideoTaskDto != null) {
                rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
                    @Override
                    public void onAdRevenuePaid(@NonNull MaxAd maxAd) {
                        mPresenter.postVideoAdRevenue(
                                adVideoTaskDto.getTask_id(),
                                adVideoTaskDto.getTask_info_id(),
                                maxAd.getRevenue()
                        );
                    }
                });
            }

        } else {
            ToastUtils.show(mContext, getString(R.string.toast_video_ad_no_ready));
        }
    }

    /**
     * Continuing a book marks it for the shelf and passes continueReadTaskDto to the reader, along
     * with the continue-read source.
     */
    private void continueReadBook(ContinueItemDto itemDto) {
        if (itemDto == null) {
            return;
        }

        BookReaderDto bookReaderDto = new BookReaderDto();

        bookReaderDto.setTitle(itemDto.getTitle());
        bookReaderDto.setBook_id(itemDto.getBook_id());
        bookReaderDto.setBook_pic(itemDto.getBook_pic());
        bookReaderDto.setUpdate_status(itemDto.getUpdate_status());
        bookReaderDto.setAddShelf(true);

        IntentUtils.intoBookReader(mContext, bookReaderDto.getBook_id(), -1, bookReaderDto, continueReadTaskDto, AppEventSource.REWARDS_CONTINUE_READ.getSource());
    }

    /**
     * A discovered book is not added to the shelf, and the find-book task goes along to the
     * reader.
     */
    private void readDiscoverBook(BookCommonDto itemDto) {
        if (itemDto == null) {
            return;
        }

        BookReaderDto bookReaderDto = new BookReaderDto();
        bookReaderDto.setTitle(itemDto.getTitle());
        bookReaderDto.setBook_id(itemDto.getBook_id());
        bookReaderDto.setBook_pic(itemDto.getBook_pic());
        bookReaderDto.setUpdate_status(itemDto.getUpdate_status());
        bookReaderDto.setAddShelf(false);

        IntentUtils.intoBookReader(mContext, bookReaderDto.getBook_id(), -1, bookReaderDto, findBookTaskDto, AppEventSource.REWARDS_DISCOVER_BOOK.getSource());
    }

    /**
     * The task is remembered for onResume only when the community actually opened and its reward
     * is not yet claimed.
     */
    private void openOfficialCommunity(TaskCommunityDto taskCommunityDto, boolean isReceived) {
        if (taskCommunityDto == null) {
            return;
        }

        boolean isSigned = ShareUtils.intoOfficialCommunity(mContext, taskCommunityDto.getApp(), taskCommunityDto.getWap());

        if (isSigned && !isReceived) {
            gotoOfficialCommunity = true;
            currentCommunityTask = taskCommunityDto;
        }
    }

    /**
     * True only when the stored shown flag is true and the stored day number equals today's day of
     * the year; the year is not compared.
     */
    public boolean isSignDialogShowToday() {

        // 获取保存的日期SP
        int String_day = SpUtils.get("sign_dialog_show_date", -1);
        // 获取当前日期
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // 查看是否在同一天弹过
        boolean isShow = SpUtils.get("sign_dialog_show", false) && String_day == today;

        return isShow;
    }

}
