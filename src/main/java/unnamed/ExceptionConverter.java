package unnamed;

import com.mg.base.http.exception.ApiException;
import com.mg.base.http.exception.ExceptionEngine;

/**
 * Turns any request failure into a TranslateException with a code and a user message, using the
 * rules of ExceptionEngine (HTTP status or server code, parse, connect and timeout errors).
 */
public final class ExceptionConverter {

    public static TranslateException convert(Throwable e) {
        ApiException converted = ExceptionEngine.handleException(e);
        TranslateException result = new TranslateException(converted.getCause(), converted.getCode());
        result.setMessage(converted.getMessage());
        return result;
    }
}
