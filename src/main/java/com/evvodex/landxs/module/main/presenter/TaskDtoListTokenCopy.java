/*
 * Gson type token that also keeps the List<TaskDto> type for parsing JSON arrays.
 */
package com.evvodex.landxs.module.main.presenter;

import com.evvodex.landxs.module.main.dto.TaskDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TaskDtoListTokenCopy extends TypeToken<List<TaskDto>> {
}
