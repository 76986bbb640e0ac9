/*
 * Runs one query on a SQLite connection. invoke takes the connection as input, binds the file type
 * held in argument, reads every matching row of translation_records into a TranslationRecord, and
 * returns them as an ArrayList, newest created_at first. The switch has only a default branch, so
 * kind never changes what happens. Any failure, checked or not, leaves invoke unwrapped through
 * rethrowUnchecked, after the statement has been closed.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

/**
 * Loads translation records whose file_type matches the String in argument. Kind 0 was R8's copy
 * of a camera2-pipe lambda (PruningCamera2DeviceManager, a member no published jar has); no code
 * of the app creates it.
 */
public final class TranslationRecordLoader implements kotlin.jvm.functions.Function1
{

    /**
     * input must be an androidx.sqlite SQLiteConnection, and argument a String or null. The
     * returned list is empty, not null, when no row matches.
     */
    @Override
    public final Object invoke(Object input){
    try {
    switch(this.kind){
        default: {
            String fileType = (String)this.argument;
            androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection)input)
                    .prepare("SELECT * FROM translation_records WHERE file_type = ? ORDER BY created_at DESC");
            ArrayList records;
            try {
                // A null file type is bound as SQL NULL. Since file_type = NULL is never true in
                // SQL, that call returns an empty list rather than the rows with no file type.
                if(fileType == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, fileType);
                }
                // Column positions are looked up by name once, before stepping, so each row read
                // below uses plain indexes and does not depend on the column order of SELECT *.
                int idColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "id");
                int fileNameColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "file_name");
                int fileTypeColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "file_type");
                int filePathColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "file_path");
                int resultFilePathColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "result_file_path");
                int sourceLanguageColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "source_language");
                int targetLanguageColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "target_language");
                int originalTextColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "original_text");
                int translatedTextColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "translated_text");
                int statusColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "status");
                int pdfTypeColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "pdfType");
                int isFavoriteColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "is_favorite");
                int ocrDataJsonColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "ocr_data_json");
                int createdAtColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "created_at");
                int updatedAtColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "updated_at");
                records = new ArrayList<>();
                // step advances one row per call and returns false after the last, ending the
                // loop.
                while(statement.step()) {
                    TranslationRecord record = new TranslationRecord();
                    record.id = statement.getLong(idColumn);
                    // Text columns check isNull first, so a SQL NULL becomes a Java null field
                    // instead of being read as text.
                    if(statement.isNull(fileNameColumn)) {
                        record.fileName = null;
                    } else {
                        record.fileName = statement.getText(fileNameColumn);
                    }
                    if(statement.isNull(fileTypeColumn)) {
                        record.fileType = null;
                    } else {
                        record.fileType = statement.getText(fileTypeColumn);
                    }
                    if(statement.isNull(filePathColumn)) {
                        record.filePath = null;
                    } else {
                        record.filePath = statement.getText(filePathColumn);
                    }
                    if(statement.isNull(resultFilePathColumn)) {
                        record.resultFilePath = null;
                    } else {
                        record.resultFilePath = statement.getText(resultFilePathColumn);
                    }
                    if(statement.isNull(sourceLanguageColumn)) {
                        record.sourceLanguage = null;
                    } else {
                        record.sourceLanguage = statement.getText(sourceLanguageColumn);
                    }
                    if(statement.isNull(targetLanguageColumn)) {
                        record.targetLanguage = null;
                    } else {
                        record.targetLanguage = statement.getText(targetLanguageColumn);
                    }
                    if(statement.isNull(originalTextColumn)) {
                        record.originalText = null;
                    } else {
                        record.originalText = statement.getText(originalTextColumn);
                    }
                    if(statement.isNull(translatedTextColumn)) {
                        record.translatedText = null;
                    } else {
                        record.translatedText = statement.getText(translatedTextColumn);
                    }
                    if(statement.isNull(statusColumn)) {
                        record.status = null;
                    } else {
                        record.status = statement.getText(statusColumn);
                    }
                    // pdfType, is_favorite and the two timestamps are read as integers without a
                    // null check; the long is narrowed to int for pdfType.
                    record.pdfType = (int)statement.getLong(pdfTypeColumn);
                    // Any nonzero stored value means favourite: 1 and 2 both give true, and only 0
                    // gives false.
                    record.isFavorite = (int)statement.getLong(isFavoriteColumn) != 0;
                    if(statement.isNull(ocrDataJsonColumn)) {
                        record.ocrDataJson = null;
                    } else {
                        record.ocrDataJson = statement.getText(ocrDataJsonColumn);
                    }
                    record.createdAt = statement.getLong(createdAtColumn);
                    record.updatedAt = statement.getLong(updatedAtColumn);
                    records.add(record);
                }
            } finally {
                // Runs on success and on failure alike, so the statement is closed before the
                // records are returned or the error leaves.
                statement.close();
            }
            return records;
        }
    }
    } catch(Throwable thrown) {
        // rethrowUnchecked always throws, so this throw never executes; it only lets the catch
        // block end in a throw under the language's flow rules.
        throw rethrowUnchecked(thrown);
    }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so thrown keeps its own type and leaves unchanged,
        // checked exceptions included.
        throw (T) thrown;
    }

    public final int kind;
    /**
     * Holds the file type to match. It is cast to String on each invoke, so a non-String fails
     * with ClassCastException.
     */
    public final Object argument;
    public TranslationRecordLoader(Object argument,int kind){
        super();
        this.kind=kind;
        this.argument=argument;
    }
}
