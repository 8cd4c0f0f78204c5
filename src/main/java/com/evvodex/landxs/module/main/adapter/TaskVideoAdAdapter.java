/*
 * Renders video-ad tasks in item_task_video_ad_list rows and locks a row's button for 30 seconds
 * after the task was last finished. convert first cancels any countdown tied to the reused button.
 * It then shows the claim or go button, locks that button under an RxJava interval countdown, or
 * shows the tomorrow state once complete_count equals task_number. Countdowns are tracked in a map
 * keyed by position and as a tag on the button; stopAllTimer disposes everything in the map.
 */
package com.evvodex.landxs.module.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.AdVideoTaskDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TaskVideoAdAdapter extends BaseQuickAdapter<AdVideoTaskDto, BaseViewHolder> implements
        LoadMoreModule {

    /**
     * Live countdown per absolute adapter position; an entry is replaced when its position starts
     * a new countdown and is cleared only by stopAllTimer.
     */
    private final HashMap<Integer, Disposable> countdownDiscountMap = new HashMap<>();

    public TaskVideoAdAdapter() {
        super(R.layout.item_task_video_ad_list);
        // Registers the button so the host's child-click listener receives its taps.
        addChildClickViewIds(R.id.tv_task_do);

    }


    /**
     * Disposes every countdown in the map and empties it, so no interval keeps writing to its
     * TextView afterwards.
     */
    public void stopAllTimer() {
        for (Disposable disposable : countdownDiscountMap.values()) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        countdownDiscountMap.clear();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AdVideoTaskDto item) {
        helper.setText(R.id.tv_task_title, item.getTitle())
                .setText(R.id.tv_task_reward, "+" + item.getReward_gold_coin());

        TextView textView = helper.getView(R.id.tv_task_do);
        // The tag holds the countdown last attached to this view. Disposing it stops a timer
        // started for another item from writing into the reused button.
        Object running = textView.getTag(R.id.tv_task_do);
        if (running instanceof Disposable) {
            ((Disposable) running).dispose();
        }

        // 没完成
        if (item.getComplete_count() != item.getTask_number()) {
            helper.setText(R.id.tv_task_do, "1".equals(item.getTask_status()) ?
                    getContext().getResources().getString(R.string.page_task_claim) :
                    getContext().getResources().getString(R.string.page_task_go));
            helper.setTextColor(R.id.tv_task_do, getContext().getResources().getColor(R.color.color_FFFFFF));
            helper.setBackgroundResource(R.id.tv_task_do, R.drawable.shape_rect_task_item_btn_bg);
            textView.setClickable(true);


            // Finish time is in seconds. A finish 12 s ago passes (12 < 30); a value of 0, or a
            // finish 30 s or more ago, leaves the button active.
            if (item.getTaskFinishTime() > 0 &&
                    (System.currentTimeMillis() / 1000 - item.getTaskFinishTime()) < 30) {

                // A countdown already running for this position is stopped before a new one
                // replaces it.
                if (countdownDiscountMap.containsKey(helper.getAbsoluteAdapterPosition())) {
                    // stop timer
                    Disposable disposable = countdownDiscountMap.get(helper.getAbsoluteAdapterPosition());
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    countdownDiscountMap.remove(helper.getAbsoluteAdapterPosition());
                }

                textView.setClickable(false);
                textView.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                textView.setBackgroundResource(R.drawable.shape_rect_ebebeb_bg_20);

                // Start a 30S countdown
                int totalSeconds = 30;
                // 计算剩余时间
                long elapsedSeconds = System.currentTimeMillis() / 1000 - item.getTaskFinishTime();
                // With 12 s elapsed, remainingSeconds is 18.
                int remainingSeconds = totalSeconds -(int) elapsedSeconds;

                // Emits 0 to remainingSeconds-1 one second apart, starting at once, so 18 gives
                // ticks 0..17 showing 00:18 down to 00:01. On completion the white active button
                // returns with claim or go text and becomes clickable, and 0 is stored under the
                // task's KEY_VIDEO_AD_TASK_RECEIVE_TIME key.
                Disposable disposable = Flowable.intervalRange(0, remainingSeconds, 0, 1, TimeUnit.SECONDS)
                        .onBackpressureDrop()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(aLong -> setCountdownText(remainingSeconds, textView, aLong))
                        .doOnComplete(() -> {
                            if(getContext() == null) {
                                return;
                            }

                            textView.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
                            textView.setBackgroundResource(R.drawable.shape_rect_task_item_btn_bg);
                            textView.setText("1".equals(item.getTask_status()) ?
                                    getContext().getResources().getString(R.string.page_task_claim) :
                                    getContext().getResources().getString(R.string.page_task_go));
                            textView.setClickable(true);
                            SpUtils.put("KEY_VIDEO_AD_TASK_RECEIVE_TIME" + item.getTask_id(), 0);
                        }).subscribe();

                // Kept in both the map and the view tag, so either stopAllTimer or the next bind
                // of this view can cancel it.
                countdownDiscountMap.put(helper.getAbsoluteAdapterPosition(), disposable);
                textView.setTag(R.id.tv_task_do, disposable);
            }

        } else {
            helper.setText(R.id.tv_task_do, getContext().getResources().getString(R.string.page_task_tomorrow));
            helper.setTextColor(R.id.tv_task_do, getContext().getResources().getColor(R.color.color_999999));
            helper.setBackgroundResource(R.id.tv_task_do, R.drawable.shape_rect_ebebeb_bg_20);
        }
        helper.getView(R.id.v_line).setVisibility(helper.getAbsoluteAdapterPosition() == getData().size() - 1
                ? View.GONE : View.VISIBLE);
    }

    /**
     * Pads single digits by hand: 18 - 0 gives "00:18" and 18 - 9 gives "00:09".
     */
    private static void setCountdownText(int totalSeconds, TextView textView, Long aLong) {
        if (totalSeconds - aLong >= 10) {
            textView.setText(String.format(Locale.getDefault(), "00:%d", (totalSeconds - aLong)));
        } else {
            textView.setText(String.format(Locale.getDefault(), "00:0%d", (totalSeconds - aLong)));
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
