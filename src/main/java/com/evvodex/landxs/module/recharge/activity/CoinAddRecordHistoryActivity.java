package com.evvodex.landxs.module.recharge.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.base.BaseActivity;
import com.evvodex.landxs.R;
import com.evvodex.landxs.widget.ToolbarView;
import com.google.firebase.messaging.f0_2;

import databinding.ActivityCoinAddRecordBinding;

import mvp.BaseView;

import presenter.RechargePresenter;

import fragment.CoinRecordFragment;

/**
 * Shows one coin record list. The intent extra "type" chooses transactions (1) or bonus coins (2)
 * for both the title and the fragment's recordType.
 */
public class CoinAddRecordHistoryActivity extends BaseActivity
        implements BaseView {

    @Override
    public final ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_coin_add_record, null, false);
        // id moves forward before each check, so the exception names the first required view that
        // is absent.
        int id = R.id.fragment_container;
        if ((FragmentContainerView) ViewBindings.a(R.id.fragment_container, view) != null) {
            id = R.id.tool_bar;
            ToolbarView toolbar = (ToolbarView) ViewBindings.a(R.id.tool_bar, view);
            if (toolbar != null) {
                return new ActivityCoinAddRecordBinding((LinearLayout) view, toolbar);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter initPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra counts as 1. Any other value adds no fragment and sets no title.
            int type = getIntent().getIntExtra("type", 1);
            // After recreation the fragment manager restores the added fragment, so adding it
            // again would stack a second copy. The title is also set only on this first pass.
            if (savedInstanceState == null) {
                if (type == 1) {
                    ((ActivityCoinAddRecordBinding) mViewBinding).toolbar.setTitle(getString(R.string.page_recharge_record_transaction));
                    CoinRecordFragment preSaleFragment = new CoinRecordFragment();
                    Bundle args = new Bundle();
                    args.putInt("recordType", 1);
                    preSaleFragment.setArguments(args);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.fragment_container, preSaleFragment)
                            .commit();
                } else if (type == 2) {
                    ((ActivityCoinAddRecordBinding) mViewBinding).toolbar.setTitle(getString(R.string.page_recharge_record_bonus_coins));
                    CoinRecordFragment preSaleFragment = new CoinRecordFragment();
                    Bundle args = new Bundle();
                    args.putInt("recordType", 2);
                    preSaleFragment.setArguments(args);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.fragment_container, preSaleFragment)
                            .commit();
                }
            }
        }

        ((ActivityCoinAddRecordBinding) mViewBinding).toolbar.setOnClickListener(new f0_2(this, 5));
    }

    @Override
    public final void loadData() {

    }
}
