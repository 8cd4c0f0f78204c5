package com.evvodex.landxs.module.reader.dto;

/**
 * 书籍更新提醒
 */

public class BookRemindDto {
}
