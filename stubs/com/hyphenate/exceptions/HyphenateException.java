// Stand-in for the Hyphenate (Easemob) chat SDK: a plain stand-in for this project, not the vendor's code.
package com.hyphenate.exceptions;

/**
 * A failed chat-service call, with the service's numeric error code.
 */
public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
