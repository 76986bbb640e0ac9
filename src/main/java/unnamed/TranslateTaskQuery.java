/*
 * A query function for Room. Given an SQLiteConnection, kind 0 runs a fixed SELECT for
 * doc_translate_tasks rows with status 4, newest first, and maps each row into a DocTranslateTask
 * collected in an ArrayList. Column positions are looked up by name once, before stepping, and
 * then read for each row. Nullable text columns map SQL NULL to Java null, while numeric columns
 * are read directly. The statement is closed in a finally block whether mapping succeeds or
 * throws. Other kinds throw IllegalArgumentException.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0 reads task rows from the database.
 */
public final class TranslateTaskQuery implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction, so a given instance always takes the same branch in invoke.
     */
    public final int kind;

    public TranslateTaskQuery(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The cast throws ClassCastException for any other argument type, and it does so
                // before a statement is prepared.
                androidx.sqlite.SQLiteConnection databaseConnection = (androidx.sqlite.SQLiteConnection) value;
                // The status filter is fixed in the SQL text. ORDER BY created_at DESC puts newer
                // rows first; for example, created_at 200 comes before 100.
                androidx.sqlite.SQLiteStatement statement = databaseConnection.prepare("SELECT * FROM doc_translate_tasks WHERE status = 4 ORDER BY created_at DESC");
                // The try/finally ties the statement to this call, so it is closed even when a
                // column lookup or a read throws.
                try {
                    // Looking columns up by name keeps the mapping independent of their order in
                    // SELECT *. The indexes are computed once and reused for every row.
                    int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "id");
                    int taskIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "task_id");
                    int fileNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "file_name");
                    int fileSizeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "file_size");
                    int fileTypeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "file_type");
                    int sourceLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "source_language");
                    int sourceLanguageNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "source_language_name");
                    int targetLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "target_language");
                    int targetLanguageNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "target_language_name");
                    int statusIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "status");
                    int downloadUrlIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "download_url");
                    int localFilePathIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "local_file_path");
                    int charCountIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "char_count");
                    int progressIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "progress");
                    int errorMsgIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "error_msg");
                    int createdAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "created_at");
                    int updatedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "updated_at");
                    int notifiedIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "notified");
                    // If no row matches, the list stays empty rather than becoming null.
                    ArrayList arrayList = new ArrayList();
                    // Each step() advances one row and returns false after the last one, which
                    // ends the loop. Each pass builds a new DocTranslateTask.
                    while (statement.step()) {
                        DocTranslateTask docTranslateTask = new DocTranslateTask();
                        // id has no isNull check, unlike the text columns below.
                        docTranslateTask.id = statement.getLong(idIndex);
                        // Each text column is checked with isNull first, so SQL NULL becomes Java
                        // null and getText is never called on it.
                        if (statement.isNull(taskIdIndex)) {
                            docTranslateTask.taskId = null;
                        } else {
                            docTranslateTask.taskId = statement.getText(taskIdIndex);
                        }
                        if (statement.isNull(fileNameIndex)) {
                            docTranslateTask.fileName = null;
                        } else {
                            docTranslateTask.fileName = statement.getText(fileNameIndex);
                        }
                        // fileSize and the other numeric columns have no isNull check, so a NULL
                        // there is read as whatever getLong returns rather than kept as null.
                        docTranslateTask.fileSize = statement.getLong(fileSizeIndex);
                        if (statement.isNull(fileTypeIndex)) {
                            docTranslateTask.fileType = null;
                        } else {
                            docTranslateTask.fileType = statement.getText(fileTypeIndex);
                        }
                        if (statement.isNull(sourceLanguageIndex)) {
                            docTranslateTask.sourceLanguage = null;
                        } else {
                            docTranslateTask.sourceLanguage = statement.getText(sourceLanguageIndex);
                        }
                        if (statement.isNull(sourceLanguageNameIndex)) {
                            docTranslateTask.sourceLanguageName = null;
                        } else {
                            docTranslateTask.sourceLanguageName = statement.getText(sourceLanguageNameIndex);
                        }
                        if (statement.isNull(targetLanguageIndex)) {
                            docTranslateTask.targetLanguage = null;
                        } else {
                            docTranslateTask.targetLanguage = statement.getText(targetLanguageIndex);
                        }
                        if (statement.isNull(targetLanguageNameIndex)) {
                            docTranslateTask.targetLanguageName = null;
                        } else {
                            docTranslateTask.targetLanguageName = statement.getText(targetLanguageNameIndex);
                        }
                        // status, char_count, progress and notified are read as 64-bit values and
                        // narrowed with an int cast, which keeps only the low 32 bits.
                        docTranslateTask.status = (int) statement.getLong(statusIndex);
                        if (statement.isNull(downloadUrlIndex)) {
                            docTranslateTask.downloadUrl = null;
                        } else {
                            docTranslateTask.downloadUrl = statement.getText(downloadUrlIndex);
                        }
                        if (statement.isNull(localFilePathIndex)) {
                            docTranslateTask.localFilePath = null;
                        } else {
                            docTranslateTask.localFilePath = statement.getText(localFilePathIndex);
                        }
                        docTranslateTask.charCount = (int) statement.getLong(charCountIndex);
                        docTranslateTask.progress = (int) statement.getLong(progressIndex);
                        if (statement.isNull(errorMsgIndex)) {
                            docTranslateTask.errorMsg = null;
                        } else {
                            docTranslateTask.errorMsg = statement.getText(errorMsgIndex);
                        }
                        // createdAt and updatedAt stay as long, so no narrowing happens here.
                        docTranslateTask.createdAt = statement.getLong(createdAtIndex);
                        docTranslateTask.updatedAt = statement.getLong(updatedAtIndex);
                        // Any nonzero value maps to true. For example, 1 or 2 gives true and 0
                        // gives false.
                        docTranslateTask.notified = ((int) statement.getLong(notifiedIndex)) != 0;
                        arrayList.add(docTranslateTask);
                    }
                    // The return sits inside the try, so the finally block still closes the
                    // statement after the list is built.
                    return arrayList;
                } finally {
                    statement.close();
                }
            // String.valueOf puts the kind into the message; for example, kind 3 gives the message
            // "3".
            default:
                // Other kinds were R8's copy of a camera2-pipe lambda (PruningProcessingQueue, a
                // member no published jar has); no code of the app creates them.
                throw new IllegalArgumentException(String.valueOf(kind));
        }
    }
}
