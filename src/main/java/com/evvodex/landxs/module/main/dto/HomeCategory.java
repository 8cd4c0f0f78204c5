package com.evvodex.landxs.module.main.dto;

/**
 * A category tag of a home tab; selected is the tag's state in the list, not sent by the server.
 */
public class HomeCategory {
    private int id;
    private String name;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
