package com.elbedor.manage.utils;

import android.text.TextUtils;

/**
 * Joins the items of an Iterable into one String, with a fixed separator between them.
 * For example, Joiner.on(",").join(list of "a", "b") gives "a,b"; an empty list gives "".
 */
public class Joiner {

    private final String separator;

    private Joiner(String separator) {
        this.separator = separator;
    }

    public static Joiner on(String separator) {
        return new Joiner(separator);
    }

    /**
     * Each item is written as its toString, and a null item as "null".
     */
    public String join(Iterable<?> parts) {
        return TextUtils.join(separator, parts);
    }
}
