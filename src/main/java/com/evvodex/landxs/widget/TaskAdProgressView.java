/*
 * Shows a task reward progress group: a title with colored claimed and available counts, one
 * TaskAdProgressItemView per reward entry, and a progress bar scaled to 1000.
 * setProgressFinishInfo rebuilds all of these from a TaskProgressRewardInfo. The bar is set
 * directly when the finish count is at or past the last entry's threshold, or at zero; values in
 * between are handed to a task posted on the reward container.
 */
package com.evvodex.landxs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.applovin.impl.m9_2;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.TaskProgressRewardInfo;
import com.google.android.flexbox.FlexboxLayout;

import res.Styleables;

import util.DensityUtils;

import views.TaskAdProgressItemView;

public class TaskAdProgressView extends LinearLayout {

    public static final int DEFAULT_STYLE = 0;
    public final FlexboxLayout rewardContainer;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final int spacing = DensityUtils.dpToPx(2.5f);


    public TaskAdProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, DEFAULT_STYLE);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_task_ad_progress_group, this);

        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.TASK_AD_PROGRESS_VIEW);
        // Attribute index 0 decides whether the reward container gets 8dp of horizontal padding;
        // it defaults to true when unset.
        boolean shouldAddPadding = array.getBoolean(0, true);

        rewardContainer = contentView.findViewById(R.id.fl_task_ad_progress_group);
        if (shouldAddPadding) {
            int paddingX = DensityUtils.dpToPx(8f);
            rewardContainer.setPadding(paddingX, 0, paddingX, 0);
        }
        progressBar = contentView.findViewById(R.id.task_ad_progress_bar);
        titleView = contentView.findViewById(R.id.tv_task_ad_progress_title);

        // A range of 1000 gives finer steps than a percentage would.
        progressBar.setMax(1000);

        array.recycle();
    }

    public void setProgressFinishInfo(TaskProgressRewardInfo info) {
        if (info == null) return;
        // With a null or empty reward list, nothing is changed, so earlier title, items and
        // progress remain shown.
        if (info.c() == null || info.c().isEmpty()) return;

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getContext().getString(R.string.page_task_ad_progress_claimed));
        // Only the number gets the color span; SPAN_EXCLUSIVE_EXCLUSIVE keeps the text appended
        // after it uncolored.
        builder.append(String.valueOf(info.a()), new ForegroundColorSpan(Color.parseColor("#FF7323")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(getContext().getString(R.string.page_task_ad_progress_available));
        builder.append(String.valueOf(info.d()), new ForegroundColorSpan(Color.parseColor("#FF7323")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(getContext().getString(R.string.page_task_ad_progress_coins));

        titleView.setText(builder);
        // Old item views are removed first, so repeated calls don't stack entries.
        rewardContainer.removeAllViews();

        for (int i = 0; i < info.c().size(); i++) {
            TaskAdProgressItemView taskAdItem = new TaskAdProgressItemView(getContext());
            taskAdItem.setRewardItemInfo(info.c().get(i));
            rewardContainer.addView(taskAdItem);
        }

        int finishCount = info.b();
        // The last entry's b() is taken as the full mark, which assumes the entries are in rising
        // order. For example, with a last threshold of 10, a finish count of 12 fills the bar, 0
        // empties it, and 5 goes to the posted task.
        int maxTotal = info.c().get(info.c().size() - 1).b();
        if (finishCount >= maxTotal) {
            progressBar.setProgress(1000);
        } else if (finishCount <= 0) {
            progressBar.setProgress(0);
        } else {
            // The posted task runs later on the UI thread, after the item views added above; it
            // gets this view, the info, the finish count and 1.
            rewardContainer.post(new m9_2(TaskAdProgressView.this, info, finishCount, 1));
        }
    }

}
