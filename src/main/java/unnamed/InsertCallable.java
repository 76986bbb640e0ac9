package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.mg.yurao.module.file.database.dao.GlossaryDao_Impl;
import com.mg.yurao.module.file.database.entities.GlossaryEntry;

import kotlin.jvm.functions.Function1;


/**
 * Inserts one glossary entry through GlossaryDao_Impl's adapter (op 5) and returns its row id.
 */
public final class InsertCallable implements Function1 {
    public final Object target;
    public final Object entity;
    public final int op;

    public InsertCallable(Object target, Object entity, int op) {
        this.target = target;
        this.entity = entity;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        return ((GlossaryDao_Impl) target).__insertAdapterOfGlossaryEntry.insertAndReturnId(connection, (GlossaryEntry) entity);
    }
}
