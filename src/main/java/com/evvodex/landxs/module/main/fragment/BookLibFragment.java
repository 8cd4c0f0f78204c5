/*
 * Shows a tab strip over a ViewPager of channel pages: loadData asks the presenter for channels,
 * and onChannelListSuccess builds the tabs and the MallPagerAdapter from the returned list. A
 * ColumnJumpEvent from the event bus is kept in columnJumpEvent until the channel list exists, and
 * jumpToChannel consumes it by selecting the matching page and asking that page's
 * RecommendFragment to scroll to the column. The success callback schedules a delayed jump, so a
 * request that arrives before the channels load is still carried out.
 */
package com.evvodex.landxs.module.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.databinding.FragmentBookLibBinding;
import com.evvodex.landxs.module.book.activity.SearchActivity;
import com.evvodex.landxs.module.main.adapter.MallPagerAdapter;
import com.evvodex.landxs.module.main.dto.ChannelListDto;
import com.evvodex.landxs.module.main.event.ColumnJumpEvent;
import com.evvodex.landxs.module.main.presenter.BookLibPresenter;
import com.evvodex.landxs.module.main.view.BookLibView;
import com.evvodex.landxs.utils.EventUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class BookLibFragment extends BaseFragment<FragmentBookLibBinding, BookLibPresenter> implements BookLibView {
    /**
     * Channel list backing the tabs and pager; its size is compared with incoming data to decide
     * whether to rebuild.
     */
    public List<ChannelListDto> tabEntities = new ArrayList<>();
    /**
     * Pending jump request; it stays set until a channel with the requested id is found, then is
     * cleared so the jump runs only once.
     */
    private ColumnJumpEvent columnJumpEvent;

    /**
     * Scans tabEntities for the pending channel id; on the first match it switches the pager to
     * that index, fetches the page fragment and scrolls it to the column. With no match the
     * request stays pending.
     */
    private void jumpToChannel(){
        if (columnJumpEvent==null)return;
        for (int i=0;i<tabEntities.size();i++){
            if (tabEntities.get(i).getId().equals(columnJumpEvent.getChannel_id())){
                mViewBinding.vpBookLib.setCurrentItem(i);
                // instantiateItem returns the fragment the adapter holds for index i; the cast
                // requires that page to be a RecommendFragment, otherwise a ClassCastException is
                // thrown.
                RecommendFragment fragment = (RecommendFragment)
                        (mViewBinding.vpBookLib.getAdapter().instantiateItem(mViewBinding.vpBookLib, i));
                fragment.scrollColumn(columnJumpEvent.getColumn_id());
                columnJumpEvent = null;
                return;
            }
        }
    }

    @Override
    public BookLibPresenter initPresenter() {
        return new BookLibPresenter(this);
    }

    @Override
    public FragmentBookLibBinding initViewBinding(ViewGroup container) {
        return FragmentBookLibBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public boolean isInitBar() {
        return false;
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    public static BookLibFragment newInstance() {
        Bundle args = new Bundle();
        BookLibFragment fragment = new BookLibFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Pads the header below the status bar and uses dark status-bar text, since isInitBar
        // returning false leaves the bar setup to this fragment.
        ImmersionBar
                .with(this)
                .titleBar(mViewBinding.bookLibHead.getRoot())
                .statusBarDarkFont(true)
                .init();

        // Keeps up to four pages on each side of the current one alive, so switching between
        // nearby channels does not recreate their fragments.
        mViewBinding.vpBookLib.setOffscreenPageLimit(4);

        mViewBinding.bookLibHead.llSearch.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                EventUtils.sendAnalyticsEvent("discovery_btn_search");
                SearchActivity.intoSearchActivity(mContext);
            }
        });
    }

    @Override
    public void loadData() {
        // Tabs and pager are built only once the channel list comes back through
        // onChannelListSuccess.
        mPresenter.getChannelList();
    }

    @Override
    public void onChannelListSuccess(List<ChannelListDto> data) {
        // A same-size list is treated as unchanged: with 5 tabs shown, a reply of 5 channels
        // returns early even if names or order differ, while 6 channels triggers a full rebuild.
        if (this.tabEntities != null && this.tabEntities.size() == data.size()) {
            return;
        }

        // Contents are replaced in place, so the adapter created below shares this same list
        // object.
        this.tabEntities.clear();
        this.tabEntities.addAll(data);

        for (ChannelListDto dto : this.tabEntities) {
            mViewBinding.tabBookLib.addTab(mViewBinding.tabBookLib.newTab().setText(dto.getName()));
        }

        mViewBinding.vpBookLib.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        mViewBinding.vpBookLib.setAdapter(new MallPagerAdapter(getChildFragmentManager(), 1, this.tabEntities));
        // Links tab selection with pager swipes; TabLayout repopulates its tabs from the adapter's
        // page titles at this point.
        mViewBinding.tabBookLib.setupWithViewPager(mViewBinding.vpBookLib);
        // The tab strip appears only for two or more channels; a single channel hides it with
        // GONE.
        mViewBinding.tabBookLib.setVisibility(this.tabEntities != null && this.tabEntities.size() > 1 ? View.VISIBLE : View.GONE);

        // Runs any pending jump 100 ms later on the pager's message queue, after the adapter and
        // tabs are set; with no stored event jumpToChannel returns at once.
        mViewBinding.vpBookLib.postDelayed(new Runnable() {
            @Override
            public void run() {
                jumpToChannel();
            }
        }, 100);

    }

    @Override
    public void onChannelListFailed(String message) { }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    /**
     * Bus callback enabled by isRegisterEvent returning true; only ColumnJumpEvent is acted on,
     * and other event types are ignored.
     */
    @Subscribe
    public void update(IEvent event){
        if (event instanceof ColumnJumpEvent){
            String json = new Gson().toJson(event);
            // Stored before the size check, so if channels have not loaded yet the delayed call in
            // onChannelListSuccess can still perform the jump.
            columnJumpEvent = (ColumnJumpEvent) event;
            // With channels already loaded the jump happens immediately; a newer event replaces an
            // earlier one that was not yet consumed.
            if (tabEntities.size()>0){
                jumpToChannel();
            }
        }
    }

}
