package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JSON and string helpers the request builders share: request objects go out as JSON through one
 * Gson without HTML escaping, so prompts keep characters like '<' and '='. Also the check that
 * keeps a paid service from being called by a tampered or debugged app.
 */
public final class JsonUtils {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** Null or without characters. */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * True when the app fails its security checks (signature, root, hook, debugger; see
     * SecurityChecker): the failure is reported under reportCode with the service name, and the
     * caller must not use the service.
     */
    public static boolean isServiceSignInvalid(Context context, int reportCode, String service) {
        if (SecurityChecker.isSecureCached(context)) {
            return false;
        }
        Analytics.report(context, reportCode, service + ":" + SecurityChecker.describeSecurityStatus(context));
        return true;
    }
}
