package com.mg.base.http.exception;

/**
 * A failed request as the app reports it: the code (HTTP status, server code or one of the
 * ExceptionEngine codes) and a message for the user, with the original error as cause.
 */
public class ApiException extends Exception {
    private final int code;
    private String message;

    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** Same as getCode. */
    public int getStatus() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
