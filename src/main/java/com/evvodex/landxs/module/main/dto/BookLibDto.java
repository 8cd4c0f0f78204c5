/*
 * Groups the row types of a book-library list; each one is a QuickMultipleDto subclass built with
 * an int type passed to QuickMultipleDto's constructor plus its own payload. Banner rows carry a
 * banner list, title rows carry a title with categories, common rows carry a title with a
 * CommonDto section that can nest further sections through children, and single-line rows carry
 * one BookCommonDto with a header flag. The outer class holds no fields itself and only serves as
 * a namespace.
 */
package com.evvodex.landxs.module.main.dto;

import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookLibDto implements Serializable {
    /**
     * The payload is the banner list given to the constructor; setBannerDtoList can replace it
     * later, and a null list is stored as given.
     */
    public static class BannerLayoutDto extends QuickMultipleDto implements Serializable {
        private List<BannerDto> bannerDtoList;

        public List<BannerDto> getBannerDtoList() {
            return bannerDtoList;
        }

        public BannerLayoutDto(int type, List<BannerDto> bannerDtoList) {
            super(type);
            this.bannerDtoList = bannerDtoList;
        }
        public void setBannerDtoList(List<BannerDto> bannerDtoList) {
            this.bannerDtoList = bannerDtoList;
        }

        /**
         * Fields of one banner; all are strings except count_down, an int that reads 0 until set.
         */
        public static class BannerDto implements Serializable{
            private String banner_id, banner_pic, event_data , event_type, banner_name;
            private int count_down;

            public String getBanner_id() {
                return banner_id;
            }

            public String getBanner_name() {
                return banner_name;
            }

            public String getBanner_pic() {
                return banner_pic;
            }

            public int getCount_down() {
                return count_down;
            }

            public String getEvent_data() {
                return event_data;
            }

            public String getEvent_type() {
                return event_type;
            }

            public void setBanner_id(String banner_id) {
                this.banner_id = banner_id;
            }

            public void setBanner_name(String banner_name) {
                this.banner_name = banner_name;
            }

            public void setBanner_pic(String banner_pic) {
                this.banner_pic = banner_pic;
            }

            public void setCount_down(int count_down) {
                this.count_down = count_down;
            }

            public void setEvent_data(String event_data) {
                this.event_data = event_data;
            }

            public void setEvent_type(String event_type) {
                this.event_type = event_type;
            }
        }
    }

    /**
     * The constructor stores the title and the category list as given, without copying the list,
     * so later changes to the passed list show through.
     */
    public static class TitleLayoutDto extends QuickMultipleDto implements Serializable {
        private List<HomeCategory> categories;

        private String title;

        public List<HomeCategory> getCategories() {
            return categories;
        }

        public String getTitle() {
            return title;
        }

        public TitleLayoutDto(int type, String title, List<HomeCategory> categories) {
            super(type);
            this.title = title;
            this.categories = categories;
        }

        public void setCategories(List<HomeCategory> categories) {
            this.categories = categories;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
    
    /**
     * Unlike the other row types this one has no setters, so its title and CommonDto are fixed
     * once constructed.
     */
    public static class CommonLayoutDto extends QuickMultipleDto implements Serializable {
        private String title;
        private CommonDto mCommonDto;
        
        public CommonDto getCommonDto() {
            return mCommonDto;
        }
        
        public String getTitle() {
            return title;
        }
        
        public CommonLayoutDto(int type, String title, CommonDto commonDto) {
            super(type);
            this.mCommonDto = commonDto;
            this.title = title;
        }
        
        /**
         * Gson's SerializedName annotations map the JSON key view_type to the field view and
         * view_name to view_title, while the other fields use their own names as keys.
         */
        public static class CommonDto implements Serializable {
            @SerializedName("view_type")
            private String view;
            /**
             * view_slides, view_mode and view_id are plain strings with no interpretation here.
             */
            private String view_slides;
            private String view_mode;
            private String view_id;
            @SerializedName("view_name")
            private String view_title;
            private String view_subtitle;
            private List<BookCommonDto> view_items;
            /**
             * Sub-sections of the same type, so one section can hold a tree of sections; the field
             * is null unless set.
             */
            private List<CommonDto> children;
            
            public List<CommonDto> getChildren() {
                return children;
            }
            
            public String getView() {
                return view;
            }
            
            public String getView_id() {
                return view_id;
            }
            
            public List<BookCommonDto> getView_items() {
                return view_items;
            }
            
            public String getView_mode() {
                return view_mode;
            }
            
            public String getView_slides() {
                return view_slides;
            }
            
            public String getView_subtitle() {
                return view_subtitle;
            }
            
            public String getView_title() {
                return view_title;
            }
            
            public void setChildren(List<CommonDto> children) {
                this.children = children;
            }
            
            public void setView(String view) {
                this.view = view;
            }
    
            public void setView_id(String view_id) {
                this.view_id = view_id;
            }
    
            public void setView_items(List<BookCommonDto> view_items) {
                this.view_items = view_items;
            }
    
            public void setView_mode(String view_mode) {
                this.view_mode = view_mode;
            }
    
            public void setView_slides(String view_slides) {
                this.view_slides = view_slides;
            }
    
            public void setView_subtitle(String view_subtitle) {
                this.view_subtitle = view_subtitle;
            }
    
            public void setView_title(String view_title) {
                this.view_title = view_title;
            }
        }
    }
    
    /**
     * The two-argument constructor leaves isHeader false, while the three-argument one sets it, so
     * new SingleLineLayoutDto(type, book, true) marks the row as a header.
     */
    public static class SingleLineLayoutDto extends QuickMultipleDto  implements Serializable {
        private BookCommonDto  bookCommonDto;

        private boolean isHeader;

        public BookCommonDto getBookCommonDto() {
            return bookCommonDto;
        }

        public boolean isHeader() {
            return isHeader;
        }

        public SingleLineLayoutDto(int type, BookCommonDto mCommonDto) {
            super(type);
            this.bookCommonDto = mCommonDto;
        }

        public SingleLineLayoutDto(int type, BookCommonDto mCommonDto, boolean isHeader) {
            super(type);
            this.bookCommonDto = mCommonDto;
            this.isHeader = isHeader;
        }

        public void setBookCommonDto(BookCommonDto bookCommonDto) {
            this.bookCommonDto = bookCommonDto;
        }

        public void setHeader(boolean header) {
            isHeader = header;
        }
    }
}
