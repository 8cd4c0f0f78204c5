/*
 * Item decoration for a list whose adapter is a BookMallAdapter; it can build a header view from
 * that adapter and paint it onto the list's canvas. getStickyView asks the adapter for a holder of
 * view type 10002, keeps its itemView, and measures and lays it out to the list's width.
 * drawStickyItemView then paints that view at the top of the canvas, shifted up by
 * mStickyItemViewMarginTop unless isInContainTop is true.
 */
package com.evvodex.landxs.module.main.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.utils.SizeUtil;

public class BookMallHeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 吸顶view的topMargin
     */
    private int mStickyItemViewMarginTop;
    private final int groupHeaderHeight = SizeUtil.dp2px(100);
    public int headerCount = -1;
    //悬浮View
    private View mStickyItemView;
    private final Paint headPaint = new Paint();


    public BookMallHeaderItemDecoration() {
        headPaint.setColor(Color.GREEN);
    }

    /**
     * 绘制吸顶view
     */
    private void drawStickyItemView(Canvas canvas, boolean isInContainTop) {
        if (mStickyItemView == null) {
            return;
        }

        // Restoring to the saved count undoes the translate, so later drawing is not offset. With
        // isInContainTop false, a margin of 20 draws the view at y = −20.
        int saveCount = canvas.save();
        float itemViewXTop = 0;
        float itemViewYTop = isInContainTop ? 0 : -mStickyItemViewMarginTop;

        canvas.translate(itemViewXTop, itemViewYTop);
        mStickyItemView.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    /**
     * 获取StickyItemView
     */
    private void getStickyView(RecyclerView parent) {
        if (parent.getAdapter() == null) {
            return;
        }
        if (parent.getAdapter() instanceof BookMallAdapter) {
            BookMallAdapter adapter = (BookMallAdapter) parent.getAdapter();
            // The holder is created straight from the adapter and is not added to the list here,
            // so its view must be measured and laid out by hand before it can draw.
            RecyclerView.ViewHolder viewHolder = adapter.onCreateViewHolder(parent, 10002);
            mStickyItemView = viewHolder.itemView;
            // Uses the list's measured width, so this must run after the RecyclerView is measured;
            // a width of 0 gives a zero-width view.
            measureLayoutStickyItemView(parent.getMeasuredWidth());
        }
    }

    /**
     * 测量布局StickyItemView
     */
    private void measureLayoutStickyItemView(int width) {
        if (mStickyItemView == null) {
            return;
        }
        // Skips the work when the view already has a valid layout. A newly inflated view still has
        // a layout request pending, so the first call measures it.
        if (!mStickyItemView.isLayoutRequested()) {
            return;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec;
        ViewGroup.LayoutParams layoutParams = mStickyItemView.getLayoutParams();
        // A fixed positive height is used exactly. match_parent, wrap_content (both negative) and
        // 0 fall back to UNSPECIFIED, so the view takes its content height.
        if (layoutParams != null && layoutParams.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        mStickyItemView.measure(widthSpec, heightSpec);
        mStickyItemView.layout(0, 0, mStickyItemView.getMeasuredWidth(), mStickyItemView.getMeasuredHeight());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent.getAdapter() instanceof BookMallAdapter) {
            BookMallAdapter stickyAdapter = (BookMallAdapter) parent.getAdapter();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (parent.getAdapter() instanceof BookMallAdapter) {
            BookMallAdapter stickyAdapter = (BookMallAdapter) parent.getAdapter();

            //获取可见子View数量
            int totalItemCount = parent.getChildCount();
            //当前Position
            for (int i = 0; i < totalItemCount; i++) {
                View child = parent.getChildAt(i);
                int index = parent.getChildAdapterPosition(child);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (parent.getAdapter() instanceof BookMallAdapter) {
            BookMallAdapter adapter = (BookMallAdapter) parent.getAdapter();
            // Requires a LinearLayoutManager or a subclass; any other layout manager makes this
            // cast throw.
            int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        }

    }


}
