/*
 * Shows a bottom panel for unlocking a locked chapter by paying coins, watching video ads or
 * opening a task guide. setUnLockCoin stores the price, the ad progress and the unclaimed task
 * coins. It then decides whether the ad row and the task guide are shown, and styles the unlock
 * button to match. Taps go to the OnUnlockClickListener, while the auto-lock toggle writes
 * straight to ReaderConfig. The refresh methods update parts of the panel later. On a
 * configuration change the layout is rebuilt and refilled from the stored fields.
 */
package com.evvodex.landxs.module.reader.help;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.UserTotalUnclaimedCoin;
import com.evvodex.landxs.utils.UserAdGuideManager;
import com.evvodex.landxs.utils.UserUtils;
import com.evvodex.landxs.utils.ads.VideoAdUnlockInfo;

public class ReaderUnlockView extends RelativeLayout {

    private TextView mTvLockCoin;
    private TextView mTvUserCoin;
    private LinearLayout llWatchAd;
    private TextView tvUnLock;
    private TextView tvWatchAdTitle;
    private TextView tvWatchAdDesc;
    private OnUnlockClickListener mOnUnlockClickListener;
    private ConstraintLayout mClBottom;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;
    private ConstraintLayout clTaskGuide;
    private TextView tvTaskAllCanGetCoins;
    /**
     * Used as the price when the layout is rebuilt before setUnLockCoin has been called.
     */
    private String lockCoin = "0";
    /**
     * Kept so a rebuild or refreshUserTaskCoinInfo can rerun setUnLockCoin with the same data;
     * while null, a tap on the ad row is ignored.
     */
    private VideoAdUnlockInfo videoAdUnlockInfo;
    private UserTotalUnclaimedCoin userTotalUnclaimedCoin;

    public ReaderUnlockView(Context context) {
        this(context, null);
    }

