/*
 * Room query body that loads every favorited translation record, newest first, as a list of
 * TranslationRecord objects. It receives an open SQLite connection, prepares the statement, looks
 * up each column index by name once, then steps through the rows copying columns into fresh
 * records. Text columns map SQL NULL to Java null, and integer columns are read directly. The
 * statement is closed in a finally block whether mapping succeeds or throws; the connection itself
 * stays with the caller.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

public final class FavoriteTranslationRecordsLoader implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object db) {
        androidx.sqlite.SQLiteConnection sQLiteConnection = (androidx.sqlite.SQLiteConnection)db;
        // The filter matches only the stored value 1. created_at DESC puts the newest first, and
        // rows with equal timestamps come back in an unspecified order.
        String str = "SELECT * FROM translation_records WHERE is_favorite = 1 ORDER BY created_at DESC";
        androidx.sqlite.SQLiteStatement _stmt = sQLiteConnection.prepare(str);
        try {
            // Indexes are looked up by name rather than position, so the mapping does not depend
            // on the table's column order.
            int i = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            int i1 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "file_name");
            int i2 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "file_type");
            int i3 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "file_path");
            int i4 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "result_file_path");
            int i5 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "source_language");
            int i6 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "target_language");
            int i7 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "original_text");
            int i8 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "translated_text");
            int i9 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "status");
            int i10 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "pdfType");
            int i11 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "is_favorite");
            int i12 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "ocr_data_json");
            int i13 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "created_at");
            int i14 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "updated_at");
            ArrayList arrayList = new ArrayList();
            // step() returns false after the last row, so an empty result yields an empty list,
            // never null.
            while (_stmt.step()) {
                TranslationRecord tr = new TranslationRecord();
                TranslationRecord translationRecord = tr;
                translationRecord.id = _stmt.getLong(i);
                // Each nullable text column is tested with isNull first, so SQL NULL becomes a
                // null field rather than a text value.
                if (_stmt.isNull(i1)) {
                    translationRecord.fileName = null;
                } else {
                    translationRecord.fileName = _stmt.getText(i1);
                }
                if (_stmt.isNull(i2)) {
                    translationRecord.fileType = null;
                } else {
                    translationRecord.fileType = _stmt.getText(i2);
                }
                if (_stmt.isNull(i3)) {
                    translationRecord.filePath = null;
                } else {
                    translationRecord.filePath = _stmt.getText(i3);
                }
                if (_stmt.isNull(i4)) {
                    translationRecord.resultFilePath = null;
                } else {
                    translationRecord.resultFilePath = _stmt.getText(i4);
                }
                if (_stmt.isNull(i5)) {
                    translationRecord.sourceLanguage = null;
                } else {
                    translationRecord.sourceLanguage = _stmt.getText(i5);
                }
                if (_stmt.isNull(i6)) {
                    translationRecord.targetLanguage = null;
                } else {
                    translationRecord.targetLanguage = _stmt.getText(i6);
                }
                if (_stmt.isNull(i7)) {
                    translationRecord.originalText = null;
                } else {
                    translationRecord.originalText = _stmt.getText(i7);
                }
                if (_stmt.isNull(i8)) {
                    translationRecord.translatedText = null;
                } else {
                    translationRecord.translatedText = _stmt.getText(i8);
                }
                if (_stmt.isNull(i9)) {
                    translationRecord.status = null;
                } else {
                    translationRecord.status = _stmt.getText(i9);
                }
                // pdfType is read as a 64-bit value and narrowed to int. Under SQLite's conversion
                // rules a NULL here reads as 0.
                translationRecord.pdfType = (int)_stmt.getLong(i10);
                boolean z = false;
                // Any nonzero stored value maps to true: 1 or 2 give true, and 0 gives false.
                int _tmp12 = (int)_stmt.getLong(i11);
                if (_tmp12 != 0) {
                    z = true;
                }
                translationRecord.isFavorite = z;
                if (_stmt.isNull(i12)) {
                    translationRecord.ocrDataJson = null;
                } else {
                    translationRecord.ocrDataJson = _stmt.getText(i12);
                }
                // Timestamps stay as raw long values; no unit conversion happens here.
                translationRecord.createdAt = _stmt.getLong(i13);
                translationRecord.updatedAt = _stmt.getLong(i14);
                arrayList.add(translationRecord);
            }
            // The list is complete before the finally block closes the statement.
            return arrayList;
        } finally {
            _stmt.close();
        }
    }
}
