/*
 * Runs the bookshelf screen: a pager of shelf pages with a badge-capable tab bar, and a header
 * that offers one coin task, either reading ad pages or watching a rewarded video. Becoming
 * visible, resuming, or finishing a task asks the presenter for task info. The result comes back
 * to onGetReadAndVideoTaskInfoSuccess, which sets headTaskType and the header text, and doTask
 * later branches on that type. A read task opens a browser and sets openH5Ad, so the next onResume
 * reports it finished. A video task plays a rewarded ad whose AdRewardListener reports the view,
 * and a claimed video reward stores a timestamp that drives a 30-second countdown on the button.
 */
package com.evvodex.landxs.module.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.evvodex.common.adapter.PagerAdapter;
import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentShelfGroupBinding;
import com.evvodex.landxs.dialog.TaskReadAdDialog;
import com.evvodex.landxs.module.main.dto.TaskGetRewardDto;
import com.evvodex.landxs.module.main.dto.TaskMergedResult;
import com.evvodex.landxs.module.main.dto.TaskReadAdDto;
import com.evvodex.landxs.module.main.dto.TaskVideoAdDto;
import com.evvodex.landxs.module.main.dto.UserAdDisplayStatus;
import com.evvodex.landxs.module.main.event.BookShelfUpdateEvent;
import com.evvodex.landxs.module.main.event.TaskReceiveCoinSuccessEvent;
import com.evvodex.landxs.module.main.presenter.ShelfGroupPresenter;
import com.evvodex.landxs.module.main.view.ShelfGroupView;
import com.evvodex.landxs.module.main.view.indicator.CustomWrapPagerIndicator;
import com.evvodex.landxs.utils.AssetsUtil;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.ShareUtils;
import com.evvodex.landxs.utils.ShelfUpdateUtils;
import com.evvodex.landxs.utils.ToastUtils;
import com.evvodex.landxs.utils.UserAdGuideManager;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.ads.AdManager;
import com.evvodex.landxs.utils.ads.AdUserRewardedListener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

/**
 * Implements ShelfGroupView so the presenter built in initPresenter reports its results through
 * the success and failure callbacks below; all header state is kept in this fragment's fields.
 */
