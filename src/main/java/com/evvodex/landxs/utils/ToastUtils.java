/*
 * Shows short messages in three ways: a platform Toast, two custom reward toast widgets, and a
 * borderless AlertDialog made to look like a toast that dismisses itself. The dialog path is
 * guarded by the static isShowing flag, which build sets and dismissDialog clears. While one
 * dialog toast is up, further dialog show calls are dropped, not queued.
 */
package com.evvodex.landxs.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evvodex.common.utils.SizeUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.TaskContinueReadRewardToast;
import com.evvodex.landxs.widget.TaskRewardToast;

public class ToastUtils {
    /**
     * 0x11 and 0x50 equal Gravity.CENTER and Gravity.BOTTOM. build compares gravity with BOTTOM to
     * decide whether to add the extra vertical offset.
     */
    public static final int CENTER = 0x00000011;
    /**
     * 显示时长
     */
    private static final int SHORT_DELAY = 1000;

    private static final int LONG_DELAY = 3500;
    private static final int BOTTOM = 0x00000050;
    private static boolean isShowing = false;

    private static void build(Context context, CharSequence text, int gravity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_toast, null);
        TextView tvText = view.findViewById(R.id.tv_toast_content);
        tvText.setText(text);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // isShowing is set before show, so the show overloads reject any call made while this
        // dialog is up.
        isShowing = true;
        dialog.show();
        // The window is read after show, once it exists. The attributes below make it a
        // wrap-content box with no dim and a transparent background.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (BOTTOM == gravity) {
                // With BOTTOM gravity, y counts upward from the bottom edge, so the dialog sits 80
                // dp above it.
                params.y = SizeUtil.dp2px(80);
            }
            params.gravity = gravity;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0f;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        // The dismissal is posted on the dialog's content view, so it runs on the UI thread.
        // dismissDialog also resets isShowing; if it never ran, no later dialog toast could
        // appear.
        view.postDelayed(()->dismissDialog(dialog), SHORT_DELAY);
    }

    private static void show(Context context, CharSequence text) {
        if (isShowing) return;
        build(context, text, BOTTOM);
    }

    public static void showTaskContinueReadRewardToast(Context context, String coin) {
        // The application context keeps the toast from holding a reference to the caller's
        // Activity.
        TaskContinueReadRewardToast toast = new TaskContinueReadRewardToast(context.getApplicationContext());

        toast.setCoin(coin);

        toast.show();
    }

    public static void showTaskRewardToast(Context context, String coin) {
        TaskRewardToast toast = new TaskRewardToast(context.getApplicationContext());

        toast.setCoin(coin);

        toast.show();
    }

    private static void show(Context context, CharSequence text, int gravity) {
        if (isShowing) return;
        build(context, text, gravity);
    }

    @SuppressLint("ShowToast")
    public static void show(Context context, String text) {
        try {
            // Uses the application context and a short duration, placed 100 px above the bottom
            // edge.
            android.widget.Toast toast = android.widget.Toast.makeText(context.getApplicationContext(), text, android.widget.Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 100);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
            // This path is for threads without a Looper, where makeText throws. The toast is
            // posted to the main Looper instead, so the calling thread returns at once.
            new Handler(Looper.getMainLooper()).post(() ->
                    android.widget.Toast.makeText(context.getApplicationContext(), text, android.widget.Toast.LENGTH_SHORT).show());
        }
    }

    public static void dismissDialog(AlertDialog dialog) {
        // The flag is reset before dismiss, so the next show is allowed even if dismiss throws.
        isShowing = false;
        dialog.dismiss();
    }
}
