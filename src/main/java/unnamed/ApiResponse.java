package unnamed;

/**
 * The app server's answer envelope: a code, a success flag, a message, the payload and, for
 * logins, the session token. Filled by Gson from the response body. The /service/api/ calls mark
 * success with code 0, the /api/ calls with success true (and code 200).
 */
public class ApiResponse<T> {
    private int code;
    private String message;
    private T data;
    private String token;
    private boolean success;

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

    public boolean isSuccess() {
        return success || code == 0;
    }
}
