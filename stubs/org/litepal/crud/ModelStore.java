// Part of the LitePal stand-in (not served): maps model classes to SQLite tables, one column per stored field.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ModelStore {

    private static final String ID_COLUMN = "id";

    private static SQLiteOpenHelper helper;
    private static Context helperContext;
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Set<Class<?>> READY_TABLES = ConcurrentHashMap.newKeySet();

    private ModelStore() {
    }

    public static synchronized void open(Context context, String dbName, int version) {
        if (helper != null && helperContext == context.getApplicationContext()) {
            return;
        }
        if (helper != null) {
            // A new application (a new process) opens its own database.
            helper.close();
            READY_TABLES.clear();
        }
        helperContext = context.getApplicationContext();
        helper = new SQLiteOpenHelper(helperContext, dbName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are created on first use of each model.
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Missing columns are added on first use of each model.
            }
        };
    }

    private static synchronized SQLiteDatabase db() {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(Context) was not called");
        }
        return helper.getWritableDatabase();
    }

    static synchronized void save(LitePalSupport model) {
        Class<?> type = model.getClass();
        SQLiteDatabase db = tableFor(type);
        ContentValues values = new ContentValues();
        for (Field field : fields(type)) {
            putValue(values, field, model);
        }
        String table = quote(type.getSimpleName());
        if (model.baseObjId > 0) {
            int rows = db.update(table, values, quote(ID_COLUMN) + " = ?", new String[]{String.valueOf(model.baseObjId)});
            if (rows > 0) {
                return;
            }
        }
        long id = db.insertOrThrow(table, null, values);
        model.baseObjId = id;
    }

    public static synchronized <T> List<T> find(Class<T> type, String[] conditions, String limit) {
        SQLiteDatabase db = tableFor(type);
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1
                ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query(quote(type.getSimpleName()), null, where, args, null, null,
                quote(ID_COLUMN), limit)) {
            while (cursor.moveToNext()) {
                result.add(read(type, cursor));
            }
        }
        return result;
    }

    public static synchronized List<?> findByIds(Class<?> type, long[] ids) {
        if (ids == null || ids.length == 0) {
            return find(type, null, null);
        }
        StringBuilder where = new StringBuilder(quote(ID_COLUMN)).append(" in (");
        String[] conditions = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ",?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = where.append(')').toString();
        return find(type, conditions, null);
    }

    public static synchronized int delete(Class<?> type, String[] conditions) {
        SQLiteDatabase db = tableFor(type);
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1
                ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return db.delete(quote(type.getSimpleName()), where, args);
    }

    /**
     * Creates the model's table, or adds the columns it lacks, the first time the model is used.
     */
    private static SQLiteDatabase tableFor(Class<?> type) {
        // LitePal creates the tables of the models listed in litepal.xml when the database is
        // made; here a table exists only after its model is first saved, queried or deleted.
        SQLiteDatabase db = db();
        if (READY_TABLES.contains(type)) {
            return db;
        }
        String table = quote(type.getSimpleName());
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (").append(quote(ID_COLUMN)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(type)) {
            sql.append(", ").append(quote(field.getName())).append(' ').append(sqlType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());
        Set<String> present = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                present.add(cursor.getString(nameIndex).toLowerCase());
            }
        }
        for (Field field : fields(type)) {
            if (!present.contains(field.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + quote(field.getName()) + ' '
                        + sqlType(field.getType()));
            }
        }
        READY_TABLES.add(type);
        return db;
    }

    /**
     * The stored fields of a model: its own and its superclasses' non-static, non-transient fields of a
     * plain value type, without those marked {@code @Column(ignore = true)}.
     */
    private static List<Field> fields(Class<?> type) {
        List<Field> cached = FIELDS.get(type);
        if (cached != null) {
            return cached;
        }
        List<Field> list = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                Column column = field.getAnnotation(Column.class);
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || (column != null && column.ignore()) || sqlType(field.getType()) == null
                        || ID_COLUMN.equalsIgnoreCase(field.getName())
                        || !names.add(field.getName().toLowerCase())) {
                    continue;
                }
                field.setAccessible(true);
                list.add(field);
            }
        }
        FIELDS.put(type, list);
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        // Fields of any other type, such as java.util.Date or associated models, are skipped and
        // not stored, whereas LitePal stores Date fields and maps associations between models.
        return null;
    }

    private static void putValue(ContentValues values, Field field, Object model) {
        String key = field.getName();
        Object value;
        try {
            value = field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Character) {
            values.put(key, value.toString());
        } else if (value instanceof String) {
            values.put(key, (String) value);
        } else if (value instanceof Double || value instanceof Float) {
            values.put(key, ((Number) value).doubleValue());
        } else {
            values.put(key, ((Number) value).longValue());
        }
    }

    private static <T> T read(Class<T> type, Cursor cursor) {
        T model;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            model = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal needs a no-argument constructor in " + type.getName(), e);
        }
        ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow(ID_COLUMN));
        for (Field field : fields(type)) {
            int index = cursor.getColumnIndex(field.getName());
            if (index < 0) {
                continue;
            }
            try {
                field.set(model, readValue(cursor, index, field.getType()));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return model;
    }

    private static Object readValue(Cursor cursor, int index, Class<?> t) {
        boolean isNull = cursor.isNull(index);
        if (isNull && !t.isPrimitive()) {
            return null;
        }
        if (t == String.class) {
            return cursor.getString(index);
        } else if (t == int.class || t == Integer.class) {
            return cursor.getInt(index);
        } else if (t == long.class || t == Long.class) {
            return cursor.getLong(index);
        } else if (t == boolean.class || t == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (t == short.class || t == Short.class) {
            return cursor.getShort(index);
        } else if (t == byte.class || t == Byte.class) {
            return (byte) cursor.getInt(index);
        } else if (t == float.class || t == Float.class) {
            return cursor.getFloat(index);
        } else if (t == double.class || t == Double.class) {
            return cursor.getDouble(index);
        }
        String s = cursor.getString(index);
        return s == null || s.isEmpty() ? '\0' : s.charAt(0);
    }

    private static String quote(String name) {
        return '"' + name + '"';
    }
}
