package com.evvodex.landxs.module.main.dto;

/**
 * A channel (tab) of the book store.
 */
public class ChannelListDto {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
