package com.evvodex.landxs.module.book.dto;

/**
 * 评论
 * */
public class BookCommentDto {
}
