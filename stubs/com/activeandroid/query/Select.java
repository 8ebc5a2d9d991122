/*
 * Small replacement, written for this project, for Select of the ActiveAndroid library
 * (com.activeandroid.query), which no registry serves. Only the members that the app calls.
 */
package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * Start of a query over the rows of a model's table.
 */
public class Select {

    public <T extends Model> From<T> from(Class<T> table) {
        return new From<>(table);
    }
}
