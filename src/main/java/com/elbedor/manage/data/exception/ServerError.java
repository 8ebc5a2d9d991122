package com.elbedor.manage.data.exception;

/**
 * The server failed: an HTTP 5xx status, or a reply that could not be read.
 */
public class ServerError extends RuntimeException {

    public ServerError(String message, Throwable cause) {
        super(message, cause);
    }
}
