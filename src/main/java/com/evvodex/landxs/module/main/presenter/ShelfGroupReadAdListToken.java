/*
 * Gson type token that keeps the List<TaskReadAdDto> type so JSON arrays parse into typed lists.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.landxs.module.main.dto.TaskReadAdDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ShelfGroupReadAdListToken extends TypeToken<List<TaskReadAdDto>> {
}
