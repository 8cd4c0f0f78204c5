/*
 * Draws and toggles the middle level of the feedback tree. Type 2 nodes use the second-level
 * layout, and their title font depends on the app language. The arrow icon and divider show
 * whether the node is expanded. A click flips the node through the owning BaseNodeAdapter, so
 * convert and onClick must keep the same state-to-view mapping: expanded hides the divider and
 * shows the down arrow, while collapsed shows the divider and the normal arrow.
 */
package com.evvodex.landxs.module.main.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.FeedBackQaSecondNode;
import com.evvodex.landxs.utils.AssetsUtil;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class FeedBackSecondProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Must equal the 2 that FeedBackQaAdapter.getItemType returns for second-level nodes, or
        // these rows are never routed here.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_feedack_qa_second;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        FeedBackQaSecondNode entity =(FeedBackQaSecondNode) baseNode;
        TextView textView=baseViewHolder.getView(R.id.tv_title);
        // 如果是英文，则设置字体为Poppins
        if (LanguageType.ENGLISH.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
            textView.setTypeface(AssetsUtil.getTypePoppinsMedium(getContext()));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        baseViewHolder.setText(R.id.tv_title, entity.getTitle());
        if (entity.isExpanded()){
            baseViewHolder.setVisible(R.id.view_line,false);
            baseViewHolder.setImageResource(R.id.iv_down_arrow, R.mipmap.ic_feedback_second_down_arrow);
        }else {
            baseViewHolder.setVisible(R.id.view_line,true);
            baseViewHolder.setImageResource(R.id.iv_down_arrow, R.mipmap.ic_feedback_second_normal_arrow);
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // The provider may not be attached to an adapter yet, and without one there is nothing to
        // expand or collapse.
        BaseNodeAdapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }

        FeedBackQaSecondNode entity =(FeedBackQaSecondNode) data;
        // Views are switched to the new state before the adapter call, based on the state read
        // before toggling. For example, an expanded node gets its divider back and the normal
        // arrow, then collapse(position) removes its children.
        if (entity.isExpanded()){
            helper.setVisible(R.id.view_line,true);
            helper.setImageResource(R.id.iv_down_arrow, R.mipmap.ic_feedback_second_normal_arrow);
            adapter.collapse(position);
        }else {
            helper.setVisible(R.id.view_line,false);
            helper.setImageResource(R.id.iv_down_arrow, R.mipmap.ic_feedback_second_down_arrow);
            adapter.expand(position);
        }
    }
}
