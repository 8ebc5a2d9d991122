package com.elbedor.manage.data.exception;

/**
 * The server answered, but refused the operation: its reply carried a failure code and this
 * message for the user.
 */
public class BizException extends RuntimeException {

    public BizException(String message) {
        super(message);
    }

    public String message() {
        return getMessage();
    }
}
