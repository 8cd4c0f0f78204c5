/*
 * Shows a short toast with a custom view near the bottom of the screen for a reading-reward coin
 * amount. The constructor builds the toast once. Call setCoin before show, and the same instance
 * can be shown again with new text.
 */
package com.evvodex.landxs.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evvodex.common.utils.SizeUtil;
import com.evvodex.landxs.R;

public class TaskContinueReadRewardToast {

    private Context context;
    private TextView tvReward;
    private Toast toast;

    public TaskContinueReadRewardToast(Context context) {
        initToastView(context);
    }

    private void initToastView(Context context) {
        this.context = context;
        toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        // The 64 dp offset is turned into pixels so the gap above the bottom edge looks the same
        // on any screen density.
        toast.setGravity(Gravity.BOTTOM, 0, SizeUtil.dp2px(64.0F));

        View view = LayoutInflater.from(context).inflate(R.layout.toast_task_continue_read_reward, null, false);
        tvReward = view.findViewById(R.id.tv_task_toast_coin);

        toast.setView(view);
    }

    public void setCoin(String coin) {
        // Puts the amount before a localised suffix with one space between. For example, "20"
        // becomes "20 " followed by the suffix string.
        tvReward.setText(String.format("%s %s", coin, context.getString(R.string.page_task_reward_toast_coin)));
    }

    public void show() {
        toast.show();
    }
}
