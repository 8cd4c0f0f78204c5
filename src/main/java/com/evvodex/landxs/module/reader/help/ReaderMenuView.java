/*
 * Overlay view holding the reader's top and bottom menu bars, inflated from a layout with its
 * slide animations taken from ReaderConfig. Every button forwards to an OnMenuClickListener when
 * one is set. The shelf, chapter-list and settings buttons also call onHideBar and hideMenu before
 * their action. showMenu and hideMenu animate both bars and toggle their visibility, and hideMenu
 * reports onHideMenu once the top bar's exit animation ends. The night-mode icon keeps its current
 * state as a Boolean tag so that each tap can flip it.
 */
package com.evvodex.landxs.module.reader.help;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;

public class ReaderMenuView extends RelativeLayout {

    private TextView mTvReaderCommentNum;

    private LinearLayout mTopMenu;
    private LinearLayout mBottomMenu;
    private LinearLayout mLlAddShelf;

    // 动画
    private Animation mTopInAnim;
    private Animation mTopOutAnim;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;

    /**
     * May be null. Each click handler checks it, and clicks that arrive with no listener set do
     * nothing, except that the centre area still hides the menu.
     */
    private OnMenuClickListener mOnMenuClickListener;

    public ReaderMenuView(Context context) {
        this(context, null);
    }

