/*
 * Bottom sheet for the audio player where the user picks a playback speed and a sleep timer and
 * turns auto-lock on or off. The speed and lock state are kept in ReaderConfig and the sleep
 * minutes in AudioUtils. initView builds the lock switch, a three-column list of sleep durations
 * and the speed highlight. Tapping a speed or a duration dismisses the dialog and, if a listener
 * is set, stores the value and reports it. If a sleep timer is already running when the list is
 * built, a one-second countdown starts; it shows the remaining time and, when it ends, posts a
 * stop event and clears the sleep minutes.
 */
package com.evvodex.landxs.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evvodex.common.event.BusManager;
import com.evvodex.common.utils.DateUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.DialogAudioSettingBinding;
import com.evvodex.landxs.module.audio.adapter.AudioAutoStopTimeAdapter;
import com.evvodex.landxs.module.audio.dto.AudioAutoStopTime;
import com.evvodex.landxs.module.audio.event.AudioPlayDetailStopPlayEvent;
import com.evvodex.landxs.module.audio.utils.AudioUtils;
import com.evvodex.landxs.module.reader.help.ReaderConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AudioPlaySettingDialog extends BaseDialog<DialogAudioSettingBinding> {

    /**
     * Receives the speed and sleep choices; when it is null, taps still dismiss the dialog but
     * nothing is stored or reported.
     */
    private AudioSettingListener mListener;
    private AudioAutoStopTimeAdapter timeAdapter;
    /**
     * Countdown subscription. At most one runs at a time, because startStopPlayTimer disposes the
     * previous one first, and dismiss and onDestroyView dispose it too.
     */
    private Disposable stopPlayTask;


    public static AudioPlaySettingDialog newInstance() {
        return new AudioPlaySettingDialog();
    }

    @Override
    public DialogAudioSettingBinding initViewBinding() {
        return DialogAudioSettingBinding.inflate(getLayoutInflater());
    }

    /**
     * These three overrides ignore their arguments: BaseDialog.onStart calls them with its
     * defaults, so overriding them forces a cancelable, undimmed, bottom-aligned dialog.
     */
    @Override
    public void initCancelable(boolean cancel, boolean touchCanceled) {
        super.initCancelable(true, true);
    }

    @Override
    public void initDimAmount(float dimAmount) {
        super.initDimAmount(0.0f);
    }

    @Override
    public void initGravity(int gravity) {
        super.initGravity(Gravity.BOTTOM);
    }

    @Override
    public void initView() {
        initListener();
        mViewBinding.ivAutoLockSwitch.setImageResource(ReaderConfig.getInstance().isAutoLock() ? R.mipmap.ic_switch_no : R.mipmap.ic_switch_off);
        // The tag holds the current Boolean state, so the click handler can read and flip it. It
        // is set here after the listeners are attached, but before any click can arrive.
        mViewBinding.ivAutoLockSwitch.setTag(ReaderConfig.getInstance().isAutoLock());


        timeAdapter = new AudioAutoStopTimeAdapter();
        timeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                AudioAutoStopTime data = (AudioAutoStopTime) baseQuickAdapter.getItem(i);
                // Dismissing first also disposes any running countdown. The chosen minutes are
                // saved only when a listener is set.
                dismiss();
                if (mListener != null) {
                    AudioUtils.getInstance().setSleepMinutes(data.getMinute());
                    mListener.onAutoStopPlayTimeSelect(data.getMinute());
                }
            }
        });
        // Six durations in three columns give two rows.
        mViewBinding.rySleepTimer.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mViewBinding.rySleepTimer.setAdapter(timeAdapter);


        initSleepTimeList(true);

        // Floats are compared exactly, so only the five button values get highlighted; any other
        // stored speed leaves every button in its default color.
        float audioPlayDetailSpeed = ReaderConfig.getInstance().getAudioPlayDetailSpeed();
        if (0.5f == audioPlayDetailSpeed) {
            mViewBinding.tvSpeed05.setTextColor(getResources().getColor(R.color.color_ff7323));
        } else if (0.8f == audioPlayDetailSpeed) {
            mViewBinding.tvSpeed08.setTextColor(getResources().getColor(R.color.color_ff7323));
        } else if (1f == audioPlayDetailSpeed) {
            mViewBinding.tvSpeed1.setTextColor(getResources().getColor(R.color.color_ff7323));
        } else if (1.2f == audioPlayDetailSpeed) {
            mViewBinding.tvSpeed12.setTextColor(getResources().getColor(R.color.color_ff7323));
        } else if (1.5f == audioPlayDetailSpeed) {
            mViewBinding.tvSpeed15.setTextColor(getResources().getColor(R.color.color_ff7323));
        }
    }


    private void initListener() {
        // 关闭
        mViewBinding.ivClose.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                dismiss();
            }
        });

        // 自动锁屏
        mViewBinding.ivAutoLockSwitch.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                boolean tag = (boolean) v.getTag();
                if (tag) {
                    mViewBinding.ivAutoLockSwitch.setImageResource(R.mipmap.ic_switch_off);
                } else {
                    mViewBinding.ivAutoLockSwitch.setImageResource(R.mipmap.ic_switch_no);
                }

                // The tag and ReaderConfig both take the negated old state, so the next click
                // flips it back.
                v.setTag(!tag);

                ReaderConfig.getInstance().setAutoLock(!tag);
            }
        });

        // 播放速度 0.5
        mViewBinding.tvSpeed05.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                changePlaySpeed(0.5f);
            }
        });

        // 播放速度 0.8
        mViewBinding.tvSpeed08.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                changePlaySpeed(0.8f);
            }
        });

        // 播放速度 1.0
        mViewBinding.tvSpeed1.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                changePlaySpeed(1f);
            }
        });

        // 播放速度 1.2
        mViewBinding.tvSpeed12.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                changePlaySpeed(1.2f);
            }
        });

        // 播放速度 1.5
        mViewBinding.tvSpeed15.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                changePlaySpeed(1.5f);
            }
        });
    }

    // 刷新睡眠时间列表
    private void initSleepTimeList(boolean reQuery) {
        // Each entry gets its minute count and a title: 0 uses its own string, the others format
        // the number into a template. Only the entry equal to AudioUtils' current sleep minutes is
        // marked selected.
        List<Integer> times = Arrays.asList(0, 15, 30, 45, 60, 90);
        List<AudioAutoStopTime> audioAutoStopTimes = new ArrayList<>();
        for (int i = 0; i < times.size(); i++) {
            int number = times.get(i);
            AudioAutoStopTime autoStopTime = new AudioAutoStopTime();
            if (number == 0) {
                autoStopTime.setTitle(getString(R.string.page_audio_play_setting_time_sleep_0_title));
            } else {
                autoStopTime.setTitle(String.format(getString(R.string.page_audio_play_setting_time_sleep_other_title), number));
            }

            autoStopTime.setMinute(number);
            autoStopTime.setSelected(AudioUtils.getInstance().getSleepMinutes() == number);

            audioAutoStopTimes.add(autoStopTime);
        }
        timeAdapter.setList(audioAutoStopTimes);

        // Resumes a live timer. startTime is in seconds, so the end is startTime + minutes*60,
        // compared with now in seconds. For example, startTime 1000 with 15 minutes ends at 1900,
        // and at now 1300 the countdown starts with 600 seconds left. reQuery is false after
        // completion, so that refresh cannot restart a timer.
        if (reQuery && AudioUtils.getInstance().getSleepMinutes() > 0 && (AudioUtils.getInstance().getStartTime() + AudioUtils.getInstance().getSleepMinutes() * 60L) > System.currentTimeMillis() / 1000) {
            startStopPlayTimer(AudioUtils.getInstance().getStartTime() + AudioUtils.getInstance().getSleepMinutes() * 60L - System.currentTimeMillis() / 1000);
        }
    }

    // 改变播放速度
    private void changePlaySpeed(float speed) {
        // The dialog closes even without a listener, but then the speed is not stored.
        dismiss();

        if (mListener != null) {
            ReaderConfig.getInstance().setAudioPlayDetailSpeed(speed);
            mListener.onPlaySpeedSelect(speed);
        }
    }

    // 开启计时器
    private void startStopPlayTimer(long time) {
        stopAutoStopPlayTimer();
        // Zero or negative remaining time leaves only the cleared state, with no new timer.
        if (time <= 0) {
            return;
        }

        // intervalRange emits 0 to time-1, the first at once and then one per second, so the label
        // reads time, time-1 and so on down to 1; with time 600 it shows 600 first and 1 last,
        // then completes. Late ticks are dropped rather than buffered, and they are observed on
        // the main thread because they touch views.
        stopPlayTask = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(num -> updateAutoStopTime((time - num)))
                .doOnComplete(() -> {
                    // 通知列表中的播放状态更新
                    BusManager.getBus().post(new AudioPlayDetailStopPlayEvent());
                    // Resetting to 0 makes the rebuilt list select the 0-minute entry and keeps a
                    // later initSleepTimeList from resuming a countdown.
                    AudioUtils.getInstance().setSleepMinutes(0);

                    // 更新睡眠时间列表
                    if (isAdded() && getDialog() != null && getDialog().isShowing()) {
                        // Views are updated only while the dialog is still attached and showing.
                        updateAutoStopTime(0);
                        initSleepTimeList(false);
                    }
                }).subscribe();
    }

    private void stopAutoStopPlayTimer() {
        if (stopPlayTask != null && !stopPlayTask.isDisposed()) {
            stopPlayTask.dispose();
        }
        // Cleared so that the repeated calls from dismiss and onDestroyView do nothing.
        stopPlayTask = null;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        stopAutoStopPlayTimer();
    }

    @Override
    public void onDestroyView() {
        // Disposed before the views are torn down, so a pending tick cannot write to a destroyed
        // binding.
        stopAutoStopPlayTimer();
        super.onDestroyView();
    }

    /**
     * Formats the remaining seconds into the sleep label through DateUtils. It is skipped when the
     * dialog is not attached or not showing, so late ticks have no effect.
     */
    public void updateAutoStopTime(long stopTime) {
        if (isAdded() && getDialog() != null && getDialog().isShowing()) {
            mViewBinding.tvTimeSleepValue.setText(DateUtils.convertSecondsToTimeFormat(stopTime));
        }
    }

    /**
     * Both callbacks fire after the dialog has dismissed itself and saved the chosen value.
     */
    public interface AudioSettingListener {
        void onPlaySpeedSelect(float speed);

        /**
         * autoStopTime is the chosen entry's minutes: 0, 15, 30, 45, 60 or 90.
         */
        void onAutoStopPlayTimeSelect(int autoStopTime);
    }

    public void setAudioSettingListener(AudioSettingListener mListener) {
        this.mListener = mListener;
    }
}
