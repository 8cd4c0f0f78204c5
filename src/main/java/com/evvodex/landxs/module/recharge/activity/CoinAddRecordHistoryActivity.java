/*
 * Shows one list of coin records under a toolbar, choosing which list from the intent's int extra
 * "type". initViewBinding builds the view binding by hand and throws if a required child is
 * missing. initView then sets the toolbar title and adds a ConsumeRecordFragment: type 1 gives
 * record type 1 and type 2 gives record type 2. A click on the toolbar finishes the activity.
 */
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
import com.evvodex.landxs.databinding.ActivityCoinAddRecordBinding;
import com.evvodex.landxs.module.recharge.fragment.ConsumeRecordFragment;
import com.evvodex.landxs.widget.ToolbarView;

public class CoinAddRecordHistoryActivity extends BaseActivity {

    @Override
    public final ViewBinding initViewBinding() {
        // Inflated with no parent; the root must be a LinearLayout because it is cast to one when
        // the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_coin_add_record, null, false);
        // id tracks the view currently being checked, so the exception below names whichever child
        // was not found.
        int id = R.id.fragment_container;
        if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragment_container) != null) {
            id = R.id.tool_bar;
            ToolbarView toolbar = ViewBindings.findChildViewById(view, R.id.tool_bar);
            if (toolbar != null) {
                return new ActivityCoinAddRecordBinding((LinearLayout) view, toolbar);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter initPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The extra defaults to 1 when it is missing. Any value other than 1 or 2 adds no
            // fragment and leaves the title unset.
            int type = getIntent().getIntExtra("type", 1);
            // After recreation the fragment manager restores the fragment it already had, so
            // adding again here would put a second list in the container.
            if (savedInstanceState == null) {
                if (type == 1) {
                    ((ActivityCoinAddRecordBinding) mViewBinding).toolBar.setTitle(getString(R.string.page_recharge_record_transaction));
                    ConsumeRecordFragment preSaleFragment = ConsumeRecordFragment.newInstance(1);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.fragment_container, preSaleFragment)
                            .commit();
                } else if (type == 2) {
                    ((ActivityCoinAddRecordBinding) mViewBinding).toolBar.setTitle(getString(R.string.page_recharge_record_bonus_coins));
                    ConsumeRecordFragment preSaleFragment = ConsumeRecordFragment.newInstance(2);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.fragment_container, preSaleFragment)
                            .commit();
                }
            }
        }

        ((ActivityCoinAddRecordBinding) mViewBinding).toolBar.setOnClickListener(() -> finish());
    }

    @Override
    public final void loadData() {

    }
}
