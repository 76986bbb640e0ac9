package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.mg.yurao.module.file.database.dao.TmDao_Impl;
import com.mg.yurao.module.file.database.entities.TmEntry;

import kotlin.jvm.functions.Function1;


/**
 * Inserts one memory entry and returns its row id. Op 1 ignores an entry whose key already
 * exists (the id is then -1); op 0 replaces it.
 */
public final class EntityInsertCallable implements Function1 {
    public final Object target;
    public final TmEntry entry;
    public final int op;

    public EntityInsertCallable(Object target, TmEntry entry, int op) {
        this.target = target;
        this.entry = entry;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        TmDao_Impl dao = (TmDao_Impl) target;
        switch (op) {
            case 1:
                return dao.__insertAdapterOfTmEntry.insertAndReturnId(connection, entry);
            default:
                return dao.__insertAdapterOfTmEntry_1.insertAndReturnId(connection, entry);
        }
    }
}
