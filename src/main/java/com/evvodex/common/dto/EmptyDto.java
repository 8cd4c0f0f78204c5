package com.evvodex.common.dto;

/**
 * Payload type of the requests whose response carries no data that callers read.
 */
public class EmptyDto {
}
