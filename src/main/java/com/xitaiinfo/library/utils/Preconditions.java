package com.xitaiinfo.library.utils;

/**
 * Argument checks that fail fast with the given message.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * @throws IllegalArgumentException with the message when the expression is false
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Returns the reference when it is not null.
     *
     * @throws NullPointerException with the message when it is null
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
