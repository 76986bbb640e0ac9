/*
 * Puts two database-side actions behind one Kotlin function type, chosen by the kind code. Kind 0
 * runs a scheduled task and returns Unit. Any other kind treats the argument as an open SQLite
 * connection. It reads every doc_translate_tasks row with status 1 and a non-null task_id and
 * returns them as DocTranslateTask objects, in the order the statement yields them. Any throwable
 * is rethrown unchanged through sneakyThrow, so callers see the original exception type even
 * though invoke declares none.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;

import java.util.ArrayList;

public final class DbFunctionByKind implements kotlin.jvm.functions.Function1 {
    /**
     * Only 0 is singled out; every other value runs the task query.
     */
    public final int kind;

    public DbFunctionByKind(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    ((ScheduledTask) obj).execute();
                    return kotlin.Unit.INSTANCE;
                default:
                    androidx.sqlite.SQLiteConnection databaseConnection2 = (androidx.sqlite.SQLiteConnection) obj;
                    // Rows with another status or with no task_id are never returned.
                    androidx.sqlite.SQLiteStatement prepare2 = databaseConnection2.prepare("SELECT * FROM doc_translate_tasks WHERE status = 1 AND task_id IS NOT NULL");
                    try {
                        androidx.sqlite.SQLiteStatement sqlStatement2 = prepare2;
                        // Column positions are looked up by name once, before stepping, so the row
                        // mapping does not depend on the table's column order.
                        int columnIndex = ColumnLookup.getColumnIndex(sqlStatement2, "id");
                        int columnIndex2 = ColumnLookup.getColumnIndex(sqlStatement2, "task_id");
                        int columnIndex3 = ColumnLookup.getColumnIndex(sqlStatement2, "file_name");
                        int columnIndex4 = ColumnLookup.getColumnIndex(sqlStatement2, "file_size");
                        int columnIndex5 = ColumnLookup.getColumnIndex(sqlStatement2, "file_type");
                        int columnIndex6 = ColumnLookup.getColumnIndex(sqlStatement2, "source_language");
                        int columnIndex7 = ColumnLookup.getColumnIndex(sqlStatement2, "source_language_name");
                        int columnIndex8 = ColumnLookup.getColumnIndex(sqlStatement2, "target_language");
                        int columnIndex9 = ColumnLookup.getColumnIndex(sqlStatement2, "target_language_name");
                        int columnIndex10 = ColumnLookup.getColumnIndex(sqlStatement2, "status");
                        int columnIndex11 = ColumnLookup.getColumnIndex(sqlStatement2, "download_url");
                        int columnIndex12 = ColumnLookup.getColumnIndex(sqlStatement2, "local_file_path");
                        int columnIndex13 = ColumnLookup.getColumnIndex(sqlStatement2, "char_count");
                        int columnIndex14 = ColumnLookup.getColumnIndex(sqlStatement2, "progress");
                        int columnIndex15 = ColumnLookup.getColumnIndex(sqlStatement2, "error_msg");
                        int columnIndex16 = ColumnLookup.getColumnIndex(sqlStatement2, "created_at");
                        int columnIndex17 = ColumnLookup.getColumnIndex(sqlStatement2, "updated_at");
                        int columnIndex18 = ColumnLookup.getColumnIndex(sqlStatement2, "notified");
                        // Stays empty when no row matches, so the result is then an empty list,
                        // never null.
                        ArrayList arrayList = new ArrayList();
                        // step moves to the next row and returns false after the last one, which
                        // ends the loop.
                        while (sqlStatement2.step()) {
                            DocTranslateTask docTranslateTask = new DocTranslateTask();
                            // Numeric columns are read without null checks; each text column is
                            // checked with isNull and left null when the stored value is NULL.
                            docTranslateTask.id = sqlStatement2.getLong(columnIndex);
                            if (sqlStatement2.isNull(columnIndex2)) {
                                docTranslateTask.taskId = null;
                            } else {
                                docTranslateTask.taskId = sqlStatement2.getText(columnIndex2);
                            }
                            if (sqlStatement2.isNull(columnIndex3)) {
                                docTranslateTask.fileName = null;
                            } else {
                                docTranslateTask.fileName = sqlStatement2.getText(columnIndex3);
                            }
                            docTranslateTask.fileSize = sqlStatement2.getLong(columnIndex4);
                            if (sqlStatement2.isNull(columnIndex5)) {
                                docTranslateTask.fileType = null;
                            } else {
                                docTranslateTask.fileType = sqlStatement2.getText(columnIndex5);
                            }
                            if (sqlStatement2.isNull(columnIndex6)) {
                                docTranslateTask.sourceLanguage = null;
                            } else {
                                docTranslateTask.sourceLanguage = sqlStatement2.getText(columnIndex6);
                            }
                            if (sqlStatement2.isNull(columnIndex7)) {
                                docTranslateTask.sourceLanguageName = null;
                            } else {
                                docTranslateTask.sourceLanguageName = sqlStatement2.getText(columnIndex7);
                            }
                            if (sqlStatement2.isNull(columnIndex8)) {
                                docTranslateTask.targetLanguage = null;
                            } else {
                                docTranslateTask.targetLanguage = sqlStatement2.getText(columnIndex8);
                            }
                            if (sqlStatement2.isNull(columnIndex9)) {
                                docTranslateTask.targetLanguageName = null;
                            } else {
                                docTranslateTask.targetLanguageName = sqlStatement2.getText(columnIndex9);
                            }
                            // Read as a 64-bit value and narrowed to int, so stored values outside
                            // the int range wrap.
                            docTranslateTask.status = (int) sqlStatement2.getLong(columnIndex10);
                            if (sqlStatement2.isNull(columnIndex11)) {
                                docTranslateTask.downloadUrl = null;
                            } else {
                                docTranslateTask.downloadUrl = sqlStatement2.getText(columnIndex11);
                            }
                            if (sqlStatement2.isNull(columnIndex12)) {
                                docTranslateTask.localFilePath = null;
                            } else {
                                docTranslateTask.localFilePath = sqlStatement2.getText(columnIndex12);
                            }
                            docTranslateTask.charCount = (int) sqlStatement2.getLong(columnIndex13);
                            docTranslateTask.progress = (int) sqlStatement2.getLong(columnIndex14);
                            if (sqlStatement2.isNull(columnIndex15)) {
                                docTranslateTask.errorMsg = null;
                            } else {
                                docTranslateTask.errorMsg = sqlStatement2.getText(columnIndex15);
                            }
                            docTranslateTask.createdAt = sqlStatement2.getLong(columnIndex16);
                            docTranslateTask.updatedAt = sqlStatement2.getLong(columnIndex17);
                            // Any nonzero stored value maps to true, e.g. 1 or 2 both give true,
                            // and only 0 gives false.
                            docTranslateTask.notified = ((int) sqlStatement2.getLong(columnIndex18)) != 0;
                            arrayList.add(docTranslateTask);
                        }
                        // Closed here on success and in the catch on failure, so the statement is
                        // released once on either path.
                        prepare2.close();
                        return arrayList;
                    } catch (Throwable th) {
                        prepare2.close();
                        // Rethrown after closing so the original failure reaches the outer
                        // handler.
                        throw th;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown as it is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
