/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.evvodex.landxs.module.main.dto;

public class FcmDto {
}
