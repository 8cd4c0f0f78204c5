/*
 * Shows the chapter list of one downloaded audio. It reads "audioId" from the launching intent and
 * puts AudioDownloadedChapterListFragment into fl_content with that id as an argument. The tag
 * lookup ensures the fragment is added only once.
 */
package com.evvodex.landxs.module.download;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.base.BasePresenter;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityContentDownloadedChapterListBinding;
import com.evvodex.landxs.widget.ToolbarView;

public class ContentDownloadedChapterListActivity extends BaseActivity implements ContentDownloadedView {


    public static final int DEFAULT_INT = 0;

    @Override
    public final ViewBinding initViewBinding() {

        // fl_content must exist even though the binding keeps only the root and the toolbar; a
        // missing view throws NullPointerException with its resource name.
        View rootView = getLayoutInflater().inflate(R.layout.activity_content_downloaded_chapter_list, null, false);
        FragmentContainerView flContent = ViewBindings.findChildViewById(rootView, R.id.fl_content);
        if (flContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fl_content)));
        } else {
            ToolbarView toolBar = ViewBindings.findChildViewById(rootView, R.id.tool_bar);
            if (toolBar == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tool_bar)));
            } else {
                return new ActivityContentDownloadedChapterListBinding((RelativeLayout) rootView, toolBar);
            }
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        ((ActivityContentDownloadedChapterListBinding) mViewBinding).toolBar.setOnClickListener(() -> finish());
        // A missing extra gives DEFAULT_INT, which is 0.
        int audioId = getIntent().getIntExtra("audioId", DEFAULT_INT);
        // When the activity is recreated, the fragment manager restores the tagged fragment, and
        // this check stops a second copy from being added on top of it.
        if (getSupportFragmentManager().findFragmentByTag("AudioDownloadedChapterListFragment") == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = new AudioDownloadedChapterListFragment();
            Bundle bundle = new Bundle();

            // The fragment receives the id under the same "audioId" key that the intent used.
            bundle.putInt("audioId", audioId);
            fragment.setArguments(bundle);
            int id = R.id.fl_content;
            String tag = "AudioDownloadedChapterListFragment";
            transaction.add(id, fragment, tag);
            // commit schedules the transaction, so the fragment is attached after initView returns
            // rather than right away.
            transaction.commit();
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
