/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.evvodex.landxs.module.main.dto;

public class AdTaskStartDto {
}
