package unnamed;

import androidx.camera.camera2.pipe.compat.Camera2CameraController;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

/**
 * The kind decides what target must be: 0 a Camera2CameraController, 1 a TranslationViewModel,
 * anything else a search string, which may be null.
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
            case 0:
                return Camera2CameraController.a((Camera2CameraController) targetObject, (Throwable) obj);
            case 1:
                TranslationViewModel translationViewModel = (TranslationViewModel) targetObject;
                StateValue stateValue = (StateValue) obj;
                // Acts as a null check, throwing before a null state is stored.
                stateValue.getClass();
                translationViewModel.state = stateValue;
                return kotlin.Unit.INSTANCE;
            default:
                String query = (String) targetObject;
                // Substring match, newest first. For example, "cat" matches "concatenate". The
                // query is bound as a parameter, so any % or _ inside it still acts as a wildcard.
                // A null query makes the pattern NULL in SQL, so no rows match.
                androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) obj).prepare("SELECT * FROM translation_records WHERE original_text LIKE '%' || ? || '%' ORDER BY created_at DESC");
                try {
                    // Index 1 is the single placeholder; binding indexes start at 1.
                    if (query == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, query);
                    }
                    // Column positions are resolved once by name before stepping, so row reads do
                    // not depend on the SELECT * order.
                    int idIndex = StatementUtils.getColumnIndex(statement, "id");
                    int fileNameIndex = StatementUtils.getColumnIndex(statement, "file_name");
                    int fileTypeIndex = StatementUtils.getColumnIndex(statement, "file_type");
                    int filePathIndex = StatementUtils.getColumnIndex(statement, "file_path");
                    int resultFilePathIndex = StatementUtils.getColumnIndex(statement, "result_file_path");
                    int sourceLanguageIndex = StatementUtils.getColumnIndex(statement, "source_language");
                    int targetLanguageIndex = StatementUtils.getColumnIndex(statement, "target_language");
                    int originalTextIndex = StatementUtils.getColumnIndex(statement, "original_text");
                    int translatedTextIndex = StatementUtils.getColumnIndex(statement, "translated_text");
                    int statusIndex = StatementUtils.getColumnIndex(statement, "status");
                    int pdfTypeIndex = StatementUtils.getColumnIndex(statement, "pdfType");
                    int isFavoriteIndex = StatementUtils.getColumnIndex(statement, "is_favorite");
                    int ocrDataJsonIndex = StatementUtils.getColumnIndex(statement, "ocr_data_json");
                    int createdAtIndex = StatementUtils.getColumnIndex(statement, "created_at");
                    int updatedAtIndex = StatementUtils.getColumnIndex(statement, "updated_at");
                    ArrayList arrayList = new ArrayList();
                    // One record per row. With no match the list is empty, not null.
                    while (statement.step()) {
                        TranslationRecord translationRecord = new TranslationRecord();
                        translationRecord.id = statement.getLong(idIndex);
                        // Text columns are checked for NULL first, so a SQL NULL stays null
                        // instead of becoming text.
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
                        // These four columns are read without a null check. The int casts drop
                        // high bits of values outside int range.
                        translationRecord.pdfType = (int) statement.getLong(pdfTypeIndex);
                        // Any nonzero value counts as favorite. For example, both 1 and 2 give
                        // true.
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
                    // Runs even when binding or reading throws, so the statement is always closed.
                    statement.close();
                }
        }
    }
}
