/*
 * Reads every translation record with status SUCCESS from the SQLite connection passed as the
 * argument, newest created_at first. Each row is mapped into a TranslationRecord, and the records
 * are returned in an ArrayList in query order. Column indexes are resolved once by name before
 * stepping through the rows. The statement is closed in a finally block whether mapping succeeds
 * or throws. The mode field is stored at construction, but every value runs this same query.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

/**
 * Reads translation records from the given connection.
 */
public final class SuccessfulTranslationRecordsQuery implements kotlin.jvm.functions.Function1 {
    /**
     * Used only as the switch selector, and every value takes the default branch.
     */
    public final int mode;

    public SuccessfulTranslationRecordsQuery(final int mode) {
        this.mode = mode;
    }
    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            // Mode 0 was R8's copy of a CameraX lambda (DynamicRangeFormatComboRegistry, a member no
            // published jar has); no code of the app creates it.
            default: {
                // The argument must be a SQLiteConnection. The statement prepared here belongs to
                // this call and is closed in the finally block below.
                final androidx.sqlite.SQLiteStatement sqlStatement = ((androidx.sqlite.SQLiteConnection)o).prepare("SELECT * FROM translation_records WHERE status = 'SUCCESS' ORDER BY created_at DESC");
                try {
                    // Indexes found by name here are reused for every row, so the mapping does not
                    // depend on the order in which SELECT * returns the columns.
                    final int idColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "id");
                    final int fileNameColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "file_name");
                    final int fileTypeColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "file_type");
                    final int filePathColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "file_path");
                    final int resultFilePathColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "result_file_path");
                    final int sourceLanguageColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "source_language");
                    final int targetLanguageColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "target_language");
                    final int originalTextColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "original_text");
                    final int translatedTextColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "translated_text");
                    final int statusColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "status");
                    final int pdfTypeColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "pdfType");
                    final int isFavoriteColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "is_favorite");
                    final int ocrDataJsonColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "ocr_data_json");
                    final int createdAtColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "created_at");
                    final int updatedAtColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "updated_at");
                    // A query with no matching rows returns an empty list, not null.
                    final ArrayList list = new ArrayList();
                    // step moves to the next row and returns false after the last one, which ends
                    // the loop.
                    while (sqlStatement.step()) {
                        final TranslationRecord record = new TranslationRecord();
                        // The id is read with no null check, unlike the text columns below.
                        record.id = sqlStatement.getLong(idColumn);
                        // Each text column is checked for SQL NULL first, so the field gets Java
                        // null rather than a value read from a null column.
                        if (sqlStatement.isNull(fileNameColumn)) {
                            record.fileName = null;
                        }
                        else {
                            record.fileName = sqlStatement.getText(fileNameColumn);
                        }
                        if (sqlStatement.isNull(fileTypeColumn)) {
                            record.fileType = null;
                        }
                        else {
                            record.fileType = sqlStatement.getText(fileTypeColumn);
                        }
                        if (sqlStatement.isNull(filePathColumn)) {
                            record.filePath = null;
                        }
                        else {
                            record.filePath = sqlStatement.getText(filePathColumn);
                        }
                        if (sqlStatement.isNull(resultFilePathColumn)) {
                            record.resultFilePath = null;
                        }
                        else {
                            record.resultFilePath = sqlStatement.getText(resultFilePathColumn);
                        }
                        if (sqlStatement.isNull(sourceLanguageColumn)) {
                            record.sourceLanguage = null;
                        }
                        else {
                            record.sourceLanguage = sqlStatement.getText(sourceLanguageColumn);
                        }
                        if (sqlStatement.isNull(targetLanguageColumn)) {
                            record.targetLanguage = null;
                        }
                        else {
                            record.targetLanguage = sqlStatement.getText(targetLanguageColumn);
                        }
                        if (sqlStatement.isNull(originalTextColumn)) {
                            record.originalText = null;
                        }
                        else {
                            record.originalText = sqlStatement.getText(originalTextColumn);
                        }
                        if (sqlStatement.isNull(translatedTextColumn)) {
                            record.translatedText = null;
                        }
                        else {
                            record.translatedText = sqlStatement.getText(translatedTextColumn);
                        }
                        if (sqlStatement.isNull(statusColumn)) {
                            record.status = null;
                        }
                        else {
                            record.status = sqlStatement.getText(statusColumn);
                        }
                        // pdfType and is_favorite are read as integers with no null check. The int
                        // cast keeps the low 32 bits, and any nonzero is_favorite becomes true, so
                        // 1 gives true and 0 gives false.
                        record.pdfType = (int)sqlStatement.getLong(pdfTypeColumn);
                        record.isFavorite = ((int)sqlStatement.getLong(isFavoriteColumn) != 0);
                        if (sqlStatement.isNull(ocrDataJsonColumn)) {
                            record.ocrDataJson = null;
                        }
                        else {
                            record.ocrDataJson = sqlStatement.getText(ocrDataJsonColumn);
                        }
                        // Both timestamps are copied as raw long values without any conversion.
                        record.createdAt = sqlStatement.getLong(createdAtColumn);
                        record.updatedAt = sqlStatement.getLong(updatedAtColumn);
                        list.add(record);
                    }
                    return list;
                }
                finally {
                    // Closing in finally releases the statement even if a getter throws partway
                    // through a row.
                    sqlStatement.close();
                }
            }
        }
    }
}
