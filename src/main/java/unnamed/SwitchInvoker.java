/*
 * Runs a search query on a SQLite connection and maps each row to a TranslationRecord, returning
 * them as a list with the newest first. Every kind takes the same path, because the switch has
 * only a default branch. The search string held in target is bound as the single parameter, and
 * the statement is closed whether the mapping finishes or throws.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

/**
 * target is a search string, which may be null.
 */
public final class SwitchInvoker implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final Object target;

    public SwitchInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object targetObject = this.target;
        switch (i) {
            // Kind 0 was R8's copy of a camera2-pipe lambda (Camera2CameraController, a member no
            // published jar has) and kind 1 set the state of a TranslationViewModel that no file
            // holds; no code of the app creates either.
            default:
                // The cast fails with a ClassCastException unless target is a String or null, and
                // obj must be the open connection.
                String query = (String) targetObject;
                // The pattern wraps the bound text in percent signs, so the query "cat" matches
                // any original_text that contains it, such as "concatenate"; a % or _ inside the
                // query still acts as a wildcard because it is not escaped. Ordering by created_at
                // in descending order puts the latest records first.
                androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM translation_records WHERE original_text LIKE '%' || ? || '%' ORDER BY created_at DESC");
                try {
                    // With null bound, the concatenation becomes null, and LIKE against null is
                    // never true, so a null query returns an empty list rather than every row.
                    if (query == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, query);
                    }
                    // Column positions are resolved once, by name, before the loop, instead of
                    // once per row.
                    int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "id");
                    int fileNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "file_name");
                    int fileTypeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "file_type");
                    int filePathIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "file_path");
                    int resultFilePathIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "result_file_path");
                    int sourceLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "source_language");
                    int targetLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "target_language");
                    int originalTextIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "original_text");
                    int translatedTextIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "translated_text");
                    int statusIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "status");
                    int pdfTypeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "pdfType");
                    int isFavoriteIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "is_favorite");
                    int ocrDataJsonIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "ocr_data_json");
                    int createdAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "created_at");
                    int updatedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "updated_at");
                    ArrayList arrayList = new ArrayList();
                    // step() moves to the next row and returns false once the rows run out, so a
                    // search with no matches yields an empty list, never null.
                    while (statement.step()) {
                        TranslationRecord translationRecord = new TranslationRecord();
                        // id, pdfType, is_favorite, created_at and updated_at are read with
                        // getLong and no null check; the text columns are each checked first.
                        translationRecord.id = statement.getLong(idIndex);
                        // Each nullable text column is tested with isNull before getText, so an
                        // SQL NULL stays a Java null.
                        if (statement.isNull(fileNameIndex)) {
                            translationRecord.fileName = null;
                        } else {
                            translationRecord.fileName = statement.getText(fileNameIndex);
                        }
                        if (statement.isNull(fileTypeIndex)) {
                            translationRecord.fileType = null;
                        } else {
                            translationRecord.fileType = statement.getText(fileTypeIndex);
                        }
                        if (statement.isNull(filePathIndex)) {
                            translationRecord.filePath = null;
                        } else {
                            translationRecord.filePath = statement.getText(filePathIndex);
                        }
                        if (statement.isNull(resultFilePathIndex)) {
                            translationRecord.resultFilePath = null;
                        } else {
                            translationRecord.resultFilePath = statement.getText(resultFilePathIndex);
                        }
                        if (statement.isNull(sourceLanguageIndex)) {
                            translationRecord.sourceLanguage = null;
                        } else {
                            translationRecord.sourceLanguage = statement.getText(sourceLanguageIndex);
                        }
                        if (statement.isNull(targetLanguageIndex)) {
                            translationRecord.targetLanguage = null;
                        } else {
                            translationRecord.targetLanguage = statement.getText(targetLanguageIndex);
                        }
                        if (statement.isNull(originalTextIndex)) {
                            translationRecord.originalText = null;
                        } else {
                            translationRecord.originalText = statement.getText(originalTextIndex);
                        }
                        if (statement.isNull(translatedTextIndex)) {
                            translationRecord.translatedText = null;
                        } else {
                            translationRecord.translatedText = statement.getText(translatedTextIndex);
                        }
                        if (statement.isNull(statusIndex)) {
                            translationRecord.status = null;
                        } else {
                            translationRecord.status = statement.getText(statusIndex);
                        }
                        // pdfType is narrowed from long to int, so a stored value outside the int
                        // range wraps around.
                        translationRecord.pdfType = (int) statement.getLong(pdfTypeIndex);
                        // Any nonzero stored value, for example 2, becomes true; only 0 becomes
                        // false.
                        translationRecord.isFavorite = ((int) statement.getLong(isFavoriteIndex)) != 0;
                        if (statement.isNull(ocrDataJsonIndex)) {
                            translationRecord.ocrDataJson = null;
                        } else {
                            translationRecord.ocrDataJson = statement.getText(ocrDataJsonIndex);
                        }
                        translationRecord.createdAt = statement.getLong(createdAtIndex);
                        translationRecord.updatedAt = statement.getLong(updatedAtIndex);
                        arrayList.add(translationRecord);
                    }
                    return arrayList;
                } finally {
                    // Runs on every exit, both the normal return and an exception thrown by step
                    // or a getter.
                    statement.close();
                }
        }
    }
}
