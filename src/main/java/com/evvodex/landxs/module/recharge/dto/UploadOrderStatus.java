/*
 * Declares an empty type with no fields or methods.
 */
package com.evvodex.landxs.module.recharge.dto;

public class UploadOrderStatus {
}
