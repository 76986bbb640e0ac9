/*
 * Captures the generic type Map<String, List<String>> so that Gson can use it at runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class StringListMapTypeToken extends TypeToken<Map<String, List<String>>> {
   public StringListMapTypeToken() {
   }
}
