/*
 * Describes one episode of a short drama as a serializable mutable bean, with a getter and setter
 * per field, an unlock check, and equality built from a subset of fields. equals and hashCode use
 * itemId, id, video_id, vod_id, unlock, title and cover, so changing any of these on an object
 * already stored in a hash-based collection leaves it under a stale hash. itemId starts random for
 * each instance, which makes two separately built objects unequal even when every other field
 * matches, unless setItemId copies the value across.
 */
package com.evvodex.landxs.widget.aliplayer.common.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;
import java.util.Random;

/**
 * 小短剧的每集信息对象
 */
public class EpisodeVideoInfo implements Serializable {
    /**
     * nextInt may return any int, negative included, and two instances can collide by chance;
     * setItemId overrides the value, and Java deserialization restores the stored value instead of
     * drawing a new one.
     */
    private int itemId = new Random().nextInt(); // item ID,用于区分是否同一个数据对象(即使其它关键字段是相同的,该值也必须不同)
    private int id;// 播放列表ID
    private int video_id;// 视频ID
    private int book_id;// 主书籍ID
    private String title;// 剧名
    private int list_order; // 剧集顺序
    private String cover;// 封面
    private String video_cover;// 视频封面
    private String vod_id;// 视频VID
    private int charge_type;// 付费类型
    private int duration;// 时长
    private String price;// 价格
    private int video_add_rack_num;// 加书架人数
    private int video_collect_num;// 收藏人数
    private int video_watch_num;// 播放人数
    private int video_praise_num;// 点赞数
    private String video_title;// 剧名
    private String video_title_cn;// 中文名
    private String video_intro;// 剧情简介
    private int rack_id;// 加架状态
    /**
     * Read only by its getter and toString here; it takes no part in equals or hashCode.
     */
    private int index;
    /**
     * A selection flag left out of equals and hashCode, so toggling it changes neither equality
     * nor the hash.
     */
    private boolean isSelect;
    private String unlock_type;// 解锁条件
    /**
     * Part of equals and hashCode; isNeedUnlock treats only the value 1 as locked and every other
     * value, including 0, as not needing an unlock.
     */
    private int unlock;// 解锁状态

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Also rejects null, because null instanceof anything is false.
        if (!(o instanceof EpisodeVideoInfo)) return false;
        EpisodeVideoInfo that = (EpisodeVideoInfo) o;
        // Mixes direct field reads with getters on that; Objects.equals treats two null strings as
        // equal, so episodes with no vod_id, title or cover can still match each other.
        return itemId == that.getItemId() && id == that.id && video_id == that.getVideo_id() && Objects.equals(vod_id, that.getVod_id()) && unlock == that.getUnlock() && Objects.equals(title, that.title) && Objects.equals(cover, that.cover);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so objects that are equal always get
        // the same hash.
        return Objects.hash(itemId, id, video_id, vod_id, unlock, title, cover);
    }

    public int getBook_id() {
        return book_id;
    }

    public int getCharge_type() {
        return charge_type;
    }

    public String getCover() {
        return cover;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getItemId() {
        return itemId;
    }

    public int getList_order() {
        return list_order;
    }

    public String getPrice() {
        return price;
    }

    public int getRack_id() {
        return rack_id;
    }

    public String getTitle() {
        return title;
    }

    public int getUnlock() {
        return unlock;
    }

    public String getUnlock_type() {
        return unlock_type;
    }

    public int getVideo_add_rack_num() {
        return video_add_rack_num;
    }

    public int getVideo_collect_num() {
        return video_collect_num;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public int getVideo_id() {
        return video_id;
    }

    public String getVideo_intro() {
        return video_intro;
    }

    public int getVideo_praise_num() {
        return video_praise_num;
    }

    public String getVideo_title() {
        return video_title;
    }

    public String getVideo_title_cn() {
        return video_title_cn;
    }

    public int getVideo_watch_num() {
        return video_watch_num;
    }

    public String getVod_id() {
        return vod_id;
    }

    /**
     * 是否需要解锁
     */
    public boolean isNeedUnlock() {
        // For example, unlock 1 gives true, while 0 or 2 give false.
        return unlock == 1;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setCharge_type(int charge_type) {
        this.charge_type = charge_type;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Overwrites the random itemId; giving two objects the same value is required before they can
     * compare equal.
     */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setList_order(int list_order) {
        this.list_order = list_order;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRack_id(int rack_id) {
        this.rack_id = rack_id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Changes equality and the hash, since unlock is one of the compared fields.
     */
    public void setUnlock(int unlock) {
        this.unlock = unlock;
    }

    public void setUnlock_type(String unlock_type) {
        this.unlock_type = unlock_type;
    }

    public void setVideo_add_rack_num(int video_add_rack_num) {
        this.video_add_rack_num = video_add_rack_num;
    }

    public void setVideo_collect_num(int video_collect_num) {
        this.video_collect_num = video_collect_num;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
    }

    public void setVideo_intro(String video_intro) {
        this.video_intro = video_intro;
    }

    public void setVideo_praise_num(int video_praise_num) {
        this.video_praise_num = video_praise_num;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public void setVideo_title_cn(String video_title_cn) {
        this.video_title_cn = video_title_cn;
    }

    public void setVideo_watch_num(int video_watch_num) {
        this.video_watch_num = video_watch_num;
    }

    public void setVod_id(String vod_id) {
        this.vod_id = vod_id;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists most fields for logging, itemId included, but leaves out isSelect and unlock_type;
        // unlock is wrapped in quotes like the string fields.
        return "EpisodeVideoInfo{" +
                "itemId=" + itemId +
                ", id=" + id +
                ", video_id=" + video_id +
                ", title='" + title + '\'' +
                ", list_order=" + list_order +
                ", vod_id='" + vod_id + '\'' +
                ", duration=" + duration +
                ", charge_type=" + charge_type +
                ", price='" + price + '\'' +
                ", unlock='" + unlock + '\'' +
                ", video_praise_num=" + video_praise_num +
                ", video_watch_num=" + video_watch_num +
                ", video_add_rack_num=" + video_add_rack_num +
                ", video_collect_num=" + video_collect_num +
                ", video_title='" + video_title + '\'' +
                ", video_title_cn='" + video_title_cn + '\'' +
                ", video_cover='" + video_cover + '\'' +
                ", video_intro='" + video_intro + '\'' +
                ", book_id=" + book_id +
                ", cover='" + cover + '\'' +
                ", index=" + index +
                '}';
    }
}
