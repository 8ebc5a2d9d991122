/*
 * Replacement, written for this project, for ThrowableExtension of the desugar runtime of the
 * Android build tools (com.google.devtools.build.android.desugar.runtime), which is not published.
 * Only the member that the app calls.
 */
package com.google.devtools.build.android.desugar.runtime;

/**
 * Throwable helpers that a desugared build routes calls through.
 */
public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    /**
     * Prints the throwable and its causes to standard error.
     */
    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
