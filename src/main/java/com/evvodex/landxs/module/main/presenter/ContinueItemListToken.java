/*
 * Gson type token that keeps the List<ContinueItemDto> type so JSON arrays parse into typed lists.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.landxs.module.book.dto.ContinueItemDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ContinueItemListToken extends TypeToken<List<ContinueItemDto>> {
}
