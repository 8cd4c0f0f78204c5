/*
 * Hosts the library screen: a two-page pager for the shelf and the viewed history, switched by a
 * tab indicator, with search, task and more icons in the header. Header clicks either open screens
 * or post bus events, and the more menu posts an edit event chosen by the current page. Bus
 * updates carrying a coin count drive the task reward badge. Each time the fragment becomes
 * visible it asks the shared dialog manager for the book shelf page dialog.
 */
package com.evvodex.landxs.module.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evvodex.common.adapter.PagerAdapter;
import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentLibraryBinding;
import com.evvodex.landxs.module.main.event.EnterReadHistoryEditEvent;
import com.evvodex.landxs.module.main.event.EnterShelfEditEvent;
import com.evvodex.landxs.module.main.event.JumpEvent;
import com.evvodex.landxs.module.main.event.TaskBridgeUpdateEvent;
import com.evvodex.landxs.module.main.presenter.LibraryPresenter;
import com.evvodex.landxs.module.main.view.BookShelfMenuPopWindow;
import com.evvodex.landxs.module.main.view.LibraryView;
import com.evvodex.landxs.module.main.view.indicator.ScaleTransitionPagerTitleView;
import com.evvodex.landxs.utils.CommonDialogManager;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.MyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LibraryFragment extends BaseFragment<FragmentLibraryBinding, LibraryPresenter> implements LibraryView {
    /**
     * Tab titles in pager order, library first and viewed second; the indicator reads both its
     * count and its title text from this list, so it must match the fragment order in
     * initViewPager.
     */
    private final List<String> mTabTitleList = new ArrayList<>();

    @Override
    public void loadData() {

    }

    @Override
    public LibraryPresenter initPresenter() {
        return new LibraryPresenter(this);
    }

    @Override
    public FragmentLibraryBinding initViewBinding(ViewGroup container) {
        return FragmentLibraryBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTabTitleList.addAll(Arrays.asList(getString(R.string.title_library), getString(R.string.title_viewed)));

        initViewPager();
        initMagicIndicator();
        initListener();
    }

    private void initListener() {
        mViewBinding.ivSearch.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                IntentUtils.intoSearchActivity(mContext);
            }
        });
        mViewBinding.ivTask.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Outside the Thai locale the task screen opens as its own activity; in Thai, a
                // JumpEvent asks the host to switch to the task tab instead.
                if (!LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
                    IntentUtils.intoTaskActivity(mContext);
                } else {
                    BusManager.getBus().post(new JumpEvent(JumpEvent.TAB_TASK));
                }
            }
        });
        mViewBinding.ivMore.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                showMorePopWindow();
            }
        });
    }

    private void initMagicIndicator() {
        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabTitleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 17dp width set below instead of the
                // title width; the line is 4dp tall with 2dp rounded corners and sits 4dp up from
                // the bottom.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 4));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 17));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                linePagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.color_ff7323));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setText(mTabTitleList.get(index));
                scaleTransitionPagerTitleView.setTextSize(20);
                scaleTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_858c99));
                scaleTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_ff7323));
                // Tapping a title switches the pager page; ViewPagerHelper.bind keeps the
                // indicator in step when the page changes by swipe.
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewBinding.libraryPager.setCurrentItem(index);
                    }
                });
                return scaleTransitionPagerTitleView;
            }
        });
        mViewBinding.libraryTab.setNavigator(navigator);
        ViewPagerHelper.bind(mViewBinding.libraryTab, mViewBinding.libraryPager);
    }

    private void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ShelfGroupFragment.newInstance());
        fragments.add(ViewedGroupFragment.newInstance());
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(), fragments, 0);
        mViewBinding.libraryPager.setAdapter(adapter);


        // A limit equal to the page count keeps both child fragments created while switching tabs.
        mViewBinding.libraryPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);

        // Runs on every change to visible, so the dialog manager is asked again each time this tab
        // is shown.
        if (isVisible) {
            // 展示书架页的公共弹窗
            CommonDialogManager.getInstance().showCommonDialog(CommonDialogManager.COMMON_DIALOG_BOOK_SHELF_PAGE);
        }
    }

    public static Fragment newInstance() {
        return new LibraryFragment();
    }

    @Subscribe
    public void update(IEvent event) {
        if (event instanceof TaskBridgeUpdateEvent) {
            int coins = ((TaskBridgeUpdateEvent) event).getCoins();
            // Zero or negative coins hide the badge; 30 coins show "+30".
            if (coins <= 0) {
                mViewBinding.tvTaskReward.setVisibility(View.GONE);
            } else {
                mViewBinding.tvTaskReward.setVisibility(View.VISIBLE);
                mViewBinding.tvTaskReward.setText("+" + coins);
            }
        }
    }

    private void showMorePopWindow() {
        // Skips the menu when the fragment has no activity, because the dimming below changes the
        // activity window.
        if (getActivity() == null || !isAdded()) return;

        // Sets the window to 0.9 alpha with FLAG_DIM_BEHIND while the menu is open; onDismiss sets
        // the same params object back to full alpha and clears the flag.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        //设置背景颜色变暗
        params.alpha = 0.9f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(params);

        BookShelfMenuPopWindow menuPopWindow = new BookShelfMenuPopWindow(mContext);
        // Shown below the more icon, shifted 144dp toward the start edge.
        menuPopWindow.showAsDropDown(mViewBinding.ivMore, SizeUtil.dp2px(-144), 0, Gravity.START);
        // The edit item posts EnterShelfEditEvent on page 0 and EnterReadHistoryEditEvent on page
        // 1, matching initViewPager's order; the notification item opens the app settings.
        menuPopWindow.setOnMenuClickListener(new BookShelfMenuPopWindow.OnMenuClickListener() {
            @Override
            public void onEditClick() {
                //点击管理后
                if (mViewBinding.libraryPager.getCurrentItem() == 0) {
                    //进入书架编辑页
                    BusManager.getBus().post(new EnterShelfEditEvent());
                } else if (mViewBinding.libraryPager.getCurrentItem() == 1) {
                    BusManager.getBus().post(new EnterReadHistoryEditEvent());
                }
            }

            @Override
            public void onOpenNotificationClick() {
                //开启推送通知
                MyUtils.startAppSettings(mContext);
            }
        });
        menuPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色恢复
                params.alpha = 1.0f;
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }
        });
    }
}
