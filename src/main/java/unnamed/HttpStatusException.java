package unnamed;

import java.io.IOException;

/**
 * 专属的HTTP状态码异常
 */
public final class HttpStatusException extends IOException {

    private static final long serialVersionUID = 1L;

    /**
     * 构造方法
     *
     * @param message    错误文本
     * @param statusCode 相应状态码
     * @param cause      源异常
     */
    public HttpStatusException(
            final String message,
            final int statusCode,
            final IOException cause) {
        // The status code is appended to the message; "timeout" with 504 gives "timeout, status
        // code: 504".
        super(message + ", status code: " + statusCode, cause);
    }
}
