package com.evvodex.landxs.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;

import com.evvodex.common.utils.SizeUtil;
import com.evvodex.landxs.R;

/**
 * 可折叠的 TextView
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    /**
     * The default number of lines
     */
    private static final int MAX_COLLAPSED_LINES = 3;
    /**
     * The default animation duration
     */
    private static final int DEFAULT_ANIM_DURATION = 200;
    public ImageView mIvExpandCollapse;
    public TextView mTvExpandCollapse;
    /**
     * The original collapsed height
     */
    private int mCollapsedHeight;
    /**
     * The actual text height which the TextView calculated without a line limit
     */
    private int mTextHeightWithMaxLines;
    /**
     * The max lines of the text in collapsed mode
     */
    private int mMaxCollapsedLines;
    /**
     * The margin between the last line's text and the bottom of the layout
     */
    private int mMarginBetweenTxtAndBottom;
    /**
     * Key into sCollapsedStatus, so recycled rows get their own state back.
     */
    private int mPosition;
    /**
     * When the TextView is clicked, maybe the layout is relayouting
     */
    private boolean mRelayout;
    /**
     * The flag to indicate whether the content is collapsed
     */
    private boolean mCollapsed = true;
    /**
     * Callback when the state changed. StateChanged method will be called when the state changing
     * animation ends.
     */
    private OnExpandStateChangeListener mListener;
    /**
     * The duration of the expand and collapse animation
     */
    private int mAnimationDuration;
    /**
     * save the expand state of the TextView if it is in the ListView or RecyclerView. Shared by
     * all views, so a row bound to another recycled view finds its state.
     */
    private static final SparseBooleanArray sCollapsedStatus = new SparseBooleanArray();
    private ValueAnimator mValueAnimator;
    private boolean mAnimating; // 动画正在进行，不处理触摸事件
    /**
     * drawable resource
     */
    private Drawable mExpandDrawable;
    private Drawable mCollapseDrawable;
    /**
     * Content TextView
     */
    public TextView mTvContent;

    private float add;
    private float mult;
    private int gravity;
    private String textExpand;
    private String textCollapse;
    private int contentTextColor; // 内容字体颜色
    private float contentTextSize; // 内容字体大小
    private int collapseExpandTextColor; // 收缩文字字体颜色
    private float collapseExpandTextSize; // 收缩文字大小
    private int expandBgColor; // 下方背景
    private int expandBgAlphaColor; // 下方背景带透明色
    private int drawableGravity; // 箭头图片的对齐方式

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Do not need to create TextView, using TextView included in the xml file
     */
    private void findViews() {

        // Children exist only after inflation. When onFinishInflate has not run, setText inflates
        // them itself.
        LayoutInflater.from(getContext()).inflate(R.layout.item_expand_collapse, this);
        mTvContent = findViewById(R.id.expandable_text);
        mTvContent.setOnClickListener(this);
        mIvExpandCollapse = findViewById(R.id.expand_collapse);
        mTvExpandCollapse = findViewById(R.id.tv_expand_collapse);
        mTvExpandCollapse.setBackgroundColor(expandBgColor);
        mTvExpandCollapse.setTextColor(collapseExpandTextColor);
        mTvExpandCollapse.setTextSize(TypedValue.COMPLEX_UNIT_PX, collapseExpandTextSize);
        // The indicator style is fixed here. A collapse drawable means the icon is used and the
        // text label stays hidden; otherwise the text label is used.
        if (mCollapseDrawable != null) {
            mTvExpandCollapse.setVisibility(GONE);
            updateIvExpandCollapseStatus();
            mIvExpandCollapse.setOnClickListener(this);
        } else {
            mIvExpandCollapse.setVisibility(GONE);
            mTvExpandCollapse.setVisibility(VISIBLE);
            mTvExpandCollapse.setText(mCollapsed ? textExpand : textCollapse);
            mTvExpandCollapse.setOnClickListener(this);
        }
        // 设置 收缩前文件 字体颜色与大小
        mTvContent.setTextColor(contentTextColor);
        // The size is set on the paint in pixels, as returned by getDimension, before any text is
        // measured.
        mTvContent.getPaint().setTextSize(contentTextSize);
    }

    /**
     * 获取整个TextView的高度
     */
    private static int getRealTextViewHeight(TextView textView) {
        // Needs a laid-out TextView, since getLayout is set only after measuring. For example, 5
        // lines of 40px plus 10px top and bottom padding gives 220.
        int textHeight = textView.getLayout().getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return textHeight + padding;
    }

    /**
     * Initialize
     */
    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);

        // The numeric indices are positions inside R.styleable.ExpandableTextView.
        mMaxCollapsedLines = typedArray.getInt(12, MAX_COLLAPSED_LINES);
        mAnimationDuration = typedArray.getInt(1, DEFAULT_ANIM_DURATION);

        mExpandDrawable = typedArray.getDrawable(11);
        mCollapseDrawable = typedArray.getDrawable(2);

        // textview folded to expand copywriting
        textCollapse = typedArray.getString(14);
        textExpand = typedArray.getString(15);
        if (TextUtils.isEmpty(textCollapse)) {
            textCollapse = getContext().getString(R.string.page_detail_desc_collapsed);
        }
        if (TextUtils.isEmpty(textExpand)) {
            textExpand = getContext().getString(R.string.page_detail_desc_expand);
        }

        contentTextColor = typedArray.getColor(6, ContextCompat.getColor(getContext(), R.color.color_343536));
        contentTextSize = typedArray.getDimension(7, SizeUtil.sp2px(14.0F));
        collapseExpandTextColor = typedArray.getColor(4, ContextCompat.getColor(getContext(), R.color.color_999999));
        collapseExpandTextSize = typedArray.getDimension(5, SizeUtil.sp2px(14.0F));
        expandBgColor = typedArray.getColor(10, ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
        expandBgAlphaColor = typedArray.getColor(9, ContextCompat.getColor(getContext(), R.color.color_98fff));

        gravity = typedArray.getInt(3, GravityCompat.START);
        drawableGravity = typedArray.getInt(8, GravityCompat.END);

        // Line spacing extra and multiplier, applied in setText. The defaults 0 and 1 leave
        // spacing unchanged.
        add = typedArray.getFloat(0, 0.0f);
        mult = typedArray.getFloat(13, 1.0f);
        typedArray.recycle();

        setOrientation(HORIZONTAL);
        // Stays hidden until setText receives non-empty text.
        setVisibility(GONE);
    }

    /**
     * 更新 展折叠 图片状态
     */
    private void updateIvExpandCollapseStatus() {
        // Collapsed always shows mCollapseDrawable. Expanded shows mExpandDrawable, or hides the
        // icon if none was given.
        if (mCollapsed) {
            mIvExpandCollapse.setVisibility(VISIBLE);
            mIvExpandCollapse.setImageDrawable(mCollapseDrawable);
        } else {
            if (mExpandDrawable != null) {
                mIvExpandCollapse.setVisibility(VISIBLE);
                mIvExpandCollapse.setImageDrawable(mExpandDrawable);
            } else {
                mIvExpandCollapse.setVisibility(GONE);
            }
        }

    }

    /**
     * 计算 最后一行文字 底部 与 底部 之间的距离
     */
    private void calculateMarginBetweenTxtAndBottom() {
        // Space taken below the text, such as the indicator. For example, 300 - 260 = 40. The
        // animation subtracts it so the text keeps room for the indicator.
        mMarginBetweenTxtAndBottom = getHeight() - mTvContent.getHeight();
    }

    /**
     * Get the text
     *
     * @return text of the content TextView, or an empty string before it is inflated
     */
    public CharSequence getText() {
        if (mTvContent == null) {
            return "";
        }
        return mTvContent.getText();
    }

    /**
     * When the user click the TextView, collapse or expand the TextView based on the current state
     *
     * @param view The TextView
     */
    @Override
    public void onClick(View view) {

        // If the text lines is equal or less than mMaxCollapsedLines, just return, make no sense to
        // collapse or expand
        if (mTvContent.getLineCount() <= mMaxCollapsedLines) {
            return;
        }

        mCollapsed = !mCollapsed;
        if (mCollapseDrawable != null) {
            updateIvExpandCollapseStatus();
        } else {
            mTvExpandCollapse.setText(mCollapsed ? textExpand : textCollapse);
        }

        // 保存收缩状态
        if (sCollapsedStatus != null) {
            // Stored under mPosition so setText(text, position) restores it after the row is
            // reused.
            sCollapsedStatus.put(mPosition, mCollapsed);
        }

        // mark the animation is running
        mAnimating = true;

        // 收缩和展开效果
        ValueAnimator valueAnimator;
        // Collapsing returns to the height measured in the last collapsed pass. Expanding adds the
        // hidden text height: at height 200, full text 400 and current text 150, the target is
        // 450.
        if (mCollapsed) {
            valueAnimator = ValueAnimator.ofInt(getHeight(), mCollapsedHeight);
        } else {
            valueAnimator = ValueAnimator.ofInt(getHeight(), getHeight() + mTextHeightWithMaxLines - mTvContent.getHeight());
        }

        valueAnimator.addUpdateListener(animation -> {
            int height = (int) animation.getAnimatedValue();
            // The text's max height follows the container, so lines appear or disappear as it
            // resizes.
            mTvContent.setMaxHeight(height - mMarginBetweenTxtAndBottom);
            // This fixes the height in pixels; setText(text, position) resets it to WRAP_CONTENT.
            getLayoutParams().height = height;
            requestLayout();
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // isExpanded is reported only once the animation has finished.
                mAnimating = false;
                if (mListener != null) {
                    mListener.onExpandStateChanged(mTvContent, !mCollapsed);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        valueAnimator.setDuration(mAnimationDuration);
        mValueAnimator = valueAnimator;
        valueAnimator.start();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    /**
     * While animating, touches are taken by this view and never reach the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // while collapsing or expanding, do nothing
        return mAnimating;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If this TextView is completely GONE, just let super do the work
        if (!mRelayout || getVisibility() == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        mRelayout = false;

        // Setting the visibility already before the hidden check avoids unwanted jumps during relayouting.
        // If the visibility is set to GONE before the first layout call (Activity is started with TextView in GONE)
        // this will be taken into account by super.onMeasure
        mIvExpandCollapse.setVisibility(GONE);
        mTvExpandCollapse.setVisibility(GONE);
        // Lines are unlimited first so getLineCount counts the full text.
        mTvContent.setMaxLines(Integer.MAX_VALUE);

        // Let the TextView measure itself
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // If the text lines are equal or less than end line, just return
        if (mTvContent.getLineCount() <= mMaxCollapsedLines) {
            return;
        }

        // Saves the text height w/ max lines
        mTextHeightWithMaxLines = getRealTextViewHeight(mTvContent);

        // When collapsed, set the lines to mMaxCollapsedLines
        if (mCollapsed) {
            mTvContent.setMaxLines(mMaxCollapsedLines);
        }
        if (mCollapseDrawable != null) {
            mIvExpandCollapse.setVisibility(VISIBLE);
            mTvExpandCollapse.setVisibility(GONE);
        } else {
            mTvExpandCollapse.setVisibility(VISIBLE);
            mIvExpandCollapse.setVisibility(GONE);
        }

        // Measures again with the lines capped and the chosen indicator visible.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mCollapsed) {
            // Posted because heights are valid only after layout. mCollapsedHeight is recorded
            // only in collapsed state, as the collapse animation's target.
            mTvContent.post(() -> calculateMarginBetweenTxtAndBottom());
            mCollapsedHeight = getMeasuredHeight();
        }
    }

    /**
     * Set the max collapsed lines, default value is defined in the {@link #MAX_COLLAPSED_LINES}. If
     * you want to change the settings in a RecyclerView or ListView, don't forget to rebind your
     * ViewHolder directly after this method.
     *
     * @param mMaxCollapsedLines The max lines of text in the collapsed state
     */
    public void setMaxCollapsedLines(int mMaxCollapsedLines) {
        // Applied on the next setText, which triggers a fresh measure.
        this.mMaxCollapsedLines = mMaxCollapsedLines;
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
    }

    /**
     * Set the text directly. This method is not recommended to use in a RecyclerView or ListView,
     * {@link #setText(CharSequence, int)} is recommended.
     */
    public void setText(CharSequence text) {
        if (mTvContent == null) {
            findViews();
        }
        mRelayout = true;
        mTvContent.setText(text);
        mTvContent.setLineSpacing(add, mult);
        // Empty or null text hides the whole view.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Set the text and restore the collapsed state saved for the given position
     */
    public void setText(CharSequence text, int position) {
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
        }
        if (mTvContent == null) {
            findViews();
        }
        mPosition = position;
        // Positions never toggled default to collapsed.
        mCollapsed = sCollapsedStatus.get(position, true);
        clearAnimation();

        if (mCollapseDrawable != null) {
            updateIvExpandCollapseStatus();
        } else {
            mTvExpandCollapse.setText(mCollapsed ? textExpand : textCollapse);
        }

        setText(text);
        // Clears any fixed height left by an earlier animation. The layout request then runs
        // onMeasure with mRelayout set.
        getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    public static interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

}
