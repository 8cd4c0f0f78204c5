/*
 * Shows the subtitle (lyrics) view of the audio player: a play/pause icon, a seek bar, the book
 * and chapter titles, and a scrolling list of lyric lines. The host pushes playback state in
 * through the public on... methods. onPlayTimeChange both moves the seek bar and runs a binary
 * search that highlights and scrolls to the current lyric line. User actions leave the fragment
 * only as bus events, a play click or the final seek position. initView must run before any push
 * method, since it creates the adapter they use.
 */
package com.evvodex.landxs.module.audio.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.event.BusManager;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.FragmentAudioPlaySubtitleBinding;
import com.evvodex.landxs.module.audio.adapter.LinearLayoutManagerWithSmoothScroller;
import com.evvodex.landxs.module.audio.adapter.LyricsForPlaySubTitleAdapter;
import com.evvodex.landxs.module.audio.dto.AudioChapterInfo;
import com.evvodex.landxs.module.audio.dto.LrcBean;
import com.evvodex.landxs.module.audio.event.AudioSubTitleFragmentPlayClickEvent;
import com.evvodex.landxs.module.audio.event.AudioSubTitleFragmentSeekEndEvent;
import com.evvodex.landxs.module.audio.presenter.AudioPlaySubTitlePresenter;
import com.evvodex.landxs.module.audio.view.AudioPlaySubTitleView;
import com.evvodex.landxs.module.audio.view.LyricsRecyclerView;

import java.util.List;

public class AudioPlaySubTitleFragment extends BaseFragment<FragmentAudioPlaySubtitleBinding, AudioPlaySubTitlePresenter> implements AudioPlaySubTitleView {

    /**
     * Created in initRy. It holds the lyric lines and the currently selected index;
     * scrollToLrcPosition reads both.
     */
    private LyricsForPlaySubTitleAdapter adapter;

    @Override
    public void loadData() {

    }

    /**
     * Sends user input out over the bus instead of calling the player directly, so the fragment
     * holds no reference to whoever controls playback.
     */
    private void initListener() {
        mViewBinding.ivAudioPlay.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                BusManager.getBus().post(new AudioSubTitleFragmentPlayClickEvent());
            }
        });

        mViewBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the position where the drag ends is sent, so a drag produces one seek and
                // not one per progress step.
                BusManager.getBus().post(new AudioSubTitleFragmentSeekEndEvent(seekBar.getProgress()));
            }
        });
    }

    private void initRy() {
        adapter = new LyricsForPlaySubTitleAdapter();
        mViewBinding.ryLyrics.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(mContext));
        // With no item animator, selection changes and list replacements are drawn at once,
        // without RecyclerView's default animations.
        mViewBinding.ryLyrics.setItemAnimator(null);
        mViewBinding.ryLyrics.setAdapter(adapter);
    }

    /**
     * The arguments bundle is empty; the fragment gets all of its data later through the push
     * methods.
     */
    public static AudioPlaySubTitleFragment newInstance() {
        AudioPlaySubTitleFragment fragment = new AudioPlaySubTitleFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * 控制歌词滚动
     */
    private void scrollToLrcPosition(long currentPosition) {

        // Binary search over the lines. It assumes they are sorted by start time and do not
        // overlap. An empty list gives right = -1, so the loop never runs and nothing changes. A
        // position inside a gap between two lines also ends the loop with no selection change.
        List<LrcBean> mLrcLineList = adapter.getData();

        int left = 0;
        int right = mLrcLineList.size() - 1;
        while (left <= right) {
            // The unsigned shift halves the sum without the risk of an int overflow turning it
            // negative.
            int middle = (left + right) >>> 1;
            LrcBean middleObject = mLrcLineList.get(middle);
            long greaterStart = currentPosition - middleObject.getStart();
            long smallEnd = currentPosition - middleObject.getEnd();
            if (greaterStart >= 0 && smallEnd <= 0) {
                //找到了对应的歌词行
                if (middle == 0) {
                    //当middle==0时,已经到达歌词顶 选中首行并滚动至顶部
                    if (adapter.getCurrentSelected() != 0) {
                        adapter.setCurrentSelected(0);
                        mViewBinding.ryLyrics.smoothScrollToPosition(0);
                    }
                    return;
                }

                // Play-time ticks arrive repeatedly within the same line. Skipping an unchanged
                // selection avoids restarting the smooth scroll on every tick.
                if (adapter.getCurrentSelected() == middle) {
                    break;
                }

                adapter.setCurrentSelected(middle);
                LyricsRecyclerView ryLyrics = mViewBinding.ryLyrics;
                // The list scrolls to the line before the current one, not to the current line
                // itself. That is also why index 0 is handled on its own above.
                ryLyrics.smoothScrollToPosition(middle - 1);

                break;
            } else if (greaterStart < 0) {
                //向左边找
                right = middle - 1;
            } else {
                //向右边找
                left = middle + 1;
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRy();
        initListener();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

    }

    public void onPlayStateChange(boolean isPlaying) {
        if (isPlaying) {
            mViewBinding.ivAudioPlay.setImageResource(R.mipmap.ic_audio_play_detail_subtitle_play);
        } else {
            mViewBinding.ivAudioPlay.setImageResource(R.mipmap.ic_audio_play_detail_subtitle_pause);
        }
    }

    public void OnRenderingStart(long duration) {
        // The seek bar's max and progress, and the lyric start and end times, all share one time
        // unit. The cast to int truncates any duration beyond Integer.MAX_VALUE.
        mViewBinding.seekbar.setMax((int) duration);
    }

    public void onPlayTimeChange(long playTime) {
        mViewBinding.seekbar.setProgress((int) playTime);
        // Each play-time tick also drives lyric highlighting, so this call depends on initRy
        // having created the adapter.
        scrollToLrcPosition(playTime);
    }

    public void onChapterLrcChange(List<LrcBean> list) {
        // Only the lines are replaced. The adapter's selected index is not reset here, and the
        // next play-time tick corrects it.
        adapter.setList(list);
    }

    public void onPlayChapterChange(String bookName, int chapterNum, AudioChapterInfo audioChapterInfo) {
        mViewBinding.tvAudioName.setText(bookName);
        // chapterNum is zero-based, so 1 is added for display. For example, chapterNum 0 appears
        // as chapter 1.
        mViewBinding.tvAudioEpisodeNum.setText(String.format(getString(R.string.page_for_you_audio_chapter_num), chapterNum + 1));
    }

    @Override
    public AudioPlaySubTitlePresenter initPresenter() {
        return new AudioPlaySubTitlePresenter(this);
    }

    @Override
    public FragmentAudioPlaySubtitleBinding initViewBinding(ViewGroup container) {
        return FragmentAudioPlaySubtitleBinding.inflate(getLayoutInflater(), container, false);
    }
}
