// Stand-in for UIWidget's KeyboardHelper (not served): closes the soft keyboard and reports when it opens or closes.
package com.aries.ui.helper.navigation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHelper {

    /**
     * Told when the soft keyboard opens, closes or changes height.
     */
    public interface OnKeyboardVisibilityChangedListener {
        /**
         * @return true when the change was handled
         */
        boolean onKeyboardVisibilityChanged(Activity activity, boolean isOpen, int keyboardHeight, int navigationHeight);
    }

    private final Activity mActivity;
    private OnKeyboardVisibilityChangedListener mListener;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    private boolean mOpen;
    private int mKeyboardHeight;

    private KeyboardHelper(Activity activity) {
        mActivity = activity;
    }

    public static KeyboardHelper with(Activity activity) {
        return new KeyboardHelper(activity);
    }

    /**
     * Starts watching the window's visible frame for the keyboard.
     */
    public KeyboardHelper setEnable() {
        if (mLayoutListener != null || mActivity == null) {
            return this;
        }
        final View decorView = mActivity.getWindow().getDecorView();
        mLayoutListener = () -> onLayout(decorView);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
        return this;
    }

    public KeyboardHelper setOnKeyboardVisibilityChangedListener(OnKeyboardVisibilityChangedListener listener) {
        mListener = listener;
        return this;
    }

    private void onLayout(View decorView) {
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int windowHeight = decorView.getRootView().getHeight();
        if (windowHeight <= 0) {
            return;
        }
        WindowInsets insets = decorView.getRootWindowInsets();
        int navigationHeight = insets == null ? 0 : insets.getStableInsetBottom();
        int covered = windowHeight - visible.bottom - navigationHeight;
        // Less than a fifth of the window covered is a bar, not a keyboard.
        boolean open = covered > windowHeight / 5;
        int keyboardHeight = open ? covered : 0;
        if (open == mOpen && keyboardHeight == mKeyboardHeight) {
            return;
        }
        mOpen = open;
        mKeyboardHeight = keyboardHeight;
        if (mListener != null) {
            mListener.onKeyboardVisibilityChanged(mActivity, open, keyboardHeight, navigationHeight);
        }
    }

    public static void closeKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * With {@code isAutoClose}, closes the keyboard of {@code view} when a touch goes down outside it.
     */
    public static void handleAutoCloseKeyboard(boolean isAutoClose, View view, MotionEvent ev, Activity activity) {
        if (!isAutoClose || view == null || ev == null || ev.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = ev.getRawX();
        float y = ev.getRawY();
        boolean inside = x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
        if (!inside) {
            closeKeyboard(view);
        }
    }
}
