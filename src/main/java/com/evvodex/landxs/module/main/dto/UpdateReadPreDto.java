/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.evvodex.landxs.module.main.dto;

public class UpdateReadPreDto {
}
