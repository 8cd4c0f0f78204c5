/*
 * Arranges RecyclerView items in a single row or column around one centered item, and in the
 * horizontal mode scales each neighbor down by powers of scaleRatio. layoutFromCenter builds the
 * first layout from centerPosition and records the center child's width as itemSize, which
 * fillLayout, the scroll bounds and smoothScrollToPosition all read, so it must run before any
 * horizontal scroll. ScrollState is shared by all of them: it holds the pixel offset scrolled
 * since the last centered layout and a SparseArray of per-position rects. Horizontal scrolls clamp
 * that offset between getMinScrollOffset and getMaxScrollOffset, then rebuild every child from it
 * with fillLayout. Vertical scrolls instead recycle the children that leave the area, add unscaled
 * children at the open end and shift them all with offsetChildrenVertical. GalleryLayoutParams is
 * the only LayoutParams type this manager accepts.
 */
package com.evvodex.landxs.widget.cardgrally;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class GalleryLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public GalleryCallback callback;
    /**
     * Adapter position that layoutFromCenter puts in the middle; onLayoutChildren and
     * scrollToPosition clamp it into 0..itemCount-1 before use.
     */
    public int centerPosition;
    /**
     * Per-step shrink factor: a neighbor k steps from the center is scaled by scaleRatio^k, where
     * k is capped at (visibleCount - 1) / 2.
     */
    public float scaleRatio;
    public ScrollState scrollState;
    /**
     * Only (visibleCount - 1) / 2 is used, as integer division: it caps the number of shrink steps
     * and takes part in the scroll-bound math. For example, 5 gives at most 2 steps.
     */
    public int visibleCount;
    /**
     * Measured decorated width of the center child, written by layoutFromCenter; itemSize +
     * spacing is the pixel distance that moves the center by one item.
     */
    public int itemSize;
    public int spacing;
    public OrientationHelper verticalHelper;
    public GalleryScrollListener scrollListener;
    /**
     * Adapter position of the first attached child as tracked by the layout passes; the vertical
     * paths move it as children are recycled or prepended.
     */
    public int firstPosition;
    /**
     * First Recycler handed to onLayoutChildren or scrollHorizontallyBy, kept so scrollToPosition
     * can lay out at once without waiting for a pass.
     */
    public RecyclerView.Recycler recycler;
    public int orientation;
    /**
     * Dereferenced without a null check in smoothScrollToPosition, so it must be assigned before
     * that method is called.
     */
    public PagerSnapHelper snapHelper;
    /**
     * Item nearest the middle after the last layout; -1 when none. resetState promotes it to
     * centerPosition.
     */
    public int pendingPosition = -1;
    /**
     * Created lazily by getOrientationHelper; verticalHelper is handled the same way.
     */
    public OrientationHelper horizontalHelper;

    @Override
    public final boolean canScrollHorizontally() {
        return this.orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public final boolean canScrollVertically() {
        return this.orientation == RecyclerView.VERTICAL;
    }

    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams p) {
        return p instanceof GalleryLayoutParams;
    }

    /**
     * Direction for the RecyclerView's smooth scroller. With no children the vector points toward
     * the start (-1). Otherwise any target at or after firstPosition points toward the end (+1),
     * and any earlier target points toward the start.
     */
    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        int direction = -1;
        if (this.getChildCount() != 0) {
            int firstItem = firstPosition;
            if (targetPosition >= firstItem) {
                direction = 1;
            }
        }
        PointF outVect = new PointF();
        if (direction == 0) {
            return null;
        } else if (this.orientation == RecyclerView.HORIZONTAL) {
            outVect.x = (float) direction;
            outVect.y = 0.0F;
            return outVect;
        } else {
            outVect.x = 0.0F;
            outVect.y = (float) direction;
            return outVect;
        }
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children fill the cross axis and wrap along the scroll axis.
        if (orientation == RecyclerView.VERTICAL) {
            return new GalleryLayoutParams(GalleryLayoutParams.MATCH_PARENT, GalleryLayoutParams.WRAP_CONTENT);
        }
        return new GalleryLayoutParams(GalleryLayoutParams.WRAP_CONTENT, GalleryLayoutParams.MATCH_PARENT);
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        return new GalleryLayoutParams(context, attrs);
    }

    /**
     * Rebuilds children from the stored scroll state. The horizontal branch scraps all views and
     * places every child again from getScrollState().offset, so its dx argument plays no part
     * (scrollHorizontallyBy passes 0). The vertical branch works incrementally: dx is the pending
     * scroll in pixels, used to recycle children that will leave and to fill the gap before the
     * caller shifts the views.
     */
    public final void fillLayout(int dx, RecyclerView.Recycler recycler) {
        if (this.getItemCount() == 0) {
            return;
        }
        View child;
        if (orientation == RecyclerView.HORIZONTAL) {
            // lay out the item nearest to the center, then fill both sides with shrinking items
            int baseLine = getScrollState().offset;
            // Everything is scrapped first because each child's scale and position depend on the
            // offset, so no earlier placement can be kept.
            this.detachAndScrapAttachedViews(recycler);
            // baseX is the middle of the padded area. For example, with start 0 and end 1080,
            // space is 540 and baseX is 540.
            int space = (getOrientationHelper().getEndAfterPadding() - getOrientationHelper().getStartAfterPadding()) / 2;
            int baseX = space + getOrientationHelper().getStartAfterPadding();
            int minLimit = getOrientationHelper().getStartAfterPadding();
            int maxLimit = getOrientationHelper().getEndAfterPadding();
            // interval is the scroll distance for one item. For example, with itemSize 600,
            // spacing 40 and offset 1000: interval 640, firstVisiblePosition 1 (whole items
            // passed) and tail 360 (progress into the next item).
            int interval = itemSize + spacing;
            int tail = Math.abs(baseLine) % interval;
            int contentHeight = getContentHeight();
            int firstVisiblePosition = Math.abs(baseLine) / interval;
            // A positive offset means the content moved toward later positions, so the middle item
            // is centerPosition plus the whole steps, clamped to the last item.
            if (baseLine > 0) {
                pendingPosition = centerPosition + firstVisiblePosition < this.getItemCount() ? centerPosition + firstVisiblePosition : this.getItemCount() - 1;
                // The middle item shrinks linearly from 1 at tail 0 toward scaleRatio as tail
                // nears interval. For example, with scaleRatio 0.8 and tail 320 of 640: 1 - 0.2 *
                // 0.5 = 0.9.
                float currentScale = 1.0F - (1.0F - scaleRatio) * tail / interval;
                Rect srcRect = getScrollState().rects.get(pendingPosition);
                child = recycler.getViewForPosition(pendingPosition);
                this.addView(child);
                this.measureChildWithMargins(child, 0, 0);
                int width = getDecoratedMeasuredWidth(child);
                int height = getDecoratedMeasuredHeight(child);
                child.setScaleX(currentScale);
                child.setScaleY(currentScale);
                if (srcRect == null) {
                    srcRect = new Rect();
                }
                // The two scale terms cancel, so top equals the unscaled vertically centered top.
                // The view scale then shrinks it visually about its pivot (the center unless a
                // pivot is set).
                int t = (int) ((int) ((contentHeight - height * currentScale) / 2.0F + getPaddingTop()) - height * (1.0F - currentScale) / 2.0F);
                // shrink is the width lost on each side by scaling. Subtracting it from right
                // gives a visible right edge of baseX + itemSize/2 - tail, which slides left as
                // tail grows.
                float shrink = width * (1.0F - currentScale) / 2.0F;
                int right = (int) (itemSize / 2 + baseX - tail + shrink);
                int left = right - width;
                srcRect.set(left, t, right, height + t);
                this.layoutDecorated(child, srcRect.left, srcRect.top, srcRect.right, srcRect.bottom);
                // leftEdge is the middle item's visible left edge; each left neighbor is placed
                // one spacing to its left.
                int leftEdge = (int) (left + shrink);
                Rect rect = new Rect();
                contentHeight = this.getContentHeight();
                int offset = spacing + itemSize;
                // Stops at position 0, or once the visible edge has passed the start limit plus
                // one spacing.
                for (int i = pendingPosition - 1; i >= 0 && leftEdge > minLimit + spacing; i--) {
                    int maxIndex = visibleCount - 1;
                    // j is the distance from the middle, capped at half of visibleCount - 1.
                    // scaleLeft is the scale at that distance, and scaleRight is one step further
                    // out, both floored at the deepest scale. For example, with ratio 0.8 and
                    // visibleCount 5: j=1 gives 0.8 and 0.64, and j=2 gives 0.64 and 0.64.
                    int j = Math.min(pendingPosition - i, maxIndex / 2);
                    float scaleLeft = (float) Math.max(Math.pow(scaleRatio, maxIndex / 2.0F), Math.pow(scaleRatio, j));
                    float scaleRight = (float) Math.max(Math.pow(scaleRatio, maxIndex / 2.0F), Math.pow(scaleRatio, j + 1));
                    child = recycler.getViewForPosition(i);
                    // Index 0 keeps the children in adapter order as they are prepended.
                    addView(child, 0);
                    measureChildWithMargins(child, 0, 0);
                    int w = getDecoratedMeasuredWidth(child);
                    int h = getDecoratedMeasuredHeight(child);
                    // Moves from scaleLeft toward scaleRight by the fraction of an item scrolled.
                    // offset equals interval, so the fraction is tail / interval; halfway, 0.8 and
                    // 0.64 give 0.72.
                    float scale = scaleLeft - (scaleLeft - scaleRight) * (Math.abs(baseLine) % offset) / offset;
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                    int top = (int) ((int) ((contentHeight - h * scale) / 2.0F + getPaddingTop()) - h * (1.0F - scale) / 2.0F);
                    // x is the unscaled right edge, chosen so the scaled right edge sits one
                    // spacing left of leftEdge. leftEdge then moves past the scaled width and the
                    // spacing.
                    int x = (int) (leftEdge - (spacing - (1.0F - scale) * w / 2.0F));
                    rect.set(x - w, top, x, h + top);
                    leftEdge = (int) (leftEdge - w * scale - spacing);
                    layoutDecorated(child, rect.left, rect.top, rect.right, rect.bottom);
                    firstPosition = i;
                    // The laid-out bounds are stored in scrollState.rects under position i, either
                    // as a new entry or by overwriting the existing Rect.
                    if (getScrollState().rects.get(i) == null) {
                        getScrollState().rects.put(i, rect);
                    } else {
                        getScrollState().rects.get(i).set(rect);
                    }
                }
                // rightEdge is the middle item's visible right edge, from which the right
                // neighbors are chained.
                int rightEdge = (int) (right - shrink);
                rect = new Rect();
                contentHeight = this.getContentHeight();
                for (int i = pendingPosition + 1; i < this.getItemCount() && rightEdge < maxLimit - spacing; i++) {
                    // On this side scaleLeft is one step deeper than scaleRight, so right
                    // neighbors grow toward the middle as the offset advances. For example, j=0
                    // goes from 0.8 at tail 0 to 1.0 at a full interval.
                    int j = i - pendingPosition - 1;
                    float scaleLeft = (float) Math.max(Math.pow(scaleRatio, (visibleCount - 1) / 2.0F), Math.pow(scaleRatio, j + 1));
                    float scaleRight = (float) Math.max(Math.pow(scaleRatio, (visibleCount - 1) / 2.0F), Math.pow(scaleRatio, j));
                    child = recycler.getViewForPosition(i);
                    addView(child);
                    measureChildWithMargins(child, 0, 0);
                    int w = getDecoratedMeasuredWidth(child);
                    int h = getDecoratedMeasuredHeight(child);
                    // Halfway through an interval with ratio 0.8, this gives 0.8 + 0.2 * 0.5 =
                    // 0.9, matching the shrinking middle item.
                    float scale = (scaleRight - scaleLeft) * (Math.abs(baseLine) % offset) / offset + scaleLeft;
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                    int top = (int) ((int) ((contentHeight - h * scale) / 2.0F + getPaddingTop()) - h * (1.0F - scale) / 2.0F);
                    int x = (int) (spacing - (1.0F - scale) * w / 2.0F + rightEdge);
                    rect.set(x, top, w + x, h + top);
                    rightEdge = (int) (w * scale + rightEdge + spacing);
                    layoutDecorated(child, rect.left, rect.top, rect.right, rect.bottom);
                    if (getScrollState().rects.get(i) == null) {
                        getScrollState().rects.put(i, rect);
                    } else {
                        getScrollState().rects.get(i).set(rect);
                    }
                }
            } else {
                // A zero or negative offset means the content moved toward earlier positions, so
                // the middle item is centerPosition minus the whole steps, not below 0.
                pendingPosition = Math.max(centerPosition - firstVisiblePosition, 0);
                float currentScale = 1.0F - (1.0F - scaleRatio) * tail / interval;
                Rect srcRect = getScrollState().rects.get(pendingPosition);
                child = recycler.getViewForPosition(pendingPosition);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int width = getDecoratedMeasuredWidth(child);
                int height = getDecoratedMeasuredHeight(child);
                child.setScaleX(currentScale);
                child.setScaleY(currentScale);
                if (srcRect == null) {
                    srcRect = new Rect();
                }
                int t = (int) ((int) ((contentHeight - height * currentScale) / 2.0F + getPaddingTop()) - height * (1.0F - currentScale) / 2.0F);
                float shrink = width * (1.0F - currentScale) / 2.0F;
                // Mirror of the positive case: the visible left edge is baseX - itemSize/2 + tail,
                // moving right as tail grows.
                int left = (int) (baseX - itemSize / 2 + tail - shrink);
                int right = width + left;
                srcRect.set(left, t, right, height + t);
                this.layoutDecorated(child, srcRect.left, srcRect.top, srcRect.right, srcRect.bottom);
                int leftEdge = (int) (left + shrink);
                Rect rect = new Rect();
                contentHeight = this.getContentHeight();
                int offset = spacing + itemSize;
                for (int i = pendingPosition - 1; i >= 0 && leftEdge > minLimit + spacing; i--) {
                    // Left neighbors grow toward the middle here. For example, j=1 moves from 0.8
                    // toward ratio^0 = 1 as tail advances.
                    int j = pendingPosition - i;
                    float scaleLeft = (float) Math.max(Math.pow(scaleRatio, (visibleCount - 1) / 2.0F), Math.pow(scaleRatio, j - 1.0F));
                    float scaleRight = (float) Math.max(Math.pow(scaleRatio, (visibleCount - 1) / 2.0F), Math.pow(scaleRatio, j));
                    child = recycler.getViewForPosition(i);
                    addView(child, 0);
                    measureChildWithMargins(child, 0, 0);
                    int w = getDecoratedMeasuredWidth(child);
                    int h = getDecoratedMeasuredHeight(child);
                    // Starts at scaleRight at tail 0 and reaches scaleLeft at a full interval.
                    float scale = (scaleLeft - scaleRight) * (Math.abs(baseLine) % offset) / offset + scaleRight;
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                    int top = (int) ((int) ((contentHeight - h * scale) / 2.0F + getPaddingTop()) - h * (1.0F - scale) / 2.0F);
                    int x = (int) (leftEdge - (spacing - (1.0F - scale) * w / 2.0F));
                    rect.set(x - w, top, x, h + top);
                    leftEdge = (int) (leftEdge - w * scale - spacing);
                    layoutDecorated(child, rect.left, rect.top, rect.right, rect.bottom);
                    firstPosition = i;
                    if (getScrollState().rects.get(i) == null) {
                        getScrollState().rects.put(i, rect);
                    } else {
                        getScrollState().rects.get(i).set(rect);
                    }
                }
                int rightEdge = (int) (right - shrink);
                rect = new Rect();
                contentHeight = this.getContentHeight();
                for (int i = pendingPosition + 1; i < this.getItemCount() && rightEdge < maxLimit - spacing; i++) {
                    // Right neighbors shrink further here: from ratio^(j+1) toward ratio^(j+2),
                    // floored at the deepest scale. At offset 0 the first right neighbor has scale
                    // ratio^1, matching layoutFromCenter.
                    int j = i - pendingPosition - 1;
                    float scaleLeft = (float) Math.max(Math.pow(scaleRatio, (visibleCount - 1) / 2.0F), Math.pow(scaleRatio, j + 1));
                    float scaleRight = (float) Math.max(Math.pow(scaleRatio, (visibleCount - 1) / 2.0F), Math.pow(scaleRatio, j + 2));
                    child = recycler.getViewForPosition(i);
                    addView(child);
                    measureChildWithMargins(child, 0, 0);
                    int w = getDecoratedMeasuredWidth(child);
                    int h = getDecoratedMeasuredHeight(child);
                    float scale = scaleLeft - (scaleLeft - scaleRight) * (Math.abs(baseLine) % offset) / offset;
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                    int top = (int) ((int) ((contentHeight - h * scale) / 2.0F + getPaddingTop()) - h * (1.0F - scale) / 2.0F);
                    int x = (int) (spacing - (1.0F - scale) * w / 2.0F + rightEdge);
                    rect.set(x, top, w + x, h + top);
                    rightEdge = (int) (w * scale + rightEdge + spacing);
                    layoutDecorated(child, rect.left, rect.top, rect.right, rect.bottom);
                    if (getScrollState().rects.get(i) == null) {
                        getScrollState().rects.put(i, rect);
                    } else {
                        getScrollState().rects.get(i).set(rect);
                    }
                }
            }
        } else {
            // Vertical items are not scaled; they are stacked edge to edge and horizontally
            // centered.
            int minLimit = getOrientationHelper().getStartAfterPadding();
            int maxLimit = getOrientationHelper().getEndAfterPadding();
            if (getChildCount() > 0) {
                // dx >= 0: children at the top whose bottom would move above the start limit are
                // recycled.
                if (dx >= 0) {
                    // 手指向上拖动
                    int delta = 0; // 计算子View 是逆序删除的，索引要纠正
                    // Each removal shifts the remaining children down one index, so j + delta
                    // keeps reading index 0, the current top child; firstPosition advances once
                    // per removed child.
                    for (int j = 0; j < getChildCount(); j++) {
                        child = getChildAt(j + delta);
                        if (getDecoratedBottom(child) - dx >= minLimit) break;
                        removeAndRecycleView(child, recycler);
                        firstPosition++;
                        delta--;
                    }
                } else {
                    // Scrolling the other way, children are removed from the bottom while their
                    // top would move below the end limit.
                    for (int i = getChildCount() - 1; i >= 0; i--) {
                        child = getChildAt(i);
                        if (getDecoratedTop(child) - dx <= maxLimit) break;
                        removeAndRecycleView(child, recycler);
                    }
                }
            }
            int anchorPos = firstPosition;
            int width = getContentWidth();
            // New children are added below the last attached child until its bottom reaches
            // maxLimit + dx, so the strip uncovered by the coming shift is already filled.
            if (dx >= 0) {
                int startY = -1;
                if (getChildCount() != 0) {
                    child = getChildAt(getChildCount() - 1);
                    anchorPos = getPosition(child) + 1;
                    startY = getDecoratedBottom(child);
                }
                for (int i = anchorPos; i < getItemCount() && startY < (maxLimit + dx); i++) {
                    Rect rect = getScrollState().rects.get(i);
                    child = recycler.getViewForPosition(i);
                    addView(child);
                    if (rect == null) {
                        rect = new Rect();
                        getScrollState().rects.put(i, rect);
                    }
                    measureChildWithMargins(child, 0, 0);
                    int w = getDecoratedMeasuredWidth(child);
                    int h = getDecoratedMeasuredHeight(child);
                    int l = (int) ((width - w) / 2.0F + getPaddingLeft());
                    // startY stays -1 only when no children were attached; if filling also starts
                    // at position 0, that first item is vertically centered.
                    if (startY == -1 && anchorPos == 0) {
                        int t = (int) ((getContentHeight() - h) / 2.0F + getPaddingTop());
                        rect.set(l, t, l + w, t + h);
                    } else {
                        rect.set(l, startY, l + w, startY + h);
                    }
                    layoutDecorated(child, rect.left, rect.top, rect.right, rect.bottom);
                    startY = rect.bottom;
                }
            } else {
                int endY = -1;
                if (getChildCount() > 0) {
                    child = getChildAt(0);
                    anchorPos = getPosition(child) - 1;
                    endY = getDecoratedTop(child);
                }
                // Fills upward from the first child until endY passes minLimit + dx, prepending
                // each child and moving firstPosition to it.
                for (int i = anchorPos; i >= 0 && endY > (minLimit + dx); i--) {
                    Rect rect = getScrollState().rects.get(i);
                    child = recycler.getViewForPosition(i);
                    addView(child, 0);
                    if (rect == null) {
                        rect = new Rect();
                        getScrollState().rects.put(i, rect);
                    }
                    measureChildWithMargins(child, 0, 0);
                    int w = getDecoratedMeasuredWidth(child);
                    int h = getDecoratedMeasuredHeight(child);
                    int l = (int) ((width - w) / 2.0F + getPaddingLeft());
                    rect.set(l, endY - h, l + w, endY);
                    layoutDecorated(child, rect.left, rect.top, rect.right, rect.bottom);
                    endY = rect.top;
                    firstPosition = i;
                }
            }
        }
    }

    /**
     * Builds a layout with centerPosition at the middle and full scale, then chains neighbors
     * outward on both sides until the padded area is covered. The horizontal branch sets itemSize
     * from the center child and scales each neighbor by scaleRatio^min(distance, (visibleCount -
     * 1) / 2). The vertical branch stacks items without scale or spacing. It ends by marking
     * centerPosition as pending.
     */
    public final void layoutFromCenter(RecyclerView.Recycler recycler) {
        View child;
        int index;
        Rect rect;
        if (orientation == RecyclerView.HORIZONTAL) {
            detachAndScrapAttachedViews(recycler);
            int minLimit = getOrientationHelper().getStartAfterPadding();
            int maxLimit = getOrientationHelper().getEndAfterPadding();
            int anchorPos = centerPosition;
            rect = new Rect();
            int contentHeight = getContentHeight();
            child = recycler.getViewForPosition(centerPosition);
            // Scale is reset to 1 because a recycled view may still carry a scale set by an
            // earlier pass.
            child.setScaleX(1.0F);
            child.setScaleY(1.0F);
            addView(child, 0);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            // The horizontal offset math in fillLayout and both scroll bounds depends on this
            // width.
            this.itemSize = w;
            int h = getDecoratedMeasuredHeight(child);
            int top = (int) ((contentHeight - h) / 2.0F + getPaddingTop());
            int left = (int) ((getContentWidth() - w) / 2.0F + getPaddingLeft());
            rect.set(left, top, left + w, top + h);
            layoutDecorated(child, rect.left, rect.top, rect.right, rect.bottom);
            if (getScrollState().rects.get(anchorPos) == null) {
                getScrollState().rects.put(anchorPos, rect);
            } else {
                getScrollState().rects.get(anchorPos).set(rect);
            }
            firstPosition = anchorPos;
            // These track the visible left and right edges of the chain; the center is unscaled,
            // so they start at its decorated edges.
            int leftScaleLeft = getDecoratedLeft(child);
            int rightScaleLeft = getDecoratedRight(child);
            //以中间view为基准，向两边排版
            //往左排版
            index = centerPosition - 1;
            rect = new Rect();
            int areaHeight = getContentHeight();
            while (index >= 0 && leftScaleLeft > minLimit) {
                child = recycler.getViewForPosition(index);
                addView(child, 0);
                measureChildWithMargins(child, 0, 0);
                int childWidth = getDecoratedMeasuredWidth(child);
                int childHeight = getDecoratedMeasuredHeight(child);
                // For example, with ratio 0.8 and visibleCount 5, distances 1, 2 and 3 get 0.8,
                // 0.64 and 0.64.
                float childScalePow = (float) Math.pow(scaleRatio, Math.min(centerPosition - index, (visibleCount - 1) / 2));
                child.setScaleX(childScalePow);
                child.setScaleY(childScalePow);
                int childTop = (int) ((int) ((areaHeight - childHeight * childScalePow) / 2.0F + getPaddingTop()) - childHeight * (1.0F - childScalePow) / 2.0F);
                // The unscaled right edge is pushed so that, after the centered scale, the visible
                // gap to the chain is exactly spacing.
                int childRight = (int) (leftScaleLeft - (spacing - (1.0F - childScalePow) * childWidth / 2.0F));
                rect.set(childRight - childWidth, childTop, childRight, childHeight + childTop);
                leftScaleLeft = (int) (leftScaleLeft - childWidth * childScalePow - spacing);
                layoutDecorated(child, rect.left, rect.top, rect.right, rect.bottom);
                firstPosition = index;
                if (getScrollState().rects.get(index) == null) {
                    getScrollState().rects.put(index, rect);
                } else {
                    getScrollState().rects.get(index).set(rect);
                }
                index--;
            }
            //往右边排版
            index = centerPosition + 1;
            rect = new Rect();
            areaHeight = getContentHeight();
            while (index < getItemCount() && rightScaleLeft < maxLimit) {
                child = recycler.getViewForPosition(index);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int childWidth = getDecoratedMeasuredWidth(child);
                int childHeight = getDecoratedMeasuredHeight(child);
                float childScalePow = (float) Math.pow(scaleRatio, Math.min(index - centerPosition, (visibleCount - 1) / 2));
                child.setScaleX(childScalePow);
                child.setScaleY(childScalePow);
                int childTop = (int) ((int) ((areaHeight - childHeight * childScalePow) / 2.0F + getPaddingTop()) - childHeight * (1.0F - childScalePow) / 2.0F);
                // Same rule mirrored: the visible left edge lands one spacing past rightScaleLeft.
                int childLeft = (int) (spacing - (1.0F - childScalePow) * childWidth / 2.0F + rightScaleLeft);
                rect.set(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
                rightScaleLeft = (int) (childWidth * childScalePow + rightScaleLeft + spacing);
                layoutDecorated(child, rect.left, rect.top, rect.right, rect.bottom);
                if (getScrollState().rects.get(index) == null) {
                    getScrollState().rects.put(index, rect);
                } else {
                    getScrollState().rects.get(index).set(rect);
                }
                index++;
            }
        } else {
            // Vertical centering: the center item is centered on both axes, and neighbors are
            // stacked directly above and below it.
            detachAndScrapAttachedViews(recycler);
            int minLimit = getOrientationHelper().getStartAfterPadding();
            int maxLimit = getOrientationHelper().getEndAfterPadding();
            int anchorPos = centerPosition;
            rect = new Rect();
            int width = getContentWidth();
            child = recycler.getViewForPosition(centerPosition);
            addView(child, 0);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            int l = (int) ((width - w) / 2.0F + getPaddingLeft());
            int t = (int) ((getContentHeight() - h) / 2.0F + getPaddingTop());
            rect.set(l, t, l + w, t + h);
            layoutDecorated(child, rect.left, rect.top, rect.right, rect.bottom);
            if (getScrollState().rects.get(anchorPos) == null) {
                getScrollState().rects.put(anchorPos, rect);
            } else {
                getScrollState().rects.get(anchorPos).set(rect);
            }
            firstPosition = anchorPos;
            int top = getDecoratedTop(child);
            int bottom = getDecoratedBottom(child);
            //以中间view为基准，先网上排版
            index = centerPosition - 1;
            rect = new Rect();
            int areaWidth = getContentWidth();
            while (index >= 0 && top > minLimit) {
                child = recycler.getViewForPosition(index);
                addView(child, 0);
                measureChildWithMargins(child, 0, 0);
                int childWidth = getDecoratedMeasuredWidth(child);
                int childHeight = getDecoratedMeasuredHeight(child);
                int left = (int) ((areaWidth - childWidth) / 2.0F + getPaddingLeft());
                rect.set(left, top - childHeight, left + childWidth, top);
                layoutDecorated(child, rect.left, rect.top, rect.right, rect.bottom);
                top = rect.top;
                firstPosition = index;
                if (getScrollState().rects.get(index) == null) {
                    getScrollState().rects.put(index, rect);
                } else {
                    getScrollState().rects.get(index).set(rect);
                }
                index--;
            }
            //往下排版
            index = centerPosition + 1;
            rect = new Rect();
            areaWidth = getContentWidth();
            while (index < getItemCount() && bottom < maxLimit) {
                child = recycler.getViewForPosition(index);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int childWidth = getDecoratedMeasuredWidth(child);
                int childHeight = getDecoratedMeasuredHeight(child);
                int left = (int) ((areaWidth - childWidth) / 2.0F + getPaddingLeft());
                rect.set(left, bottom, left + childWidth, bottom + childHeight);
                layoutDecorated(child, rect.left, rect.top, rect.right, rect.bottom);
                bottom = rect.bottom;
                if (getScrollState().rects.get(index) == null) {
                    getScrollState().rects.put(index, rect);
                } else {
                    getScrollState().rects.get(index).set(rect);
                }
                index++;
            }
        }
        pendingPosition = centerPosition;
    }

    public final int getContentWidth() {
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    /**
     * Upper bound for the horizontal offset. length is the room taken to the right of the middle
     * by half the center item plus (visibleCount - 1) / 2 shrinking neighbors, each followed by
     * spacing. Any space left over is divided by the smallest item's size plus spacing to count
     * extra items. offsetCount is those extra items plus the shrinking ones. The result is the
     * number of item intervals that can be scrolled so that offsetCount items still remain to the
     * right of the centered one.
     */
    public final float getMaxScrollOffset() {
        int space = (getOrientationHelper().getEndAfterPadding() - getOrientationHelper().getStartAfterPadding()) / 2;
        int baseX = space + getOrientationHelper().getStartAfterPadding();
        space = getOrientationHelper().getEndAfterPadding() - baseX;
        int size = itemSize;
        int length = size / 2;
        size = (int) (Math.pow(scaleRatio, (visibleCount - 1 >> 1)) * itemSize);
        int interval = size + spacing;
        // Example: width 1080, itemSize 600, spacing 40, ratio 0.8, visibleCount 5. space is 540
        // and length is 300 + 520 + 424 = 1244, so moreSpace is negative and offsetCount is 2.
        // With 10 items and centerPosition 0, dealtCount is 7 and the bound is 640 * 7 = 4480,
        // which centers position 7.
        for (int i = 0; i < (visibleCount - 1) / 2; ++i) {
            length = (int) (itemSize * Math.pow(scaleRatio, i + 1) + spacing + length);
        }
        int moreSpace = space - length;
        int offsetCount = 0;
        if (moreSpace > 0) {
            offsetCount = moreSpace / interval;
        }
        offsetCount = offsetCount + (visibleCount - 1) / 2;
        int dealtCount;
        if (this.getItemCount() - 1 - centerPosition >= offsetCount) {
            dealtCount = getItemCount() - 1 - offsetCount;
        } else {
            if (centerPosition % offsetCount != 0) {
                dealtCount = getItemCount() - 1 - centerPosition % offsetCount - 1;
            } else {
                dealtCount = getItemCount() - 1 - offsetCount;
            }
        }
        int deltaCount = dealtCount - centerPosition;
        float maxOffset = (itemSize + spacing) * deltaCount;
        return maxOffset;
    }

    /**
     * Lower bound for the horizontal offset, using the same length and offsetCount computed for
     * the left half. For example, in the setup used for the upper bound with centerPosition 5,
     * dealtCount is 2 and the bound is 640 * (2 - 5) = -1920. That offset centers position 2,
     * leaving two items to its left.
     */
    public final float getMinScrollOffset() {
        int space = (getOrientationHelper().getEndAfterPadding() - getOrientationHelper().getStartAfterPadding()) / 2;
        int baseX = space + getOrientationHelper().getStartAfterPadding();
        space = baseX - getOrientationHelper().getStartAfterPadding();
        int size = itemSize;
        int length = size / 2;
        size = (int) (Math.pow(scaleRatio, (visibleCount - 1 >> 1)) * itemSize);
        int interval = size + spacing;
        for (int i = 0; i < (visibleCount - 1) / 2; ++i) {
            length = (int) (itemSize * Math.pow(scaleRatio, i + 1) + spacing + length);
        }
        int moreSpace = space - length;
        int offsetCount = 0;
        if (moreSpace > 0) {
            offsetCount = moreSpace / interval;
        }
        offsetCount = offsetCount + (visibleCount - 1) / 2;
        int dealtCount;
        if (centerPosition <= offsetCount && centerPosition % offsetCount != 0) {
            dealtCount = centerPosition % offsetCount + 1;
        } else {
            dealtCount = offsetCount;
        }
        int deltaCount = dealtCount - centerPosition;
        float minOffset = (itemSize + spacing) * deltaCount;
        return minOffset;
    }

    /**
     * The listener is created once and then reused, so onDetachedFromWindow removes the same
     * instance that was added here.
     */
    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        if (scrollListener == null) {
            this.scrollListener = new GalleryScrollListener(this);
        }
        view.addOnScrollListener(this.scrollListener);
        super.onAttachedToWindow(view);
    }

    @Override
    public final void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        if (scrollListener == null) {
            this.scrollListener = new GalleryScrollListener(this);
        }
        view.removeOnScrollListener(this.scrollListener);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public final void onItemsRemoved(@NotNull RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount);
    }

    /**
     * Sets up the layout. An empty adapter clears state and children; pre-layout passes are
     * ignored. A pass without structural change only refreshes the horizontal layout at the
     * current offset. Otherwise state is reset and the layout is rebuilt around centerPosition.
     */
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (this.recycler == null) {
            this.recycler = recycler;
        }
        //if no data to display
        if (this.getItemCount() == 0) {
            resetState();
            detachAndScrapAttachedViews(recycler);
            return;
        }
        // Pre-layout passes place nothing, so predictive item animations get no pre-layout
        // positions from this manager.
        if (state.isPreLayout()) {
            return;
        }
        if (state.getItemCount() != 0 && !state.didStructureChange()) {
            // Changed items are rebound and all are placed again at the current scroll offset.
            if (orientation == RecyclerView.HORIZONTAL) {
                // The vertical mode has no refresh here, so its children stay where the last
                // scroll put them.
                fillLayout(0, recycler);
            }
            return;
        }
        //reset on first layout
        if (getChildCount() == 0 || state.didStructureChange()) {
            // When no children exist yet or the data set changed, cached rects are cleared and any
            // pending center is adopted.
            resetState();
        }
        //restrict centerPosition must effective
        centerPosition = Math.min(Math.max(0, centerPosition), this.getItemCount() - 1);
        // Scrapping before layoutFromCenter lets the recycler rebind the same views in their new
        // places.
        detachAndScrapAttachedViews(recycler);
        layoutFromCenter(recycler);
    }

    /**
     * The helper is tied to the current orientation; the cached helpers are created on first use.
     */
    public final OrientationHelper getOrientationHelper() {
        if (this.orientation == RecyclerView.HORIZONTAL) {
            if (this.horizontalHelper == null) {
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(this);
            }
            return this.horizontalHelper;
        } else {
            if (this.verticalHelper == null) {
                this.verticalHelper = OrientationHelper.createVerticalHelper(this);
            }
            return this.verticalHelper;
        }
    }

    /**
     * Creates the state lazily with an empty rect map and offset 0; every reader goes through
     * here.
     */
    public final ScrollState getScrollState() {
        if (scrollState == null) {
            scrollState = new ScrollState();
            scrollState.rects = new SparseArray<>();
            scrollState.offset = 0;
        }
        return scrollState;
    }

    public final int getContentHeight() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    /**
     * pendingPosition holds the item nearest the middle after horizontal scrolling. Promoting it
     * keeps that item centered when the layout is rebuilt, so the offset scrolled to it restarts
     * at 0; -1 means none pending.
     */
    public final void resetState() {
        // With an empty adapter the final clamp yields -1, because min is applied after max;
        // onLayoutChildren clamps centerPosition again once items exist.
        if (scrollState != null) {
            scrollState.rects.clear();
            scrollState.offset = 0;
        }
        if (pendingPosition != -1) {
            centerPosition = pendingPosition;
        }
        centerPosition = Math.min(Math.max(0, centerPosition), this.getItemCount() - 1);
        firstPosition = centerPosition;
        pendingPosition = -1;
    }

    /**
     * Horizontal scrolling first clamps the requested dx against the offset bounds, then adds it
     * to the stored offset and rebuilds every child at its new place. The return value tells the
     * RecyclerView how far it actually scrolled. Children are not offset here because fillLayout
     * places them absolutely.
     */
    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (this.recycler == null) {
            this.recycler = recycler;
        }
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        float result = dx / 1.0F;
        if (Math.abs(result) < 1.0E-8F) {
            return 0;
        }
        // Example below the range: offset -1900, lower bound -1920 and dx -50 give an expected
        // -1950, so dx becomes -50 - (-30) = -20. Above the range, dx becomes exactly the bound
        // minus the current offset; for example, 4480 - 4400 = 80.
        float expectedOffset = getScrollState().offset + result;
        if (expectedOffset < getMinScrollOffset()) {
            dx -= (int) ((expectedOffset - getMinScrollOffset()) * 1.0F);
        } else if (expectedOffset > getMaxScrollOffset()) {
            dx = (int) (((float) ((double) 1 * (double) getMaxScrollOffset()) - (float) getScrollState().offset));
        }
        float offset = dx / 1.0F;
        getScrollState().offset = getScrollState().offset + (int) (offset);
        fillLayout(0, recycler);
        return dx;
    }

    @Override
    public final void scrollToPosition(int position) {
        // The old center is clamped and saved as firstPosition, and the scroll offset restarts at
        // 0, before the new target becomes centerPosition.
        firstPosition = centerPosition = Math.min(Math.max(0, centerPosition), this.getItemCount() - 1);
        pendingPosition = -1;
        getScrollState().offset = 0;
        centerPosition = Math.min(Math.max(0, position), this.getItemCount() - 1);
        // Uses the recycler saved in onLayoutChildren or scrollHorizontallyBy. Before either has
        // run there is none, and the first layout centers the new position.
        if (recycler == null) {
            requestLayout();
            return;
        }
        detachAndScrapAttachedViews(recycler);
        layoutFromCenter(recycler);
    }

    /**
     * Vertical scrolling. childScrollOffset is how far the children move, the negation of dy. At
     * either end dy is limited so that the end item's middle cannot pass the middle of the area.
     * The offset is updated, the newly uncovered area is filled, and every child is then shifted
     * together.
     */
    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) return 0;
        //position coordinate have three mapping
        int childScrollOffset = -dy; //mapping1: init
        int space = (getOrientationHelper().getEndAfterPadding() - getOrientationHelper().getStartAfterPadding()) / 2;
        int baseY = space + getOrientationHelper().getStartAfterPadding();
        // Example at the last item: top 900, height 400 (middle 1100) and baseY 960 limit dy to
        // 140, and a negative result is raised to 0.
        if (dy > 0) {
            int lastPosition = getPosition(getChildAt(getChildCount() - 1));
            if (lastPosition == getItemCount() - 1) {
                View iView = getChildAt(getChildCount() - 1);
                int size = (getDecoratedBottom(iView) - getDecoratedTop(iView)) / 2;
                dy = Math.max(0, Math.min(dy, getDecoratedTop(iView) + size - baseY));
                childScrollOffset = -dy; //mapping2: at scroll bottom
            }
        } else { //view move down
            // At the top, dy cannot go below the first child's middle minus baseY, nor above 0;
            // this relies on getChildAt(0) being position 0.
            if (firstPosition == 0) {
                View iView = getChildAt(0);
                int size = (getDecoratedBottom(iView) - getDecoratedTop(iView)) / 2;
                dy = Math.min(0, Math.max(dy, getDecoratedTop(iView) + size - baseY));
                childScrollOffset = -dy; //mapping3: at scroll top
            }
        }
        getScrollState().offset = getScrollState().offset - childScrollOffset;
        // The fill runs before the shift, using the pending distance, so children are added or
        // recycled against their positions after the move.
        fillLayout(-childScrollOffset, recycler);
        offsetChildrenVertical(childScrollOffset);
        return -childScrollOffset;
    }

    /**
     * Uses the currently snapped item as the start. If snapHelper finds no view, position 0 is
     * used as the start. The call always scrolls horizontally by the computed pixel amount.
     */
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // scroll from the currently snapped item by a distance derived from item size, scale and spacing
        View centerView = snapHelper.findSnapView(this);
        int pos = 0;
        if (centerView != null) {
            pos = getPosition(centerView);
        }
        // Math.pow is truncated to int, so any scaleRatio in [0, 1) gives 0. The expression then
        // reduces to distance * (itemSize + spacing); for example, itemSize 600 and spacing 40
        // from position 3 to 5 give 1280, and a negative distance scrolls back.
        int scale = (int) Math.pow(scaleRatio, (visibleCount - 1 >> 1));
        int baseInterval = itemSize;
        int distance = position - pos;
        float interval = baseInterval;
        recyclerView.smoothScrollBy((int) (interval * 0.2F + (0.8F * interval + interval) + (distance - 2) * ((1 - scale) * baseInterval) + baseInterval * scale * distance + spacing * distance), 0, null);
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // Margins are kept when the source carries them.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new GalleryLayoutParams((ViewGroup.MarginLayoutParams) lp);
        } else {
            return new GalleryLayoutParams(lp);
        }
    }

    /**
     * offset is the horizontal pixel distance scrolled from the last centered layout, positive
     * toward later positions; vertical scrolls add dy to it. rects holds each laid-out child's
     * unscaled bounds by adapter position.
     */
    public static final class ScrollState {
        public int offset;
        public SparseArray<Rect> rects;
    }

    /**
     * Layout params type accepted by checkLayoutParams; every constructor delegates to
     * RecyclerView.LayoutParams, so no fields are added.
     */
    public static final class GalleryLayoutParams extends RecyclerView.LayoutParams {
        public GalleryLayoutParams(int width, int height) {
            super(width, height);
        }

        public GalleryLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public GalleryLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public GalleryLayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }
    }

    public interface GalleryCallback {
    }
}
