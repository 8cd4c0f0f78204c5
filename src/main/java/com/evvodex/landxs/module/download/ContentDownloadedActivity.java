/*
 * Hosts the downloaded-content screen, made of a fragment container, an edit icon and a toolbar.
 * The toolbar's back action closes the screen. The edit icon goes through openEditPage, which
 * decides from the fragment in fl_content whether to start ContentDownloadedEditActivity.
 * safeStartActivity is the shared launcher that AudioDownloadedFragment also uses, and loadData
 * does nothing here.
 */
package com.evvodex.landxs.module.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.base.BasePresenter;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityContentDownloadedBinding;
import com.evvodex.landxs.widget.ToolbarView;
import com.safedk.android.utils.Logger;

public class ContentDownloadedActivity extends BaseActivity implements ContentDownloadedView {

    @Override
    public final ViewBinding initViewBinding() {

        // Inflates with no parent, then checks fl_content, iv_edit and tool_bar in turn, throwing
        // NullPointerException with the resource name of the first one missing.
        View rootView = getLayoutInflater().inflate(R.layout.activity_content_downloaded, null, false);
        FragmentContainerView flContent = ViewBindings.findChildViewById(rootView, R.id.fl_content);
        if (flContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fl_content)));
        } else {
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, R.id.iv_edit);
            if (ivEdit == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_edit)));
            } else {
                ToolbarView toolBar = ViewBindings.findChildViewById(rootView, R.id.tool_bar);
                if (toolBar == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tool_bar)));
                } else {
                    // The layout root must be a RelativeLayout, or this cast throws.
                    return new ActivityContentDownloadedBinding((RelativeLayout) rootView, flContent, ivEdit, toolBar);
                }
            }
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

        ((ActivityContentDownloadedBinding) mViewBinding).toolBar.setOnClickListener(() -> finish());
        ((ActivityContentDownloadedBinding) mViewBinding).ivEdit.setOnClickListener(v -> openEditPage(this));
    }

    @Override
    public final BasePresenter initPresenter() {
        // The presenter is built with this activity as its view.
        return new ContentDownloadedPresenter(this);
    }

    /**
     * Examples of the decision: with no fragment in fl_content, or with a different fragment type,
     * the edit page opens; with an AudioDownloadedFragment whose count is 5 it opens; with a count
     * of 0 nothing happens.
     */
    public static void openEditPage(ContentDownloadedActivity activity) {

        // The edit page is not opened while the audio list is shown with a count of zero
        if (activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) == null
                || !(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof AudioDownloadedFragment)
                || ((AudioDownloadedFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content)).selectedCount > 0) {
            safeStartActivity(activity.mContext, new Intent(activity.mContext, ContentDownloadedEditActivity.class));
        }
    }

    @Override
    public final void loadData() {
    }

    // Starts the activity after logging the call for SafeDK
    public static void safeStartActivity(Context context, Intent intent) {
        // The log line is written on every call, even when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent starts nothing, while a null context with a non-null intent throws
        // NullPointerException.
        if (intent != null) {context.startActivity(intent);}

    }



}
