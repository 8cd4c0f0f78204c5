// Part of the LitePal stand-in (not served): a query built by LitePal.where(...).
package org.litepal;

import org.litepal.crud.ModelStore;

import java.util.List;

public class FluentQuery {

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = ModelStore.find(modelClass, conditions, "1");
        return list.isEmpty() ? null : list.get(0);
    }
}
