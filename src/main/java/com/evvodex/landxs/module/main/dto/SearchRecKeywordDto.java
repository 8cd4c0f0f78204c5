/*
 * Holds two lists of keyword entries, box_tag and hot_tag, where each entry is a query_id and a
 * sugrec String. Both lists are null until set.
 */
package com.evvodex.landxs.module.main.dto;

import java.util.List;

public class SearchRecKeywordDto {


    private List<BoxTag> box_tag;
    private List<HotTag> hot_tag;

    public List<BoxTag> getBox_tag() {
        return box_tag;
    }

    public List<HotTag> getHot_tag() {
        return hot_tag;
    }

    public void setBox_tag(List<BoxTag> box_tag) {
        this.box_tag = box_tag;
    }

    public void setHot_tag(List<HotTag> hot_tag) {
        this.hot_tag = hot_tag;
    }

    /**
     * HotTag and BoxTag have the same two fields but are separate types, so a List<HotTag> cannot
     * be assigned to box_tag, or the other way round.
     */
    public static class HotTag {
        private String query_id;
        private String sugrec;

        public String getQuery_id() {
            return query_id;
        }

        public String getSugrec() {
            return sugrec;
        }

        public void setQuery_id(String query_id) {
            this.query_id = query_id;
        }

        public void setSugrec(String sugrec) {
            this.sugrec = sugrec;
        }
    }

    /**
     * Fields and accessors match HotTag exactly, but a change to one class is not carried over to
     * the other.
     */
    public static class BoxTag {

        private String query_id;
        private String sugrec;

        public String getQuery_id() {
            return query_id;
        }

        public String getSugrec() {
            return sugrec;
        }

        public void setQuery_id(String query_id) {
            this.query_id = query_id;
        }

        public void setSugrec(String sugrec) {
            this.sugrec = sugrec;
        }
    }
}
