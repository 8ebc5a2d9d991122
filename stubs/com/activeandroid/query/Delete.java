/*
 * Small replacement, written for this project, for Delete of the ActiveAndroid library
 * (com.activeandroid.query), which no registry serves. Only the members that the app calls.
 */
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.List;

/**
 * Start of a deletion of the rows of a model's table.
 */
public class Delete {

    public <T extends Model> From<T> from(Class<T> table) {
        return new From<T>(table) {
            @Override
            public List<T> execute() {
                ActiveAndroid.delete(table);
                return null;
            }
        };
    }
}
