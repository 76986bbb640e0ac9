package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.functions.Function;

/**
 * Turns Youdao's translation answer into a YoudaoTranslateHttpResult. A failed call (a
 * Throwable, when used with onErrorReturn) becomes a result with error code -1, so the caller
 * handles it like a refused request.
 */
public final class YoudaoResponseMapper implements Function {

    @Override
    public Object apply(Object value) {
        if (value instanceof JsonObject) {
            YoudaoTranslateHttpResult result = new Gson().fromJson((JsonObject) value, YoudaoTranslateHttpResult.class);
            if (result != null) {
                return result;
            }
        }
        YoudaoTranslateHttpResult failure = new YoudaoTranslateHttpResult();
        failure.setErrorCode("-1");
        return failure;
    }
}
