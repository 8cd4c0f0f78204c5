/*
 * Holds a list of record Strings.
 */
package com.evvodex.landxs.module.main.dto;

import java.util.ArrayList;
import java.util.List;

public class SearchLocalRecordDto {
    private List<String> recordList;

    public List<String> getRecordList() {
        // When the list is unset, a fresh empty list is returned but not stored, so anything added
        // to it is lost unless it is passed to setRecordList.
        if (recordList == null) {
            return new ArrayList<>();
        }
        return recordList;
    }

    public void setRecordList(List<String> recordList) {
        this.recordList = recordList;
    }
}
