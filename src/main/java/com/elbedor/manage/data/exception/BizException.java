package com.elbedor.manage.data.exception;

/**
 * The server answered, but refused the operation: its reply carried a failure code and a
 * message for the user.
 */
public class BizException extends RuntimeException {

    private final String code;

    public BizException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String code() {
        return code;
    }

    public String message() {
        return getMessage();
    }
}
