package unnamed;

import com.mg.base.GsonUtil;

/**
 * JSON text of request bodies, written with GsonUtil's Gson (HTML characters are not escaped).
 */
public final class JsonUtil extends GsonUtil {

    /** The JSON text of a map or other object, the same as toJson. */
    public static String toJsonString(Object object) {
        return toJson(object);
    }
}
