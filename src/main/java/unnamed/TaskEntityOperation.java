package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.mg.yurao.module.file.database.dao.DocTranslateTaskDao_Impl;
import com.mg.yurao.module.file.database.entities.DocTranslateTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Writes one document task through the adapters of DocTranslateTaskDao_Impl: op 0 deletes, 1
 * and 4 update, 2 and 3 insert and return the row id.
 */
public final class TaskEntityOperation implements Function1 {
    public final Object target;
    public final DocTranslateTask task;
    public final int op;

    public TaskEntityOperation(Object target, DocTranslateTask task, int op) {
        this.target = target;
        this.task = task;
        this.op = op;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        DocTranslateTaskDao_Impl dao = (DocTranslateTaskDao_Impl) target;
        switch (op) {
            case 0:
                dao.__deleteAdapterOfDocTranslateTask.handle(connection, task);
                return Unit.INSTANCE;
            case 1:
            case 4:
                dao.__updateAdapterOfDocTranslateTask.handle(connection, task);
                return Unit.INSTANCE;
            default:
                return dao.__insertAdapterOfDocTranslateTask.insertAndReturnId(connection, task);
        }
    }
}
