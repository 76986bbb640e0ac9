package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Queries on one string (a key or search word) of the record, glossary and smart detection DAOs,
 * one per op. Search words are bound, never pasted into the SQL.
 */
public final class StringCallable implements Function1 {
    public final String value;
    public final int op;

    public StringCallable(String value, int op) {
        this.value = value;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (op) {
            case 2:
                return ConstantCallable.queryGlossary(connection, "SELECT * FROM glossary_entries WHERE (source_text LIKE '%' || ? || '%' OR translated_text LIKE '%' || ? || '%') ORDER BY created_at DESC LIMIT 50", value, value);
            case 3:
                // Each row is {dateString, count}.
                return IndexedCallable.readRows(connection, "SELECT date_string, COUNT(*) as count FROM smart_detection_records WHERE app_package = ? GROUP BY date_string ORDER BY date_string DESC", value);
            case 4:
                return IndexedCallable.querySmartRecords(connection, "SELECT * FROM smart_detection_records WHERE original_text LIKE '%' || ? || '%' OR translated_text LIKE '%' || ? || '%' OR scene_description LIKE '%' || ? || '%' OR app_name LIKE '%' || ? || '%' ORDER BY created_at DESC", value, value, value, value);
            case 5:
                return (int) RecordCallable.count(connection, "SELECT COUNT(*) FROM smart_detection_records WHERE date_string = ?", value);
            case 6:
                return RecordCallable.execute(connection, "DELETE FROM smart_detection_records WHERE app_package = ?", value);
            case 15:
                return RecordCallable.queryRecords(connection, "SELECT * FROM translation_records WHERE file_name LIKE '%' || ? || '%' OR original_text LIKE '%' || ? || '%' OR translated_text LIKE '%' || ? || '%' ORDER BY created_at DESC", value, value, value);
            default:
                // op 17
                return RecordCallable.queryRecords(connection, "SELECT * FROM translation_records WHERE file_name LIKE '%' || ? || '%' ORDER BY created_at DESC", value);
        }
    }
}
