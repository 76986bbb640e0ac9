package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

/**
 * Reads translation records from the given connection.
 */
public final class TranslationRecordQuery5 implements kotlin.jvm.functions.Function1 {
    public final int mode;

    public TranslationRecordQuery5(final int mode) {
        this.mode = mode;
    }
    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            // Mode 0 was R8's copy of a CameraX lambda (DynamicRangeFormatComboRegistry, a member no
            // published jar has); no code of the app creates it.
            default: {
                // Only rows whose status is SUCCESS, newest created_at first; the returned list
                // keeps that order.
                final androidx.sqlite.SQLiteStatement sqlStatement = ((androidx.sqlite.SQLiteConnection)o).prepare("SELECT * FROM translation_records WHERE status = 'SUCCESS' ORDER BY created_at DESC");
                try {
                    // Indices are looked up by name once, before stepping, so the order of columns
                    // in SELECT * does not matter here.
                    final int column = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "id");
                    final int column2 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "file_name");
                    final int column3 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "file_type");
                    final int column4 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "file_path");
                    final int column5 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "result_file_path");
                    final int column6 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "source_language");
                    final int column7 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "target_language");
                    final int column8 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "original_text");
                    final int column9 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "translated_text");
                    final int column10 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "status");
                    final int column11 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "pdfType");
                    final int column12 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "is_favorite");
                    final int column13 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "ocr_data_json");
                    final int column14 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "created_at");
                    final int column15 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(sqlStatement, "updated_at");
                    // With no matching rows the loop never runs and an empty list is returned, not
                    // null.
                    final ArrayList list = new ArrayList();
                    while (sqlStatement.step()) {
                        final TranslationRecord record = new TranslationRecord();
                        // id, pdfType, is_favorite, created_at and updated_at are read without a
                        // null check; the text columns below keep SQL NULL as null.
                        record.id = sqlStatement.getLong(column);
                        if (sqlStatement.isNull(column2)) {
                            record.fileName = null;
                        }
                        else {
                            record.fileName = sqlStatement.getText(column2);
                        }
                        if (sqlStatement.isNull(column3)) {
                            record.fileType = null;
                        }
                        else {
                            record.fileType = sqlStatement.getText(column3);
                        }
                        if (sqlStatement.isNull(column4)) {
                            record.filePath = null;
                        }
                        else {
                            record.filePath = sqlStatement.getText(column4);
                        }
                        if (sqlStatement.isNull(column5)) {
                            record.resultFilePath = null;
                        }
                        else {
                            record.resultFilePath = sqlStatement.getText(column5);
                        }
                        if (sqlStatement.isNull(column6)) {
                            record.sourceLanguage = null;
                        }
                        else {
                            record.sourceLanguage = sqlStatement.getText(column6);
                        }
                        if (sqlStatement.isNull(column7)) {
                            record.targetLanguage = null;
                        }
                        else {
                            record.targetLanguage = sqlStatement.getText(column7);
                        }
                        if (sqlStatement.isNull(column8)) {
                            record.originalText = null;
                        }
                        else {
                            record.originalText = sqlStatement.getText(column8);
                        }
                        if (sqlStatement.isNull(column9)) {
                            record.translatedText = null;
                        }
                        else {
                            record.translatedText = sqlStatement.getText(column9);
                        }
                        if (sqlStatement.isNull(column10)) {
                            record.status = null;
                        }
                        else {
                            record.status = sqlStatement.getText(column10);
                        }
                        record.pdfType = (int)sqlStatement.getLong(column11);
                        // Any nonzero stored value counts as a favorite, so 1 and 2 both give true
                        // and only 0 gives false.
                        record.isFavorite = ((int)sqlStatement.getLong(column12) != 0);
                        if (sqlStatement.isNull(column13)) {
                            record.ocrDataJson = null;
                        }
                        else {
                            record.ocrDataJson = sqlStatement.getText(column13);
                        }
                        record.createdAt = sqlStatement.getLong(column14);
                        record.updatedAt = sqlStatement.getLong(column15);
                        list.add(record);
                    }
                    return list;
                }
                finally {
                    // Closing in finally releases the statement even when reading a row throws.
                    sqlStatement.close();
                }
            }
        }
    }
}
