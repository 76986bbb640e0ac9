package com.mg.base.http.exception;

/**
 * An answer of a server that reports an error code of its own.
 */
public class ServerException extends RuntimeException {
    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
