/*
 * Runs one of two Room database operations on a given SQLite connection, chosen by kind. Kind 0
 * reads every tm_entries row, newest created_at first, into a list of TmEntry objects. Any other
 * kind deletes every translation_records row marked favorite and returns Unit. Each prepared
 * statement is closed in a finally block whether its work succeeds or throws. Any Throwable is
 * rethrown as-is through sneakyThrow, so checked exceptions leave invoke without being wrapped.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TmEntry;

import java.util.ArrayList;

public final class TmListOrFavoriteDeleteQuery implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the operation: 0 for the tm_entries query, any other value for the favorite delete.
     */
    public final int kind;

    public TmListOrFavoriteDeleteQuery(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    androidx.sqlite.SQLiteConnection databaseConnection = (androidx.sqlite.SQLiteConnection) obj;
                    final androidx.sqlite.SQLiteStatement statement = databaseConnection.prepare("SELECT * FROM tm_entries ORDER BY created_at DESC");
                    try {
                        // Column positions are looked up by name once, before stepping, so the
                        // loop below reads by index and does not depend on the column order of
                        // SELECT *.
                        int columnIndexOrThrow = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "id");
                        int columnIndexOrThrow2 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "source_text");
                        int columnIndexOrThrow3 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "translated_text");
                        int columnIndexOrThrow4 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "source_language");
                        int columnIndexOrThrow5 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "target_language");
                        int columnIndexOrThrow6 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "hit_count");
                        int columnIndexOrThrow7 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "is_user_confirmed");
                        int columnIndexOrThrow8 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "created_at");
                        int columnIndexOrThrow9 = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "updated_at");
                        ArrayList arrayList = new ArrayList();
                        // step() returns false once rows run out, so an empty table yields an
                        // empty list rather than null.
                        while (statement.step()) {
                            TmEntry tmEntry = new TmEntry();
                            tmEntry.id = statement.getLong(columnIndexOrThrow);
                            // The four text columns may be NULL, so each is checked with isNull
                            // first and the field is left null in that case.
                            if (statement.isNull(columnIndexOrThrow2)) {
                                tmEntry.sourceText = null;
                            } else {
                                tmEntry.sourceText = statement.getText(columnIndexOrThrow2);
                            }
                            if (statement.isNull(columnIndexOrThrow3)) {
                                tmEntry.translatedText = null;
                            } else {
                                tmEntry.translatedText = statement.getText(columnIndexOrThrow3);
                            }
                            if (statement.isNull(columnIndexOrThrow4)) {
                                tmEntry.sourceLanguage = null;
                            } else {
                                tmEntry.sourceLanguage = statement.getText(columnIndexOrThrow4);
                            }
                            if (statement.isNull(columnIndexOrThrow5)) {
                                tmEntry.targetLanguage = null;
                            } else {
                                tmEntry.targetLanguage = statement.getText(columnIndexOrThrow5);
                            }
                            // Stored as a 64-bit integer and narrowed to int, so a value outside
                            // int range would wrap.
                            tmEntry.hitCount = (int) statement.getLong(columnIndexOrThrow6);
                            // SQLite has no boolean type, so the flag is read as an integer: 0
                            // gives false and, for example, 1 gives true.
                            tmEntry.isUserConfirmed = ((int) statement.getLong(columnIndexOrThrow7)) != 0;
                            tmEntry.createdAt = statement.getLong(columnIndexOrThrow8);
                            tmEntry.updatedAt = statement.getLong(columnIndexOrThrow9);
                            arrayList.add(tmEntry);
                        }
                        return arrayList;
                    } finally {
                        // Runs on both a normal return and an exception thrown by step or a column
                        // read.
                        statement.close();
                    }
                default:
                    final androidx.sqlite.SQLiteStatement deleteStatement = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM translation_records WHERE is_favorite = 1");
                    try {
                        // One step executes the DELETE, and there is no result row to read.
                        deleteStatement.step();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        deleteStatement.close();
                    }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type exists only so that callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
