/*
 * Runs a full-screen gift-box promotion that leads into a list of coin packages. Three boxes loop
 * until one is tapped, or box 1 opens on its own after about three seconds. The chosen box plays a
 * second animation, the other boxes and texts fade, and the chosen box moves to the centre and
 * doubles in size. A title animation then plays, the box shrinks along a curved path, and the
 * offer list slides up with a 60-second countdown that closes the page. The boxes share
 * isOpenGift, back press waits for animEnd, and finish stops both countdowns and clears the offers
 * held by TeenFoldCoinManager.
 */
package com.evvodex.landxs.module.recharge.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodex.common.event.BusManager;
import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SizeUtil;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityTeenFoldCoinsBinding;
import com.evvodex.landxs.module.recharge.adapter.TeenFoldCoinsAdapter;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.module.recharge.dto.RechargeMarket;
import com.evvodex.landxs.module.recharge.dto.TeenFoldCoinDto;
import com.evvodex.landxs.module.recharge.dto.UserVipInfo;
import com.evvodex.landxs.module.recharge.event.TeenFoldOrderSuccessEvent;
import com.evvodex.landxs.module.recharge.view.BezierEvaluator;
import com.evvodex.landxs.utils.EventUtils;
import com.evvodex.landxs.utils.TeenFoldCoinManager;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * BaseRechargeActivity supplies mViewBinding, mBillingConsume and buy, which are used here without
 * being declared. The recharge, VIP, subscription, market and video-ad callbacks it requires are
 * left empty on this page.
 */
public class TeenFoldCoinsActivity extends BaseRechargeActivity<ActivityTeenFoldCoinsBinding> {
    /**
     * Created in initRy during initView, well before the opening sequence reaches
     * initTeenFoldCoinsList, so it already exists when the billing callback fills it.
     */
    private TeenFoldCoinsAdapter mAdapter;
    /**
     * countdownDiscount drives the 60-second offer countdown that ends in finish.
     * countdownDiscountAutoOpen drives the three-second auto-open of box 1. Each field is set to
     * null after disposal, so the stop methods can run any number of times.
     */
    private Disposable countdownDiscount, countdownDiscountAutoOpen;

