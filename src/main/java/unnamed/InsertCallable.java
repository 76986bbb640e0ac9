package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.mg.yurao.module.file.database.dao.GlossaryDao_Impl;
import com.mg.yurao.module.file.database.dao.TmDao_Impl;
import com.mg.yurao.module.file.database.entities.GlossaryEntry;
import com.mg.yurao.module.file.database.entities.TmEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Inserts through a DAO's adapter: op 5 one glossary entry (returns its row id), op 9 a list of
 * memory entries, replacing any with the same key.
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
        switch (op) {
            case 5:
                return ((GlossaryDao_Impl) target).__insertAdapterOfGlossaryEntry.insertAndReturnId(connection, (GlossaryEntry) entity);
            default:
                ((TmDao_Impl) target).__insertAdapterOfTmEntry_1.insert(connection, (List<TmEntry>) entity);
                return Unit.INSTANCE;
        }
    }
}
