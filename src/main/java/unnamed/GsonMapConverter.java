/*
 * Turns any object into a string-to-string map by serializing it to JSON with Gson and parsing
 * that JSON back.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public final class GsonMapConverter
{
    public static Map<String, String> convertToMap(final Object serialHolder)
    {
        final Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the Map<String, String> type arguments that
        // erasure would otherwise drop.
        final Type type = new TypeToken<Map<String, String>>() {}.getType();
        return (Map<String, String>)gson.fromJson(gson.toJson(serialHolder), type);
    }
}
