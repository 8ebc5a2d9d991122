/*
 * Small replacement, written for this project, for From of the ActiveAndroid library
 * (com.activeandroid.query), which no registry serves. Only the members that the app calls.
 */
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.List;

/**
 * A query over every row of one model's table.
 */
public class From<T extends Model> {
    private final Class<T> table;

    From(Class<T> table) {
        this.table = table;
    }

    /**
     * Reads the rows on the calling thread.
     */
    public List<T> execute() {
        return ActiveAndroid.query(table, null, null);
    }
}
