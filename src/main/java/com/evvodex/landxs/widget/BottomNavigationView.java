/*
 * Hosts the bottom tabs, inflated in onFinishInflate, and tracks the selected tab keyed by
 * JumpEvent tab constants. A click goes through itemClick, which notifies the listener first and
 * then calls setSelectedItemPosition to move the highlight. Entering or leaving the for-you tab
 * also switches the bar background, the divider and the unselected look of every other tab.
 * Separate setters show a dot on the shelf tab and a count badge on the task tab.
 */
package com.evvodex.landxs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.event.JumpEvent;

import java.util.HashMap;

public class BottomNavigationView extends LinearLayout {

    /**
     * Maps each tab constant to its item view; initView fills it, and setSelectedItemPosition uses
     * it to ignore unknown positions.
     */
    private final HashMap<Integer, BottomNavigationItem> bottomNavigationItems = new HashMap<>();
    /**
     * 标记书架右上角的点
     */
    private TextView bookShelfBridge;
    private TextView taskBridge;

    private View navBg;
    private View bottomDivider;
    private OnNavigationItemSelectedListener onNavigationItemSelectedListener;

    /**
     * Starts at 0, while initView separately draws the discover item as selected; after that, only
     * setSelectedItemPosition changes it.
     */
    private int currentItemPosition = 0;

    public BottomNavigationView(@NonNull Context context) {
        this(context, null);
    }

    public BottomNavigationView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Does no work here: the child views come from initView, which runs from onFinishInflate.
     * Until then the badge setters return early and selection finds an empty map.
     */
    public BottomNavigationView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_nav, this);
        BottomNavigationItem itemBookLib = findViewById(R.id.item_book_lib);
        BottomNavigationItem itemForYou = findViewById(R.id.item_for_you);
        BottomNavigationItem itemBookShelf = findViewById(R.id.item_book_shelf);
        BottomNavigationItem itemTask = findViewById(R.id.item_task);
        BottomNavigationItem itemMine = findViewById(R.id.item_mine);
        bookShelfBridge = findViewById(R.id.tv_book_shelf_bridge);
        taskBridge = findViewById(R.id.tv_task_bridge);
        navBg = findViewById(R.id.nav_bg);
        bottomDivider = findViewById(R.id.v_bottom_nav_divider);

        // Clearing first leaves the map holding only the items from the latest inflation.
        bottomNavigationItems.clear();
        bottomNavigationItems.put(JumpEvent.TAB_DISCOVER, itemBookLib);
        bottomNavigationItems.put(JumpEvent.TAB_FOR_YOU, itemForYou);
        bottomNavigationItems.put(JumpEvent.TAB_LIBRARY, itemBookShelf);
        bottomNavigationItems.put(JumpEvent.TAB_TASK, itemTask);
        bottomNavigationItems.put(JumpEvent.TAB_ME, itemMine);

        // Only one of the for-you and task tabs is visible: for-you when the local language equals
        // the English code, and task otherwise.
        if (LanguageType.ENGLISH.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
            itemForYou.setVisibility(VISIBLE);
            itemTask.setVisibility(GONE);
        } else {
            itemForYou.setVisibility(GONE);
            itemTask.setVisibility(VISIBLE);
        }

        itemBookLib.setSelect(true);
        // Each item reports its own tab constant through a listener that filters rapid repeat
        // clicks.
        itemBookLib.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                itemClick(JumpEvent.TAB_DISCOVER);
            }
        });
        itemForYou.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                itemClick(JumpEvent.TAB_FOR_YOU);
            }
        });
        itemBookShelf.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                itemClick(JumpEvent.TAB_LIBRARY);
            }
        });
        itemTask.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                itemClick(JumpEvent.TAB_TASK);
            }
        });
        itemMine.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                itemClick(JumpEvent.TAB_ME);
            }
        });
    }

    private void itemClick(int position) {
        if (onNavigationItemSelectedListener != null) {
            // The listener runs before the position changes, so reClicked compares against the
            // previous tab. For example, tapping the current tab passes reClicked true, and
            // setSelectedItemPosition then returns early.
            onNavigationItemSelectedListener.onNavigationItemSelected(position, currentItemPosition == position);
        }
        setSelectedItemPosition(position);
    }

    public interface OnNavigationItemSelectedListener {
        void onNavigationItemSelected(int position, boolean reClicked);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        onNavigationItemSelectedListener = listener;
    }

    public void setSelectedItemPosition(int position) {
        // 如果判断位置和当前位置一样，或者下标不存在，则不处理
        if (currentItemPosition == position) {
            return;
        }

        if (!bottomNavigationItems.containsKey(position)) {
            return;
        }

        // Entering for-you makes the bar translucent, hides the divider and gives the other tabs
        // their for-you look. Leaving it restores the white background, the divider and the plain
        // look. A move between two other tabs changes none of these.
        if (JumpEvent.TAB_FOR_YOU == position) {
            navBg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.translucent));
            bottomDivider.setVisibility(View.INVISIBLE);
            refreshAllTabIcon(true);
        } else if (JumpEvent.TAB_FOR_YOU == currentItemPosition) {
            navBg.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
            bottomDivider.setVisibility(View.VISIBLE);
            refreshAllTabIcon(false);
        }

        // The icon refresh above sets each refreshed item to unselected, so this
        // deselect-then-select order runs after it to leave exactly the new tab highlighted.
        bottomNavigationItems.get(currentItemPosition).setSelect(false);
        currentItemPosition = position;
        bottomNavigationItems.get(currentItemPosition).setSelect(true);
    }

    /**
     * 书架右上角标红点
     *
     * @param showRedPoint 是否显示红点
     */
    public void setBookShelfBridge(boolean showRedPoint) {
        if (null == bookShelfBridge) return;
        bookShelfBridge.setVisibility(showRedPoint ? VISIBLE : GONE);
    }

    /**
     * 任务右上角角标，数量不大于0时隐藏
     */
    public void setTaskBridge(int taskCount) {
        if (null == taskBridge) return;
        if (taskCount <= 0) {
            taskBridge.setVisibility(GONE);
        } else {
            // The count is formatted into a string resource: a count of 5 shows the badge with
            // that number, while 0 or less hides it in the branch above.
            taskBridge.setText(String.format(getResources().getString(R.string.tab_task_bridge), taskCount));
            taskBridge.setVisibility(VISIBLE);
        }
    }

    /**
     * 获取当前选中的tab position
     */
    public int getCurrentTabType() {
        return currentItemPosition;
    }

    /**
     * The for-you item itself is never changed. Every other item takes its for-you look when the
     * flag is true and its plain look when it is false.
     */
    private void refreshAllTabIcon(boolean skipForYou) {
        for (Integer key : bottomNavigationItems.keySet()) {
            if (JumpEvent.TAB_FOR_YOU == key) {
                continue;
            }
            bottomNavigationItems.get(key).updateForYouState(skipForYou);
        }
    }
}
