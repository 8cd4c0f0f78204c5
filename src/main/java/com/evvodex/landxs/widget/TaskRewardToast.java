/*
 * Shows a short toast with a custom view, centred on screen, for a coin reward. The constructor
 * builds the toast once, setCoin fills in the text, and show displays it.
 */
package com.evvodex.landxs.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evvodex.landxs.R;

public class TaskRewardToast {

    private TextView tvReward;
    private Toast toast;

    public TaskRewardToast(Context context) {
        initToastView(context);
    }

    private void initToastView(Context context) {
        toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        // The zero offsets keep it exactly centred.
        toast.setGravity(Gravity.CENTER, 0, 0);

        View view = LayoutInflater.from(context).inflate(R.layout.toast_task_reward, null, false);
        tvReward = view.findViewById(R.id.tv_task_toast_coin);

        toast.setView(view);
    }

    @SuppressLint("SetTextI18n")
    public void setCoin(String coin) {
        // Puts a plus sign before the amount as given, so "50" shows as "+50". The number is not
        // formatted or localised.
        tvReward.setText("+" + coin);
    }

    public void show() {
        toast.show();
    }
}
