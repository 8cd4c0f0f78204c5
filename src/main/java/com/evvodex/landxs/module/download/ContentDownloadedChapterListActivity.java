package com.evvodex.landxs.module.download;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.impl.sdk.u_2;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.base.BasePresenter;
import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.ToolbarView;

import contract.ContentDownloadedView;
import databinding.ActivityContentDownloadedChapterListBinding;
import fragment.AudioDownloadedChapterListFragment;
import presenter.ContentDownloadedPresenter;

/**
 * Hosts AudioDownloadedChapterListFragment for the one audio item named by the "audioId" extra.
 */
public class ContentDownloadedChapterListActivity extends BaseActivity implements ContentDownloadedView {


    public static final int DEFAULT_INT = 0;

    @Override
    public final ViewBinding initViewBinding() {

        View rootView = getLayoutInflater().inflate(R.layout.activity_content_downloaded_chapter_list, null, false);
        // fl_content is required here even though the binding is built without it.
        FragmentContainerView flContent = (FragmentContainerView) ViewBindings.a(R.id.fl_content, rootView);
        if (flContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fl_content)));
        } else {
            ToolbarView toolBar = (ToolbarView) ViewBindings.a(R.id.tool_bar, rootView);
            if (toolBar == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tool_bar)));
            } else {
                return new ActivityContentDownloadedChapterListBinding((RelativeLayout) rootView, toolBar);
            }
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        ((ActivityContentDownloadedChapterListBinding) mViewBinding).toolBar.setOnClickListener(new u_2(this, 16));
        // A missing extra gives 0, which is passed on to the fragment unchanged.
        int audioId = getIntent().getIntExtra("audioId", DEFAULT_INT);
        {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = new AudioDownloadedChapterListFragment();
            Bundle bundle = new Bundle();

            bundle.putInt("audioId", audioId);
            fragment.setArguments(bundle);
            int id = R.id.fl_content;
            // The tag lets the fragment be found by name in the fragment manager later.
            String tag = "AudioDownloadedChapterListFragment";
            int flags = 1;
            // The fragment goes into fl_content, the container checked in initViewBinding.
            transaction.doAddOp(id, fragment, tag, flags);
            transaction.d();
        }
    }

    @Override
    public final BasePresenter initPresenter() {
        return new ContentDownloadedPresenter(this);
    }

    @Override
    public final void loadData() {
    }
}
