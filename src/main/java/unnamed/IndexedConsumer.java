/*
 * One accept method serves every call site. index picks a log tag, level and message, and the
 * value is cast to Throwable for error sites or to List where only its size is logged.
 */
package unnamed;

import android.util.Log;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Side-effect consumers of the translation-history Rx chains (RoomTranslationHistoryManager and
 * TranslationRepository); index picks the call site. Error sites log the throwable, success and
 * next sites log what arrived. None of them changes the value passing through the chain.
 */
public final class IndexedConsumer implements Consumer {
    /**
     * Fixed per instance; any value not listed in accept, not only 26, falls to the default
     * branch.
     */
    public final int index;

    public IndexedConsumer(int index) {
        this.index = index;
    }

    @Override
    public final void accept(Object value) {
        // Error branches cast to Throwable, so passing a non-Throwable to one of them throws
        // ClassCastException instead of logging.
        switch (this.index) {
            case 3:
                Log.e("TranslationHistory", "update item failed", (Throwable) value);
                return;
            case 4:
                Log.e("TranslationHistory", "save item failed", (Throwable) value);
                return;
            case 5:
                Log.e("TranslationHistory", "history live data query failed", (Throwable) value);
                return;
            case 11:
                // Logs only the element count. A null list throws NullPointerException here, as it
                // does for index 19 and the default branch.
                Log.d("TranslationHistory", "history records changed: " + ((List) value).size());
                return;
            case 12:
                Log.e("TranslationHistory", "load by file type failed", (Throwable) value);
                return;
            case 13:
                // String concatenation prints the value via toString, or "null" for null, so no
                // cast is needed.
                Log.d("TranslationHistory", "record by id loaded: " + value);
                return;
            case 14:
                Log.e("TranslationHistory", "load record by id failed", (Throwable) value);
                return;
            case 19:
                Log.d("TranslationRepository", "all records loaded: " + ((List) value).size());
                return;
            case 20:
                Log.e("TranslationRepository", "load all records failed", (Throwable) value);
                return;
            case 21:
                Log.d("TranslationRepository", "record inserted, id " + value);
                return;
            case 22:
                Log.e("TranslationRepository", "insert record failed", (Throwable) value);
                return;
            case 23:
                Log.e("TranslationRepository", "update record failed", (Throwable) value);
                return;
            case 25:
                Log.e("TranslationHistory", "toggle favorite failed", (Throwable) value);
                return;
            // Reached by any index not matched above, so the value must be a List or the cast
            // throws ClassCastException.
            default:
                // 26: records of one file type loaded
                Log.d("TranslationHistory", "records by file type loaded: " + ((List) value).size());
                return;
        }
    }
}
