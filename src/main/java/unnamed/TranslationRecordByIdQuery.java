/*
 * Loads one translation record from translation_records by its numeric id and maps the row's
 * columns onto a TranslationRecord. The id is captured at construction. invoke receives an SQLite
 * connection, prepares the query, binds the id, looks up each column index by name, and copies the
 * first row's values. It returns null if no row has that id and closes the statement on every
 * path.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

public final class TranslationRecordByIdQuery implements kotlin.jvm.functions.Function1 {
  /**
   * Primitive key bound to the query, so there is no null case to handle.
   */
  public final long val$recordId;

  public TranslationRecordByIdQuery(final long val$recordId) {
    this.val$recordId = val$recordId;
  }

  @Override
  public Object invoke(final Object connection) {
    // Function1 passes the argument as Object, so it is cast to the connection here; any other
    // type throws ClassCastException.
    final androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) connection;
    final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("SELECT * FROM translation_records WHERE id = ?");
    try {
      int _argIndex = 1;
      // The id goes to the first placeholder; SQLite parameter indexes start at 1.
      _stmt.bindLong(_argIndex, val$recordId);
      // Columns are looked up by name, so SELECT * works in any column order; a missing column
      // throws before any row is read.
      final int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfFileName = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_name");
      final int _columnIndexOfFileType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_type");
      final int _columnIndexOfFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "file_path");
      final int _columnIndexOfResultFilePath = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "result_file_path");
      final int _columnIndexOfSourceLanguage = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language");
      final int _columnIndexOfTargetLanguage = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language");
      final int _columnIndexOfOriginalText = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "original_text");
      final int _columnIndexOfTranslatedText = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translated_text");
      final int _columnIndexOfStatus = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
      // This column name is camelCase, unlike the snake_case names around it, and the lookup must
      // match that exact spelling.
      final int _columnIndexOfPdfType = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pdfType");
      final int _columnIndexOfIsFavorite = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_favorite");
      final int _columnIndexOfOcrDataJson = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ocr_data_json");
      final int _columnIndexOfCreatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
      final int _columnIndexOfUpdatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
      final TranslationRecord _result;
      // Only one step is taken, so only the first row is read.
      if (_stmt.step()) {
        _result = new TranslationRecord();
        _result.id = (_stmt.getLong(_columnIndexOfId));
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _result.fileName = null;
        } else {
          _result.fileName = _stmt.getText(_columnIndexOfFileName);
        }
        if (_stmt.isNull(_columnIndexOfFileType)) {
          _result.fileType = null;
        } else {
          _result.fileType = _stmt.getText(_columnIndexOfFileType);
        }
        if (_stmt.isNull(_columnIndexOfFilePath)) {
          _result.filePath = null;
        } else {
          _result.filePath = _stmt.getText(_columnIndexOfFilePath);
        }
        if (_stmt.isNull(_columnIndexOfResultFilePath)) {
          _result.resultFilePath = null;
        } else {
          _result.resultFilePath = _stmt.getText(_columnIndexOfResultFilePath);
        }
        if (_stmt.isNull(_columnIndexOfSourceLanguage)) {
          _result.sourceLanguage = null;
        } else {
          _result.sourceLanguage = _stmt.getText(_columnIndexOfSourceLanguage);
        }
        if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
          _result.targetLanguage = null;
        } else {
          _result.targetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
        }
        if (_stmt.isNull(_columnIndexOfOriginalText)) {
          _result.originalText = null;
        } else {
          _result.originalText = _stmt.getText(_columnIndexOfOriginalText);
        }
        if (_stmt.isNull(_columnIndexOfTranslatedText)) {
          _result.translatedText = null;
        } else {
          _result.translatedText = _stmt.getText(_columnIndexOfTranslatedText);
        }
        // Here status is text and read with a null check, whereas DocTranslateTask reads its
        // status as an integer.
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _stmt.getText(_columnIndexOfStatus);
        }
        // pdfType is narrowed from a 64-bit value to int, with no null check.
        _result.pdfType = ((int) (_stmt.getLong(_columnIndexOfPdfType)));
        final int _tmp;
        // is_favorite is an integer flag, and any nonzero value becomes true.
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _result.isFavorite = _tmp != 0;
        if (_stmt.isNull(_columnIndexOfOcrDataJson)) {
          _result.ocrDataJson = null;
        } else {
          _result.ocrDataJson = _stmt.getText(_columnIndexOfOcrDataJson);
        }
        _result.createdAt = (_stmt.getLong(_columnIndexOfCreatedAt));
        _result.updatedAt = (_stmt.getLong(_columnIndexOfUpdatedAt));
      } else {
        // A missing row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // finally closes the statement even if a lookup or read throws.
      _stmt.close();
    }
  }
}