    public ReaderMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so the layout is always inflated and the listeners
     * wired however the view is created.
     */
    public ReaderMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化监听器
     */
    private void iniListener(View mRootView) {
        //隐藏菜单栏
        mRootView.findViewById(R.id.v_center).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                hideMenu();
                if (mOnMenuClickListener != null) mOnMenuClickListener.onHideBar();
            }
        });

        // 返回
        mRootView.findViewById(R.id.rl_reader_back).setOnClickListener(v -> onFinishClick(v));

        // 点击不做处理
        mRootView.findViewById(R.id.iv_reader_tag).setOnClickListener(v -> {
        });

        // 提交纠错
        mRootView.findViewById(R.id.iv_reader_error).setOnClickListener(v -> onSubmitErrorClick(v));

        // 加入书架
        mRootView.findViewById(R.id.ll_add_shelf).setOnClickListener(v -> onAddShelfClick(v));

        // 列表
        mRootView.findViewById(R.id.iv_reader_category).setOnClickListener(v -> onChapterListClick(v));

        // 设置
        mRootView.findViewById(R.id.iv_reader_setting).setOnClickListener(v -> onModeSettingClick(v));

        // 夜间模式
        ImageView ivReaderMode = mRootView.findViewById(R.id.iv_reader_mode);
        // The icon and tag are seeded from the saved night-mode setting, and onDarkSettingClick
        // relies on the tag holding a Boolean.
        ivReaderMode.setImageResource(ReaderConfig.getInstance().isNightMode() ? R.mipmap.ic_reader_mode_night : R.mipmap.ic_reader_mode_morning);
        ivReaderMode.setTag(ReaderConfig.getInstance().isNightMode());
        ivReaderMode.setOnClickListener(v -> onDarkSettingClick(ivReaderMode, v));

        // 评论
        mRootView.findViewById(R.id.rl_reader_comment).setOnClickListener(v -> onCommentClick(v));
    }

    /**
     * 初始化视图
     */
    private void initView(Context context) {
        // The layout is inflated into this view, so the menu bars are looked up among its
        // children. It must run before iniListener, which uses the same root.
        View mRootView = LayoutInflater.from(context).inflate(R.layout.view_reader_menu, this);
        mTopInAnim = ReaderConfig.getInstance().getTopInAnimation(getContext());
        mTopOutAnim = ReaderConfig.getInstance().getTopOutAnimation(getContext());
        mBottomInAnim = ReaderConfig.getInstance().getBottomInAnimation(getContext());
        mBottomOutAnim = ReaderConfig.getInstance().getBottomOutAnimation(getContext());
        mTopMenu = mRootView.findViewById(R.id.include_reader_top_menu);
        mBottomMenu = mRootView.findViewById(R.id.include_reader_bottom_menu);
        mLlAddShelf = mRootView.findViewById(R.id.ll_add_shelf);
        mTvReaderCommentNum = mRootView.findViewById(R.id.tv_reader_comment_num);

        iniListener(mRootView);
    }

    // 返回
    private void onFinishClick(View mRootView) {
        if (mOnMenuClickListener != null) mOnMenuClickListener.onFinish();
    }

    // 提交纠错
    private void onSubmitErrorClick(View mRootView) {
        if (mOnMenuClickListener != null) mOnMenuClickListener.onSubmitError();
    }

    // 加入书架
    private void onAddShelfClick(View mRootView) {
        // With no listener the menu stays open, because hideMenu is called only inside this check.
        // The same holds for the chapter-list and settings buttons.
        if (mOnMenuClickListener != null) {
            mOnMenuClickListener.onHideBar();
            hideMenu();
            mOnMenuClickListener.onAddBookShelf();
        }
    }

    // 列表
    private void onChapterListClick(View mRootView) {
        if (mOnMenuClickListener != null) {
            mOnMenuClickListener.onHideBar();
            hideMenu();
            mOnMenuClickListener.onChapterList();
        }
    }

    // 设置
    private void onModeSettingClick(View mRootView) {
        if (mOnMenuClickListener != null) {
            mOnMenuClickListener.onHideBar();
            hideMenu();
            mOnMenuClickListener.onModeSetting();
        }
    }

    // 夜间模式
    private void onDarkSettingClick(ImageView ivReaderMode, View mRootView) {
        // The listener is told first. The passed view is the tapped icon itself, so its tag holds
        // the state shown before the tap: true swaps to the morning icon, false to the night icon,
        // and then the tag is inverted.
        if (mOnMenuClickListener != null) mOnMenuClickListener.onDarkSetting();

        boolean isNightMode = (Boolean) mRootView.getTag();
        if (isNightMode) {
            ivReaderMode.setImageResource(R.mipmap.ic_reader_mode_morning); //修改图片
        } else {
            ivReaderMode.setImageResource(R.mipmap.ic_reader_mode_night); //修改图片
        }
        mRootView.setTag(!isNightMode);
    }

    // 评论
    private void onCommentClick(View mRootView) {
        if (mOnMenuClickListener != null) mOnMenuClickListener.onComment();
    }

    /***
     * 隐藏菜单栏
     */
    public void hideMenu() {
        // Both bars start their exit animations and are set GONE at once. A fresh listener
        // replaces any earlier one on the top animation each time.
        mTopMenu.startAnimation(mTopOutAnim);
        mBottomMenu.startAnimation(mBottomOutAnim);

        mTopMenu.setVisibility(View.GONE);
        mBottomMenu.setVisibility(View.GONE);

        mTopOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //回调菜单已隐藏
                if (mOnMenuClickListener != null) mOnMenuClickListener.onHideMenu();
            }
        });
    }

    /***
     * 设置数据
     *
     * @param whetherAddedShelf 是否加入书架
     * @param commentNum        所有评论数
     */
    public void setData(boolean whetherAddedShelf, int commentNum) {
        // The add-to-shelf button shows only for books not on the shelf. A count of 0 hides the
        // badge, though its text is still set.
        mLlAddShelf.setVisibility(whetherAddedShelf ? View.GONE : View.VISIBLE);
        mTvReaderCommentNum.setVisibility(0 == commentNum ? View.GONE : View.VISIBLE);
        mTvReaderCommentNum.setText(String.valueOf(commentNum));
    }

    /**
     * 回调监听
     */
    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        mOnMenuClickListener = onMenuClickListener;
    }

    public void showMenu() {
        // No visibility check is made, so calling this while the menu is open replays the entry
        // animations.
        mTopMenu.startAnimation(mTopInAnim);
        mBottomMenu.startAnimation(mBottomInAnim);

        mTopMenu.setVisibility(View.VISIBLE);
        mBottomMenu.setVisibility(View.VISIBLE);
    }

    public interface OnMenuClickListener {
        /***
         * 隐藏菜单栏
         */
        void onHideBar();

        /***
         * 完成即返回
         */
        void onFinish();

        /***
         * 纠错
         */
        void onSubmitError();

        /***
         * 加入书架
         */
        void onAddBookShelf();

        /***
         * 章节列表
         */
        void onChapterList();

        /**
         * 阅读设置
         */
        void onModeSetting();

        /***
         * 夜间模式设置
         */
        void onDarkSetting();

        /***
         * 评论
         */
        void onComment();

        /**
         * 菜单隐藏动画结束
         */
        void onHideMenu();
    }
}