    /**
     * Starts the page with no extras; the offers it shows are read from TeenFoldCoinManager later.
     */
    public static void intoTeenFoldCoinsActivity(Context context) {
        Intent intent = new Intent(context, TeenFoldCoinsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityTeenFoldCoinsBinding initViewBinding() {
        return ActivityTeenFoldCoinsBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isInitBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // statusBarDarkFont(false) asks for light status-bar icons.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        pageType = 5;
        // initAnim starts the spinning backgrounds and the auto-open countdown at once. initRy
        // creates the adapter that the end of the opening sequence fills.
        initAnim();
        initRy();
        initListener();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onRechargeListSuccess(List<RechargeDto> list) {

    }

    @Override
    public void onRechargeListFailed(String msg) {

    }

    @Override
    public void onGetCurrentVipInfoSuccess(UserVipInfo vipInfo) {

    }

    @Override
    public void onGetCurrentVipInfoFailed(String msg) {

    }

    @Override
    public void onGetSubscribeListSuccess(List<RechargeDto> list) {

    }

    @Override
    public void onGetSubscribeListFailed(String msg) {

    }

    @Override
    public void onGetRechargeMarketSuccess(RechargeMarket market) {

    }

    @Override
    public void onGetRechargeMarketFail(String msg) {

    }

    @Override
    public void onVideoAdUnlockSuccess(VideoAdUnlockFinishDto dto, int chapterCount) {

    }

    @Override
    public void onVideoAdUnlockFailed(int errorCode, String errorMsg) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade-in applies to this activity's opening
        // transition; 0 gives the page underneath no exit animation.
        overridePendingTransition(R.anim.enteralpha, 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition has to follow super.finish directly to set the slide-down used
        // when this page closes.
        overridePendingTransition(0, R.anim.slide_bottom_out);
        // Both countdowns are disposed so no later tick updates the views or calls finish again on
        // a closing page.
        stopTimer();
        stopAutoOpenTimer();
        // The manager's offer list is emptied on every close. Any read must therefore happen
        // earlier; initTeenFoldCoinsList returns early when it gets an empty list.
        TeenFoldCoinManager.getInstance().cleanTeenFoldCoinList();
        EventUtils.reportClose10TimeCoinsPopupEvent();
    }

    /**
     * Shared by all three boxes. It stays false until a box's looping animation first ends, which
     * flips it and loads the second animation. The next end after that means the second animation
     * is done, and hideOtherGift starts. The auto-open timer also reads it.
     */
    private boolean isOpenGift = false;

    private void initAnim() {
        // Each box background turns a full circle every 3 seconds at constant speed, repeating
        // without end.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mViewBinding.ivGift1Bg, "rotation", 0f, 360f);
        animator1.setInterpolator(new LinearInterpolator());
        animator1.setRepeatCount(ObjectAnimator.INFINITE);
        animator1.setDuration(3 * 1000);
        animator1.start();

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mViewBinding.ivGift2Bg, "rotation", 0f, 360f);
        animator2.setInterpolator(new LinearInterpolator());
        animator2.setRepeatCount(ObjectAnimator.INFINITE);
        animator2.setDuration(3 * 1000);
        animator2.start();

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(mViewBinding.ivGift3Bg, "rotation", 0f, 360f);
        animator3.setInterpolator(new LinearInterpolator());
        animator3.setRepeatCount(ObjectAnimator.INFINITE);
        animator3.setDuration(3 * 1000);
        animator3.start();

        // Started here, so box 1 opens by itself about three seconds after the page is built if no
        // box has been tapped.
        startAutoOpenTimer();

        mViewBinding.lottieGift1.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                // First end: the loop ran out after a tap or the auto-open, so teen_coins_2 is
                // loaded into the same view. Second end: that animation has finished, so the other
                // boxes are cleared with index 1.
                if (!isOpenGift) {
                    isOpenGift = true;
                    mViewBinding.lottieGift1.setAnimation("lotties/teen_coins_2.json");
                } else {
                    hideOtherGift(1);
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });

        mViewBinding.lottieGift1.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // A repeat count of 0 lets the loop stop after its current pass, which fires the
                // onAnimationEnd above. All three boxes become unclickable, so only one can be
                // chosen and the auto-open check can see that a box was picked.
                mViewBinding.lottieGift1.setRepeatCount(0);
                mViewBinding.lottieGift1.setClickable(false);
                mViewBinding.lottieGift2.setClickable(false);
                mViewBinding.lottieGift3.setClickable(false);
            }
        });

        mViewBinding.lottieGift2.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                // Box 2 uses the same two-stage end handling and passes 2 to hideOtherGift.
                if (!isOpenGift) {
                    isOpenGift = true;
                    mViewBinding.lottieGift2.setAnimation("lotties/teen_coins_2.json");
                } else {
                    hideOtherGift(2);
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
        mViewBinding.lottieGift2.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Tapping box 2 ends its loop and locks all three boxes, as for box 1.
                mViewBinding.lottieGift2.setRepeatCount(0);
                mViewBinding.lottieGift1.setClickable(false);
                mViewBinding.lottieGift2.setClickable(false);
                mViewBinding.lottieGift3.setClickable(false);
            }
        });

        mViewBinding.lottieGift3.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                // Box 3 uses the same two-stage end handling and passes 3 to hideOtherGift.
                if (!isOpenGift) {
                    isOpenGift = true;
                    mViewBinding.lottieGift3.setAnimation("lotties/teen_coins_2.json");
                } else {
                    hideOtherGift(3);
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
        mViewBinding.lottieGift3.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Tapping box 3 ends its loop and locks all three boxes, as for box 1.
                mViewBinding.lottieGift3.setRepeatCount(0);
                mViewBinding.lottieGift1.setClickable(false);
                mViewBinding.lottieGift2.setClickable(false);
                mViewBinding.lottieGift3.setClickable(false);
            }
        });

        // The Thai locale gets its own title animation and every other language uses the default.
        // It is only loaded here and is played later in startGiftOpenAnim.
        if (!LanguageType.THAILAND.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
            mViewBinding.lottieTitle.setAnimation("lotties/teen_coins_title.json");
        } else {
            mViewBinding.lottieTitle.setAnimation("lotties/teen_coins_title_th.json");
        }
    }

    private void initListener() {
        // The close button goes through onBackPressed, so it has no effect until animEnd is set.
        mViewBinding.ivPageClose.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Fades out everything except the chosen box and its background, then hands over to
     * startGiftOpenAnim with the same index.
     */
    private void hideOtherGift(final int index) {
        // Six animators share one set. The first four take the two unchosen boxes and their
        // backgrounds as targets, and the last two take both description texts. For index 2, boxes
        // 1 and 3 and backgrounds 1 and 3 fade.
        ObjectAnimator animator1 = new ObjectAnimator();
        animator1.setFloatValues(1f, 0f);
        animator1.setPropertyName("alpha");

        ObjectAnimator animator2 = new ObjectAnimator();
        animator2.setFloatValues(1f, 0f);
        animator2.setPropertyName("alpha");

        ObjectAnimator animator3 = new ObjectAnimator();
        animator3.setFloatValues(1f, 0f);
        animator3.setPropertyName("alpha");

        ObjectAnimator animator4 = new ObjectAnimator();
        animator4.setFloatValues(1f, 0f);
        animator4.setPropertyName("alpha");

        ObjectAnimator animator5 = new ObjectAnimator();
        animator5.setFloatValues(1f, 0f);
        animator5.setPropertyName("alpha");

        ObjectAnimator animator6 = new ObjectAnimator();
        animator6.setFloatValues(1f, 0f);
        animator6.setPropertyName("alpha");

        if (index == 1) {
            animator1.setTarget(mViewBinding.lottieGift2);
            animator2.setTarget(mViewBinding.lottieGift3);

            animator3.setTarget(mViewBinding.ivGift2Bg);
            animator4.setTarget(mViewBinding.ivGift3Bg);
        } else if (index == 2) {
            animator1.setTarget(mViewBinding.lottieGift1);
            animator2.setTarget(mViewBinding.lottieGift3);

            animator3.setTarget(mViewBinding.ivGift1Bg);
            animator4.setTarget(mViewBinding.ivGift3Bg);
        } else if (index == 3) {
            animator1.setTarget(mViewBinding.lottieGift1);
            animator2.setTarget(mViewBinding.lottieGift2);

            animator3.setTarget(mViewBinding.ivGift1Bg);
            animator4.setTarget(mViewBinding.ivGift2Bg);
        }
        animator5.setTarget(mViewBinding.tvDesc1);
        animator6.setTarget(mViewBinding.tvDesc2);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator1).with(animator2).with(animator3).with(animator4).with(animator5).with(animator6);
        // All six fades run together over 300 ms.
        animatorSet.setDuration(300);
        animatorSet.start();

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                // After alpha reaches 0 the views are made INVISIBLE, so they stop drawing and
                // taking taps but keep their space. Layout does not shift before the next stage
                // reads the chosen background's position.
                if (index == 1) {
                    mViewBinding.lottieGift2.setVisibility(View.INVISIBLE);
                    mViewBinding.lottieGift3.setVisibility(View.INVISIBLE);

                    mViewBinding.ivGift2Bg.setVisibility(View.INVISIBLE);
                    mViewBinding.ivGift3Bg.setVisibility(View.INVISIBLE);
                } else if (index == 2) {
                    mViewBinding.lottieGift1.setVisibility(View.INVISIBLE);
                    mViewBinding.lottieGift3.setVisibility(View.INVISIBLE);

                    mViewBinding.ivGift1Bg.setVisibility(View.INVISIBLE);
                    mViewBinding.ivGift3Bg.setVisibility(View.INVISIBLE);
                } else if (index == 3) {
                    mViewBinding.lottieGift1.setVisibility(View.INVISIBLE);
                    mViewBinding.lottieGift2.setVisibility(View.INVISIBLE);

                    mViewBinding.ivGift1Bg.setVisibility(View.INVISIBLE);
                    mViewBinding.ivGift2Bg.setVisibility(View.INVISIBLE);
                }

                mViewBinding.tvDesc1.setVisibility(View.INVISIBLE);
                mViewBinding.tvDesc2.setVisibility(View.INVISIBLE);

                // The move-to-centre stage starts only after the fade has finished.
                startGiftOpenAnim(index);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
    }

    /**
     * Moves the chosen box and its background to the centre of clContent and doubles them. It then
     * plays the title, shrinks the box along a curve toward a fixed point, and finally reveals the
     * offer list and the countdown.
     */
    private void startGiftOpenAnim(final int index) {
        // The static title is hidden here; lottieTitle takes its place once the move has finished.
        mViewBinding.ivTitle.setVisibility(View.INVISIBLE);

        float px = 0, py = 0;
        if (index == 1) {
            // px and py shift the centre of the chosen background onto the centre of clContent.
            // For a 1080-wide clContent and a 300-wide ivGift1Bg at x 90, px = 540 - (90 + 150) =
            // 300. getX and getY include any translation already applied.
            px = mViewBinding.clContent.getMeasuredWidth() / 2f - (mViewBinding.ivGift1Bg.getX() + mViewBinding.ivGift1Bg.getMeasuredWidth() / 2f);
            py = mViewBinding.clContent.getMeasuredHeight() / 2f - (mViewBinding.ivGift1Bg.getY() + mViewBinding.ivGift1Bg.getMeasuredHeight() / 2f);
        } else if (index == 2) {
            px = mViewBinding.clContent.getMeasuredWidth() / 2f - (mViewBinding.ivGift2Bg.getX() + mViewBinding.ivGift2Bg.getMeasuredWidth() / 2f);
            py = mViewBinding.clContent.getMeasuredHeight() / 2f - (mViewBinding.ivGift2Bg.getY() + mViewBinding.ivGift2Bg.getMeasuredHeight() / 2f);
        } else if (index == 3) {
            px = mViewBinding.clContent.getMeasuredWidth() / 2f - (mViewBinding.ivGift3Bg.getX() + mViewBinding.ivGift3Bg.getMeasuredWidth() / 2f);
            py = mViewBinding.clContent.getMeasuredHeight() / 2f - (mViewBinding.ivGift3Bg.getY() + mViewBinding.ivGift3Bg.getMeasuredHeight() / 2f);
        }

        // The animators come in pairs, so the background and its box get the same translation and
        // scale and move as one. The index branches at the end of the method set their targets.
        ObjectAnimator animator1 = new ObjectAnimator();
        animator1.setFloatValues(0f, px);
        animator1.setPropertyName("translationX");

        ObjectAnimator animator2 = new ObjectAnimator();
        animator2.setFloatValues(0f, px);
        animator2.setPropertyName("translationX");

        ObjectAnimator animator3w = new ObjectAnimator();
        // Both vertical moves end 25 dp below the exact centre.
        animator3w.setFloatValues(0f, py + SizeUtil.dp2px(25f));
        animator3w.setPropertyName("translationY");

        ObjectAnimator animator4 = new ObjectAnimator();
        animator4.setFloatValues(0f, py + SizeUtil.dp2px(25f));
        animator4.setPropertyName("translationY");

        ObjectAnimator animator5 = new ObjectAnimator();
        // Doubles both views around their pivot, which is the view centre unless changed
        // elsewhere.
        animator5.setFloatValues(1f, 2f);
        animator5.setPropertyName("scaleX");

        ObjectAnimator animator6 = new ObjectAnimator();
        animator6.setFloatValues(1f, 2f);
        animator6.setPropertyName("scaleY");

        ObjectAnimator animator7 = new ObjectAnimator();
        animator7.setFloatValues(1f, 2f);
        animator7.setPropertyName("scaleX");

        ObjectAnimator animator8 = new ObjectAnimator();
        animator8.setFloatValues(1f, 2f);
        animator8.setPropertyName("scaleY");

        ObjectAnimator animator9 = new ObjectAnimator();
        // animator9 and animator10 fade the two other boxes, which hideOtherGift has already made
        // invisible.
        animator9.setFloatValues(1f, 0f);
        animator9.setPropertyName("alpha");

        ObjectAnimator animator10 = new ObjectAnimator();
        animator10.setFloatValues(1f, 0f);
        animator10.setPropertyName("alpha");

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator1).with(animator3w).with(animator5).with(animator6).with(animator2).with(animator4).with(animator7).with(animator8).with(animator9).with(animator10);
        // The move takes 500 ms. It only starts in one of the index branches below, so an index
        // outside 1 to 3 runs nothing.
        animatorSet.setDuration(500);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                // The offer list is requested as the title starts. Because the billing query
                // answers through a callback, the adapter may be filled before clCoinList appears.
                initTeenFoldCoinsList();

                mViewBinding.lottieTitle.setVisibility(View.VISIBLE);
                // The end listener is added right after playAnimation. The box's final move starts
                // when the title finishes.
                mViewBinding.lottieTitle.playAnimation();
                mViewBinding.lottieTitle.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animator) {
                        ObjectAnimator animator11 = new ObjectAnimator();
                        animator11.setInterpolator(new LinearInterpolator());
                        // The box shrinks from the doubled size left by the previous stage to 0.6
                        // of its original size.
                        animator11.setFloatValues(2f, 0.6f);
                        animator11.setPropertyName("scaleX");

                        ObjectAnimator animator12 = new ObjectAnimator();
                        animator12.setInterpolator(new LinearInterpolator());
                        animator12.setFloatValues(2f, 0.6f);
                        animator12.setPropertyName("scaleY");

                        // startX and startY come from getX and getY, which already include the
                        // translation to the centre. The curve therefore starts where the box
                        // currently sits.
                        float startX = 0, startY = 0;
                        if (index == 1) {
                            animator11.setTarget(mViewBinding.lottieGift1);
                            animator12.setTarget(mViewBinding.lottieGift1);

                            startX = mViewBinding.lottieGift1.getX();
                            startY = mViewBinding.lottieGift1.getY();
                        } else if (index == 2) {
                            animator11.setTarget(mViewBinding.lottieGift2);
                            animator12.setTarget(mViewBinding.lottieGift2);

                            startX = mViewBinding.lottieGift2.getX();
                            startY = mViewBinding.lottieGift2.getY();
                        } else if (index == 3) {
                            animator11.setTarget(mViewBinding.lottieGift3);
                            animator12.setTarget(mViewBinding.lottieGift3);

                            startX = mViewBinding.lottieGift3.getX();
                            startY = mViewBinding.lottieGift3.getY();
                        }

                        // The end point is a position in the parent: 38 dp left of its left edge
                        // and 152 dp down. setX and setY below place the box there directly.
                        float endX = -SizeUtil.dp2px(38f);
                        float endY = SizeUtil.dp2px(152f);

                        // Besides the start and end points, the evaluator gets one more point, 100
                        // px left of the start at y 0.
                        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(new PointF(startX - 100, 0)), new PointF(startX, startY), new PointF(endX, endY));
                        valueAnimator.setDuration(500);
                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                // Each frame writes the animated point into the chosen box's X and
                                // Y, cut to whole pixels by the int cast.
                                PointF pointF = (PointF) valueAnimator.getAnimatedValue();
                                if (index == 1) {
                                    mViewBinding.lottieGift1.setX((int) pointF.x);
                                    mViewBinding.lottieGift1.setY((int) pointF.y);
                                } else if (index == 2) {
                                    mViewBinding.lottieGift2.setX((int) pointF.x);
                                    mViewBinding.lottieGift2.setY((int) pointF.y);
                                } else if (index == 3) {
                                    mViewBinding.lottieGift3.setX((int) pointF.x);
                                    mViewBinding.lottieGift3.setY((int) pointF.y);
                                }
                            }
                        });

                        AnimatorSet animatorSet2 = new AnimatorSet();
                        animatorSet2.play(animator11).with(animator12);
                        // The scale pair lasts 500 ms, the same as the path animator, and both run
                        // side by side.
                        animatorSet2.setDuration(500);

                        AnimatorSet animatorSet3 = new AnimatorSet();
                        animatorSet3.playTogether(animatorSet2, valueAnimator);
                        // A one-second pause before the shrink keeps the finished title in view.
                        animatorSet3.setStartDelay(1000);
                        animatorSet3.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(@NonNull Animator animator) {
                                // A further one-second post swaps the title and backgrounds for
                                // the offer list. clCoinList starts shifted down by its own
                                // measured height and slides up to its place in 500 ms. The
                                // countdown and the present event begin at the same time.
                                mViewBinding.lottieTitle.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mViewBinding.lottieTitle.setVisibility(View.INVISIBLE);
                                        mViewBinding.ivGift1Bg.setVisibility(View.INVISIBLE);
                                        mViewBinding.ivGift2Bg.setVisibility(View.INVISIBLE);
                                        mViewBinding.ivGift3Bg.setVisibility(View.INVISIBLE);

                                        mViewBinding.clCoinList.setVisibility(View.VISIBLE);

                                        ObjectAnimator animator = new ObjectAnimator();
                                        animator.setFloatValues(mViewBinding.clCoinList.getMeasuredHeight(), 0f);
                                        animator.setPropertyName("translationY");
                                        animator.setTarget(mViewBinding.clCoinList);
                                        animator.setDuration(500);
                                        animator.start();

                                        // From here the page closes itself after 60 seconds unless
                                        // a price tap stops the countdown.
                                        startTimer(60);

                                        EventUtils.reportPresent10TimeCoinsPopupEvent();
                                    }
                                }, 1000);
                            }

                            @Override
                            public void onAnimationEnd(@NonNull Animator animator) {
                                // GONE replaces the earlier INVISIBLE, so these views no longer
                                // take space.
                                mViewBinding.lottieTitle.setVisibility(View.GONE);
                                mViewBinding.tvDesc1.setVisibility(View.GONE);
                                mViewBinding.tvDesc2.setVisibility(View.GONE);

                                mViewBinding.ivGift1Bg.setVisibility(View.GONE);
                                mViewBinding.ivGift2Bg.setVisibility(View.GONE);
                                mViewBinding.ivGift3Bg.setVisibility(View.GONE);

                                // Back press and the close button work from this point on.
                                animEnd = true;
                            }

                            @Override
                            public void onAnimationCancel(@NonNull Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(@NonNull Animator animator) {

                            }
                        });

                        animatorSet3.start();
                    }

                    @Override
                    public void onAnimationCancel(@NonNull Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animator) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });

        // Targets are set after the listener and just before start. The chosen background and box
        // get the move and scale, and the other two boxes get the fades.
        if (index == 1) {
            animator1.setTarget(mViewBinding.ivGift1Bg);
            animator3w.setTarget(mViewBinding.ivGift1Bg);
            animator5.setTarget(mViewBinding.ivGift1Bg);
            animator6.setTarget(mViewBinding.ivGift1Bg);

            animator2.setTarget(mViewBinding.lottieGift1);
            animator4.setTarget(mViewBinding.lottieGift1);
            animator7.setTarget(mViewBinding.lottieGift1);
            animator8.setTarget(mViewBinding.lottieGift1);

            animator9.setTarget(mViewBinding.lottieGift2);
            animator10.setTarget(mViewBinding.lottieGift3);

            animatorSet.start();
        } else if (index == 2) {
            animator1.setTarget(mViewBinding.ivGift2Bg);
            animator3w.setTarget(mViewBinding.ivGift2Bg);
            animator5.setTarget(mViewBinding.ivGift2Bg);
            animator6.setTarget(mViewBinding.ivGift2Bg);

            animator2.setTarget(mViewBinding.lottieGift2);
            animator4.setTarget(mViewBinding.lottieGift2);
            animator7.setTarget(mViewBinding.lottieGift2);
            animator8.setTarget(mViewBinding.lottieGift2);

            animator9.setTarget(mViewBinding.lottieGift1);
            animator10.setTarget(mViewBinding.lottieGift3);

            animatorSet.start();
        } else if (index == 3) {
            animator1.setTarget(mViewBinding.ivGift3Bg);
            animator3w.setTarget(mViewBinding.ivGift3Bg);
            animator5.setTarget(mViewBinding.ivGift3Bg);
            animator6.setTarget(mViewBinding.ivGift3Bg);

            animator2.setTarget(mViewBinding.lottieGift3);
            animator4.setTarget(mViewBinding.lottieGift3);
            animator7.setTarget(mViewBinding.lottieGift3);
            animator8.setTarget(mViewBinding.lottieGift3);

            animator9.setTarget(mViewBinding.lottieGift1);
            animator10.setTarget(mViewBinding.lottieGift2);

            animatorSet.start();
        }
    }

    /**
     * Copies each TeenFoldCoinDto into a RechargeDto so the shared billing query and the adapter
     * can use it. The USD recharge price becomes the price field. An empty list from the manager
     * leaves the adapter empty.
     */
    final void initTeenFoldCoinsList() {
        List<TeenFoldCoinDto> teenFoldCoinList = TeenFoldCoinManager.getInstance().getCurrentTeenFoldCoinList();
        if (teenFoldCoinList.isEmpty()) {
            return;
        }

        ArrayList<RechargeDto> tempList = new ArrayList<>();
        for (TeenFoldCoinDto dto : teenFoldCoinList) {
            RechargeDto rechargeDto = new RechargeDto();
            rechargeDto.setProduct_id(dto.getProduct_id());
            rechargeDto.setPrice(dto.getRecharge_price_usd());
            rechargeDto.setCoin(dto.getCoin());
            rechargeDto.setContinuous_coin(dto.getContinuous_coin());
            rechargeDto.setContinuous_days(dto.getContinuous_days());
            rechargeDto.setDays_total_coins(dto.getDays_total_coins());
            rechargeDto.setTotal_gold_coins(dto.getTotal_gold_coins());

            tempList.add(rechargeDto);
        }

        // queryAll gets the converted products and returns a list through its callback.
        // runOnUiThread puts the adapter update on the main thread whichever thread the callback
        // uses.
        mBillingConsume.queryAll(tempList, list -> runOnUiThread(() -> mAdapter.setList(list)));
    }

    private void initRy() {
        // A plain vertical list of packages, one row per RechargeDto handed back by the billing
        // query.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewBinding.rvList.setLayoutManager(manager);

        mAdapter = new TeenFoldCoinsAdapter();
        mViewBinding.rvList.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only taps on the price view start a purchase. The countdown is stopped first so
                // the page cannot close itself during the purchase flow, and it is not restarted
                // here.
                if (view.getId() == R.id.tv_price) {
                    RechargeDto item = mAdapter.getData().get(position);

                    stopTimer();

                    buy(item);
                }
            }
        });
    }

    /**
     * Counts down three seconds in tvDesc2, then opens box 1 if the user has not acted.
     */
    private void startAutoOpenTimer() {
        // Any earlier auto-open subscription is disposed first so only one runs at a time.
        stopAutoOpenTimer();

        // The text starts at 3, and the ticks below bring it to 2, 1 and 0.
        mViewBinding.tvDesc2.setText(String.format(getString(R.string.teen_fold_desc_2), 3));

        // intervalRange(0, 3, 1, 1) emits 0, 1 and 2 at one, two and three seconds. 2 - aLong
        // turns these into 2, 1 and 0, and completion follows right after the last tick.
        countdownDiscountAutoOpen = Flowable.intervalRange(0, 3, 1, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> mViewBinding.tvDesc2.setText(String.format(getString(R.string.teen_fold_desc_2), (int) (2 - aLong))))
                .doOnComplete(() -> {
                    // If no box has been chosen or finished opening by then, box 1 is opened for
                    // the user the same way a click on it would be.
                    if (!isOpenGift && mViewBinding.lottieGift1.isClickable()) {
                        // Stopping box 1's loop here leads into its listener's first-end branch,
                        // exactly as after a tap.
                        mViewBinding.lottieGift1.setRepeatCount(0);
                        mViewBinding.lottieGift1.setClickable(false);
                        mViewBinding.lottieGift2.setClickable(false);
                        mViewBinding.lottieGift3.setClickable(false);
                    }
                }).subscribe();
    }

    /**
     * Starts the offer countdown; time is in seconds, and this page passes 60.
     */
    final void startTimer(long time) {
        // Any running countdown is disposed first so two never run at once.
        stopTimer();

        // Emits 0 to time-1, the first one at once. diffTime therefore counts from time down to 1.
        // For time 60 the first tick shows 00:01:00 and the last shows 00:00:01; the page
        // closes one second later on completion.
        countdownDiscount = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // diffTime is the number of seconds left. For 75: min = 1, hour = 1 / 60 % 24
                    // = 0, min stays 1, sec = 15, shown as 00:01:15. Hours wrap at 24.
                    long diffTime = time - aLong.intValue();
                    long min = diffTime / 60;
                    long hour = min / 60 % 24;
                    min = min % 60;
                    long sec = diffTime % 60;

                    // Values under 10 get a leading zero, so each field always shows two digits.
                    if (hour < 10) {
                        mViewBinding.tvHour.setText(0 + "" + hour);
                    } else {
                        mViewBinding.tvHour.setText(hour + "");
                    }

                    if (min < 10) {
                        mViewBinding.tvMinute.setText(0 + "" + min);
                    } else {
                        mViewBinding.tvMinute.setText(min + "");
                    }

                    if (sec < 10) {
                        mViewBinding.tvSecond.setText(0 + "" + sec);
                    } else {
                        mViewBinding.tvSecond.setText(sec + "");
                    }
                })
                .doOnComplete(this::finish)
                .subscribe();
    }

    /**
     * Disposes only a live subscription and then clears the field, so repeated calls from
     * startAutoOpenTimer and finish do nothing extra.
     */
    private void stopAutoOpenTimer() {
        if (countdownDiscountAutoOpen != null && !countdownDiscountAutoOpen.isDisposed()) {
            countdownDiscountAutoOpen.dispose();
            countdownDiscountAutoOpen = null;
        }
    }

    /**
     * Same pattern for the offer countdown. It is called from the price tap, from startTimer and
     * from finish.
     */
    private void stopTimer() {
        if (countdownDiscount != null && !countdownDiscount.isDisposed()) {
            countdownDiscount.dispose();
            countdownDiscount = null;
        }
    }

    /**
     * Set only when the box's final shrink ends. Until then onBackPressed ignores back presses and
     * the close button.
     */
    boolean animEnd = false;

    @Override
    public void onBackPressed() {
        if (!animEnd) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to fill the screen each time the page starts.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void onRechargeSuccessDialogDismiss(GooglePayVerifyDto verifyInfo) {
        // Without a verification result or an order id the page stays open. Otherwise the order id
        // is posted on the bus as TeenFoldOrderSuccessEvent and the page closes.
        if (verifyInfo == null || TextUtils.isEmpty(verifyInfo.getOrder_id())) {
            return;
        }

        BusManager.getBus().post(new TeenFoldOrderSuccessEvent(verifyInfo.getOrder_id()));

        finish();
    }
}
