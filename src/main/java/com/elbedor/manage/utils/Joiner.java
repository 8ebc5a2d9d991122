package com.elbedor.manage.utils;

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
     * Each item is written with String.valueOf, so a null item is written as "null".
     */
    public String join(Iterable<?> parts) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (!first) {
                builder.append(separator);
            }
            builder.append(String.valueOf(part));
            first = false;
        }
        return builder.toString();
    }
}
