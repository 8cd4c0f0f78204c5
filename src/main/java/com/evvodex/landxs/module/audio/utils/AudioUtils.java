/*
 * Keeps app-wide audio state in one lazily created instance: per-audio timbre choices and
 * listening records read from and written to the LitePal database, the sleep timer's minutes and
 * start time, and the audio detail currently being shown. startTimer schedules a one-time
 * StopPlayWork through WorkManager after the given delay. It first cancels any earlier pending
 * request, using the id it saved from the last call. setSleepMinutes records the chosen minutes
 * and stamps the start time in seconds. StopPlayWork calls back into this instance to clear the
 * minutes when the timer fires.
 */
package com.evvodex.landxs.module.audio.utils;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.landxs.config.MyApp;
import com.evvodex.landxs.module.audio.dto.AudioDetailInfo;
import com.evvodex.landxs.module.audio.dto.AudioRecordDto;
import com.evvodex.landxs.module.audio.dto.AudioTimbreDto;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.litepal.LitePal;

public class AudioUtils {

    /**
     * Id of the pending stop-play request: null until the first startTimer call, then replaced on
     * each call, so only the latest request can be cancelled.
     */
    private UUID mStopPlayWorkId;
    /**
     * Seconds since the epoch, not milliseconds, as stamped by setSleepMinutes.
     */
    private long startSleepTime;
    private int sleepMinutes = 0;

    private AudioDetailInfo mCurrentAudioDetailInfo;

    private AudioUtils() {}

    public static AudioUtils getInstance() {
        return AudioUtils.SingletonHolder.instance;
    }

    /**
     * The JVM initializes this holder class on the first getInstance call, so the instance is
     * created lazily and exactly once.
     */
    public static final class SingletonHolder {
        public static final AudioUtils instance = new AudioUtils();
    }

    /**
     * 获取音频音色记录
     * @param audioId 音频ID
     * @return AudioTimbreDto
     */
    public AudioTimbreDto getAudioTimbre(String audioId) {
        // findFirst gives null when no row has this audio id, and callers below check for that.
        return LitePal.where("audioId = ?", audioId).findFirst(AudioTimbreDto.class);
    }

    /**
     * 保存音频音色
     * @param audioId 音频id
     * @param timbreType 音色
     */
    public void saveAudioTimbre(String audioId, int timbreType) {
        // Update-or-insert: reusing the existing row means save() updates it rather than adding a
        // second row for the same audio.
        AudioTimbreDto audioTimbreDto = getAudioTimbre(audioId);
        if (audioTimbreDto == null) {
            audioTimbreDto = new AudioTimbreDto();
            audioTimbreDto.setAudioId(audioId);
        }
        audioTimbreDto.setTimbreTypeId(timbreType);
        audioTimbreDto.save();
    }

    /**
     * 获取音频音色
     * @param audioId 音频id
     * @return 音色
     */
    public int getVoiceDefaultTimbreType(int audioId) {
        AudioTimbreDto audioTimbreDto = getAudioTimbre(String.valueOf(audioId));
        // -1 stands for "no timbre stored" when the audio has no row.
        int timbreType = -1;
        if (audioTimbreDto != null) {
            timbreType = audioTimbreDto.getTimbreTypeId();
        }
        return timbreType;
    }

    /**
     * 获取收听记录
     * @param audioId 音频ID
     * @return AudioRecordDto
     */
    public AudioRecordDto getAudioRecord(String audioId) {
        // Records are keyed by audio id and the current local language, so the same audio in
        // another language has its own record.
        return LitePal.where("audioId = ? and language = ?",
                audioId,
                LanguageUtils.getLocalLanguage())
                .findFirst(AudioRecordDto.class);
    }

    /**
     * 延时关闭定时
     *
     * @param sleepMinutes 间隔时间分钟
     */
    public void startTimer(int sleepMinutes) {
        // Cancelling the earlier request keeps a restarted timer from firing two stops.
        if (mStopPlayWorkId != null) {
            WorkManager.getInstance(MyApp.getInstance().getApplicationContext())
                    .cancelWorkById(mStopPlayWorkId);
        }

        // A fresh id is set on the request below so the next startTimer call can cancel it.
        mStopPlayWorkId = UUID.randomUUID();

        // The parameter shadows the field: this method neither stores the minutes nor stamps the
        // start time; setSleepMinutes does that. With 30, StopPlayWork runs no earlier than 30
        // minutes from now.
        WorkRequest saveRequest = new OneTimeWorkRequest.Builder(StopPlayWork.class)
                .setInitialDelay(sleepMinutes, TimeUnit.MINUTES)
                .setId(mStopPlayWorkId)
                .build();
        WorkManager.getInstance(MyApp.getInstance().getApplicationContext())
                .enqueue(saveRequest);
    }

    /**
     * 设置定时时间
     * @param sleepMinutes 分钟
     */
    public void setSleepMinutes(int sleepMinutes) {
        this.sleepMinutes = sleepMinutes;
        // Divides milliseconds down to seconds, e.g. 5000 ms becomes 5.
        setStartTime(System.currentTimeMillis() / 1000L);
    }

    public int getSleepMinutes() {
        return sleepMinutes;
    }

    /**
     * 设置开始定时时间
     *
     * @param startTime 时间戳
     */
    public void setStartTime(long startTime) {
        this.startSleepTime = startTime;
    }

    public long getStartTime() {
        return startSleepTime;
    }

    /**
     * 获取当前音频详情
     */
    public AudioDetailInfo getCurrentAudioDetailInfo() {
        return mCurrentAudioDetailInfo;
    }

    /**
     * 设置当前音频详情
     */
    public void setCurrentAudioDetailInfo(AudioDetailInfo audioDetailInfo) {
        this.mCurrentAudioDetailInfo = audioDetailInfo;
    }
}
