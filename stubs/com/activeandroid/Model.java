/*
 * Small replacement, written for this project, for Model of the ActiveAndroid library
 * (com.activeandroid), which no registry serves. Only the members that the app calls.
 */
package com.activeandroid;

import java.util.List;

/**
 * Base of the classes stored by {@link ActiveAndroid}: a row of the table named by the subclass's
 * Table annotation, identified by its "Id" column.
 */
public abstract class Model {
    Long id;

    /**
     * The rows of another model's table whose foreign key column holds this row's id.
     */
    protected final <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
        return ActiveAndroid.query(type, foreignKey, String.valueOf(id));
    }

    /**
     * Stores this model in its table and answers its row id.
     */
    public final Long save() {
        return ActiveAndroid.save(this);
    }
}
