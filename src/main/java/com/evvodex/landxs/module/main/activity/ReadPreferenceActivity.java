/*
 * Lets the user choose a reading preference between two options and keeps the choice under
 * "READ_PRE" in SpUtils. On open, each option's background and text color are set from the stored
 * value. A tap restyles both options, stores 1 or 2 and closes the screen. On every stop the
 * stored value is passed to the presenter, whether or not it changed.
 */
package com.evvodex.landxs.module.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.OnPreventFastClickListener;
import com.evvodex.common.utils.SpUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.databinding.ActivityReadPreBinding;
import com.evvodex.landxs.module.main.presenter.ReadPreferencePresenter;
import com.evvodex.landxs.module.main.view.ReadPreferenceView;

public class ReadPreferenceActivity extends
        BaseActivity<ActivityReadPreBinding, ReadPreferencePresenter>
        implements ReadPreferenceView {
    // Stored preference "READ_PRE": 0 = none, 1 = men, 2 = girl.
    @Override
    public void initView(Bundle savedInstanceState) {
        // The girl option is highlighted only when the stored value is 2. A stored 0 or 1 leaves
        // it with the unselected image and the neutral 111213 color.
        mViewBinding.tvPreGirl.setBackgroundResource(
                SpUtils.get("READ_PRE", 0) != 0
                        && (2 == SpUtils.get("READ_PRE", 0)) ?
                        R.mipmap.ic_pre_girl_select : R.mipmap.ic_pre_girl_no_select);
        mViewBinding.tvPreGirl.setTextColor(
                SpUtils.get("READ_PRE", 0) != 0
                        && (2 == SpUtils.get("READ_PRE", 0)) ?
                        ContextCompat.getColor(mContext, R.color.color_FF80B7) :
                        ContextCompat.getColor(mContext, R.color.color_111213));

        // The men option mirrors the girl option: it is highlighted only for a stored 1.
        mViewBinding.tvPreMen.setBackgroundResource(
                SpUtils.get("READ_PRE", 0) != 0
                        && (1 == SpUtils.get("READ_PRE", 0)) ?
                        R.mipmap.ic_pre_men_select : R.mipmap.ic_pre_men_no_select);
        mViewBinding.tvPreMen.setTextColor(
                SpUtils.get("READ_PRE", 0) != 0
                        && (1 == SpUtils.get("READ_PRE", 0)) ?
                        ContextCompat.getColor(mContext, R.color.color_7493FF) :
                        ContextCompat.getColor(mContext, R.color.color_111213));

        mViewBinding.toolBar.setOnClickListener(() -> finish());

        mViewBinding.tvPreGirl.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // Both options are restyled so only one appears selected; then 2 is stored and the
                // screen closes.
                mViewBinding.tvPreGirl.setBackgroundResource(R.mipmap.ic_pre_girl_select);
                mViewBinding.tvPreGirl.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF80B7));
                mViewBinding.tvPreMen.setBackgroundResource(R.mipmap.ic_pre_men_no_select);
                mViewBinding.tvPreMen.setTextColor(ContextCompat.getColor(mContext, R.color.color_111213));
                SpUtils.put("READ_PRE", 2);
                finish();
            }
        });
        mViewBinding.tvPreMen.setOnClickListener(new OnPreventFastClickListener() {
            @Override
            public void onPreventFastClick(View v) {
                // The reverse of the girl tap: the men option is highlighted and 1 is stored
                // before closing.
                mViewBinding.tvPreGirl.setBackgroundResource(R.mipmap.ic_pre_girl_no_select);
                mViewBinding.tvPreGirl.setTextColor(ContextCompat.getColor(mContext, R.color.color_111213));
                mViewBinding.tvPreMen.setBackgroundResource(R.mipmap.ic_pre_men_select);
                mViewBinding.tvPreMen.setTextColor(ContextCompat.getColor(mContext, R.color.color_7493FF));

                SpUtils.put("READ_PRE", 1);
                finish();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs after a choice has closed the screen and also when the user leaves without
        // choosing. In the second case the unchanged value is sent, 0 if nothing was ever stored.
        mPresenter.updateReadPreference(SpUtils.get("READ_PRE", 0));
    }

    @Override
    public void loadData() {

    }

    @Override
    public ReadPreferencePresenter initPresenter() {
        return new ReadPreferencePresenter(this);
    }

    @Override
    public ActivityReadPreBinding initViewBinding() {
        return ActivityReadPreBinding.inflate(getLayoutInflater());
    }
}
