package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Argument-free queries of TranslationCacheDao_Impl: op 20 counts the cache, op 22 removes
 * same-text entries.
 */
public final class CodeCallable implements Function1 {
    public final int op;

    public CodeCallable(int op) {
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (op) {
            case 20:
                return (int) RecordCallable.count(connection, "SELECT COUNT(*) FROM translation_cache");
            default:
                // Removes entries whose original holds the same text twice, as "text(text)".
                return RecordCallable.execute(connection, "DELETE FROM translation_cache WHERE instr(lower(trim(original_text)), '(') > 0 AND substr(lower(trim(original_text)), 1, instr(lower(trim(original_text)), '(') - 1) = substr(lower(trim(original_text)), instr(lower(trim(original_text)), '(') + 1, instr(substr(lower(trim(original_text)), instr(lower(trim(original_text)), '(') + 1), ')') - 1)");
        }
    }
}
