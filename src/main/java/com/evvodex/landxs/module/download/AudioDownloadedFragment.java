package com.evvodex.landxs.module.download;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eventbus.BusEvent;
import eventbus.Subscribe;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.base.BasePresenter;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.download.event.AudioDownloadedDeleteSuccess;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import adapter.AudioDownloadedAdapter;
import databinding.FragmentAudioDownloadedBinding;
import presenter.AudioDownloadedPresenter;

import w0.e_2;

/**
 * List of downloaded audio. It reloads whenever an AudioDownloadedDeleteSuccess event arrives.
 */
public class AudioDownloadedFragment extends BaseFragment {


    public static final int DEFAULT_INT = 0;
    /**
     * Read by ContentDownloadedActivity.openEditPage; a value of zero or less keeps the edit page
     * closed.
     */
    public int selectedCount;
    public AudioDownloadedAdapter adapter;

    @Subscribe
    public void update(BusEvent event) {
        if (event instanceof AudioDownloadedDeleteSuccess) {
            loadData();
        }
    }

    @Override
    public final ViewGroup getContentContainer() {
        return ((FragmentAudioDownloadedBinding) mBinding).ryAudioDownloadedList;
    }

    @Override
    public final boolean isRefreshable() {
        return true;
    }

    @Override
    public final BasePresenter createPresenter() {
        BasePresenter presenter = new AudioDownloadedPresenter();
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public final void loadData() {
        // Loads run on the single-thread executor, so repeated reloads run one at a time in call
        // order.
        e_2 task = new e_2(this, 0);
        executor.execute(task);
    }

    /**
     * Field initializers run at construction, so the executor exists before loadData can be
     * called.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public final void initView(Bundle savedInstanceState) {
        ((FragmentAudioDownloadedBinding) mBinding).ryAudioDownloadedList.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new AudioDownloadedAdapter();
        adapter.onItemClickListener = new w0.f_2(this);
        ((FragmentAudioDownloadedBinding) mBinding).ryAudioDownloadedList.setAdapter(adapter);
    }

    @Override
    public final ViewBinding initViewBinding(ViewGroup container) {

        View rootView = getLayoutInflater().inflate(R.layout.fragment_audio_downloaded, container, false);
        RecyclerView ryAudioDownloadedList = (RecyclerView) ViewBindings.a(R.id.ry_audio_downloaded_list, rootView);
        if (ryAudioDownloadedList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ry_audio_downloaded_list)));
        }
        return new FragmentAudioDownloadedBinding((ConstraintLayout) rootView, ryAudioDownloadedList);
    }

}
