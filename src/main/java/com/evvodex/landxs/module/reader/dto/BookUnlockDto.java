/*
 * Holds chapter unlock data; each @SerializedName binds a snake_case JSON key to a camelCase field
 * for Gson, so a field can be renamed as long as the annotation value stays the same.
 */
package com.evvodex.landxs.module.reader.dto;

import com.google.gson.annotations.SerializedName;

public class BookUnlockDto {
  /**
   * 章节id。
   */
  @SerializedName("chapter_id")
  private String chapterId;
  /**
   * 消耗id
   */
  @SerializedName("expend_id")
  private String expendId;
  /**
   * 剩余数
   */
  @SerializedName("remainder")
  private String remainder;
  /**
   * 解锁金币
   */
  @SerializedName("unlock_coin")
  private Integer unlockCoin;
  /**
   * 用户id
   */
  @SerializedName("user_id")
  private String userId;
  /**
   * 视频id
   */
  @SerializedName("video_id")
  private String videoId;

  public String getChapterId() {
    return chapterId;
  }

  public void setChapterId(String chapterId) {
    this.chapterId = chapterId;
  }

  public String getExpendId() {
    return expendId;
  }

  public void setExpendId(String expendId) {
    this.expendId = expendId;
  }

  /**
   * Kept as a String, so arithmetic on it needs parsing.
   */
  public String getRemainder() {
    return remainder;
  }

  public void setRemainder(String remainder) {
    this.remainder = remainder;
  }

  /**
   * unlockCoin is a boxed Integer, so it is null when the key is absent, and unboxing it then
   * throws a NullPointerException.
   */
  public Integer getUnlockCoin() {
    return unlockCoin;
  }

  public void setUnlockCoin(Integer unlockCoin) {
    this.unlockCoin = unlockCoin;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getVideoId() {
    return videoId;
  }

  public void setVideoId(String videoId) {
    this.videoId = videoId;
  }
}
