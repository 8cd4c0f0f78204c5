/*
 * Hosts a two-page pager of video and audio lists under a pair of text tabs, with search and task
 * shortcuts above it. A tab click goes through switchTab, which restyles both labels, posts a
 * ForYouFragmentShowEvent with the target page and only then moves the pager. A visibility change
 * posts the same event with the current page, switches the status bar font and holds the screen
 * awake. Bus events carrying a coin count drive the task reward badge.
 */
package com.evvodex.landxs.module.main.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.evvodex.common.adapter.PagerAdapter;
import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentForYouBinding;
import com.evvodex.landxs.module.audio.fragment.AudioListFragment;
import com.evvodex.landxs.module.main.event.ForYouFragmentShowEvent;
import com.evvodex.landxs.module.main.event.TaskBridgeUpdateEvent;
import com.evvodex.landxs.module.main.presenter.ForYouPresenter;
import com.evvodex.landxs.module.main.view.ForYouView;
import com.evvodex.landxs.module.video.fragment.VideoListFragment;
import com.evvodex.landxs.utils.AssetsUtil;
import com.evvodex.landxs.utils.IntentUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class ForYouFragment extends BaseFragment<FragmentForYouBinding, ForYouPresenter> implements ForYouView {

    /**
     * Adds the keep-screen-on window flag while this fragment is visible and clears it when it is
     * hidden. Once the fragment is detached or has no activity it does nothing, and any exception
     * from the window calls is caught here.
     */
    private void changeKeepScreenOn(boolean isVisible) {
        try {
            if (isAdded() && getActivity() != null) {
                if (isVisible) {
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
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
                IntentUtils.intoTaskActivity(mContext);
            }
        });
    }

    private void initTab() {
        // Positions 0 and 1 match the page order built in initViewPager: video first, audio
        // second.
        mViewBinding.tvTabVideo.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                switchTab(0);
            }
        });

        mViewBinding.tvTabAudio.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                switchTab(1);
            }
        });
    }

    private void initViewPager() {
        // The list order fixes the page indices. Index 0 is VideoListFragment and index 1 is
        // AudioListFragment, and switchTab and the tab listeners rely on that.
        ArrayList<androidx.fragment.app.Fragment> fragments = new ArrayList<>();
        fragments.add(VideoListFragment.newInstance());
        fragments.add(AudioListFragment.newInstance());

        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(),
                fragments, 0);
        mViewBinding.vpForYou.setAdapter(adapter);
        // There are only two pages, so a limit of 2 keeps both lists alive while the user moves
        // between tabs.
        mViewBinding.vpForYou.setOffscreenPageLimit(2);
    }

    public static Fragment newInstance() {
        return new ForYouFragment();
    }

    private void switchTab(int position) {
        // Tapping the tab already shown returns here, so no event is posted and nothing is
        // restyled. The starting look of tab 0 therefore comes from the layout, not from this
        // method.
        if (mViewBinding.vpForYou.getCurrentItem() == position) {
            return;
        }

        // Posted before the page change, with visible=true and the page about to show. For
        // example, tapping audio while on video sends position 1.
        BusManager.getBus().post(new ForYouFragmentShowEvent(true, position));
        // Any position other than 0 is styled as the audio tab. The selected label gets bold 20sp
        // white text and a visible indicator, and the other gets medium 18sp translucent text with
        // its indicator made invisible.
        if (position == 0) {
            mViewBinding.tvTabVideo.setTypeface(AssetsUtil.getTypeUbuntuBold(mContext));
            mViewBinding.tvTabVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            mViewBinding.tvTabVideo.setTextColor(getResources().getColor(R.color.color_FFFFFF));

            mViewBinding.tvTabAudio.setTypeface(AssetsUtil.getTypeUbuntuMedium(mContext));
            mViewBinding.tvTabAudio.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            mViewBinding.tvTabAudio.setTextColor(getResources().getColor(R.color.color_66ffffff));

            mViewBinding.tabVideoIndicator.setVisibility(View.VISIBLE);
            mViewBinding.tabAudioIndicator.setVisibility(View.INVISIBLE);
        } else {
            mViewBinding.tvTabAudio.setTypeface(AssetsUtil.getTypeUbuntuBold(mContext));
            mViewBinding.tvTabAudio.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            mViewBinding.tvTabAudio.setTextColor(getResources().getColor(R.color.color_FFFFFF));

            mViewBinding.tvTabVideo.setTypeface(AssetsUtil.getTypeUbuntuMedium(mContext));
            mViewBinding.tvTabVideo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            mViewBinding.tvTabVideo.setTextColor(getResources().getColor(R.color.color_66ffffff));

            mViewBinding.tabVideoIndicator.setVisibility(View.INVISIBLE);
            mViewBinding.tabAudioIndicator.setVisibility(View.VISIBLE);
        }

        // Switches without the scroll animation, after restyling, so the labels and the page
        // change together.
        mViewBinding.vpForYou.setCurrentItem(position, false);
    }

    @Override
    public ForYouPresenter initPresenter() {
        return new ForYouPresenter();
    }

    @Override
    public FragmentForYouBinding initViewBinding(ViewGroup container) {
        return FragmentForYouBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTab();
        initViewPager();
        initListener();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);

        // statusBarDarkFont(!isVisible) gives light status bar text while this page shows and dark
        // text once it is hidden.
        ImmersionBar.with(this).statusBarDarkFont(!isVisible).init();
        // Sends the visibility together with the current page index, so a listener can tell
        // whether the video or the audio page is the one coming on or off screen.
        BusManager.getBus().post(new ForYouFragmentShowEvent(isVisible, mViewBinding.vpForYou.getCurrentItem()));
        changeKeepScreenOn(isVisible);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean isRegisterEvent() {
        // Opts this fragment into bus event delivery, which update below depends on.
        return true;
    }

    @Subscribe
    public void update(IEvent event) {
        // Only TaskBridgeUpdateEvent is handled, and other events are ignored. A count of zero or
        // less hides the badge and a positive count shows it; for example, 12 coins gives the text
        // +12.
        if (event instanceof TaskBridgeUpdateEvent) {
            int coins = ((TaskBridgeUpdateEvent) event).getCoins();
            if (coins <= 0) {
                mViewBinding.tvTaskReward.setVisibility(View.GONE);
            } else {
                mViewBinding.tvTaskReward.setVisibility(View.VISIBLE);
                mViewBinding.tvTaskReward.setText("+" + coins);
            }
        }
    }
}
