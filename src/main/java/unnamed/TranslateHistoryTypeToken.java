/*
 * Captures List<String> as a Gson TypeToken; getHistoryList uses it to parse stored history JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class TranslateHistoryTypeToken extends TypeToken<List<String>> {
    public TranslateHistoryTypeToken() {
    }
}
