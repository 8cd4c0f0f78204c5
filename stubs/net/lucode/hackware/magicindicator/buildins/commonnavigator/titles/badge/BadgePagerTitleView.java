// Stand-in for MagicIndicator's BadgePagerTitleView (not served): a tab title with a badge view placed by rules next to its text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {

    private IPagerTitleView mInnerPagerTitleView;
    private View mBadgeView;
    private BadgeRule mXBadgeRule;
    private BadgeRule mYBadgeRule;
    /**
     * True: the badge is hidden when its title is selected.
     */
    private boolean mAutoCancelBadge = true;

    public BadgePagerTitleView(Context context) {
        super(context);
        setClipChildren(false);
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (mInnerPagerTitleView instanceof View) {
            removeView((View) mInnerPagerTitleView);
        }
        mInnerPagerTitleView = innerPagerTitleView;
        if (innerPagerTitleView instanceof View) {
            addView((View) innerPagerTitleView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View getBadgeView() {
        return mBadgeView;
    }

    public void setBadgeView(View badgeView) {
        if (mBadgeView != null) {
            removeView(mBadgeView);
        }
        mBadgeView = badgeView;
        if (badgeView != null) {
            addView(badgeView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setXBadgeRule(BadgeRule xBadgeRule) {
        mXBadgeRule = xBadgeRule;
    }

    public void setYBadgeRule(BadgeRule yBadgeRule) {
        mYBadgeRule = yBadgeRule;
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        mAutoCancelBadge = autoCancelBadge;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mBadgeView == null || !(mInnerPagerTitleView instanceof View)) {
            return;
        }
        View inner = (View) mInnerPagerTitleView;
        int[] content = textBounds(inner);
        int x = mXBadgeRule == null ? mBadgeView.getLeft() : anchor(mXBadgeRule, content) + mXBadgeRule.getOffset();
        int y = mYBadgeRule == null ? mBadgeView.getTop() : anchor(mYBadgeRule, content) + mYBadgeRule.getOffset();
        mBadgeView.layout(x, y, x + mBadgeView.getMeasuredWidth(), y + mBadgeView.getMeasuredHeight());
    }

    private static int anchor(BadgeRule rule, int[] content) {
        switch (rule.getAnchor()) {
            case CONTENT_TOP:
                return content[1];
            case CONTENT_RIGHT:
            default:
                return content[2];
        }
    }

    /**
     * Bounds (left, top, right, bottom) in this view of the inner title's text, or of the inner title.
     */
    private static int[] textBounds(View inner) {
        // MagicIndicator reads content bounds from an IMeasurablePagerTitleView; this stub instead
        // measures any TextView's text, centred within its padding, and uses the whole view's
        // bounds for anything else.
        if (!(inner instanceof TextView)) {
            return new int[]{inner.getLeft(), inner.getTop(), inner.getRight(), inner.getBottom()};
        }
        TextView text = (TextView) inner;
        CharSequence value = text.getText();
        Paint.FontMetrics metrics = text.getPaint().getFontMetrics();
        int width = TextUtils.isEmpty(value) ? 0 : Math.round(text.getPaint().measureText(value.toString()));
        int height = Math.round(metrics.descent - metrics.ascent);
        int innerWidth = text.getWidth() - text.getPaddingLeft() - text.getPaddingRight();
        int innerHeight = text.getHeight() - text.getPaddingTop() - text.getPaddingBottom();
        int left = text.getLeft() + text.getPaddingLeft() + Math.max(0, (innerWidth - width) / 2);
        int top = text.getTop() + text.getPaddingTop() + Math.max(0, (innerHeight - height) / 2);
        return new int[]{left, top, left + Math.min(width, innerWidth), top + Math.min(height, innerHeight)};
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onSelected(index, totalCount);
        }
        if (mAutoCancelBadge && mBadgeView != null) {
            // MagicIndicator's view removes the badge here by calling setBadgeView(null); this
            // stub only makes it invisible, so getBadgeView() still returns it and nothing shows
            // it again on deselection.
            mBadgeView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }
}
