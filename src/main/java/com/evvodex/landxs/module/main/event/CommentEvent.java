/*
 * Event bundling an int position with three strings for praise, already-praise and discuss-number
 * values; all four are set only in the constructor and read through plain getters, so an instance
 * never changes after creation.
 */
package com.evvodex.landxs.module.main.event;

import com.evvodex.common.event.IEvent;

public class CommentEvent implements IEvent {
    private int mPos;
    private String mPraise;
    private String mAlreadyPraise;
    private String mDiscussNum;


    public CommentEvent(int pos, String praise,String alreadyPraise,String discussNum) {
        this.mPos = pos;
        this.mPraise = praise;
        this.mAlreadyPraise = alreadyPraise;
        this.mDiscussNum = discussNum;
    }

    public String getAlreadyPraise() {
        return mAlreadyPraise;
    }

    public String getDiscussNum() {
        return mDiscussNum;
    }

    public int getPos() {
        return mPos;
    }

    public String getPraise() {
        return mPraise;
    }
}
