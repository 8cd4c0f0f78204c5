/*
 * Runs in the background when the sleep timer set by AudioUtils.startTimer expires: it posts a
 * stop-play event on the app bus, then clears the stored sleep minutes.
 */
package com.evvodex.landxs.module.audio.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evvodex.common.event.BusManager;
import com.evvodex.landxs.module.audio.event.AudioPlayDetailStopPlayEvent;

public class StopPlayWork extends Worker {

    public StopPlayWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        BusManager.getBus().post(new AudioPlayDetailStopPlayEvent());

        // Passing 0 also restamps the start time, because setSleepMinutes does both.
        AudioUtils.getInstance().setSleepMinutes(0);
        return Result.success();
    }
}
