/*
 * Captures List<String> as a Gson TypeToken; addHistory uses it to parse the stored history list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SourceHistoryTypeToken extends TypeToken<List<String>> {
    public SourceHistoryTypeToken() {
    }
}