public class ShelfGroupFragment extends BaseFragment<FragmentShelfGroupBinding, ShelfGroupPresenter>
        implements ShelfGroupView {

    /**
     * Titles in pager order; positions 0, 1 and 2 are also the indices the badge logic in
     * getTitleView and update uses, so the order must match the fragments added in initViewPager.
     */
    private final List<String> mTabTitleList = new ArrayList<>();
    private CommonNavigator commonNavigator;

    /**
     * Read by doTask to decide what a button tap does; reset to 0 (no header task) at the start of
     * each task-info result and on failure, so a stale type is not acted on.
     */
    private int headTaskType; // 1=阅读任务 2=视频任务

    /**
     * Holds the latest read-task list, which is handed to TaskReadAdDialog and pushed into it
     * again by updateCommunityDialogList while it is showing.
     */
    private final ArrayList<TaskReadAdDto> taskAdList = new ArrayList<>();
    // 当前任务On Click的data
    private TaskReadAdDto currentTaskReadAdDto;
    // 当前视频任务的data
    private TaskVideoAdDto currentTaskVideoAdDto;
    // 是否打开了h5广告
    private boolean openH5Ad = false;
    /**
     * 是否打开了视频广告
     */
    private boolean isOpenVideoAd = false;
    /**
     * 当前是否可见
     */
    private boolean isVisible;

    /**
     * Countdown subscription shown on tvDoTask; stopTimer disposes it before a new countdown
     * starts and on destroy, so two timers never write the same button.
     */
    private Disposable countdownDiscount;


    /**
     * Horizontal padding of each tab title, 18dp converted to pixels in initView before the
     * indicator is built.
     */
    private int tabTextPadding;

    /**
     * Created once in onFragmentFirstVisible, passed to every new rewarded ad, and removed from
     * AdManager whenever the fragment becomes hidden.
     */
    private AdUserRewardedListener adUserRewardedListener;

    /**
     * Rebuilt each time the fragment becomes visible; showRewardAd only uses it when isReady() is
     * true.
     */
    private MaxRewardedAd rewardedAd;

    /**
     * Kept so a later task-info result can push fresh data into the dialog if it is still open.
     */
    private TaskReadAdDialog taskAdListSDialog;


    /**
     * Returning true registers this fragment for bus events, which is how update receives
     * BookShelfUpdateEvent.
     */
    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public FragmentShelfGroupBinding initViewBinding(ViewGroup parent) {
        return FragmentShelfGroupBinding.inflate(getLayoutInflater(), parent, false);
    }

    @Override
    public ShelfGroupPresenter initPresenter() {
        return new ShelfGroupPresenter(this);
    }

    /**
     * Titles are filled before initIndicator runs because the navigator adapter reads
     * mTabTitleList for its count and labels.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        mTabTitleList.addAll(Arrays.asList(getString(R.string.title_novels),
                getString(R.string.title_audio),
                getString(R.string.title_video)));

        tabTextPadding = UIUtil.dip2px(mContext, 18);
        initViewPager();
        initIndicator();
        initListener();
    }

    @Override
    public void loadData() {

    }

    public static Fragment newInstance() {

        return new ShelfGroupFragment();
    }

    /**
     * In Thai only the novel page is created, so the pager holds one page while the title list
     * still has three entries; initIndicator hides the tab bar in that case.
     */
    private void initViewPager() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ShelfNovelFragment.newInstance());
        if (!LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
            //泰国语不显示音频tab
            fragmentList.add(ShelfAudioFragment.newInstance());
            //泰国语不显示视频tab
            fragmentList.add(ShelfVideoFragment.newInstance());
        }
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(),
                fragmentList,
                0);
        mViewBinding.shelfGroupViewpager.setAdapter(adapter);
        // A limit of 3 covers every page, so switching tabs keeps the shelf fragments alive
        // instead of recreating them.
        mViewBinding.shelfGroupViewpager.setOffscreenPageLimit(3);
    }

    /**
     * 设置倒计时文字
     */
    private void setCountdownText(int disCountTime, Long aLong) throws Exception {
        // Seconds are zero-padded by hand: with disCountTime 30 and aLong 25 the rest is 5, below
        // 10, giving "00:05"; aLong 12 gives 18 and "00:18".
        if ((disCountTime - aLong) >= 10) {
            mViewBinding.tvDoTask.setText(String.format(Locale.getDefault(), "00:%d", disCountTime - aLong));
        } else {
            mViewBinding.tvDoTask.setText(String.format(Locale.getDefault(), "00:0%d", disCountTime - aLong));
        }
    }

    private void initIndicator() {
        // For Thai the tab bar is hidden and commonNavigator stays null, which is why update
        // returns at once when it is null.
        if (LanguageType.THAILAND.getLanguage()
                .equals(LanguageUtils.getLocalLanguage())) {
            mViewBinding.libraryIndicator.setVisibility(View.GONE);
        } else {
            commonNavigator = new CommonNavigator(mContext);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return mTabTitleList.size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    CustomWrapPagerIndicator indicator = new CustomWrapPagerIndicator(context);
                    indicator.setFillColor(Color.parseColor("#ebe4e3"));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    // Each title is wrapped in a badge view so update can later reveal a dot; the
                    // dot sits 7dp right of the text and 4dp above its top.
                    BadgePagerTitleView commonPagerTitleView = new BadgePagerTitleView(context);
                    SimplePagerTitleView commonPagerTitleViewView = new SimplePagerTitleView(context);
                    commonPagerTitleViewView.setTypeface(AssetsUtil.getTypeUbuntuRegular(mContext));
                    commonPagerTitleViewView.setPadding(tabTextPadding, 0, tabTextPadding, 0);
                    commonPagerTitleViewView.setIncludeFontPadding(false);
                    commonPagerTitleViewView.setNormalColor(Color.parseColor("#333333"));
                    commonPagerTitleViewView.setSelectedColor(Color.parseColor("#FFFFFF"));
                    commonPagerTitleViewView.setTextSize(14);
                    commonPagerTitleViewView.setText(mTabTitleList.get(index));
                    commonPagerTitleViewView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mViewBinding.shelfGroupViewpager.setCurrentItem(index);
                        }
                    });

                    commonPagerTitleView.setInnerPagerTitleView(commonPagerTitleViewView);
                    commonPagerTitleView.setBadgeView(((ImageView) LayoutInflater.from(context).inflate(R.layout.view_shelf_bridge, null)));
                    commonPagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, SizeUtil.dp2px(7)));
                    commonPagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -SizeUtil.dp2px(4)));
                    // With auto-cancel on, the badge library clears the dot once its tab is
                    // selected.
                    commonPagerTitleView.setAutoCancelBadge(true);

                    // The novel tab starts with no dot; audio and video start with one only when
                    // ShelfUpdateUtils reports a pending update for them.
                    if (index == 0) {
                        commonPagerTitleView.getBadgeView().setVisibility(View.INVISIBLE);
                    } else if (index == 1) {
                        if (!ShelfUpdateUtils.getInstance().isAudioShelfUpdate()) {
                            commonPagerTitleView.getBadgeView().setVisibility(View.INVISIBLE);
                        }
                    } else if (index == 2) {
                        if (!ShelfUpdateUtils.getInstance().isVideoShelfUpdate()) {
                            commonPagerTitleView.getBadgeView().setVisibility(View.INVISIBLE);
                        }
                    }

                    return commonPagerTitleView;
                }
            });

            mViewBinding.libraryIndicator.setNavigator(commonNavigator);
            // Binding makes the tab bar follow page scrolls and selection, while the title click
            // listener above moves the pager on a tap.
            ViewPagerHelper.bind(mViewBinding.libraryIndicator, mViewBinding.shelfGroupViewpager);
        }

    }

    private void initListener() {
        mViewBinding.tvDoTask.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                doTask();
            }
        });
    }

    private void doTask() {
        // headTaskType 0 matches neither case, so a tap does nothing; case 2 relies on
        // currentTaskVideoAdDto, which showVideoTaskInfo sets whenever it sets the type to 2.
        switch (headTaskType) {
            case 1:
                showTaskReadAdListDialog();
                break;
            // An unfinished video task plays a rewarded ad, a finished but unclaimed one claims
            // its coins, and a finished, claimed one does nothing.
            case 2:
                //观看视频
                if ("0".equals(currentTaskVideoAdDto.getTask_status())) {
                    showRewardAd();
                    EventUtils.reportClickVideoTaskEvent();
                } else if ("1".equals(currentTaskVideoAdDto.getTask_status())
                        && "0".equals(currentTaskVideoAdDto.getReceive_status())) {
                    receiveTaskReward(currentTaskVideoAdDto.getTicket_id());
                }
                break;
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        this.isVisible = isVisible;
        if (isVisible) {
            rewardedAd = AdManager.createRewardedAd(adUserRewardedListener);
            if (!UserAdGuideManager.getInstance().isShowShelfGuide()) {
                mViewBinding.clTaskHeader.setVisibility(View.GONE);
                return;
            }
            mPresenter.getReadAndVideoTaskInfo();
        } else {
            if (adUserRewardedListener != null) {
                AdManager.removeListener(adUserRewardedListener);
            }
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        adUserRewardedListener = new AdRewardListener(this);
    }

    /**
     * Resume is the return point from the browser or a video ad and does nothing while hidden.
     * After a read page the started task is reported, and that report's success reloads the
     * header. After a video ad nothing reloads here, since the reward callback reports the view
     * and its success reloads. Each flag is cleared so the next resume falls to the plain refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isVisible) {
            return;
        }
        if (openH5Ad) {
            //打开广告
            if (currentTaskReadAdDto != null) {
                mPresenter.finishAdTask(currentTaskReadAdDto);
            }
            openH5Ad = false;
        } else if (isOpenVideoAd) {
            isOpenVideoAd = false;
        } else {
            if (!UserAdGuideManager.getInstance().isShowShelfGuide()) {
                mViewBinding.clTaskHeader.setVisibility(View.GONE);
                return;
            }
            mPresenter.getReadAndVideoTaskInfo();
        }
    }


    @Override
    public void onDestroy() {
        // Disposing the countdown keeps it from touching tvDoTask after the fragment is gone.
        super.onDestroy();
        stopTimer();
    }

    /**
     * 开始阅读任务
     */
    private void startAdTask(TaskReadAdDto taskReadAdDto) {
        if (taskReadAdDto == null) {
            return;
        }

        // The loading indicator stays up until onStartAdTaskSuccess or onStartAdTaskFailed
        // dismisses it.
        showLoading();

        mPresenter.startReadAdTask(taskReadAdDto);
    }

    /**
     * 阅读任务
     */
    private void doReadAdTask(int position) {
        //任务状态 0未完成 1已完成
        if ("0".equals(currentTaskReadAdDto.getTask_status())) {
            // currentTaskReadAdDto is set by the dialog's click listener just before this runs; a
            // finished task whose receive_status is not "0" does nothing.
            startAdTask(currentTaskReadAdDto);
            // The dialog position is zero-based, so the first row is reported as 1.
            EventUtils.reportClickReadingTaskEvent(position + 1);
        } else if ("1".equals(currentTaskReadAdDto.getTask_status())) {
            //领奖
            if ("0".equals(currentTaskReadAdDto.getReceive_status())) {
                receiveTaskReward(currentTaskReadAdDto.getTicket_id());
            }
        }
    }

    //显示视频任务信息
    private void showVideoTaskInfo(TaskVideoAdDto videoAdTask) {
        // A null video task hides the header, and so does one whose complete_count equals
        // task_number.
        if (videoAdTask == null) {
            mViewBinding.clTaskHeader.setVisibility(View.GONE);
            return;
        }
        //更新视频任务
        if (videoAdTask.getComplete_count() != videoAdTask.getTask_number()) {
            headTaskType = 2;
            currentTaskVideoAdDto = videoAdTask;
            mViewBinding.clTaskHeader.setVisibility(View.VISIBLE);
            mViewBinding.tvTitle.setText(getString(R.string.page_shelf_watch_video));
            mViewBinding.tvCoin.setText(String.format(getString(R.string.coin_num_add_capital), videoAdTask.getReward_gold_coin() + ""));
            mViewBinding.tvTaskNum.setText(String.format(getString(R.string.page_shelf_head_task_num), videoAdTask.getComplete_count(), videoAdTask.getTask_number()));
            updateTaskDoButtonByVideoTask(videoAdTask);
            // The stored value is the claim time in seconds, keyed by task id, written by
            // onRewardSuccess and reset to 0 when the countdown ends; 0 means no cooldown.
            long clickTime = SpUtils.get("KEY_VIDEO_AD_TASK_RECEIVE_TIME" + videoAdTask.getTask_id(), 0);
            if (clickTime > 0) {
                //领取了奖励之后 三十秒内不能观看 下一个广告
                if ((System.currentTimeMillis() / 1000) - clickTime < 30) {
                    mViewBinding.tvDoTask.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                    mViewBinding.tvDoTask.setBackgroundResource(R.drawable.shape_rect_ebebeb_bg_20);
                    mViewBinding.tvDoTask.setClickable(false);
                    stopTimer();
                    // The rest of the 30-second cooldown: claimed at 1000 s and shown at 1012 s
                    // gives 30 - 12 = 18, and because the elapsed time is under 30 the value is at
                    // least 1.
                    int discountTime = 30 - (int) ((System.currentTimeMillis() / 1000) - clickTime);
                    // intervalRange emits 0 to discountTime - 1, one per second starting at once,
                    // so the example shows 00:18 down to 00:01; ticks are observed on the main
                    // thread because they change views.
                    countdownDiscount = Flowable.intervalRange(0, discountTime, 0, 1, TimeUnit.SECONDS)
                            .onBackpressureDrop()
                            .observeOn(AndroidSchedulers.mainThread())
                            // 和 Observable 的 doOnNext 方法一样
                            .doOnNext(aLong -> setCountdownText(discountTime, aLong))
                            // 和 Observable 的 doOnComplete 方法一样
                            .doOnComplete(() -> {
                                // Without a context the handler returns before restoring the
                                // button or resetting the stored time; the next display then finds
                                // 30 seconds passed and starts no countdown.
                                if (getContext() == null) {
                                    return;
                                }
                                mViewBinding.tvDoTask.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
                                mViewBinding.tvDoTask.setBackgroundResource(R.drawable.shape_rect_task_item_btn_bg);
                                // The label comes from the task captured when the countdown began:
                                // status "1" shows claim, anything else shows go.
                                mViewBinding.tvDoTask.setText("1".equals(videoAdTask.getTask_status()) ? getContext().getResources().getString(R.string.page_task_claim) : getContext().getResources().getString(R.string.page_task_go));
                                mViewBinding.tvDoTask.setClickable(true);
                                SpUtils.put("KEY_VIDEO_AD_TASK_RECEIVE_TIME" + videoAdTask.getTask_id(), 0);
                            })
                            .subscribe();
                }
            }
        } else {
            mViewBinding.clTaskHeader.setVisibility(View.GONE);
        }
    }

    /**
     * 先把上一个解除
     */
    private void stopTimer() {
        // Clearing the field after dispose lets the next showVideoTaskInfo start a fresh
        // countdown; a null or already-disposed subscription is left alone.
        if (countdownDiscount != null && !countdownDiscount.isDisposed()) {
            countdownDiscount.dispose();
            countdownDiscount = null;
        }
    }

    /**
     * 领取奖励
     */
    private void receiveTaskReward(String ticket_id) {
        // A null ticket is ignored; otherwise the button stays disabled until onRewardFailed or
        // the next task-info result enables it again.
        if (ticket_id != null) {
            showLoading();
            mViewBinding.tvDoTask.setClickable(false);
            mPresenter.receiveReward(ticket_id);
        }
    }

    @Override
    public void onRewardSuccess(TaskGetRewardDto taskGetRewardDto) {
        dismissLoading();
        // The coin event is posted even when the result is null; only the balance update and toast
        // need its fields.
        BusManager.getBus().post(new TaskReceiveCoinSuccessEvent());
        if (taskGetRewardDto != null) {
            UserUtils.updateUserCoin(taskGetRewardDto.getRemainder());
            ToastUtils.showTaskRewardToast(mContext, taskGetRewardDto.getReward_gold_coin());
        }
        // 观看激励广告任务，设置点击时间
        if (headTaskType == 2 && currentTaskVideoAdDto != null) {
            // Storing the claim time in seconds makes the reload below start the 30-second
            // countdown through showVideoTaskInfo.
            SpUtils.put("KEY_VIDEO_AD_TASK_RECEIVE_TIME" + currentTaskVideoAdDto.getTask_id(), System.currentTimeMillis() / 1000);
        }
        // 刷新界面
        mPresenter.getReadAndVideoTaskInfo();
    }

    @Override
    public void onRewardFailed(int code, String message) {
        dismissLoading();
        mViewBinding.tvDoTask.setClickable(true);
    }

    /**
     * 获取 阅读和视频任务List 信息 成功
     */
    @Override
    public void onGetReadAndVideoTaskInfoSuccess(TaskMergedResult taskMergedResult) {
        //写默认没有任务
        headTaskType = 0;

        // With neither read tasks nor a video task the header hides; with only a video task it
        // goes straight to showVideoTaskInfo.
        if ((taskMergedResult.getTaskReadAdList() == null || taskMergedResult.getTaskReadAdList().isEmpty())
                && taskMergedResult.getVideoAdTask() == null) {
            mViewBinding.clTaskHeader.setVisibility(View.GONE);
            return;
        }

        // Enabled before showVideoTaskInfo runs, which may disable the button again while a
        // cooldown is running.
        mViewBinding.tvDoTask.setClickable(true);
        if (taskMergedResult.getTaskReadAdList() == null || taskMergedResult.getTaskReadAdList().isEmpty()) {
            showVideoTaskInfo(taskMergedResult.getVideoAdTask());
            return;
        }
        // The list is replaced before the totals are summed, so an open task dialog shows the same
        // data as the header.
        taskAdList.clear();
        taskAdList.addAll(taskMergedResult.getTaskReadAdList());
        updateCommunityDialogList();
        //更新阅读任务
        int completeCount = 0;
        int taskNumber = 0;
        int coinMax = 0;
        boolean isTaskFinshed = false;
        for (TaskReadAdDto datum : taskMergedResult.getTaskReadAdList()) {
            // Sums across all read tasks: tasks (count 3, surplus 1, coin 10) and (count 2,
            // surplus 0, coin 20) give completeCount 2 + 2 = 4, taskNumber 5 and coinMax 3*10 +
            // 2*20 = 70, shown as 4/5 and 70 coins.
            completeCount = completeCount + datum.getTaskCount() - datum.getSurplus_count();
            taskNumber = taskNumber + datum.getTaskCount();
            coinMax = coinMax + datum.getTaskCount() * datum.getReward_gold_coin();
            // The test reduces to surplus_count != 0, so the flag is true when any read task still
            // has runs left; in the example the first task sets it.
            if (datum.getTaskCount() - datum.getSurplus_count() != datum.getTaskCount()) {
                //代表有没有做完的阅读任务
                isTaskFinshed = true;
            }
        }
        // Read tasks own the header while any remain; only when every surplus is 0 does the header
        // fall back to the video task.
        if (isTaskFinshed) {
            headTaskType = 1;
            mViewBinding.clTaskHeader.setVisibility(View.VISIBLE);
            mViewBinding.tvTitle.setText(getString(R.string.page_shelf_watch_news));
            mViewBinding.tvCoin.setText(String.format(getString(R.string.coin_num_add_capital), String.valueOf(coinMax)));
            mViewBinding.tvTaskNum.setText(String.format(getString(R.string.page_shelf_head_task_num), completeCount, taskNumber));
            mViewBinding.tvDoTask.setText(getString(R.string.page_task_go));
        } else {
            showVideoTaskInfo(taskMergedResult.getVideoAdTask());
        }
    }

    /**
     * 获取用户广告展示状态成功
     */
    @Override
    public void onGetUserAdDisplayStatusSuccess(UserAdDisplayStatus userAdDisplayStatus) {
        // The header reloads only when ads may be shown; a null status or false leaves it as it
        // is.
        if (userAdDisplayStatus == null) {
            return;
        }
        if (userAdDisplayStatus.isAdDisplayStatus()) {
            mPresenter.getReadAndVideoTaskInfo();
        }
    }

    /**
     * 获取用户广告展示状态失败
     */
    @Override
    public void onGetUserAdDisplayStatusFailed(int code, String message) {

    }

    /**
     * 获取 阅读和视频任务List 信息 失败
     */
    @Override
    public void onGetReadAndVideoTaskInfoFailed() {
        // Clearing the type means a tap on the still-visible button text does nothing until new
        // data arrives.
        headTaskType = 0;
        mViewBinding.clTaskHeader.setVisibility(View.GONE);
    }

    @Override
    public void onStartAdTaskSuccess(TaskReadAdDto taskReadAdDto) {
        // A null task leaves openH5Ad false, so the next resume reloads the header instead of
        // reporting a finish.
        dismissLoading();
        if (taskReadAdDto == null) {
            return;
        }
        // Set before the browser opens so the onResume that follows the return reports the task
        // through finishAdTask.
        openH5Ad = true;
        ShareUtils.openUrlWithBrowser(mContext, taskReadAdDto.getTaskOpenUrl());
    }

    @Override
    public void onStartAdTaskFailed(int code, String message) {
        dismissLoading();

    }

    @Override
    public void onFinishAdTaskSuccess(TaskReadAdDto data) {
        //更新头布局
        mPresenter.getReadAndVideoTaskInfo();
    }

    @Override
    public void onFinishAdTaskFailed(int code, String message) {

    }

    @Override
    public void onFinishVideoAdTaskSuccess(String data) {
        // Reached after the reward callback has reported a watched video; the reload shows the
        // recorded progress.
        mPresenter.getReadAndVideoTaskInfo();
    }

    @Override
    public void onFinishVideoAdTaskFailed(int code, String message) {

    }


    @Subscribe
    public void update(IEvent event) {
        // For each tab flagged in the event a dot is shown unless that tab is selected; a missing
        // title view returns early and skips the tabs after it.
        if (event instanceof BookShelfUpdateEvent) {
            if (commonNavigator == null) {
                return;
            }

            BookShelfUpdateEvent bookShelfUpdateEvent = (BookShelfUpdateEvent) event;
            if (bookShelfUpdateEvent.isNovelUpdate()) {
                BadgePagerTitleView iPagerTitleView = (BadgePagerTitleView) commonNavigator.getPagerTitleView(0);
                if (iPagerTitleView == null) {
                    return;
                }
                if (iPagerTitleView.getBadgeView() != null &&
                        mViewBinding.shelfGroupViewpager.getCurrentItem() != 0) {
                    iPagerTitleView.getBadgeView().setVisibility(View.VISIBLE);
                }

            }
            if (bookShelfUpdateEvent.isAudioUpdate()) {
                BadgePagerTitleView iPagerTitleView = (BadgePagerTitleView) commonNavigator.getPagerTitleView(1);
                if (iPagerTitleView == null) {
                    return;
                }
                if (iPagerTitleView.getBadgeView() != null &&
                        mViewBinding.shelfGroupViewpager.getCurrentItem() != 1) {
                    iPagerTitleView.getBadgeView().setVisibility(View.VISIBLE);
                }

            }
            if (bookShelfUpdateEvent.isVideoUpdate()) {
                if (mViewBinding.shelfGroupViewpager.getCurrentItem() != 2) {
                    BadgePagerTitleView iPagerTitleView = (BadgePagerTitleView) commonNavigator.getPagerTitleView(2);
                    if (iPagerTitleView == null) {
                        return;
                    }
                    if (iPagerTitleView.getBadgeView() != null) {
                        iPagerTitleView.getBadgeView().setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    /*****************************************广告初始化**************************************************/


    /**
     * 视频广告监听
     */
    public static class AdRewardListener implements AdUserRewardedListener {
        /**
         * Static and weakly held, so the listener handed to AdManager does not by itself keep the
         * fragment reachable; once the fragment is collected a reward is ignored.
         */
        public WeakReference<ShelfGroupFragment> fragmentRef;

        public AdRewardListener(ShelfGroupFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onUserRewarded() {
            // Reports the view only when a video task is current; its success reloads the header
            // through onFinishVideoAdTaskSuccess.
            if (fragmentRef.get() != null) {
                ShelfGroupFragment fragment = fragmentRef.get();
                //联网记录广告结果
                if (fragment.currentTaskVideoAdDto != null) {
                    fragment.mPresenter.finishVideoAdTask(fragment.currentTaskVideoAdDto.getTask_id(), fragment.currentTaskVideoAdDto.getTask_info_id());
                }
            }
        }
    }


    private void updateTaskDoButtonByVideoTask(TaskVideoAdDto taskData) {
        if (taskData == null) {
            return;
        }
        // An unstarted task shows go, a finished unclaimed one shows claim, and in any other state
        // the label is left unchanged.
        if ("0".equals(taskData.getTask_status())) {
            mViewBinding.tvDoTask.setText(getString(R.string.page_task_go));
        } else if ("0".equals(taskData.getReceive_status())) {
            mViewBinding.tvDoTask.setText(getString(R.string.page_task_claim));
        }
    }

    private void showRewardAd() {
        // isOpenVideoAd is set before showing so the onResume after the ad skips the reload;
        // without an activity or a ready ad only a toast appears.
        if (getActivity() != null && rewardedAd != null && rewardedAd.isReady()) {
            isOpenVideoAd = true;
            rewardedAd.showAd(getActivity());
            if (currentTaskVideoAdDto != null) {
                // The revenue callback reads currentTaskVideoAdDto when revenue is paid, so it
                // reports against whichever task is current at that moment.
                rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
                    @Override
                    public void onAdRevenuePaid(@NonNull MaxAd maxAd) {
                        mPresenter.postVideoAdRevenue(currentTaskVideoAdDto.getTask_id(), currentTaskVideoAdDto.getTask_info_id(), maxAd.getRevenue());
                    }
                });
            }
            return;
        }
        ToastUtils.show(mContext, getString(R.string.toast_video_ad_no_ready));
    }


    private void showTaskReadAdListDialog() {
        // Nothing opens without read tasks or once the fragment is detached, since the child
        // fragment manager needs an attached fragment; the listener stores the tapped task before
        // doReadAdTask reads it.
        if (taskAdList.isEmpty()) {
            return;
        }
        // 检查 Fragment 是否仍然附着
        if (!isAdded()) {
            return;
        }
        taskAdListSDialog = TaskReadAdDialog.newInstance(taskAdList);
        taskAdListSDialog.show(getChildFragmentManager(), "taskAdListSDialog");
        taskAdListSDialog.setOnClickListener(new TaskReadAdDialog.OnClickListener() {
            @Override
            public void onClick(TaskReadAdDto taskReadAdDto, int position) {
                currentTaskReadAdDto = taskReadAdDto;
                doReadAdTask(position);
            }
        });
    }

    private boolean taskReadAdListDialogIsShow() {
        // All four checks must pass, so a dialog that was dismissed, or whose host fragment is
        // detached, is not updated.
        return taskAdListSDialog != null && taskAdListSDialog.getDialog() != null && taskAdListSDialog.getDialog().isShowing() && isAdded();
    }

    private void updateCommunityDialogList() {
        if (taskAdList.isEmpty()) {
            return;
        }
        if (taskReadAdListDialogIsShow()) {
            taskAdListSDialog.updateData(taskAdList);
        }
    }

}
