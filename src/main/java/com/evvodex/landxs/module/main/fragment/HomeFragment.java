/*
 * Builds the home screen: a pager of HomeItemFragment pages under a MagicIndicator tab strip, two
 * search bars, a task button with a coin badge and an animated top banner. Most branches depend on
 * whether the local language is Thai. For Thai, only the novel page exists, the tab strip is
 * hidden, the task button posts a JumpEvent, hot words are not fetched and the Thai banner
 * animation loads. Bus events update the task badge, and a successful order triggers a presenter
 * request. The order info passed to onGetTeenFoldOrderInfoSuccess is stored in TeenFoldCoinManager
 * and shown in a claim dialog.
 */
package com.evvodex.landxs.module.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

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
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentHomeBinding;
import com.evvodex.landxs.dialog.TeenFoldCoinsClaimDialog;
import com.evvodex.landxs.module.main.dto.ContentType;
import com.evvodex.landxs.module.main.event.JumpEvent;
import com.evvodex.landxs.module.main.event.TaskBridgeUpdateEvent;
import com.evvodex.landxs.module.main.presenter.HomePresenter;
import com.evvodex.landxs.module.main.view.HomeView;
import com.evvodex.landxs.module.main.view.indicator.ScaleTransitionPagerTitleView;
import com.evvodex.landxs.module.recharge.dto.TeenFoldCoinReceiveDto;
import com.evvodex.landxs.module.recharge.event.TeenFoldOrderSuccessEvent;
import com.evvodex.landxs.utils.CommonDialogManager;
import com.evvodex.landxs.utils.IntentUtils;
import com.evvodex.landxs.utils.TeenFoldCoinManager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomePresenter> implements HomeView {

    private void initListener() {
        mViewBinding.ivTask.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Outside Thai the task screen opens as its own activity. For Thai, a JumpEvent
                // for the task tab is posted instead of starting a screen.
                if (!LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
                    IntentUtils.intoTaskActivity(mContext);
                } else {
                    BusManager.getBus().post(new JumpEvent(JumpEvent.TAB_TASK));
                }
            }
        });

        // llSearch and llSearchEn both open the same search screen. initMagicIndicator shows the
        // first and removes the second for Thai.
        mViewBinding.llSearch.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                IntentUtils.intoSearchActivity(mContext);
            }
        });

        mViewBinding.llSearchEn.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                IntentUtils.intoSearchActivity(mContext);
            }
        });
    }

    private void initMagicIndicator() {
        // Thai has a single page, so no tabs are built. The strip is made INVISIBLE, which keeps
        // its space, and the plain search bar replaces the English one. Returning here also skips
        // binding the strip to the pager.
        if (LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
            mViewBinding.homeTab.setVisibility(View.INVISIBLE);
            mViewBinding.llSearch.setVisibility(View.VISIBLE);
            mViewBinding.llSearchEn.setVisibility(View.GONE);
            return;
        }

        // Title order must match the page order in initViewPager (novels, audio, video), because
        // each title's click target and its selected colour are matched by index.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.title_novels));
        // Past the early return above this condition always holds, so three titles are added.
        if (!LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
            titles.add(getString(R.string.title_audio));
            titles.add(getString(R.string.title_video));
        }

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a fixed-width orange line, 17dp wide and 4dp tall with a 2dp corner radius
                // and a 4dp Y offset. The accelerate and decelerate interpolators shape how its
                // two ends move during a swipe.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 4));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 17));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.color_ff7323));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context);
                pagerTitleView.setText(titles.get(index));
                pagerTitleView.setTextSize(20);
                pagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_858c99));
                pagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.color_ff7323));
                // Tapping a title moves the pager to the page with the same index.
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewBinding.homePager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }
        });

        mViewBinding.homeTab.setNavigator(commonNavigator);
        // Keeps the strip's selected title and indicator in step with pager swipes.
        ViewPagerHelper.bind(mViewBinding.homeTab, mViewBinding.homePager);
    }

    private void initTopOnAnimation() {
        // Images referenced by either animation JSON load from the lotties/images assets folder,
        // while the JSON file itself depends on the language.
        mViewBinding.lottieHomeTopOn.setImageAssetsFolder("lotties/images");
        if (!LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
            mViewBinding.lottieHomeTopOn.setAnimation("lotties/home_topon_default.json");
        } else {
            mViewBinding.lottieHomeTopOn.setAnimation("lotties/home_topon_th.json");
        }
        mViewBinding.lottieHomeTopOn.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                IntentUtils.intoRechargeActivity(mContext, 5);
            }
        });
    }

    private void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Novels is always page 0. Audio and video follow only outside Thai, giving either one
        // page or three.
        fragments.add(HomeItemFragment.newInstance(ContentType.NOVEL));
        if (!LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
            fragments.add(HomeItemFragment.newInstance(ContentType.AUDIO));
            fragments.add(HomeItemFragment.newInstance(ContentType.VIDEO));
        }

        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(),
                fragments, 0);
        mViewBinding.homePager.setAdapter(adapter);
        // A limit of 3 covers every page in either case, so switching pages keeps the others alive
        // instead of rebuilding them.
        mViewBinding.homePager.setOffscreenPageLimit(3);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public HomePresenter initPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public FragmentHomeBinding initViewBinding(ViewGroup container) {
        return FragmentHomeBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The pager gets its adapter here, before the indicator is built and bound to it.
        initViewPager();
        initMagicIndicator();
        initListener();
        initTopOnAnimation();
    }

    @Override
    public void loadData() {
        // The only result handler writes to tvSearchEn, and for Thai the request is skipped.
        if (!LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
            mPresenter.getSearchHotWords();
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);

        // Each time the page becomes visible it asks CommonDialogManager for the home-page dialog.
        // Nothing is requested when the page is hidden.
        if (isVisible) {
            CommonDialogManager.getInstance().showCommonDialog(CommonDialogManager.COMMON_DIALOG_HOME_PAGE);
        }
    }

    @Override
    public void onGetSearchHotWordsSuccess(String hotWords) {
        // Null or empty hot words leave the current text in place.
        if (!TextUtils.isEmpty(hotWords)) {
            mViewBinding.tvSearchEn.setText(hotWords);
        }
    }

    @Override
    public void onGetTeenFoldOrderInfoSuccess(TeenFoldCoinReceiveDto receiveDto) {
        // A null reply is ignored. The info is saved in TeenFoldCoinManager before the dialog is
        // created, so it is stored by the time the dialog, built with true, is shown through the
        // child fragment manager.
        if (receiveDto != null) {
            TeenFoldCoinManager.getInstance().setTeenFoldCoinReceiveInfo(receiveDto);
            TeenFoldCoinsClaimDialog claimDialog = TeenFoldCoinsClaimDialog.newInstance(true);
            claimDialog.show(getChildFragmentManager(), "TeenFoldCoinsClaimDialog");
        }
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Subscribe
    public void update(IEvent event) {
        // Works as on the For You page: a count of zero or less hides the badge, and a positive
        // count shows +N, so 3 coins gives +3.
        if (event instanceof TaskBridgeUpdateEvent) {
            int coins = ((TaskBridgeUpdateEvent) event).getCoins();
            if (coins <= 0) {
                mViewBinding.tvTaskReward.setVisibility(View.GONE);
            } else {
                mViewBinding.tvTaskReward.setVisibility(View.VISIBLE);
                mViewBinding.tvTaskReward.setText("+" + coins);
            }
        } else if (event instanceof TeenFoldOrderSuccessEvent) {
            // Other event types fall through both branches and are ignored.
            String orderId = ((TeenFoldOrderSuccessEvent) event).getOrderId();
            // A null or empty order id is dropped. Otherwise the presenter is asked for that
            // order's info.
            if (!TextUtils.isEmpty(orderId)) {
                mPresenter.getTeenFoldOrderInfo(orderId);
            }
        }
    }
}
