/*
 * Leaf node that holds only a title. getChildNode always returns null, so it has no children, and
 * as a plain BaseNode it has no expanded state.
 */
package com.evvodex.landxs.module.main.dto;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class FeedBackQaThirdNode extends BaseNode {

    private String title;

    public FeedBackQaThirdNode(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

}
