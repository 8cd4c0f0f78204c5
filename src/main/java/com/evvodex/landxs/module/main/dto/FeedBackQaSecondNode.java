/*
 * Expandable node with a title and the child list passed to its constructor, built on
 * BaseExpandNode with the same shape as FeedBackQaFirstNode. Each new instance starts collapsed
 * because the constructor calls setExpanded(false).
 */
package com.evvodex.landxs.module.main.dto;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class FeedBackQaSecondNode extends BaseExpandNode {

    private List<BaseNode> childNode;

    private String title;

    public FeedBackQaSecondNode(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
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
