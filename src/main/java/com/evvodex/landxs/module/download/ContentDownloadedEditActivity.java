/*
 * Hosts the edit screen for downloaded content. The binding requires fl_content and tool_bar, and
 * the toolbar's back action finishes the activity. loadData does nothing here.
 */
package com.evvodex.landxs.module.download;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.base.BasePresenter;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityContentDownloadedEditBinding;
import com.evvodex.landxs.widget.ToolbarView;

public class ContentDownloadedEditActivity extends BaseActivity implements ContentDownloadedView {

    @Override
    public final ViewBinding initViewBinding() {


        // fl_content is checked for presence but not kept in the binding; each missing view throws
        // NullPointerException with its resource name.
        View rootView = getLayoutInflater().inflate(R.layout.activity_content_downloaded_edit, null, false);
        FragmentContainerView flContent = ViewBindings.findChildViewById(rootView, R.id.fl_content);
        if (flContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fl_content)));
        } else {
            ToolbarView toolBar = ViewBindings.findChildViewById(rootView, R.id.tool_bar);
            if (toolBar == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tool_bar)));
            } else {
                // The layout root must be a LinearLayout, or this cast throws.
                return new ActivityContentDownloadedEditBinding((LinearLayout) rootView, toolBar);
            }
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        ((ActivityContentDownloadedEditBinding) mViewBinding).toolBar.setOnClickListener(new ToolbarView.OnClickListener() {
            @Override
            public final void itemBackClick() {
                finish();
            }
        });
    }

    @Override
    public final BasePresenter initPresenter() {
        return new ContentDownloadedPresenter(this);
    }

    @Override
    public final void loadData() {

    }
}
