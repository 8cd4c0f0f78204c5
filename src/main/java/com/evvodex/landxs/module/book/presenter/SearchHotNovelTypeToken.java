/*
 * A Gson TypeToken subclass that keeps the generic type List<SearchHotDto> at runtime.
 */
package com.evvodex.landxs.module.book.presenter;

import com.evvodex.landxs.module.book.dto.SearchHotDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SearchHotNovelTypeToken extends TypeToken<List<SearchHotDto>> {
}
