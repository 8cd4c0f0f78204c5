/*
 * Hosts the home screen: a four-page pager driven by a bottom navigation bar, plus a floating
 * "continue reading" card shown over the Discover and Library tabs. loadData fires the start-up
 * requests (user info, search keywords, version check, shelf-update flags, unclaimed sign-in
 * coins), and the MainView callbacks below apply their results to the nav dots, the card and
 * dialogs. The card's content comes from getContinueReadBook, which runs on every resume and
 * whenever Discover or Library is selected; the result is kept in currContinueItemDto, which
 * visibility checks and clicks read. One lazily built ValueAnimator collapses or expands the card,
 * and continueViewCollapse, which it flips on its last frame, decides the direction of the next
 * run. Bus events from other pages arrive through update(IEvent), which switches tabs, refreshes
 * data or changes the background.
 */
package com.evvodex.landxs.module.main.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evvodex.common.adapter.PagerAdapter;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.AppUtil;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityMainBinding;
import com.evvodex.landxs.dialog.AppUpdateDialog;
import com.evvodex.landxs.module.audio.dto.AudioRecordDto;
import com.evvodex.landxs.module.audio.utils.AudioUtils;
import com.evvodex.landxs.module.book.dto.MainContinueDto;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.module.login.event.LoginSuccessEvent;
import com.evvodex.landxs.module.login.event.LogoutEvent;
import com.evvodex.landxs.module.main.dto.AllShelfUpdateInfo;
import com.evvodex.landxs.module.main.dto.AppUpdateDto;
import com.evvodex.landxs.module.main.dto.KeyCodeDto;
import com.evvodex.landxs.module.main.dto.UserSignInUnclaimedCoin;
import com.evvodex.landxs.module.main.event.BookShelfUpdateEvent;
import com.evvodex.landxs.module.main.event.ForYouFragmentShowEvent;
import com.evvodex.landxs.module.main.event.JumpEvent;
import com.evvodex.landxs.module.main.event.MainEvent;
import com.evvodex.landxs.module.main.event.MainTabClickEvent;
import com.evvodex.landxs.module.main.event.ShowAppScoreDialogEvent;
import com.evvodex.landxs.module.main.event.TaskBridgeUpdateEvent;
import com.evvodex.landxs.module.main.event.TaskReceiveCoinSuccessEvent;
import com.evvodex.landxs.module.main.fragment.ForYouFragment;
import com.evvodex.landxs.module.main.fragment.HomeFragment;
import com.evvodex.landxs.module.main.fragment.LibraryFragment;
import com.evvodex.landxs.module.main.fragment.MineFragment;
import com.evvodex.landxs.module.main.fragment.TaskFragment;
import com.evvodex.landxs.module.main.presenter.MainPresenter;
import com.evvodex.landxs.module.main.view.MainView;
import com.evvodex.landxs.module.reader.dto.BookReaderDto;
import com.evvodex.landxs.module.reader.dto.BookRecordDto;
import com.evvodex.landxs.module.reader.help.ReaderLoadHelp;
import com.evvodex.landxs.module.video.dto.VideoRecordDto;
import com.evvodex.landxs.module.video.utils.VideoUtils;
import com.evvodex.landxs.utils.BookCoverUtils;
import com.evvodex.landxs.utils.BookUtils;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.FcmUtils;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.MyUtils;
import com.evvodex.landxs.utils.ShelfUpdateUtils;
import com.evvodex.landxs.utils.UserAdGuideManager;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.event.AppEventPosition;
import com.evvodex.landxs.utils.event.AppEventSource;
import com.evvodex.landxs.widget.BottomNavigationView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {

    /**
     * Maps a JumpEvent tab type to its pager position and is filled once in initNav to match the
     * fragment order there. setCurrentPageByTabType ignores types missing from it, and
     * setTaskBridge uses the presence of TAB_TASK to tell the Thai layout apart.
     */
    private final HashMap<Integer, Integer> tabIndex = new HashMap<>();
    /**
     * Becomes true on the first non-null continue-read result, so the 5-second auto-collapse is
     * scheduled at most once per activity instance.
     */
    private boolean isFirstShowContinueRead = false;

    /**
     * Built on the first close-icon tap and then reused for every later collapse or expand; each
     * run picks its direction from continueViewCollapse.
     */
    private ValueAnimator continueAnimator;
    /**
     * False means the card is expanded. The animator reads it at start, on every frame and at end,
     * and flips it only on the frame whose value is exactly 1.
     */
    public boolean continueViewCollapse = false;
    /**
     * Side margin of the expanded card; a collapsed card has side margin 0.
     */
    public int continueLayoutMarginMax = SizeUtil.dp2px(10.0F);
    /**
     * Subtracted from the side margin to give the bottom margin: expanded 10 - 2 = 8 dp, collapsed
     * 0 - 2 = -2 dp.
     */
    public int continueLayoutMarginHightDiff = SizeUtil.dp2px(2.0F);
    /**
     * Equals continueLayoutHeightMax - continueLayoutHeightMin (62 - 44 = 18 dp), so the height
     * lands exactly on one bound at each end of the animation.
     */
    public int continueLayoutHeightDiff = SizeUtil.dp2px(18.0F);
    public int continueLayoutHeightMin = SizeUtil.dp2px(44.0F);
    public int continueLayoutHeightMax = SizeUtil.dp2px(62.0F);
    /**
     * Equals continueTitleMarginLeftMax - continueTitleMarginLeftMin (58 - 16 = 42 dp), the space
     * the hidden cover frees when the card collapses.
     */
    public int continueTitleMarginLeftDiff = SizeUtil.dp2px(42.0F);
    public int continueTitleMarginLeftMin = SizeUtil.dp2px(16.0F);
    public int continueTitleMarginLeftMax = SizeUtil.dp2px(58.0F);
    /**
     * Set by the first setBookShelfBridge call; after that, later shelf-update results no longer
     * change the Library dot from here.
     */
    private boolean bookShelfUpdate = false;

    // 当前继续阅读数据
    private MainContinueDto currContinueItemDto;

    @Override
    public boolean isInitBar() {
        return false;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public MainPresenter initPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public ActivityMainBinding initViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * Each request here has a matching MainView callback below that handles its result. The open
     * id is read twice, and the second argument is "2" when no open id is stored and "1"
     * otherwise.
     */
    @Override
    public void loadData() {
        // 用户信息
        mPresenter.getUserInfo(SpUtils.get("ACCESS_OPENID", ""), TextUtils.isEmpty(SpUtils.get("ACCESS_OPENID", "")) ? "2" : "1");

        // 渠道相关
        IntentUtils.intoLink(mContext);

        // 搜索关键词
        mPresenter.getKeyCodeData();
        // 版本更新
        mPresenter.versionUpdate();

        // 提交本地fcm-token
        FcmUtils.getFcmToken();

        // Its result feeds the Library tab dot through onGetShelfUpdateInfoSuccess and
        // setBookShelfBridge.
        requestTabBridgeData();

        // 请求用户签到领取云币
        requestTaskCoinData();
    }

    /**
     * Sets up views and listeners only; the card stays unfilled until a continue-read result
     * arrives.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // 初始化导航
        initNav();
        // 初始化浮动继续阅读
        initFloatContinueReadLayout();
    }

    /**
     * Asks for the continue-read item again on every resume, so the card's progress text is
     * rebuilt from the stored records after the user comes back from a reader or player.
     */
    @Override
    public void onResume() {
        super.onResume();

        FcmUtils.intoFcm(mContext);

        mPresenter.getContinueReadBook();
    }

    // 初始化点击事件
    private void initFloatContinueReadLayout() {
        // 收缩关闭
        mViewBinding.ivContinueClose.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // The same icon both collapses and expands, because the animator picks its
                // direction from continueViewCollapse.
                continueLayoutStartAnimator();
            }
        });
        // 继续阅读
        mViewBinding.clContinueReadBook.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // The card and its "continue" text open the same item; continueReadBook does
                // nothing while no item is loaded.
                continueReadBook();
            }
        });
        mViewBinding.tvContinueRead.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                continueReadBook();
            }
        });
    }

    // 浮动继续阅读收缩动画点击
    private void continueLayoutStartAnimator() {
        // These casts need the parent layouts to supply margin-capable params, or they throw
        // ClassCastException.
        ViewGroup.MarginLayoutParams clContinueReadLayoutParams = (ViewGroup.MarginLayoutParams) mViewBinding.clContinueReadBook.getLayoutParams();
        ViewGroup.MarginLayoutParams tvContinueReadLayoutParams = (ViewGroup.MarginLayoutParams) mViewBinding.tvContinueTitle.getLayoutParams();

        // The params passed here are captured by the animator and edited on every later run, so
        // they must stay the params these two views actually use.
        if (continueAnimator == null) {
            this.initContinueAnimator(clContinueReadLayoutParams, tvContinueReadLayoutParams);
        }

        continueAnimator.start();
    }
    
    /**
     * Builds one 0-to-1 animator, 200 ms long. Its start and end listeners swap icons, backgrounds
     * and which child views are shown, and its update listener interpolates margin, height and
     * title offset between the dp bounds held in the fields.
     */
    private void initContinueAnimator(ViewGroup.MarginLayoutParams clContinueReadLayoutParams, ViewGroup.MarginLayoutParams tvContinueReadLayoutParams) {
        // 浮动继续阅读收缩动画
        continueAnimator = ValueAnimator.ofFloat(0, 1);
        continueAnimator.setDuration(200);

        continueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                // The flag still holds the old state here. True means the card goes from collapsed
                // to expanded, so the expanded look, the cover and the long progress text come
                // back.
                if (continueViewCollapse) {
                    // 收缩的状态 设置为 收缩图标
                    mViewBinding.ivContinueClose.setImageResource(R.mipmap.ic_continue_pop_close);
                    mViewBinding.clContinueReadBook.setBackgroundResource(R.drawable.shape_continue_read_bg);

                    // 现实封面
                    mViewBinding.ivContinueCover.setVisibility(View.VISIBLE);

                    // Type codes 4 (audio) and 5 (video) show a small type badge over the cover; a
                    // book (1) or a missing item does not.
                    if (currContinueItemDto != null && (currContinueItemDto.getType() == 4 || currContinueItemDto.getType() == 5)) {
                        mViewBinding.ivTypeIcon.setVisibility(View.VISIBLE);
                    } else {
                        mViewBinding.ivTypeIcon.setVisibility(View.GONE);
                    }
                    
                    mViewBinding.tvContinueReadSpeed.setVisibility(View.VISIBLE);
                    mViewBinding.tvContinueReadSpeed2.setVisibility(View.GONE);
                } else {
                    // Expanded to collapsed: the cover and badge are hidden and the short progress
                    // text takes the place of the long one.
                    mViewBinding.ivContinueCover.setVisibility(View.GONE);
                    mViewBinding.ivTypeIcon.setVisibility(View.GONE);

                    // 收缩 children 不需要显示
                    mViewBinding.tvContinueReadSpeed.setVisibility(View.GONE);
                    mViewBinding.tvContinueReadSpeed2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // By now the final frame at value 1 has already flipped the flag, so true here
                // means the card has just finished collapsing.
                if (continueViewCollapse) {
                    // 收缩的状态 设置为 关闭图标
                    mViewBinding.clContinueReadBook.setBackgroundResource(R.drawable.shape_continue_read_flod_bg);
                    mViewBinding.ivContinueClose.setImageResource(R.mipmap.ic_continue_pop_up);
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });

        continueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Runs from 0 to 1 in both directions; the branch below turns it into either
                // growing or shrinking sizes.
                float animatedValue = (float) animation.getAnimatedValue();

                int continueLayoutMargin;
                int continueLayoutHeight;
                int continueTitleMarginLeft;

                // Worked example for collapsing at value 0.5, in dp: margin (1 - 0.5) * 10 = 5,
                // height 62 - 9 = 53, title left margin 58 - 21 = 37, bottom margin 5 - 2 = 3.
                if (continueViewCollapse) {
                    // 当前为收缩状态 => 变化为展开
                    continueLayoutMargin = (int) (continueLayoutMarginMax * animatedValue);
                    continueLayoutHeight = continueLayoutHeightMin + (int) (continueLayoutHeightDiff * animatedValue);
                    continueTitleMarginLeft = continueTitleMarginLeftMin + (int) (continueTitleMarginLeftDiff * animatedValue);
                } else {
                    // 当前为展开状态 => 变化为收缩
                    continueLayoutMargin = (int) ((1 - animatedValue) * continueLayoutMarginMax);
                    continueLayoutHeight = continueLayoutHeightMax - (int) (continueLayoutHeightDiff * animatedValue);
                    continueTitleMarginLeft = continueTitleMarginLeftMax - (int) (continueTitleMarginLeftDiff * animatedValue);
                }

                // 浮动继续阅读 margin 改变动画
                clContinueReadLayoutParams.setMargins(continueLayoutMargin, 0, continueLayoutMargin, continueLayoutMargin - continueLayoutMarginHightDiff);
                // The same params objects are edited in place, and passing them back through
                // setLayoutParams makes the views lay out again with the new values.
                clContinueReadLayoutParams.height = continueLayoutHeight;
                mViewBinding.clContinueReadBook.setLayoutParams(clContinueReadLayoutParams);
                // 标题 margin 改变动画
                tvContinueReadLayoutParams.leftMargin = continueTitleMarginLeft;
                mViewBinding.tvContinueTitle.setLayoutParams(tvContinueReadLayoutParams);

                // The flip happens here rather than in onAnimationEnd, so that onAnimationEnd
                // already sees the new state.
                if (animatedValue == 1) {
                    // 动画结束后取反改变扩张状态
                    continueViewCollapse = !continueViewCollapse;
                }
            }
        });
    }

    /* ============================
     *
     * 底部导航 + Fragment
     *
     * ============================
     */


    /**
     * 初始化导航
     */
    private void initNav() {
        // Both locales end up with four pages. In Thai the order is Home, Library, Task, Mine;
        // otherwise it is Home, ForYou, Library, Mine.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());

        if(!LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())){
            fragments.add(ForYouFragment.newInstance());
        }

        fragments.add(LibraryFragment.newInstance());

        // 泰语时显示任务页
        if(LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())){
            fragments.add(TaskFragment.newInstance());
        }
        fragments.add(MineFragment.newInstance());

        // These positions must match the fragment order above. TAB_ME is 3 in both layouts, and
        // TAB_FOR_YOU or TAB_TASK is left out of the map when its page is absent.
        tabIndex.put(JumpEvent.TAB_DISCOVER, 0);

        if(!LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())){
            tabIndex.put(JumpEvent.TAB_FOR_YOU, 1);
            tabIndex.put(JumpEvent.TAB_LIBRARY, 2);
        }else {
            tabIndex.put(JumpEvent.TAB_LIBRARY, 1);
            tabIndex.put(JumpEvent.TAB_TASK, 2);
        }
        tabIndex.put(JumpEvent.TAB_ME, 3);

        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments, 0);
        mViewBinding.vpNav.setAdapter(pagerAdapter);
        // The limit of 4 is at least the three other pages, so all four tab pages are kept while
        // the user switches tabs.
        mViewBinding.vpNav.setOffscreenPageLimit(4);

        mViewBinding.viewNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public void onNavigationItemSelected(int tabType, boolean isReselect) {
                // Switches the page first, then shows or hides the floating card for the chosen
                // tab type.
                setCurrentPageByTabType(tabType);
                setContinueLayoutVisibleByTabIndex(tabType);

                if (tabType == JumpEvent.TAB_DISCOVER) {
                    if (isReselect) {
                        // Selecting Discover again while it is already shown posts
                        // MainTabClickEvent for the subscribers that react to a repeated tap.
                        BusManager.getBus().post(new MainTabClickEvent());
                    }
                    // =================================
                    //
                    // 事件上报 发现
                    //
                    // =================================
                    EventUtils.sendAnalyticsEvent("page_discovery");

                } else if (tabType == JumpEvent.TAB_LIBRARY) {
                    // 红点
                    mViewBinding.viewNav.setBookShelfBridge(false);
                    
                    // =================================
                    //
                    // 事件上报 书架
                    //
                    // =================================
                    EventUtils.sendAnalyticsEvent("page_library");

                } else if (tabType == JumpEvent.TAB_TASK) {
                    // =================================
                    //
                    // 事件上报 任务
                    //
                    // =================================
                    EventUtils.sendAnalyticsEvent("page_task");

                } else if (tabType == JumpEvent.TAB_ME) {
                    // =================================
                    //
                    // 事件上报 我
                    //
                    // =================================
                    EventUtils.sendAnalyticsEvent("page_me");

                }
            }
        });
    }

    /**
     * 设置继续阅读浮动可视
     *
     * @param position 当前底部导航 tabIndex
     */
    private void setContinueLayoutVisibleByTabIndex(int position) {
        // The card appears only on Discover and Library, and only after a continue-read item has
        // been loaded.
        if (position == JumpEvent.TAB_DISCOVER || position == JumpEvent.TAB_LIBRARY) {
            mViewBinding.clContinueReadBook.setVisibility(currContinueItemDto != null ? View.VISIBLE : View.GONE);
        } else {
            mViewBinding.clContinueReadBook.setVisibility(View.GONE);
        }
    }

    /**
     * 获取当前展示 Pos
     *
     * @return Pos
     */
    public int getCurrPos() {
        // Returns a pager position, not a tab type; in the Thai layout, position 1 is Library,
        // while elsewhere it is ForYou.
        return mViewBinding.vpNav.getCurrentItem();
    }

    /**
     * Used for JumpEvent. It passes the tab type to the nav bar and then updates the card and the
     * pager the same way a tap does.
     */
    private void setCurrentItem(int type) {
        mViewBinding.viewNav.setSelectedItemPosition(type);
        setContinueLayoutVisibleByTabIndex(type);
        setCurrentPageByTabType(type);
    }

    // 根据 Tab类型 切换 Fragment
    private void setCurrentPageByTabType(int type) {
        // A tab type missing from tabIndex leaves the page unchanged and requests nothing, even
        // though the caller has already updated the nav selection and the card.
        if (!tabIndex.containsKey(type)) {
            return;
        }
        mViewBinding.vpNav.setCurrentItem(tabIndex.get(type));

        // 根据 Tab类型 判断是否请求继续阅读
        if (JumpEvent.TAB_DISCOVER == type || JumpEvent.TAB_LIBRARY == type) {
            // Only the tabs that can show the card ask for fresh continue-read data.
            mPresenter.getContinueReadBook();
        }
    }

    // 设置提示圆点
    private void setBookShelfBridge(boolean show) {
        // Only the first call per activity instance has any effect. After that the dot is cleared
        // when Library is selected, but it is never set again from here.
        if (bookShelfUpdate) return;
        bookShelfUpdate = true;
        // While Library is already open the dot is cleared instead of shown, whatever the shelf
        // flags say.
        if (JumpEvent.TAB_LIBRARY == mViewBinding.viewNav.getCurrentTabType()) {
            // 当前页面是书架页面 不需要展示红点
            mViewBinding.viewNav.setBookShelfBridge(false);
        } else {
            // 当前页面不是书架 展示红点
            mViewBinding.viewNav.setBookShelfBridge(show);
        }
    }

    private void requestTabBridgeData() {
        mPresenter.getShelfUpdateInfo();
    }

    private void requestTaskCoinData() {
        mPresenter.getUserSignInUnclaimedCoin();
    }

    // 设置任务领取云币红点
    private void setTaskBridge(int taskCoin) {
        // The task tab exists only in the Thai layout, so the nav badge is set only there, while
        // the coin count is posted to the bus in every locale.
        if (tabIndex.containsKey(JumpEvent.TAB_TASK)) {
            // 设置任务 tab 红点
            mViewBinding.viewNav.setTaskBridge(taskCoin);
        }

        // 设置我的 云币
        BusManager.getBus().post(new TaskBridgeUpdateEvent(taskCoin));
    }


    /* ============================
     *
     * 点击事件
     *
     * ============================
     */


    // 继续阅读
    private void continueReadBook() {
        // Nothing is open until onGetContinueReadSuccess has stored an item.
        if (currContinueItemDto == null) {
            return;
        }

        // Type 1 opens the book reader, 4 the audio player and 5 the video player; any other type
        // leaves this method without effect.
        if (currContinueItemDto.getType() == 1) {
            // The reader gets the title, cover and update status from the continue-read item, and
            // setAddShelf(true) is set on it.
            BookReaderDto readerDto = new BookReaderDto();
            readerDto.setTitle(currContinueItemDto.getTitle());
            readerDto.setBook_id(currContinueItemDto.getBook_id());
            readerDto.setBook_pic(currContinueItemDto.getBook_pic());
            readerDto.setUpdate_status(currContinueItemDto.getUpdate_status());
            readerDto.setAddShelf(true);

            // 设置用户打开方式 为阅读器
            BookUtils.getInstance().putReadFmDirect(1);

            // 跳转到阅读页
            IntentUtils.intoBookReader(mContext, readerDto.getBook_id(), -1, readerDto, AppEventSource.HOME.getSource());

            // =================================
            //
            // 事件上报 小说点击
            //
            // =================================
            EventUtils.reportBookClickEvent(currContinueItemDto.getBook_id(), AppEventPosition.HOME_CONTINUE_READ.getPosition());
        } else if (currContinueItemDto.getType() == 4) {
            // 音频
            IntentUtils.intoAudioPlayDetail(mContext, currContinueItemDto.getAudio_id(), false, AppEventSource.HOME.getSource());

            // =================================
            //
            // 事件上报 音频点击
            //
            // =================================
            EventUtils.reportAudioClickEvent(String.valueOf(currContinueItemDto.getAudio_id()), AppEventPosition.HOME_CONTINUE_READ.getPosition());
        } else if (currContinueItemDto.getType() == 5) {
            // 视频
            IntentUtils.intoVideoPlayDetail(mContext, currContinueItemDto.getVideo_id(), AppEventSource.HOME.getSource());

            // =================================
            //
            // 事件上报 视频点击
            //
            // =================================
            EventUtils.reportVideoClickEvent(String.valueOf(currContinueItemDto.getVideo_id()), AppEventPosition.HOME_CONTINUE_READ.getPosition());
        }
    }

    /* ==================
     *
     * 请求回调
     *
     * ==================
     */

    @Override
    public void onGetSignInUnclaimedCoinSuccess(UserSignInUnclaimedCoin dto) {
        // Passes the unclaimed coin count to the task dot and to the Me page through the bus.
        setTaskBridge(dto.getSignInUnclaimedCoin());
    }

    @Override
    public void onGetSignInUnclaimedCoinFailed() {
        // On failure 0 is sent, which resets the task badge and the value posted on the bus.
        setTaskBridge(0);
    }

    @Override
    public void onGetShelfUpdateInfoSuccess(AllShelfUpdateInfo dto) {
        // A null result leaves the stored shelf flags and the dot unchanged.
        if (dto == null) return;
        // Stores the novel, audio and video flags in the shared ShelfUpdateUtils instance, then
        // shows the dot from its combined isShelfUpdate value.
        ShelfUpdateUtils.getInstance().setNovelShelfUpdate(dto.isNovelShelfUpdate());
        ShelfUpdateUtils.getInstance().setAudioShelfUpdate(dto.isAudioShelfUpdate());
        ShelfUpdateUtils.getInstance().setVideoShelfUpdate(dto.isVideoShelfUpdate());
        setBookShelfBridge(ShelfUpdateUtils.getInstance().isShelfUpdate());
        // Posts the three separate flags so that subscribing pages can mark each shelf kind.
        BusManager.getBus().post(new BookShelfUpdateEvent(dto.isNovelShelfUpdate(), dto.isAudioShelfUpdate(), dto.isVideoShelfUpdate()));
    }

    @Override
    public void onGetContinueReadSuccess(MainContinueDto dto) {
        // The previous book id is kept so that exposure is reported only when the item changes. An
        // empty string stands for "no previous item", so the first non-null result always reports;
        // all three branches compare against dto.getBook_id().
        String oldBookId = currContinueItemDto == null ? "" : currContinueItemDto.getBook_id();

        currContinueItemDto = dto;

        // A null result also clears currContinueItemDto, so later clicks do nothing and tab
        // switches keep the card hidden.
        if (dto == null) {
            mViewBinding.clContinueReadBook.setVisibility(View.GONE);
            return;
        }

        // The result can arrive after the user has moved to another tab, so visibility follows the
        // tab that is current now.
        if (JumpEvent.TAB_DISCOVER == mViewBinding.viewNav.getCurrentTabType() || JumpEvent.TAB_LIBRARY == mViewBinding.viewNav.getCurrentTabType()) {
            mViewBinding.clContinueReadBook.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.clContinueReadBook.setVisibility(View.GONE);
        }

        // Books and videos get a 32x40 dp portrait cover and audio gets a 36x36 dp square. For
        // audio and video only the badge image is set here; the animator's start listener decides
        // whether the badge is visible.
        ViewGroup.LayoutParams ivContinueCoverLayoutParams = mViewBinding.ivContinueCover.getLayoutParams();

        // 1 书籍 4 音频 5 视频
        if (dto.getType() == 1) {
            ivContinueCoverLayoutParams.width = SizeUtil.dp2px(32.0F);
            ivContinueCoverLayoutParams.height = SizeUtil.dp2px(40.0F);

            mViewBinding.ivTypeIcon.setVisibility(View.GONE);
        } else if (dto.getType() == 4) {
            ivContinueCoverLayoutParams.width = SizeUtil.dp2px(36.0F);
            ivContinueCoverLayoutParams.height = SizeUtil.dp2px(36.0F);

            mViewBinding.ivTypeIcon.setImageResource(R.mipmap.ic_home_lib_listener);
        } else if (dto.getType() == 5) {
            ivContinueCoverLayoutParams.width = SizeUtil.dp2px(32.0F);
            ivContinueCoverLayoutParams.height = SizeUtil.dp2px(40.0F);

            mViewBinding.ivTypeIcon.setImageResource(R.mipmap.ic_home_lib_video_play);
        }

        mViewBinding.ivContinueCover.setLayoutParams(ivContinueCoverLayoutParams);

        BookCoverUtils.setRoundIv(dto.getBook_pic(), mViewBinding.ivContinueCover);

        mViewBinding.tvContinueTitle.setText(dto.getTitle());

        if (dto.getType() == 1) {
            // The stored chapter position is zero-based, and a missing record counts as 0. For
            // example, a stored position of 4 is shown as chapter 5, and a book with no record
            // shows chapter 1.
            BookRecordDto bookRecordDto = ReaderLoadHelp.getInstance().queryBookRecord(dto.getBook_id());
            int pos = bookRecordDto == null ? 0 : bookRecordDto.getChapterPos();

            // 加一转化显示
            pos = pos + 1;

            // The long text belongs to the expanded card and the short one to the collapsed card;
            // the animator switches which of the two is visible.
            mViewBinding.tvContinueReadSpeed.setText(String.format(getResources().getString(R.string.page_read_history_chapter_num), pos));
            mViewBinding.tvContinueReadSpeed2.setText(String.format(getResources().getString(R.string.page_read_history_chapter_simple), pos));
            if (!oldBookId.equals(dto.getBook_id())) {
                // =================================
                //
                // 事件上报 曝光
                //
                // =================================
                EventUtils.reportBookExposureEvent(dto.getBook_id(), AppEventPosition.HOME_CONTINUE_READ.getPosition());
            }
        } else if (dto.getType() == 4) {
            // Audio progress comes from AudioUtils, looked up by the audio id as a string, and is
            // shown with the same +1 offset.
            AudioRecordDto audioRecordDto = AudioUtils.getInstance().getAudioRecord(String.valueOf(dto.getAudio_id()));
            int pos = audioRecordDto == null ? 0 : audioRecordDto.getChapterPos();

            // 加一转化显示
            pos = pos + 1;

            mViewBinding.tvContinueReadSpeed.setText(String.format(getResources().getString(R.string.page_read_history_chapter_num_audio), pos));
            mViewBinding.tvContinueReadSpeed2.setText(String.format(getResources().getString(R.string.page_read_history_chapter_simple), pos));
            if (!oldBookId.equals(String.valueOf(dto.getBook_id()))) {
                // =================================
                //
                // 事件上报 曝光
                //
                // =================================
                EventUtils.reportAudioExposureEvent(String.valueOf(dto.getAudio_id()), AppEventPosition.HOME_CONTINUE_READ.getPosition());
            }
        } else if (dto.getType() == 5) {
            // Video progress comes from VideoUtils, looked up by the video id as a string, with
            // the same +1 offset and video-specific text formats.
            VideoRecordDto videoRecordDto = VideoUtils.getInstance().getVideoRecord(String.valueOf(dto.getVideo_id()));
            int pos = videoRecordDto == null ? 0 : videoRecordDto.getChapterPos();

            // 加一转化显示
            pos = pos + 1;

            mViewBinding.tvContinueReadSpeed.setText(String.format(getResources().getString(R.string.page_read_history_chapter_num_video), pos));
            mViewBinding.tvContinueReadSpeed2.setText(String.format(getResources().getString(R.string.page_read_history_chapter_simple_video), pos));
            if (!oldBookId.equals(String.valueOf(dto.getBook_id()))) {
                // =================================
                //
                // 事件上报 曝光
                //
                // =================================
                EventUtils.reportVideoExposureEvent(String.valueOf(dto.getVideo_id()), AppEventPosition.HOME_CONTINUE_READ.getPosition());
            }
        }

        // 第一次展示则 5s 无操作则动画 展开到收缩
        if (!isFirstShowContinueRead) {
            // Set before posting, so later results within the same activity never schedule another
            // auto-collapse.
            isFirstShowContinueRead = true;
            mViewBinding.clContinueReadBook.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked when the delay ends, so a card the user has already collapsed is
                    // left alone.
                    if (!continueViewCollapse) {
                        continueLayoutStartAnimator();
                    }
                }
            }, 5000);
        }
    }

    @Override
    public void onGetContinueReadFailed() {
        // Only hides the card; the previous item stays in currContinueItemDto, so selecting
        // Discover or Library later can show it again.
        mViewBinding.clContinueReadBook.setVisibility(View.GONE);
    }

    @Override
    public void onUserInfoSuccess(UserDto dto) {
        // Hands the fetched user to UserUtils for storage; nothing on screen changes here.
        UserUtils.saveUserDto(dto);
    }

    @Override
    public void onVersionUpdateSuccess(AppUpdateDto dto) {
        // The dialog opens only when update_type is not "0" and the local version is lower than
        // the server one. The flag is saved before the dialog is shown.
        if (!"0".equals(dto.getUpdate_type()) && MyUtils.compareVersion(AppUtil.getVersionName(mContext), dto.getVersion_name()) < 0) {
            SpUtils.put("IS_SHOW_APP_UPDATE_DIALOG", true);
            AppUpdateDialog.newInstance(dto.getVersion_name(), dto.getUpdate_info(), dto.getUpdate_type()).show(getSupportFragmentManager(), "update");
        }
    }

    @Override
    public void onGetSearchKeyCodeSuccess(KeyCodeDto dto) {
        // The keyword result is handed to IntentUtils together with the activity context.
        IntentUtils.intoKeyCode(mContext, dto);
    }

    /* =================================================
     *
     * Event 更新（其他子页面回调到此）
     *
     * ==================================================
     */

    @Subscribe
    public void update(IEvent bookEvent) {
        // Dispatches on the event's runtime class; only the first matching branch runs, and any
        // other event type is ignored. MainEvent repeats the link handling and the user-info
        // request from loadData.
        if (bookEvent instanceof MainEvent) {
            IntentUtils.intoLink(mContext);
            mPresenter.getUserInfo(SpUtils.get("ACCESS_OPENID", ""), TextUtils.isEmpty(SpUtils.get("ACCESS_OPENID", "")) ? "2" : "1");
        } else if (bookEvent instanceof JumpEvent) {
            // getPos() is used as a tab type, not as a pager position, because setCurrentItem
            // looks it up in tabIndex.
            setCurrentItem(((JumpEvent) bookEvent).getPos());
        }  else if (bookEvent instanceof TaskReceiveCoinSuccessEvent) {
            // 领取成功刷新提示圆点
            requestTaskCoinData();
        } else if (bookEvent instanceof LogoutEvent) {
            // Logout and login are handled the same way: the ad display status is fetched again
            // and the coin badge is refreshed for the new user state.
            UserAdGuideManager.getInstance().getUserAdDisplayStatus();
            requestTaskCoinData();
        } else if (bookEvent instanceof LoginSuccessEvent) {
            UserAdGuideManager.getInstance().getUserAdDisplayStatus();
            requestTaskCoinData();
        } else if (bookEvent instanceof ForYouFragmentShowEvent) {
            // While ForYou is shown, position 0 gets the video background and any other position
            // the audio one; hiding it sets resource 0, which removes the background.
            ForYouFragmentShowEvent event = (ForYouFragmentShowEvent) bookEvent;
            if (event.isShow()) {
                if (event.getPosition()==0 ) {
                    mViewBinding.clMainBg.setBackgroundResource(R.drawable.shape_for_you_video_bg);
                } else {
                    mViewBinding.clMainBg.setBackgroundResource(R.drawable.shape_for_you_audio_bg);
                }
            } else {
                mViewBinding.clMainBg.setBackgroundResource(0);
            }
        } else if (bookEvent instanceof ShowAppScoreDialogEvent) {
            // 延迟 显示弹窗
            mViewBinding.clMainBg.postDelayed(MainActivity::showAppScoreDialog, 500);
        }
    }

    /**
     * Static, so it can be posted as a method reference without holding this activity.
     */
    public static void showAppScoreDialog() {
        showAppScoreDialogForNovelAdd();
    }

    /**
     * Passes the current auto-add-to-shelf flag to the rating dialog helper and then resets it, so
     * each auto-add affects at most one dialog.
     */
    private static void showAppScoreDialogForNovelAdd() {
        MyUtils.showAppScoreDialogFromAddShelfNum(MyUtils.isNovelAddShelfAuto);
        MyUtils.isNovelAddShelfAuto = false;
    }
}
