/*
 * Runs one of two fixed read queries on the SQLite connection passed to invoke and turns every row
 * into an entity. queryType picks the table: 0 reads tm_entries into TmEntry objects, and any
 * other value reads translation_records into TranslationRecord objects. Both branches filter on
 * the stored source and target languages. Each branch prepares a statement, binds the two
 * languages, looks up column positions by name, steps through the rows into a new ArrayList and
 * closes the statement in a finally block.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TmEntry;
import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

public final class RecordQueryFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; only 0 is special, so 1, 2 or -1 all query
     * translation_records.
     */
    public final int queryType;
    public final String sourceLanguage;
    public final String targetLanguage;

    /**
     * The two strings are the source and target language in that order, and the int comes last,
     * unlike the field order.
     */
    public RecordQueryFunction(String str, String str2, int i) {
        this.queryType = i;
        this.sourceLanguage = str;
        this.targetLanguage = str2;
    }

    /**
     * The argument must be a SQLiteConnection, or the cast throws ClassCastException before any
     * query runs; the result is an ArrayList, empty when no row matches.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
        switch (this.queryType) {
            case 0:
                String _sourceLanguage = this.sourceLanguage;
                String _argValue = this.targetLanguage;
                // Newest updated_at comes first, so index 0 of the result is the most recently
                // updated entry.
                String _sql = "SELECT * FROM tm_entries WHERE source_language = ? AND target_language = ? ORDER BY updated_at DESC";
                // Everything after prepare sits inside try, so finally closes the statement on the
                // normal return as well as when binding or reading throws.
                androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // A null language binds SQL NULL, and since source_language = NULL is never
                    // true in SQL, such a query returns no rows rather than rows with missing
                    // languages.
                    if (_sourceLanguage == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindText(1, _sourceLanguage);
                    }
                    if (_argValue == null) {
                        _stmt.bindNull(2);
                    } else {
                        _stmt.bindText(2, _argValue);
                    }
                    // Positions are resolved once by name before the loop, so the reads inside it
                    // do not depend on the column order that SELECT * produces.
                    int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                    int _columnIndexOfSourceText = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "source_text");
                    int _columnIndexOfTranslatedText = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "translated_text");
                    int _columnIndexOfSourceLanguage = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "source_language");
                    int _columnIndexOfTargetLanguage = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "target_language");
                    int _columnIndexOfHitCount = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "hit_count");
                    int _columnIndexOfIsUserConfirmed = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "is_user_confirmed");
                    int _columnIndexOfCreatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "created_at");
                    int _columnIndexOfUpdatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "updated_at");
                    ArrayList<TmEntry> arrayList = new ArrayList<>();
                    // step moves to the next row and returns false after the last one, so zero
                    // matching rows leave the list empty.
                    while (_stmt.step()) {
                        TmEntry _item = new TmEntry();
                        // id is read with no null check, unlike the text columns.
                        _item.id = _stmt.getLong(_columnIndexOfId);
                        // Text columns are checked with isNull first, so a stored NULL stays null
                        // instead of being read through getText.
                        if (_stmt.isNull(_columnIndexOfSourceText)) {
                            _item.sourceText = null;
                        } else {
                            _item.sourceText = _stmt.getText(_columnIndexOfSourceText);
                        }
                        if (_stmt.isNull(_columnIndexOfTranslatedText)) {
                            _item.translatedText = null;
                        } else {
                            _item.translatedText = _stmt.getText(_columnIndexOfTranslatedText);
                        }
                        if (_stmt.isNull(_columnIndexOfSourceLanguage)) {
                            _item.sourceLanguage = null;
                        } else {
                            _item.sourceLanguage = _stmt.getText(_columnIndexOfSourceLanguage);
                        }
                        if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
                            _item.targetLanguage = null;
                        } else {
                            _item.targetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
                        }
                        // hit_count is narrowed from long to int, so a value above
                        // Integer.MAX_VALUE wraps around.
                        _item.hitCount = (int) _stmt.getLong(_columnIndexOfHitCount);
                        // The flag is stored as a number: 0 gives false and any other value, such
                        // as 1 or 2, gives true.
                        _item.isUserConfirmed = ((int) _stmt.getLong(_columnIndexOfIsUserConfirmed)) != 0;
                        // Both timestamps are copied as raw long values with no conversion.
                        _item.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
                        _item.updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                        // Rows are appended in query order, so the list keeps the newest-first
                        // sorting.
                        arrayList.add(_item);
                    }
                    return arrayList;
                } finally {
                    _stmt.close();
                }
            default:
                String _sourceLanguage2 = this.sourceLanguage;
                String _argValue2 = this.targetLanguage;
                // Same filter as the tm_entries branch, but sorted newest created_at first instead
                // of newest updated_at.
                String _sql2 = "SELECT * FROM translation_records WHERE source_language = ? AND target_language = ? ORDER BY created_at DESC";
                androidx.sqlite.SQLiteStatement _stmt2 = _connection.prepare(_sql2);
                try {
                    // Binding works as in the first branch: null becomes SQL NULL and matches no
                    // row.
                    if (_sourceLanguage2 == null) {
                        _stmt2.bindNull(1);
                    } else {
                        _stmt2.bindText(1, _sourceLanguage2);
                    }
                    if (_argValue2 == null) {
                        _stmt2.bindNull(2);
                    } else {
                        _stmt2.bindText(2, _argValue2);
                    }
                    int _columnIndexOfId2 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt2, "id");
                    int _columnIndexOfFileName = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt2, "file_name");
                    int _columnIndexOfFileType = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt2, "file_type");
                    int _columnIndexOfFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt2, "file_path");
                    int _columnIndexOfResultFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt2, "result_file_path");
                    int _columnIndexOfSourceLanguage2 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt2, "source_language");
                    int _columnIndexOfTargetLanguage2 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt2, "target_language");
                    int _columnIndexOfOriginalText = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt2, "original_text");
                    int _columnIndexOfTranslatedText2 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt2, "translated_text");
                    int _columnIndexOfStatus = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt2, "status");
                    // This column name is written in camel case, unlike its neighbours, and is
                    // looked up exactly as written.
                    int _columnIndexOfPdfType = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt2, "pdfType");
                    int _columnIndexOfIsFavorite = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt2, "is_favorite");
                    int _columnIndexOfOcrDataJson = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt2, "ocr_data_json");
                    int _columnIndexOfCreatedAt2 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt2, "created_at");
                    int _columnIndexOfUpdatedAt2 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt2, "updated_at");
                    ArrayList<TranslationRecord> arrayList2 = new ArrayList<>();
                    // Each row becomes a fresh TranslationRecord; text columns keep NULL as null,
                    // while id, pdfType, is_favorite and the timestamps are read as numbers.
                    while (_stmt2.step()) {
                        TranslationRecord _item2 = new TranslationRecord();
                        _item2.id = _stmt2.getLong(_columnIndexOfId2);
                        if (_stmt2.isNull(_columnIndexOfFileName)) {
                            _item2.fileName = null;
                        } else {
                            _item2.fileName = _stmt2.getText(_columnIndexOfFileName);
                        }
                        if (_stmt2.isNull(_columnIndexOfFileType)) {
                            _item2.fileType = null;
                        } else {
                            _item2.fileType = _stmt2.getText(_columnIndexOfFileType);
                        }
                        if (_stmt2.isNull(_columnIndexOfFilePath)) {
                            _item2.filePath = null;
                        } else {
                            _item2.filePath = _stmt2.getText(_columnIndexOfFilePath);
                        }
                        if (_stmt2.isNull(_columnIndexOfResultFilePath)) {
                            _item2.resultFilePath = null;
                        } else {
                            _item2.resultFilePath = _stmt2.getText(_columnIndexOfResultFilePath);
                        }
                        if (_stmt2.isNull(_columnIndexOfSourceLanguage2)) {
                            _item2.sourceLanguage = null;
                        } else {
                            _item2.sourceLanguage = _stmt2.getText(_columnIndexOfSourceLanguage2);
                        }
                        if (_stmt2.isNull(_columnIndexOfTargetLanguage2)) {
                            _item2.targetLanguage = null;
                        } else {
                            _item2.targetLanguage = _stmt2.getText(_columnIndexOfTargetLanguage2);
                        }
                        if (_stmt2.isNull(_columnIndexOfOriginalText)) {
                            _item2.originalText = null;
                        } else {
                            _item2.originalText = _stmt2.getText(_columnIndexOfOriginalText);
                        }
                        if (_stmt2.isNull(_columnIndexOfTranslatedText2)) {
                            _item2.translatedText = null;
                        } else {
                            _item2.translatedText = _stmt2.getText(_columnIndexOfTranslatedText2);
                        }
                        if (_stmt2.isNull(_columnIndexOfStatus)) {
                            _item2.status = null;
                        } else {
                            _item2.status = _stmt2.getText(_columnIndexOfStatus);
                        }
                        // pdfType is narrowed from long to int the same way hit_count is.
                        _item2.pdfType = (int) _stmt2.getLong(_columnIndexOfPdfType);
                        // is_favorite follows the same rule: any non-zero number means true.
                        _item2.isFavorite = ((int) _stmt2.getLong(_columnIndexOfIsFavorite)) != 0;
                        if (_stmt2.isNull(_columnIndexOfOcrDataJson)) {
                            _item2.ocrDataJson = null;
                        } else {
                            _item2.ocrDataJson = _stmt2.getText(_columnIndexOfOcrDataJson);
                        }
                        _item2.createdAt = _stmt2.getLong(_columnIndexOfCreatedAt2);
                        _item2.updatedAt = _stmt2.getLong(_columnIndexOfUpdatedAt2);
                        arrayList2.add(_item2);
                    }
                    // Returning inside try still runs finally, so the statement is closed before
                    // the list reaches the caller.
                    return arrayList2;
                } finally {
                    _stmt2.close();
                }
        }
    }
}
