/*
 * Describes a range of chapter indexes and builds the label shown for it, with a flag that only
 * changes the order in which the two ends are printed.
 */
package com.evvodex.landxs.module.video.dto;

public class VideoChapterGroup {
    private int startIndex;
    private int endIndex;
    private boolean isReverse = false;

    public int getEndIndex() {
        return endIndex;
    }

    /**
     * Equal ends give a single number, and isReverse is ignored: start 5, end 5 gives "5".
     * Otherwise start 1, end 10 gives "1-10", or "10-1" when isReverse is true.
     */
    public String getGroupName() {
        if (startIndex != endIndex) {
            return isReverse ? endIndex + "-" + startIndex : startIndex + "-" + endIndex;
        }
        return startIndex + "";
    }

    public int getStartIndex() {
        return startIndex;
    }

    public boolean isReverse() {
        return isReverse;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setReverse(boolean reverse) {
        isReverse = reverse;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }
}
