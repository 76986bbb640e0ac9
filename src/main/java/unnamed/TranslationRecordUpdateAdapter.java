/*
 * Supplies the UPDATE statement for translation_records and binds a TranslationRecord's fields to
 * its 16 placeholders. Indexes 1 to 15 follow the SET columns in order, and 16 fills the WHERE id.
 * With OR ABORT, SQLite aborts the statement and undoes its changes when a constraint fails.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

public final class TranslationRecordUpdateAdapter extends lw3 {

  public TranslationRecordUpdateAdapter() {
    super(0);
  }

  @Override
  public final String q() {
    // The placeholder order here must match the indexes in e. Reordering a column requires
    // renumbering the binds.
    return "UPDATE OR ABORT `translation_records` SET `id` = ?,`file_name` = ?,`file_type` = ?,`file_path` = ?,`result_file_path` = ?,`source_language` = ?,`target_language` = ?,`original_text` = ?,`translated_text` = ?,`status` = ?,`pdfType` = ?,`is_favorite` = ?,`ocr_data_json` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
  }

  @Override
  public final void e(bt7 statement, Object entity) {
    TranslationRecord record = (TranslationRecord)entity;
    // The id is bound both here and at 16, so the matched row keeps its own key.
    statement.a(1, record.id);
    // A null string goes through statement.f with its index, and a non-null one through W0.
    // Columns 2 to 10 and 13 follow this pattern.
    if (record.fileName == null) {
      statement.f(2);
    } else {
      statement.W0(2, record.fileName);
    }

    if (record.fileType == null) {
      statement.f(3);
    } else {
      statement.W0(3, record.fileType);
    }

    if (record.filePath == null) {
      statement.f(4);
    } else {
      statement.W0(4, record.filePath);
    }

    if (record.resultFilePath == null) {
      statement.f(5);
    } else {
      statement.W0(5, record.resultFilePath);
    }

    if (record.sourceLanguage == null) {
      statement.f(6);
    } else {
      statement.W0(6, record.sourceLanguage);
    }

    if (record.targetLanguage == null) {
      statement.f(7);
    } else {
      statement.W0(7, record.targetLanguage);
    }

    if (record.originalText == null) {
      statement.f(8);
    } else {
      statement.W0(8, record.originalText);
    }

    if (record.translatedText == null) {
      statement.f(9);
    } else {
      statement.W0(9, record.translatedText);
    }

    if (record.status == null) {
      statement.f(10);
    } else {
      statement.W0(10, record.status);
    }

    statement.a(11, record.pdfType);
    // The boolean is stored as 1 for true and 0 for false.
    statement.a(12, (long)(record.isFavorite ? 1 : 0));
    if (record.ocrDataJson == null) {
      statement.f(13);
    } else {
      statement.W0(13, record.ocrDataJson);
    }

    statement.a(14, record.createdAt);
    statement.a(15, record.updatedAt);
    // Selects the row to update by the same id bound at index 1.
    statement.a(16, record.id);
  }
}
