/*
 * Binds a TranslationRecord to the statement returned by getTableName, which writes all fifteen
 * columns of translation_records with INSERT OR REPLACE. bindValues fills parameters 1 to 15 in
 * the same order as the column list, so the two must change together.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

public final class TranslationRecordInsertAdapter extends AbstractErrorHandler {
    public TranslationRecordInsertAdapter() {
        super(0);
    }

    @Override
    public final void bindValues(androidx.sqlite.SQLiteStatement statement, Object entity) {
        TranslationRecord record = (TranslationRecord) entity;
        // Parameter 1 goes through nullif(?, 0) in the SQL, so an id of 0 is stored as NULL
        // instead of 0.
        statement.bindLong(1, record.id);
        String fileName = record.fileName;
        // Each string column binds SQL NULL when the field is null and the text otherwise; the
        // same pattern repeats for parameters 2 to 10 and 13.
        if (fileName == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, fileName);
        }
        String fileType = record.fileType;
        if (fileType == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, fileType);
        }
        String filePath = record.filePath;
        if (filePath == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, filePath);
        }
        String resultFilePath = record.resultFilePath;
        if (resultFilePath == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, resultFilePath);
        }
        String sourceLanguage = record.sourceLanguage;
        if (sourceLanguage == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, sourceLanguage);
        }
        String targetLanguage = record.targetLanguage;
        if (targetLanguage == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, targetLanguage);
        }
        String originalText = record.originalText;
        if (originalText == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, originalText);
        }
        String translatedText = record.translatedText;
        if (translatedText == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, translatedText);
        }
        String status = record.status;
        if (status == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, status);
        }
        statement.bindLong(11, record.pdfType);
        // SQLite has no boolean type, so isFavorite is stored as 1 for true and 0 for false.
        statement.bindLong(12, (long) (record.isFavorite ? 1 : 0));
        String ocrDataJson = record.ocrDataJson;
        if (ocrDataJson == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, ocrDataJson);
        }
        statement.bindLong(14, record.createdAt);
        statement.bindLong(15, record.updatedAt);
    }

    @Override
    public final String getTableName() {
        // Despite the method name, this returns the full statement. With OR REPLACE, a row that
        // clashes on a key is deleted and the new one inserted in its place. Positions line up by
        // count: ocr_data_json is the 13th column and takes bindText(13, ...).
        return "INSERT OR REPLACE INTO `translation_records` (`id`,`file_name`,`file_type`,`file_path`,`result_file_path`,`source_language`,`target_language`,`original_text`,`translated_text`,`status`,`pdfType`,`is_favorite`,`ocr_data_json`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
