/*
 * Builds an SQLiteCursor after binding every argument held by a captured statement: each slot's
 * type code picks which parallel array supplies the value, and the value is bound through a
 * wrapper around the query before the cursor is made from that same query.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class SqliteCursorFactory implements g15 {
    public final dj8$a$a binding;

    public SqliteCursorFactory(dj8$a$a binding) {
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object database, Object cursorDriver, Object table, Object sqliteQuery) {
        SQLiteCursorDriver driver = (SQLiteCursorDriver) cursorDriver;
        String editTable = (String) table;
        SQLiteQuery query = (SQLiteQuery) sqliteQuery;
        // The query is wrapped once, and all bindings go through this wrapper before the cursor is
        // created from the query.
        zi8 program = new tz4(Objects.requireNonNull(query));
        dj8.a statement = this.binding.this$0;
        // Binding type codes: 1 long, 2 double, 3 string, 4 blob, 5 null
        for (int i = 1; i < statement.d.length; i++) {
            int type = statement.d[i];
            if (type != 1) {
                if (type == 2) {
                    program.L(i, statement.f[i]);
                } else if (type != 3) {
                    if (type != 4) {
                        // Any other code, such as 0 for a slot never set, binds nothing for that
                        // slot.
                        if (type == 5) {
                            program.f(i);
                        }
                    } else {
                        byte[] bytes = statement.h[i];
                        // A missing blob or string for a slot whose code calls for one throws
                        // NullPointerException instead of binding null.
                        Objects.requireNonNull(bytes);
                        program.I0(i, bytes);
                    }
                } else {
                    String value = statement.g[i];
                    Objects.requireNonNull(value);
                    program.C0(i, value);
                }
            } else {
                program.a(i, statement.e[i]);
            }
        }
        return new SQLiteCursor(driver, editTable, query);
    }
}
