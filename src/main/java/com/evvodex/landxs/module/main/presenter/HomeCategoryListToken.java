/*
 * Gson type token that keeps the List<HomeCategory> type for parsing JSON arrays.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.landxs.module.main.dto.HomeCategory;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HomeCategoryListToken extends TypeToken<List<HomeCategory>> {
}
