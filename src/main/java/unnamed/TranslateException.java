package unnamed;

import com.mg.base.http.exception.ApiException;

/**
 * A failed request converted by ExceptionConverter: the ApiException of com.mg.base, with the
 * code also readable as the error code the translation results carry.
 */
public class TranslateException extends ApiException {

    public TranslateException(Throwable cause, int code) {
        super(cause, code);
    }

    public int getErrorCode() {
        return getCode();
    }
}
