/*
 * Kotlin function object that runs a query on the connection passed to invoke(). Every kind treats
 * target as a status string and selects the translation_records rows with that status, newest
 * created_at first. Each row is mapped into a TranslationRecord. The statement is prepared, bound,
 * stepped to the end and closed within one call, so the returned ArrayList is fully built and
 * holds no open statement.
 */
package unnamed;

public final class RecordStatusQuery implements kotlin.jvm.functions.Function1
{
    public final int kind;
    public final Object target;

    public RecordStatusQuery(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument)
    {
        // Kind 0 was R8's copy of an OkHttp DiskLruCache lambda (a member no published jar has); no
        // code of the app creates it. Any other kind treats target as a status string and argument
        // as a DatabaseConnection, and a wrong type fails on the cast.
        switch (kind) {
        default:
            // 按状态查询翻译记录，按创建时间倒序
            String status = (String) target;
            // Because of the cast, argument must be an androidx SQLiteConnection. Once prepare
            // succeeds, the finally block closes the statement whether mapping succeeds or throws.
            androidx.sqlite.SQLiteStatement stmt = ((androidx.sqlite.SQLiteConnection) argument).prepare(
                "SELECT * FROM translation_records WHERE status = ? ORDER BY created_at DESC");
            try {
                // Parameter indexes start at 1. A null status binds SQL NULL, and since status =
                // NULL is never true in SQLite, that query returns an empty list.
                if (status == null) stmt.bindNull(1); else stmt.bindText(1, status);
                // SELECT * leaves column order to the table definition, so each position is looked
                // up by name once, before the loop, and each row read is then a plain index
                // access.
                int _cursorIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndex(stmt, "id");
                int _cursorIndexOfFileName = androidx.room.util.SQLiteStatementUtil.getColumnIndex(stmt, "file_name");
                int _cursorIndexOfFileType = androidx.room.util.SQLiteStatementUtil.getColumnIndex(stmt, "file_type");
                int _cursorIndexOfFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndex(stmt, "file_path");
                int _cursorIndexOfResultFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndex(stmt, "result_file_path");
                int _cursorIndexOfSourceLanguage = androidx.room.util.SQLiteStatementUtil.getColumnIndex(stmt, "source_language");
                int _cursorIndexOfTargetLanguage = androidx.room.util.SQLiteStatementUtil.getColumnIndex(stmt, "target_language");
                int _cursorIndexOfOriginalText = androidx.room.util.SQLiteStatementUtil.getColumnIndex(stmt, "original_text");
                int _cursorIndexOfTranslatedText = androidx.room.util.SQLiteStatementUtil.getColumnIndex(stmt, "translated_text");
                int _cursorIndexOfStatus = androidx.room.util.SQLiteStatementUtil.getColumnIndex(stmt, "status");
                int _cursorIndexOfPdfType = androidx.room.util.SQLiteStatementUtil.getColumnIndex(stmt, "pdfType");
                int _cursorIndexOfIsFavorite = androidx.room.util.SQLiteStatementUtil.getColumnIndex(stmt, "is_favorite");
                int _cursorIndexOfOcrDataJson = androidx.room.util.SQLiteStatementUtil.getColumnIndex(stmt, "ocr_data_json");
                int _cursorIndexOfCreatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndex(stmt, "created_at");
                int _cursorIndexOfUpdatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndex(stmt, "updated_at");
                java.util.ArrayList<com.mg.yurao.module.file.database.entities.TranslationRecord> _result = new java.util.ArrayList<com.mg.yurao.module.file.database.entities.TranslationRecord>();
                // step() moves to the next row and returns false after the last one, so a query
                // with no matches yields an empty list, never null.
                while (stmt.step()) {
                    final com.mg.yurao.module.file.database.entities.TranslationRecord _item;
                    _item = new com.mg.yurao.module.file.database.entities.TranslationRecord();
                    final long _tmpId;
                    // id, pdfType, is_favorite, created_at and updated_at are read without a null
                    // check. Under SQLite's conversion rules, a NULL in those columns reads as 0.
                    _tmpId = stmt.getLong(_cursorIndexOfId);
                    _item.id = _tmpId;
                    // Each text column is checked with isNull first, so an SQL NULL stays a Java
                    // null.
                    if (stmt.isNull(_cursorIndexOfFileName)) {
                        _item.fileName = null;
                    } else {
                        _item.fileName = stmt.getText(_cursorIndexOfFileName);
                    }
                    if (stmt.isNull(_cursorIndexOfFileType)) {
                        _item.fileType = null;
                    } else {
                        _item.fileType = stmt.getText(_cursorIndexOfFileType);
                    }
                    if (stmt.isNull(_cursorIndexOfFilePath)) {
                        _item.filePath = null;
                    } else {
                        _item.filePath = stmt.getText(_cursorIndexOfFilePath);
                    }
                    if (stmt.isNull(_cursorIndexOfResultFilePath)) {
                        _item.resultFilePath = null;
                    } else {
                        _item.resultFilePath = stmt.getText(_cursorIndexOfResultFilePath);
                    }
                    if (stmt.isNull(_cursorIndexOfSourceLanguage)) {
                        _item.sourceLanguage = null;
                    } else {
                        _item.sourceLanguage = stmt.getText(_cursorIndexOfSourceLanguage);
                    }
                    if (stmt.isNull(_cursorIndexOfTargetLanguage)) {
                        _item.targetLanguage = null;
                    } else {
                        _item.targetLanguage = stmt.getText(_cursorIndexOfTargetLanguage);
                    }
                    if (stmt.isNull(_cursorIndexOfOriginalText)) {
                        _item.originalText = null;
                    } else {
                        _item.originalText = stmt.getText(_cursorIndexOfOriginalText);
                    }
                    if (stmt.isNull(_cursorIndexOfTranslatedText)) {
                        _item.translatedText = null;
                    } else {
                        _item.translatedText = stmt.getText(_cursorIndexOfTranslatedText);
                    }
                    if (stmt.isNull(_cursorIndexOfStatus)) {
                        _item.status = null;
                    } else {
                        _item.status = stmt.getText(_cursorIndexOfStatus);
                    }
                    final int _tmpPdfType;
                    // Narrowed from long to int, so a stored value outside int range wraps.
                    _tmpPdfType = (int) (stmt.getLong(_cursorIndexOfPdfType));
                    _item.pdfType = _tmpPdfType;
                    final boolean _tmpIsFavorite;
                    final int _tmp;
                    _tmp = (int) (stmt.getLong(_cursorIndexOfIsFavorite));
                    // Stored as an integer flag that is cast to int before the test. For example,
                    // 1 reads as true and 0 as false.
                    _tmpIsFavorite = _tmp != 0;
                    _item.isFavorite = _tmpIsFavorite;
                    if (stmt.isNull(_cursorIndexOfOcrDataJson)) {
                        _item.ocrDataJson = null;
                    } else {
                        _item.ocrDataJson = stmt.getText(_cursorIndexOfOcrDataJson);
                    }
                    final long _tmpCreatedAt;
                    // created_at is also the ORDER BY key, so index 0 of the result holds the most
                    // recently created record.
                    _tmpCreatedAt = stmt.getLong(_cursorIndexOfCreatedAt);
                    _item.createdAt = _tmpCreatedAt;
                    final long _tmpUpdatedAt;
                    _tmpUpdatedAt = stmt.getLong(_cursorIndexOfUpdatedAt);
                    _item.updatedAt = _tmpUpdatedAt;
                    _result.add(_item);
                }
                // Rows appear in query order, newest first, one TranslationRecord per row.
                return _result;
            } finally {
                // If a getter throws partway through the loop, the statement is still closed and
                // the partly filled list is discarded along with the exception.
                stmt.close();
            }
        }
    }
}
