/*
 * Runs one of three fixed SQL operations on the androidx.sqlite SQLiteConnection passed to invoke,
 * so one instance can serve as a Kotlin Function1 callback. The mode given at construction picks
 * the operation: mode 0 reads every row of doc_translate_tasks, newest created_at first, into a
 * list of DocTranslateTask; mode 1 empties glossary_entries; any other mode empties
 * translation_cache. Each branch prepares its statement, steps it and closes it in a finally
 * block. Any Throwable leaves invoke unchanged through rethrowUnchecked.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;

import java.util.ArrayList;

public final class DatabaseTaskRunner implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed in the constructor; only 0 and 1 have their own branch, and every other value selects
     * the translation_cache delete.
     */
    public final int mode;

    public DatabaseTaskRunner(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object database) {
        try {
            switch (mode) {
                case 0:
                    androidx.sqlite.SQLiteStatement bt = ((androidx.sqlite.SQLiteConnection) database).prepare("SELECT * FROM doc_translate_tasks ORDER BY created_at DESC");
                    ArrayList list;
                    try {
                        // Column positions are looked up by name once before any row is read, so
                        // the loop reads by index; a missing column throws here, and the finally
                        // block still closes the statement.
                        int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bt, "id");
                        int taskIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bt, "task_id");
                        int fileNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bt, "file_name");
                        int fileSizeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bt, "file_size");
                        int fileTypeIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bt, "file_type");
                        int sourceLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bt, "source_language");
                        int sourceLanguageNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bt, "source_language_name");
                        int targetLanguageIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bt, "target_language");
                        int targetLanguageNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bt, "target_language_name");
                        int statusIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bt, "status");
                        int downloadUrlIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bt, "download_url");
                        int localFilePathIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bt, "local_file_path");
                        int charCountIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bt, "char_count");
                        int progressIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bt, "progress");
                        int errorMsgIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bt, "error_msg");
                        int createdAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bt, "created_at");
                        int updatedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bt, "updated_at");
                        int notifiedIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(bt, "notified");
                        list = new ArrayList<>();
                        // Each step advances to the next row; an empty table ends the loop at once
                        // and an empty list is returned.
                        while (bt.step()) {
                            DocTranslateTask task = new DocTranslateTask();
                            task.id = bt.getLong(idIndex);
                            // Text columns may hold null, so each is checked with isNull and
                            // stored as null instead of being read with getText.
                            if (bt.isNull(taskIdIndex)) {
                                task.taskId = null;
                            } else {
                                task.taskId = bt.getText(taskIdIndex);
                            }
                            if (bt.isNull(fileNameIndex)) {
                                task.fileName = null;
                            } else {
                                task.fileName = bt.getText(fileNameIndex);
                            }
                            // Numeric columns are read with getLong directly, with no isNull
                            // check.
                            task.fileSize = bt.getLong(fileSizeIndex);
                            if (bt.isNull(fileTypeIndex)) {
                                task.fileType = null;
                            } else {
                                task.fileType = bt.getText(fileTypeIndex);
                            }
                            if (bt.isNull(sourceLanguageIndex)) {
                                task.sourceLanguage = null;
                            } else {
                                task.sourceLanguage = bt.getText(sourceLanguageIndex);
                            }
                            if (bt.isNull(sourceLanguageNameIndex)) {
                                task.sourceLanguageName = null;
                            } else {
                                task.sourceLanguageName = bt.getText(sourceLanguageNameIndex);
                            }
                            if (bt.isNull(targetLanguageIndex)) {
                                task.targetLanguage = null;
                            } else {
                                task.targetLanguage = bt.getText(targetLanguageIndex);
                            }
                            if (bt.isNull(targetLanguageNameIndex)) {
                                task.targetLanguageName = null;
                            } else {
                                task.targetLanguageName = bt.getText(targetLanguageNameIndex);
                            }
                            // status, char_count and progress are read as longs and narrowed with
                            // an int cast, which keeps only the low 32 bits of larger values.
                            task.status = (int) bt.getLong(statusIndex);
                            if (bt.isNull(downloadUrlIndex)) {
                                task.downloadUrl = null;
                            } else {
                                task.downloadUrl = bt.getText(downloadUrlIndex);
                            }
                            if (bt.isNull(localFilePathIndex)) {
                                task.localFilePath = null;
                            } else {
                                task.localFilePath = bt.getText(localFilePathIndex);
                            }
                            task.charCount = (int) bt.getLong(charCountIndex);
                            task.progress = (int) bt.getLong(progressIndex);
                            if (bt.isNull(errorMsgIndex)) {
                                task.errorMsg = null;
                            } else {
                                task.errorMsg = bt.getText(errorMsgIndex);
                            }
                            task.createdAt = bt.getLong(createdAtIndex);
                            task.updatedAt = bt.getLong(updatedAtIndex);
                            // notified is stored as an integer: 0 becomes false and any nonzero
                            // value, such as 1 or 2, becomes true.
                            task.notified = ((int) bt.getLong(notifiedIndex)) != 0;
                            list.add(task);
                        }
                        return list;
                    } finally {
                        // Closing in finally frees the statement whether the loop finishes,
                        // returns the list or throws.
                        bt.close();
                    }
                case 1:
                    androidx.sqlite.SQLiteStatement bt3 = ((androidx.sqlite.SQLiteConnection) database).prepare("DELETE FROM glossary_entries");
                    try {
                        // One step runs the DELETE, which has no WHERE clause and so removes every
                        // row; there is no result, so null is returned.
                        bt3.step();
                        return null;
                    } finally {
                        bt3.close();
                    }
                default:
                    // Any mode other than 0 and 1, for example 2 or -1, lands here and clears
                    // translation_cache.
                    androidx.sqlite.SQLiteStatement bt2 = ((androidx.sqlite.SQLiteConnection) database).prepare("DELETE FROM translation_cache");
                    try {
                        bt2.step();
                        return null;
                    } finally {
                        bt2.close();
                    }
            }
        } catch (Throwable th) {
            // Sends any Throwable, checked or not, out of invoke without wrapping it, though
            // Function1.invoke declares no checked exceptions.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing a checked Throwable without
     * declaring it; the method always throws, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw ((T) t);
    }
}
