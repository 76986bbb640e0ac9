package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.mg.yurao.module.file.database.entities.TmEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TmDaoImpl's inserts, run on the connection DBUtil.performBlocking hands over: op 1 one entry,
 * ignored on a key clash (returns its row id, -1 when ignored); op 2 a list, replacing clashes;
 * op 3 one entry, replacing a clash (returns its row id).
 */
public final class EntityInsertCall implements Function1 {
    public final Object target;
    public final Object value;
    public final int op;

    public EntityInsertCall(Object target, Object value, int op) {
        this.target = target;
        this.value = value;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        TmDaoImpl dao = (TmDaoImpl) target;
        switch (op) {
            case 1:
                return dao.cacheHelper.insertAndReturnId(connection, (TmEntry) value);
            case 2:
                dao.lookupHelper.insert(connection, (List<TmEntry>) value);
                return Unit.INSTANCE;
            default:
                return dao.lookupHelper.insertAndReturnId(connection, (TmEntry) value);
        }
    }
}
