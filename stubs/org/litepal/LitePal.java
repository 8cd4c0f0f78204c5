// Stand-in for LitePal (not served): the model store over Android's SQLite, with the calls the app makes.
package org.litepal;

import android.content.Context;

import org.litepal.crud.ModelStore;

import java.util.List;

public class LitePal {

    private static final String DEFAULT_DB_NAME = "litepal";
    private static final int DB_VERSION = 1;

    /**
     * Opens the app's model database; tables are made when each model is first used.
     */
    public static void initialize(Context context) {
        ModelStore.open(context, DEFAULT_DB_NAME + ".db", DB_VERSION);
    }

    /**
     * Starts a query: {@code conditions[0]} is the where clause with {@code ?} placeholders, the rest its values.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = ModelStore.find(modelClass, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        return (List<T>) ModelStore.findByIds(modelClass, ids);
    }

    /**
     * Deletes the rows that match {@code conditions} (where clause, then its values), or all rows without them.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return ModelStore.delete(modelClass, conditions);
    }
}
