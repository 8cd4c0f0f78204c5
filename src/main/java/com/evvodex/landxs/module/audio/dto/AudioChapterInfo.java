/*
 * Describes one chapter of an audio story, including its text, cover, counters and the unlock and
 * price fields. It nests a list of AudioChapterVodBean media entries, one of which can be held as
 * currentPlayVod. It also holds a list of LrcBean lines of the kind the lyric adapters display.
 * Equality mixes the random client-side itemId with id, audio_id and title, so two instances built
 * from the same data differ unless their itemId is copied with setItemId.
 */
package com.evvodex.landxs.module.audio.dto;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * 有声故事章节
 */
public class AudioChapterInfo {
    /**
     * Each construction draws a fresh random int. Two chapters can still collide by chance, and a
     * collision would make them look alike to anything that compares itemId.
     */
    private int itemId = new Random().nextInt(); //列表使用，不是后台返回的数据
    private int id;
    private int audio_id;
    private String title;
    private String audio_title;
    private String cover;
    private String audio_cover;
    private String audio_intro;
    private String audio_title_cn;
    private int audio_add_rack_num;
    private List<AudioChapterVodBean> audio_chapter_vod;
    /**
     * Held as a String while the separate unlock flag is an int, so the two cannot be compared
     * directly.
     */
    private String unlock_type;
    private int audio_collect_num;
    private int price;
    private int charge_type;
    private int unlock;
    private int audio_praise_num;
    private int audio_watch_num;
    private int book_id;
    private int list_order;
    private int rack_id;
    /**
     * Lyric lines attached to this chapter. The field is null until setLrcBeans is called.
     */
    private List<LrcBean> lrcBeans;
    private boolean isSelect;
    /**
     * Nothing here checks that this entry is one of audio_chapter_vod.
     */
    private AudioChapterVodBean currentPlayVod;

    /**
     * True only for an unlock value of exactly 1. A value of 0, a negative number or any other
     * value reads as false.
     */
    public boolean isNeedUnlock() {
        return unlock == 1;
    }

    public int getAudio_id() {
        return audio_id;
    }

    public int getItemId() {
        return itemId;
    }

    /**
     * Overrides the random id. Copying it from another instance is what lets equals and hashCode
     * treat the two as the same chapter.
     */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUnlock(int unlock) {
        this.unlock = unlock;
    }

    public int getRack_id() {
        return rack_id;
    }

    public void setRack_id(int rack_id) {
        this.rack_id = rack_id;
    }

    public List<LrcBean> getLrcBeans() {
        return lrcBeans;
    }

    public void setLrcBeans(List<LrcBean> lrcBeans) {
        this.lrcBeans = lrcBeans;
    }

    public void setAudio_collect_num(int audio_collect_num) {
        this.audio_collect_num = audio_collect_num;
    }

    public int getAudio_collect_num() {
        return audio_collect_num;
    }

    public int getList_order() {
        return list_order;
    }

    public void setList_order(int list_order) {
        this.list_order = list_order;
    }

    public AudioChapterVodBean getCurrentPlayVod() {
        return currentPlayVod;
    }

    public void setCurrentPlayVod(AudioChapterVodBean currentPlayVod) {
        this.currentPlayVod = currentPlayVod;
    }

    public void setAudio_id(int audio_id) {
        this.audio_id = audio_id;
    }

    public int getAudio_add_rack_num() {
        return audio_add_rack_num;
    }

    public void setAudio_add_rack_num(int audio_add_rack_num) {
        this.audio_add_rack_num = audio_add_rack_num;
    }

    public int getBook_id() {
        return book_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public String getUnlock_type() {
        return unlock_type;
    }

    public void setUnlock_type(String unlock_type) {
        this.unlock_type = unlock_type;
    }

    public int getCharge_type() {
        return charge_type;
    }

    public void setCharge_type(int charge_type) {
        this.charge_type = charge_type;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getUnlock() {
        return unlock;
    }

    public int getAudio_praise_num() {
        return audio_praise_num;
    }

    public void setAudio_praise_num(int audio_praise_num) {
        this.audio_praise_num = audio_praise_num;
    }

    public int getAudio_watch_num() {
        return audio_watch_num;
    }

    public void setAudio_watch_num(int audio_watch_num) {
        this.audio_watch_num = audio_watch_num;
    }

    /**
     * A media entry of a chapter. Unlike the outer class it implements Serializable, so it can be
     * written out on its own.
     */
    public static class AudioChapterVodBean implements Serializable {


        private int id;
        private int audio_id;
        private int chapter_id;
        /**
         * Stored as set. Only the getter scales this value.
         */
        private int duration;
        private String captioning_url;
        private String vod_id;
        private int vod_type;
        private String vod_type_name;
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAudio_id() {
            return audio_id;
        }

        public void setAudio_id(int audio_id) {
            this.audio_id = audio_id;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        /**
         * Returns the stored value times 1000, so 90 comes back as 90000. Stored values above
         * 2147483 wrap around in int arithmetic. setDuration takes the unscaled number, so feeding
         * this result back into setDuration multiplies it again.
         */
        public int getDuration() {
            return duration * 1000;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getCaptioning_url() {
            return captioning_url;
        }

        public void setCaptioning_url(String captioning_url) {
            this.captioning_url = captioning_url;
        }

        public String getVod_id() {
            return vod_id;
        }

        public void setVod_id(String vod_id) {
            this.vod_id = vod_id;
        }

        public int getVod_type() {
            return vod_type;
        }

        public void setVod_type(int vod_type) {
            this.vod_type = vod_type;
        }

        public String getVod_type_name() {
            return vod_type_name;
        }

        public void setVod_type_name(String vod_type_name) {
            this.vod_type_name = vod_type_name;
        }

    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getAudio_title() {
        return audio_title;
    }

    public void setAudio_title(String audio_title) {
        this.audio_title = audio_title;
    }


    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }


    public String getAudio_cover() {
        return audio_cover;
    }

    public void setAudio_cover(String audio_cover) {
        this.audio_cover = audio_cover;
    }


    public String getAudio_intro() {
        return audio_intro;
    }

    public void setAudio_intro(String audio_intro) {
        this.audio_intro = audio_intro;
    }


    public String getAudio_title_cn() {
        return audio_title_cn;
    }

    public void setAudio_title_cn(String audio_title_cn) {
        this.audio_title_cn = audio_title_cn;
    }


    public List<AudioChapterVodBean> getAudio_chapter_vod() {
        return audio_chapter_vod;
    }

    public void setAudio_chapter_vod(List<AudioChapterVodBean> audio_chapter_vod) {
        this.audio_chapter_vod = audio_chapter_vod;
    }

    /**
     * Compares itemId, id, audio_id and title. Title goes through Objects.equals, so two null
     * titles match. Counters, cover, price and lists are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioChapterInfo)) return false;
        AudioChapterInfo that = (AudioChapterInfo) o;
        return itemId == that.itemId &&
                id == that.id &&
                audio_id == that.audio_id &&
                Objects.equals(title, that.title);
    }

    /**
     * Hashes exactly the four fields equals compares, which keeps hashing consistent with
     * equality.
     */
    @Override
    public int hashCode() {
        return Objects.hash(itemId, id, audio_id, title);
    }
}
