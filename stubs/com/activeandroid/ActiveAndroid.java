/*
 * Small replacement, written for this project, for the ActiveAndroid library (com.activeandroid),
 * which no registry serves: models stored in SQLite by reflection. Only the members that the app
 * calls, plus what they need inside.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Opens the database that the {@link Configuration} names and maps {@link Model} subclasses onto
 * it: each class annotated with {@link Table} is a table, created on first use, with an
 * autoincrement "Id" column and one column per field annotated with {@link Column}. A column holds
 * text, or the "Id" of a row of another model.
 */
public final class ActiveAndroid {
    static final String ID_COLUMN = "Id";

    private static Configuration configuration;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> createdTables = new HashSet<>();

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Configuration configuration) {
        if (database != null) {
            database.close();
            database = null;
        }
        createdTables.clear();
        ActiveAndroid.configuration = configuration;
    }

    /**
     * Reads the rows of the model's table, all of them or those whose column equals the value
     * (used by Select and Model).
     */
    public static synchronized <T extends Model> List<T> query(Class<T> type, String column, String value) {
        SQLiteDatabase db = openTable(type);
        String sql = "SELECT * FROM " + quote(tableName(type));
        String[] args = null;
        if (column != null) {
            sql += " WHERE " + quote(column) + " = ?";
            args = new String[]{value};
        }
        List<T> models = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                models.add(read(type, cursor));
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    /**
     * Writes the model into its table: a new row the first time (the model then holds its id),
     * that row again after. A column that holds another model stores that model's id.
     */
    static synchronized Long save(Model model) {
        SQLiteDatabase db = openTable(model.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columnFields(model.getClass())) {
                Object value = field.get(model);
                String column = field.getAnnotation(Column.class).name();
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Model) {
                    values.put(column, ((Model) value).id);
                } else {
                    values.put(column, (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot save " + model.getClass().getName(), e);
        }
        if (model.id == null) {
            model.id = db.insert(quote(tableName(model.getClass())), null, values);
        } else {
            db.update(quote(tableName(model.getClass())), values, quote(ID_COLUMN) + " = ?",
                    new String[]{String.valueOf(model.id)});
        }
        return model.id;
    }

    /**
     * Deletes every row of the model's table (used by Delete).
     */
    public static synchronized void delete(Class<? extends Model> type) {
        openTable(type).delete(quote(tableName(type)), null, null);
    }

    private static SQLiteDatabase openTable(Class<? extends Model> type) {
        if (configuration == null) {
            throw new IllegalStateException("ActiveAndroid.initialize was not called");
        }
        if (database == null) {
            database = configuration.getContext().openOrCreateDatabase(
                    configuration.getDatabaseName(), Context.MODE_PRIVATE, null);
        }
        if (!createdTables.contains(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(quote(tableName(type)))
                    .append(" (").append(quote(ID_COLUMN)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columnFields(type)) {
                sql.append(", ").append(quote(field.getAnnotation(Column.class).name()))
                        .append(' ').append(sqlType(field.getType()));
            }
            database.execSQL(sql.append(')').toString());
            createdTables.add(type);
        }
        return database;
    }

    private static String tableName(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        if (table == null) {
            throw new IllegalArgumentException(type.getName() + " has no @Table");
        }
        return table.name();
    }

    private static List<Field> columnFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (Model.class.isAssignableFrom(type)) {
            return "INTEGER";
        }
        throw new IllegalArgumentException("no column type for " + type.getName());
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Model> T read(Class<T> type, Cursor cursor) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            model.id = cursor.getLong(cursor.getColumnIndexOrThrow(ID_COLUMN));
            for (Field field : columnFields(type)) {
                int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
                if (cursor.isNull(index)) {
                    continue;
                }
                Class<?> fieldType = field.getType();
                Object value;
                if (fieldType == String.class) {
                    value = cursor.getString(index);
                } else {
                    List<? extends Model> referenced = query((Class<? extends Model>) fieldType,
                            ID_COLUMN, String.valueOf(cursor.getLong(index)));
                    value = referenced.isEmpty() ? null : referenced.get(0);
                }
                field.set(model, value);
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + type.getName(), e);
        }
    }
}