    /**
     * 设置监听
     *
     * @param view view
     */
    private void initListener(View view) {
        // A tap on the empty area behind the panel closes it with the animated hide.
        view.findViewById(R.id.v_empty).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                hideMenu();
            }
        });


        view.findViewById(R.id.tv_un_lock).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if (mOnUnlockClickListener != null) {
                    mOnUnlockClickListener.onUnLockChapter();
                }
            }
        });

        view.findViewById(R.id.ll_watch_ad).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Both the listener and ad info are required; without ad info the tap does
                // nothing.
                if (mOnUnlockClickListener != null && videoAdUnlockInfo != null) {
                    mOnUnlockClickListener.onShowVideoAd();
                }
            }
        });
        view.findViewById(R.id.cl_task_tip).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                if (mOnUnlockClickListener != null) {
                    mOnUnlockClickListener.onTaskGuideClick();
                }
            }
        });

        // The auto-lock state is kept as a Boolean tag on the row. For example, with the tag true
        // a tap shows the unselected icon, stores false in the tag and saves false to
        // ReaderConfig.
        view.findViewById(R.id.ll_auto_lock).setTag(ReaderConfig.getInstance().isAutoLock());
        ImageView ivLock = view.findViewById(R.id.iv_lock);
        ivLock.setImageResource(ReaderConfig.getInstance().isAutoLock() ? R.mipmap.ic_item_selected : R.mipmap.ic_lock_view_unselect);
        view.findViewById(R.id.ll_auto_lock).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                boolean tag = (boolean) v.getTag();
                if (tag) {
                    ivLock.setImageResource(R.mipmap.ic_lock_view_unselect);
                } else {
                    ivLock.setImageResource(R.mipmap.ic_item_selected);
                }
                v.setTag(!tag);
                ReaderConfig.getInstance().setAutoLock(!tag);
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                hideMenu();
            }
        });
    }

    public ReaderUnlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderUnlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化界面
     */
    private void initView(Context context) {
        // Inflated into this view; when called again after removeAllViews, every field below is
        // reassigned to the new child views.
        View view = LayoutInflater.from(context).inflate(R.layout.view_reader_unlock, this);

        mBottomInAnim = ReaderConfig.getInstance().getBottomInAnimation(getContext());
        mBottomOutAnim = ReaderConfig.getInstance().getBottomOutAnimation(getContext());

        mClBottom = view.findViewById(R.id.cl_bottom);
        mClBottom.setClickable(true);

        mTvLockCoin = view.findViewById(R.id.tv_price_value);
        mTvUserCoin = view.findViewById(R.id.tv_balance);
        llWatchAd = view.findViewById(R.id.ll_watch_ad);
        tvUnLock = view.findViewById(R.id.tv_un_lock);
        tvWatchAdTitle = view.findViewById(R.id.tv_watch_ad_title);
        tvWatchAdDesc = view.findViewById(R.id.tv_watch_ad_desc);
        clTaskGuide = view.findViewById(R.id.cl_task_tip);
        tvTaskAllCanGetCoins = view.findViewById(R.id.tv_task_all_coins);


        // The balance is read from UserUtils when the panel is built; later changes need
        // refreshUserCoin.
        refreshUserCoin();

        initListener(view);


    }


    /**
     * 设置点击事件
     *
     * @param onUnlockClickListener listener
     */
    public void setOnUnlockClickListener(OnUnlockClickListener onUnlockClickListener) {
        mOnUnlockClickListener = onUnlockClickListener;
    }

    /**
     * 隐藏
     */
    public void hideMenu() {
        // The panel is hidden at once, and the listener set below calls onHideMenu only when the
        // out-animation ends, replacing any listener from an earlier call.
        mClBottom.startAnimation(mBottomOutAnim);
        mClBottom.setVisibility(GONE);
        //当动画播放完，再通知
        mBottomOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mOnUnlockClickListener != null) {
                    mOnUnlockClickListener.onHideMenu();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 显示
     */
    public void showMenu() {
        mClBottom.startAnimation(mBottomInAnim);
        mClBottom.setVisibility(VISIBLE);
    }


    /**
     * The ad row's visibility is decided first because the task guide's colors and the unlock
     * button's background are both chosen from it.
     */
    public void setUnLockCoin(String lockCoin, VideoAdUnlockInfo videoAdUnlockInfo, UserTotalUnclaimedCoin userTotalUnclaimedCoin) {
        this.videoAdUnlockInfo = videoAdUnlockInfo;
        this.lockCoin = lockCoin;
        this.userTotalUnclaimedCoin = userTotalUnclaimedCoin;

        mTvLockCoin.setText(lockCoin);

        if (videoAdUnlockInfo != null) {
            // The ad row shows only while the completed and required chapter counts differ; for
            // example 1 and 3 shows the row with those numbers in its description, and 3 and 3
            // hides it.
            if (videoAdUnlockInfo.getComplete_chapter() != videoAdUnlockInfo.getUnlock_chapter()) {
                llWatchAd.setVisibility(VISIBLE);
                tvWatchAdTitle.setText(String.format(getContext().getString(R.string.dialog_reader_watch_ad_desc),
                        videoAdUnlockInfo.getAd_num(), videoAdUnlockInfo.getComplete_ad(), videoAdUnlockInfo.getAd_num()));
                tvWatchAdDesc.setText(String.format(getContext().getString(R.string.dialog_reader_watch_ad_count),
                        videoAdUnlockInfo.getComplete_chapter(), videoAdUnlockInfo.getUnlock_chapter()));
            } else {
                llWatchAd.setVisibility(GONE);
            }
        } else {
            llWatchAd.setVisibility(GONE);
        }

        // The guide needs all three: UserAdGuideManager allows it, the coin info is present, and
        // the unclaimed total is above zero.
        if (UserAdGuideManager.getInstance().isShowUnLockGuide() && userTotalUnclaimedCoin != null && userTotalUnclaimedCoin.getTotalUnclaimedCoin() > 0) {
            clTaskGuide.setVisibility(VISIBLE);
            tvTaskAllCanGetCoins.setText(String.valueOf(userTotalUnclaimedCoin.getTotalUnclaimedCoin()));
            // When the ad row is also shown, the guide gets the outlined style with orange text;
            // on its own it gets the ad-row background with light text.
            if (llWatchAd.getVisibility() == VISIBLE) {
                tvTaskAllCanGetCoins.setTextColor(getContext().getResources().getColor(R.color.color_ff7323));
                clTaskGuide.setBackgroundResource(R.drawable.shape_unlock_btn_style_stoke);
            } else {
                tvTaskAllCanGetCoins.setTextColor(getContext().getResources().getColor(R.color.color_99ffffff));
                clTaskGuide.setBackgroundResource(R.drawable.shape_unlock_view_ad_bg);
            }
        } else {
            clTaskGuide.setVisibility(GONE);
        }


        // The unlock button is outlined when any other option is visible, and filled only when it
        // is the sole choice.
        if (llWatchAd.getVisibility() == VISIBLE || clTaskGuide.getVisibility() == VISIBLE) {
            tvUnLock.setBackgroundResource(R.drawable.shape_unlock_btn_style_stoke);
        } else {
            tvUnLock.setBackgroundResource(R.drawable.shape_rect_ff7323_bg_25);
        }
    }

    /**
     * A null value hides the row but keeps the stored info; a non-null value updates the stored
     * info and texts but leaves visibility and button styles unchanged.
     */
    public void refreshAdUnlockInfo(VideoAdUnlockInfo videoAdUnlockInfo) {
        if (videoAdUnlockInfo == null) {
            llWatchAd.setVisibility(GONE);
        } else {
            this.videoAdUnlockInfo = videoAdUnlockInfo;
            tvWatchAdTitle.setText(String.format(getContext().getString(R.string.dialog_reader_watch_ad_desc),
                    videoAdUnlockInfo.getAd_num(), videoAdUnlockInfo.getComplete_ad(), videoAdUnlockInfo.getAd_num()));
            tvWatchAdDesc.setText(String.format(getContext().getString(R.string.dialog_reader_watch_ad_count),
                    videoAdUnlockInfo.getComplete_chapter(), videoAdUnlockInfo.getUnlock_chapter()));
        }
    }

    public void refreshUserCoin() {
        mTvUserCoin.setText(String.valueOf(UserUtils.getUserCoin()));
    }


    /**
     * If coins appear while the guide is hidden, the whole panel is laid out again with the stored
     * price and ad info. Otherwise only the number changes, the guide stays shown even if the
     * total drops to zero, and the stored object is not replaced.
     */
    public void refreshUserTaskCoinInfo(UserTotalUnclaimedCoin userTotalUnclaimedCoin) {
        if (userTotalUnclaimedCoin == null) return;

        if (userTotalUnclaimedCoin.getTotalUnclaimedCoin() > 0 && clTaskGuide.getVisibility() == GONE) {
            setUnLockCoin(this.lockCoin, this.videoAdUnlockInfo, userTotalUnclaimedCoin);
        } else {
            tvTaskAllCanGetCoins.setText(String.valueOf(userTotalUnclaimedCoin.getTotalUnclaimedCoin()));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both orientations do the same thing: drop the children, inflate again, and restore the
        // stored data. Orientation is read from the current resources, and any other value leaves
        // the view as it is.
        switch (getResources().getConfiguration().orientation) {//设备横竖屏状态监听
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                removeAllViews();
                initView(getContext());
                setUnLockCoin(lockCoin, videoAdUnlockInfo, userTotalUnclaimedCoin);
                break;
            case Configuration.ORIENTATION_PORTRAIT://竖屏
                removeAllViews();
                initView(getContext());
                setUnLockCoin(lockCoin, videoAdUnlockInfo, userTotalUnclaimedCoin);
                break;
        }
    }

    public interface OnUnlockClickListener {
        void onHideMenu();

        void onUnLockChapter();

        void onShowVideoAd();

        void onTaskGuideClick();

    }


}
