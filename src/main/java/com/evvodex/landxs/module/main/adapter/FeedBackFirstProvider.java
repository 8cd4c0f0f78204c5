/*
 * Provides the top-level rows of a collapsible feedback question tree. It serves view type 1,
 * shows the node's title in a typeface chosen by the current language, and expands or collapses
 * the node's children when the row is tapped.
 */
package com.evvodex.landxs.module.main.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.LanguageType;
import com.evvodex.common.utils.LanguageUtils;
import com.evvodex.landxs.R;
import com.evvodex.landxs.module.main.dto.FeedBackQaFirstNode;
import com.evvodex.landxs.utils.AssetsUtil;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class FeedBackFirstProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // The node adapter sends nodes of type 1 to this provider, so the first-level node must
        // report the same value.
        return 1;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain tv_title, which convert styles and fills.
        return R.layout.item_feedack_qa_first;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        FeedBackQaFirstNode node = (FeedBackQaFirstNode) baseNode;
        TextView textView = baseViewHolder.getView(R.id.tv_title);
        // English uses the Poppins Medium face loaded through AssetsUtil; every other language
        // uses the system default bold face.
        if (LanguageType.ENGLISH.getLanguage().equals(LanguageUtils.getLocalLanguage())) {
            textView.setTypeface(AssetsUtil.getTypePoppinsMedium(getContext()));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        baseViewHolder.setText(R.id.tv_title, node.getTitle());
    }

    @Override
    public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, BaseNode baseNode, int position) {
        BaseNodeAdapter adapter = getAdapter();
        // If getAdapter returns null, the tap is ignored.
        if (adapter == null) {
            return;
        }
        // Toggles this node's children at the tapped position, with animation and a change
        // notification.
        adapter.expandOrCollapse(position, true, true);
    }
}
