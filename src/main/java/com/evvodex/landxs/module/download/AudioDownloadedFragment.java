/*
 * Lists downloaded audio vertically, and tapping an item opens its chapter list. Each load reads
 * the list through AudioDownloadedPresenter.getDownloadedAudioList on this fragment's own
 * single-thread executor and then sets the adapter on the UI thread. Because isRegisterEvent
 * returns true, update receives bus events and reloads on AudioDownloadedDeleteSuccess, which the
 * edit screen posts after deleting. The fragment also stores the loaded list size in
 * selectedCount, which ContentDownloadedActivity.openEditPage reads to decide whether the edit
 * page may open.
 */
package com.evvodex.landxs.module.download;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.event.IEvent;
import com.evvodex.common.event.Subscribe;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentAudioDownloadedBinding;
import com.evvodex.landxs.module.audio.dto.AudioDetailInfo;
import com.evvodex.landxs.module.download.event.AudioDownloadedDeleteSuccess;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioDownloadedFragment extends BaseFragment {


    public static final int DEFAULT_INT = 0;
    /**
     * Holds the size of the last loaded list rather than a selection; it stays 0 until the first
     * load finishes and is written only on the UI thread.
     */
    public int selectedCount;
    public AudioDownloadedAdapter adapter;

    /**
     * Any event other than AudioDownloadedDeleteSuccess is ignored.
     */
    @Subscribe
    public void update(IEvent event) {
        if (event instanceof AudioDownloadedDeleteSuccess) {
            loadData();
        }
    }

    @Override
    public final boolean isRegisterEvent() {
        return true;
    }

    @Override
    public final ViewGroup getLayoutManager() {
        return ((FragmentAudioDownloadedBinding) mViewBinding).ryAudioDownloadedList;
    }

    public final boolean isRefreshable() {
        return true;
    }

    @Override
    public final BasePresenter initPresenter() {
        BasePresenter presenter = new AudioDownloadedPresenter();
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public final void loadData() {
        // After onDestroy has shut the executor down, the load is skipped, because execute on a
        // shut-down executor would throw RejectedExecutionException.
        if (executor.isShutdown()) {
            return;
        }
        executor.execute(() -> {
            // Reads the stored list off the UI thread.
            List<AudioDetailInfo> list = AudioDownloadedPresenter.getDownloadedAudioList();
            if (mContext != null) {
                mContext.runOnUiThread(() -> {
                    // The count and the adapter list are updated together on the UI thread, so
                    // selectedCount always matches what is shown.
                    selectedCount = list.size();
                    adapter.setList(list);
                });
            }
        });
    }

    /**
     * A single worker thread runs loads one at a time in the order they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onDestroy() {
        // shutdown lets a queued load finish and rejects new ones; the mContext check in loadData
        // guards the delivery of such a load.
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        ((FragmentAudioDownloadedBinding) mViewBinding).ryAudioDownloadedList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AudioDownloadedAdapter();
        // Passes the item id under "audioId", which ContentDownloadedChapterListActivity reads
        // with a default of 0.
        adapter.onItemClickListener = item -> ContentDownloadedActivity.safeStartActivity(mContext,
                new Intent(mContext, ContentDownloadedChapterListActivity.class).putExtra("audioId", item.getId()));
        ((FragmentAudioDownloadedBinding) mViewBinding).ryAudioDownloadedList.setAdapter(adapter);
    }

    @Override
    public final ViewBinding initViewBinding(ViewGroup container) {

        View rootView = getLayoutInflater().inflate(R.layout.fragment_audio_downloaded, container, false);
        RecyclerView ryAudioDownloadedList = ViewBindings.findChildViewById(rootView, R.id.ry_audio_downloaded_list);
        if (ryAudioDownloadedList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ry_audio_downloaded_list)));
        }
        return new FragmentAudioDownloadedBinding((ConstraintLayout) rootView, ryAudioDownloadedList);
    }

}
