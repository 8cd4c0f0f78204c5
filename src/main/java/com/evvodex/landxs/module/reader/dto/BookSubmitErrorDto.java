/*
 * Declares an empty type with no fields, accessors or behaviour.
 */
package com.evvodex.landxs.module.reader.dto;

public class BookSubmitErrorDto {
}
