/*
 * Popup menu of fixed width with two entries, whose clicks are forwarded to an
 * OnMenuClickListener. Each constructor leads to the three-argument one, which sets up touch
 * behaviour and then inflates the content view. Each entry dismisses the popup before it notifies
 * the listener.
 */
package com.evvodex.landxs.module.main.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.landxs.R;

public class BookShelfMenuPopWindow extends PopupWindow {
    /**
     * May be null or set at any time; the click handlers read it when a click happens, not when
     * the view is built.
     */
    private OnMenuClickListener listener;

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    public BookShelfMenuPopWindow(Context context) {
        this(context, null);
    }

    public BookShelfMenuPopWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Width is fixed at 180dp. Focusable and outside-touchable together let a tap outside the
     * popup, or a back press, close it.
     */
    public BookShelfMenuPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWidth(SizeUtil.dp2px(180.0F));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // An empty BitmapDrawable background is set so that, on platform versions that need one,
        // outside touches can dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        initView(context);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    private void initView(Context context) {
        // Inflated with a null root, so the layout's root size is not applied; the width set in
        // the constructor decides it.
        View convertView = LayoutInflater.from(context).inflate(R.layout.pop_book_shelf_menu, null);
        convertView.findViewById(R.id.ll_menu_notification).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Dismissing first closes the menu before whatever the listener opens, and still
                // closes it when no listener is set.
                dismiss();
                // With no listener, the click only closes the menu.
                if (listener != null) listener.onOpenNotificationClick();
            }
        });
        convertView.findViewById(R.id.ll_menu_edit).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                dismiss();
                // Same order as the notification entry: dismiss first, then notify if a listener
                // is set.
                if (listener != null) listener.onEditClick();
            }
        });
        // Must come after the listeners are attached to the same inflated view; a view inflated
        // separately would have no handlers.
        setContentView(convertView);
    }

    /**
     * Implemented by the host screen to handle the two menu entries.
     */
    public interface OnMenuClickListener {
        // 打开通知点击
        void onOpenNotificationClick();

        // 管理点击
        void onEditClick();
    }
}
