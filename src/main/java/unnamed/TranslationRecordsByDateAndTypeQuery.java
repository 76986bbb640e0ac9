/*
 * A Kotlin Function1 run against a SQLite connection that selects every translation record of one
 * file type whose created_at lies in a half-open time window, and maps each row into a
 * TranslationRecord. The type and the window are fixed at construction. invoke prepares the
 * statement, binds the three parameters by position, looks up each column index by name and steps
 * through the rows newest first. It returns the built list and closes the statement whether the
 * work succeeds or throws.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;
import java.util.List;

public final class TranslationRecordsByDateAndTypeQuery implements kotlin.jvm.functions.Function1 {

    /**
     * Bound as the first parameter; null is bound as SQL NULL, and since file_type = NULL is never
     * true in SQL, a null type yields an empty list.
     */
    public final String fileType;
    /**
     * Inclusive lower bound on created_at, compared as a plain long in whatever unit the column
     * holds.
     */
    public final long startTime;
    /**
     * Exclusive upper bound; when startTime equals endTime, no row can match.
     */
    public final long endTime;

    public TranslationRecordsByDateAndTypeQuery(long startTime, long endTime, String fileType) {
        this.fileType = fileType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Loads the records of one file type created within [startTime, endTime), newest first.
     */
    @Override
    public final Object invoke(Object connection) {
        // The three placeholders are bound below in the order file type, start, end. A row with
        // created_at equal to endTime is left out, so adjacent windows such as [0, 100) and [100,
        // 200) never return the same record.
        final String _sql = "SELECT * FROM translation_records WHERE file_type = ? AND created_at >= ? AND created_at < ? ORDER BY created_at DESC";
        final androidx.sqlite.SQLiteStatement _stmt = ((androidx.sqlite.SQLiteConnection) connection).prepare(_sql);
        try {
            // SQLite parameter indexes start at 1, not 0.
            int _argIndex = 1;
            if (fileType == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, fileType);
            }
            _argIndex = 2;
            _stmt.bindLong(_argIndex, this.startTime);
            _argIndex = 3;
            _stmt.bindLong(_argIndex, this.endTime);
            // Columns are looked up by name instead of by position, so the mapping does not depend
            // on the order in which SELECT * returns the table's columns.
            final int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            final int _columnIndexOfFileName = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "file_name");
            final int _columnIndexOfFileType = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "file_type");
            final int _columnIndexOfFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "file_path");
            final int _columnIndexOfResultFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "result_file_path");
            final int _columnIndexOfSourceLanguage = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "source_language");
            final int _columnIndexOfTargetLanguage = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "target_language");
            final int _columnIndexOfOriginalText = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "original_text");
            final int _columnIndexOfTranslatedText = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "translated_text");
            final int _columnIndexOfStatus = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "status");
            final int _columnIndexOfPdfType = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "pdfType");
            final int _columnIndexOfIsFavorite = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "is_favorite");
            final int _columnIndexOfOcrDataJson = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "ocr_data_json");
            final int _columnIndexOfCreatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "created_at");
            final int _columnIndexOfUpdatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "updated_at");
            final List<TranslationRecord> _result = new ArrayList<TranslationRecord>();
            // step returns false once the rows run out, so a query with no matches gives an empty
            // list, not null.
            while (_stmt.step()) {
                final TranslationRecord _item = new TranslationRecord();
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                _item.id = _tmpId;
                final String _tmpFileName;
                // Each text column is null-checked first, so a NULL in the database becomes a null
                // field and not text.
                if (_stmt.isNull(_columnIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _stmt.getText(_columnIndexOfFileName);
                }
                _item.fileName = _tmpFileName;
                final String _tmpFileType;
                if (_stmt.isNull(_columnIndexOfFileType)) {
                    _tmpFileType = null;
                } else {
                    _tmpFileType = _stmt.getText(_columnIndexOfFileType);
                }
                _item.fileType = _tmpFileType;
                final String _tmpFilePath;
                if (_stmt.isNull(_columnIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _stmt.getText(_columnIndexOfFilePath);
                }
                _item.filePath = _tmpFilePath;
                final String _tmpResultFilePath;
                if (_stmt.isNull(_columnIndexOfResultFilePath)) {
                    _tmpResultFilePath = null;
                } else {
                    _tmpResultFilePath = _stmt.getText(_columnIndexOfResultFilePath);
                }
                _item.resultFilePath = _tmpResultFilePath;
                final String _tmpSourceLanguage;
                if (_stmt.isNull(_columnIndexOfSourceLanguage)) {
                    _tmpSourceLanguage = null;
                } else {
                    _tmpSourceLanguage = _stmt.getText(_columnIndexOfSourceLanguage);
                }
                _item.sourceLanguage = _tmpSourceLanguage;
                final String _tmpTargetLanguage;
                if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
                    _tmpTargetLanguage = null;
                } else {
                    _tmpTargetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
                }
                _item.targetLanguage = _tmpTargetLanguage;
                final String _tmpOriginalText;
                if (_stmt.isNull(_columnIndexOfOriginalText)) {
                    _tmpOriginalText = null;
                } else {
                    _tmpOriginalText = _stmt.getText(_columnIndexOfOriginalText);
                }
                _item.originalText = _tmpOriginalText;
                final String _tmpTranslatedText;
                if (_stmt.isNull(_columnIndexOfTranslatedText)) {
                    _tmpTranslatedText = null;
                } else {
                    _tmpTranslatedText = _stmt.getText(_columnIndexOfTranslatedText);
                }
                _item.translatedText = _tmpTranslatedText;
                final String _tmpStatus;
                if (_stmt.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                }
                _item.status = _tmpStatus;
                final int _tmpPdfType;
                // Numeric columns are read without a null check; the long is narrowed to int,
                // which keeps only its low 32 bits.
                _tmpPdfType = ((int) (_stmt.getLong(_columnIndexOfPdfType)));
                _item.pdfType = _tmpPdfType;
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = ((int) (_stmt.getLong(_columnIndexOfIsFavorite)));
                // Stored as an integer flag: 0 maps to false, and any other value, such as 1 or 2,
                // maps to true.
                _tmpIsFavorite = _tmp != 0;
                _item.isFavorite = _tmpIsFavorite;
                final String _tmpOcrDataJson;
                if (_stmt.isNull(_columnIndexOfOcrDataJson)) {
                    _tmpOcrDataJson = null;
                } else {
                    _tmpOcrDataJson = _stmt.getText(_columnIndexOfOcrDataJson);
                }
                _item.ocrDataJson = _tmpOcrDataJson;
                final long _tmpCreatedAt;
                _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
                _item.createdAt = _tmpCreatedAt;
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                _item.updatedAt = _tmpUpdatedAt;
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
