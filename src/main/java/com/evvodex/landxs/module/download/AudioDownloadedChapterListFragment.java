/*
 * Shows the downloaded chapters of one audio in a vertical list. initView reads the id and sets up
 * the adapter, and loadData fills it from AudioDownloadedPresenter. loadData uses the adapter made
 * in initView, so it must run after it.
 */
package com.evvodex.landxs.module.download;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.base.BasePresenter;
import com.evvodex.landxs.databinding.FragmentAudioDownloadedBinding;
import com.evvodex.landxs.module.audio.adapter.AudioChapterAdapter;
import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;
import com.evvodex.landxs.utils.IntentUtils;

import java.util.List;

/**
 * Downloaded chapters of the audio named by the "audioId" argument; a tap plays that chapter.
 */
public class AudioDownloadedChapterListFragment extends BaseFragment<FragmentAudioDownloadedBinding, BasePresenter<Object>> {
    private AudioChapterAdapter adapter;
    private int audioId;

    @Override
    public FragmentAudioDownloadedBinding initViewBinding(ViewGroup container) {
        return FragmentAudioDownloadedBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public BasePresenter<Object> initPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing argument bundle or a missing key gives 0.
        audioId = getArguments() != null ? getArguments().getInt("audioId", 0) : 0;
        adapter = new AudioChapterAdapter();
        mViewBinding.ryAudioDownloadedList.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.ryAudioDownloadedList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            AudioChapterInfo chapter = adapter.getItem(position);
            // list_order minus one is passed; for example, list_order 3 gives 2.
            IntentUtils.intoAudioPlayDetail(mContext, audioId, chapter.getList_order() - 1, 0, true, "download");
        });
    }

    @Override
    public void loadData() {
        List<AudioChapterInfo> list = AudioDownloadedPresenter.getDownloadedChapterList(audioId);
        // setList replaces the adapter's data, so calling loadData again refreshes the list
        // instead of appending to it.
        adapter.setList(list);
    }
}
