/*
 * Shows a full-screen, swipeable gallery of picture strings passed in the launching Intent.
 * intoShowPicsActivity puts the start position under "pos" and the list under "pics". initView
 * reads them back, hides the system bars with ImmersionBar and builds the pager through
 * initViewPager. Opening and closing both pass 0,0 to overridePendingTransition, so neither one
 * animates, and tapping a picture closes the screen.
 */
package com.evvodex.landxs.module.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.landxs.databinding.ActivityShowPicsBinding;
import com.evvodex.landxs.module.book.adapter.PicListAdapter;
import com.evvodex.landxs.module.main.presenter.EmptyPresenter;
import com.evvodex.landxs.module.main.view.EmptyView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 轮播大图
 */
public class ShowPicsActivity extends BaseActivity<ActivityShowPicsBinding, EmptyPresenter> implements EmptyView {
    private List<String> mPics;
    private int mPos;
    @Override
    public boolean isInitBar() {
        // Returns false; the bars are set up in initView through ImmersionBar instead.
        return false;
    }

    @Override
    public void loadData() {

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViewPager() {
        // Touches on the outer container are forwarded to the pager, so a swipe outside the
        // pager's bounds still turns the page.
        mViewBinding.pageContainer.setOnTouchListener((v, event) -> dispatchPicsTouch(v, event));
        PicListAdapter adapter = new PicListAdapter(mContext);
        mViewBinding.vpDetail.setAdapter(adapter);
        adapter.addAll(mPics);
        // The position is set after the items are added, so the requested index exists in the
        // adapter.
        mViewBinding.vpDetail.setCurrentItem(mPos);
        adapter.setOnPicClickListener(() -> finish());
    }

    public static void intoShowPicsActivity(Activity activity, int pos, ArrayList<String> list) {
        Intent intent = new Intent(activity, ShowPicsActivity.class);
        intent.putExtra("pos", pos);
        intent.putStringArrayListExtra("pics", list);
        startActivitySafely(activity, intent);
        activity.overridePendingTransition(0,0);
    }

    private boolean dispatchPicsTouch(View v, MotionEvent event) {
        return mViewBinding.vpDetail.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,0);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 沉浸式状态栏显示
        ImmersionBar.with(ShowPicsActivity.this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, the pager opens at index 0.
            mPos = intent.getIntExtra("pos", 0);
            mPics = intent.getStringArrayListExtra("pics");
        }

        initViewPager();
    }


    @Override
    public void onStart() {
        super.onStart();

        // 屏幕显示
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // On each start the window is stretched to fill the screen, and dimAmount 0 removes any
        // dimming behind it.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0;
        this.getWindow().setAttributes(params);
    }

    @Override
    public EmptyPresenter initPresenter() {
        return new EmptyPresenter(this);
    }

    @Override
    public ActivityShowPicsBinding initViewBinding() {
        return ActivityShowPicsBinding.inflate(getLayoutInflater());
    }

    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
