/*
 * Expandable node holding a title and the child list passed to its constructor, built on the
 * BaseRecyclerViewAdapterHelper node classes.
 */
package com.evvodex.landxs.module.main.dto;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class FeedBackQaFirstNode extends BaseExpandNode {

    private List<BaseNode> childNode;

    private String title;

    public FeedBackQaFirstNode(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
        // setExpanded(false) makes each new node start collapsed, so its children stay hidden
        // until it is expanded.
        setExpanded(false);// 默认全部关闭
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public String getTitle() {
        return title;
    }

}
