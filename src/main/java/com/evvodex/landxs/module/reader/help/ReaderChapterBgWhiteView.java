/*
 * Bottom chapter list for the reader, filled by setData from the chapter cache kept in BookUtils.
 * It shows the chapter count, a fast scroller and a button that reverses the order. A tapped row
 * is turned back into its index in the original order and passed to onReadChapter, and then the
 * panel hides. setData must run before the reverse button or a row tap can take effect, because
 * the adapter and layout manager are created there.
 */
package com.evvodex.landxs.module.reader.help;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.book.adapter.BookChapterListBgWhiteAdapter;
import com.evvodex.landxs.module.book.dto.BookChapterDto;
import com.evvodex.landxs.utils.BookUtils;
import com.evvodex.landxs.widget.scrollbar.RecyclerFastScroller;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 阅读器阅读页面的章节选择View
 */
public class ReaderChapterBgWhiteView extends RelativeLayout {

    private ConstraintLayout mClBottom;

    private RecyclerView mRyChapter;

    private RecyclerFastScroller mRyBar;

    private TextView tvChapterCounts;
    private View vEmpty;

    /**
     * Tracks whether the adapter currently shows the list in reverse. Item clicks need it to map a
     * row back to its original index.
     */
    private boolean isReverse = false; //是否倒序
    //底部弹出的动画
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;
    private BookChapterListBgWhiteAdapter mBookChapterAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    //一级菜单的回调
    private OnChapterClickListener mOnChapterClickListener;

    public ReaderChapterBgWhiteView(Context context) {
        this(context, null);
    }

    public ReaderChapterBgWhiteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderChapterBgWhiteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_chapter_list_bg_white, this);
        //初始化动画
        mBottomInAnim = ReaderConfig.getInstance().getBottomInAnimation(getContext());
        mBottomOutAnim = ReaderConfig.getInstance().getBottomOutAnimation(getContext());
        mClBottom = view.findViewById(R.id.cl_bottom);
        mClBottom.setClickable(true);
        mRyChapter = view.findViewById(R.id.ry_chapter);
        mRyBar = view.findViewById(R.id.ry_bar);
        tvChapterCounts = view.findViewById(R.id.tv_chapter_count);
        vEmpty = view.findViewById(R.id.v_empty);
        initListener(view);
    }

    private void initListener(View view) {
        // Tapping outside the panel closes it. The prevent-fast-click listener filters out rapid
        // repeated taps.
        vEmpty.setOnClickListener(new com.evvodex.common.utils.OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                hideMenu();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(this::onHideMenuClick);
        view.findViewById(R.id.iv_book_chapter_control).setOnClickListener(new com.evvodex.common.utils.OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if (mBookChapterAdapter != null) {
                    // Reverses the adapter's own copy of the list in place, redraws it and jumps
                    // to the top. isReverse is toggled at the same time, so the index mapping
                    // stays in step; each press flips the order back and forth.
                    Collections.reverse(mBookChapterAdapter.getData());
                    mBookChapterAdapter.notifyDataSetChanged();
                    scrollToPos(0);
                    isReverse = !isReverse;
                }
            }
        });
    }

    private void onHideMenuClick(View v) {
        hideMenu();
    }

    /**
     * 根据index跳转
     */
    private void scrollToPos(int index) {
        // Does nothing until setData has created the layout manager.
        if (mLinearLayoutManager != null) {
            mLinearLayoutManager.scrollToPositionWithOffset(index, 0);
        }
    }

    /**
     * 隐藏
     */
    public void hideMenu() {
        mClBottom.startAnimation(mBottomOutAnim);
        mClBottom.setVisibility(GONE);
        // The outside-tap area is hidden while the out animation runs, so a second tap cannot
        // start another hide. It comes back at the end, just before onHideMenu is reported.
        mBottomOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //动画执行期间禁止外侧点击
                vEmpty.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //恢复点击事件
                vEmpty.setVisibility(View.VISIBLE);
                if (mOnChapterClickListener != null) {
                    mOnChapterClickListener.onHideMenu();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setData() {
        // Reset to false because the new adapter below starts in the cache's original order.
        isReverse = false;
        //目录绑定数据
        List<BookChapterDto> data = BookUtils.getInstance().getBookChapterListCache();
        // A null cache shows a count of 0.
        tvChapterCounts.setText(String.format(getString(R.string.page_chapter_count), data == null ? 0 : data.size()));
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRyChapter.setLayoutManager(mLinearLayoutManager);
        mBookChapterAdapter = new BookChapterListBgWhiteAdapter();
        mRyChapter.setAdapter(mBookChapterAdapter);
        mBookChapterAdapter.setEmptyView(R.layout.layout_status_content_empty);
        // The adapter gets a copy of the cache, so reversing it never reorders the list held in
        // BookUtils. A null cache is passed as null, and the empty view set above can then be
        // shown.
        mBookChapterAdapter.setList(data == null ? null : new ArrayList<>(data));

        // The scroller stays visible, has a transparent bar, accepts touches within a 22-unit
        // target width and is bound to the chapter list.
        mRyBar.setHidingEnabled(false);
        mRyBar.touchIsDrawable(true);
        mRyBar.setTouchTargetWidth(22);
        mRyBar.setBarColor(Color.TRANSPARENT);
        mRyBar.setMarginLeft(0);
        mRyBar.attachRecyclerView(mRyChapter);

        mBookChapterAdapter.setOnItemClickListener(this::onChapterItemClick);
    }

    private void onChapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mOnChapterClickListener != null) {
            int index = position;
            // In reverse order, a row maps to size - 1 - position. With 5 chapters, row 0 gives
            // index 4, and row 4 gives index 0.
            if (isReverse) {
                //按照反序获得最终的index
                index = mBookChapterAdapter.getData().size() - 1 - position;
            }
            mOnChapterClickListener.onReadChapter(index);
            // Runs only when a listener is set, so with no listener a tap neither opens a chapter
            // nor closes the panel.
            hideMenu();
        }
    }

    /**
     * 显示
     */
    public void showMenu() {
        // Starts the in animation and makes the panel visible. It does not reload the data, so
        // call setData to refresh the list.
        mClBottom.startAnimation(mBottomInAnim);
        mClBottom.setVisibility(VISIBLE);
    }

    public void setOnChapterClickListener(OnChapterClickListener listener) {
        mOnChapterClickListener = listener;
    }

    private String getString(int id) {
        return getContext().getResources().getString(id);
    }

    /**
     * 一级菜单的回调
     */
    public interface OnChapterClickListener {
        void onReadChapter(int pos);

        void onHideMenu();
    }
}
