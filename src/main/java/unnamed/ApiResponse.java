package unnamed;

/**
 * The app server's answer envelope: a code (0 means success), a message, the payload and, for
 * logins, the session token. Filled by Gson from the response body.
 */
public class ApiResponse<T> {
    private int code;
    private String message;
    private T data;
    private String token;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getToken() {
        return token;
    }

    /** Only code 0 counts as success. */
    public boolean isSuccess() {
        return code == 0;
    }
}
