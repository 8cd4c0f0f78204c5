/*
 * Declares no fields or methods, so it carries no data.
 */
package com.evvodex.landxs.module.book.dto;

public class AppEventReportResp {
}
