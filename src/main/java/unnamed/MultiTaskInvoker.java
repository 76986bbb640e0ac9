/*
 * A single Function1 whose opcode, fixed at construction, picks which of six jobs runs on the
 * input, using the payload and context objects. Opcode 0 binds typed values to a compiled
 * statement and passes it to a handler. Opcode 1 and the default insert a DocTranslateTask or a
 * TranslationRecord through a DAO adapter. Opcode 2 steps a lifecycle observer up toward a target
 * state, opcode 3 delegates to StreamSpecsCalculatorImpl.a, and opcode 4 writes a
 * translation_cache row. Arguments are cast for each opcode, so objects of the wrong type throw
 * ClassCastException.
 */
package unnamed;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.internal.StreamSpecsCalculatorImpl;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;
import com.mg.yurao.module.file.database.entities.TranslationCacheEntry;
import com.mg.yurao.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;
import java.util.Map;

public final class MultiTaskInvoker implements kotlin.jvm.functions.Function1
{
    public final Object payload;

    public final Object context;

    @Override
    public final Object invoke(Object input)
    {
        BoundQuery.Binding fd;
        StatementHandler debuggerMonitor;
        SupportDatabase batchExtended;
        SupportStatement statementHolder;
        switch (opcode) {
            case 0:
                fd = (BoundQuery.Binding) payload;
                debuggerMonitor = (StatementHandler) context;
                batchExtended = (SupportDatabase) input;
                statementHolder = batchExtended.compileStatement(fd.sql);
                // SQLite parameters are numbered from 1, and the arrays use the same position as
                // the parameter number, so slot 0 of each array is never read. Type codes 1 to 5
                // bind a long, double, string, blob or null. Any other code leaves that parameter
                // unbound.
                for (int index = 1; index < fd.types.length; index++) {
                    switch (fd.types[index]) {
                        case 1:
                            statementHolder.bindLong(index, fd.longValues[index]);
                            break;
                        case 2:
                            statementHolder.bindDouble(index, fd.doubleValues[index]);
                            break;
                        case 3:
                            statementHolder.bindString(index, fd.stringValues[index]);
                            break;
                        case 4:
                            statementHolder.bindBlob(index, fd.blobValues[index]);
                            break;
                        case 5:
                            statementHolder.bindNull(index);
                            break;
                    }
                }
                // The handler receives the fully bound statement, and its result becomes the
                // result of this call.
                return debuggerMonitor.invoke(statementHolder);
            case 1: {
                DocTranslateTaskDaoImpl dao = (DocTranslateTaskDaoImpl) payload;
                DocTranslateTask task = (DocTranslateTask) context;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) input;
                dao.insertAdapter.insert(connection, task);
                return null;
            }
            case 2: {
                androidx.lifecycle.k registry = (androidx.lifecycle.k) payload;
                LifecycleHost owner = (LifecycleHost) context;
                Map.Entry entry = (Map.Entry) input;
                LifecycleListener key = (LifecycleListener) entry.getKey();
                androidx.lifecycle.k.a observer = (androidx.lifecycle.k.a) entry.getValue();
                // Each pass re-reads observer.a. The loop stops once observer.a reaches
                // registry.h_2, when registry.f is set, or when the key has left registry.b_3
                // during a callback. Otherwise it dispatches one event.
                while (true) {
                    androidx.lifecycle.h.b observerState = observer.a;
                    androidx.lifecycle.h.b targetState = registry.h_2;
                    ArrayList parentStates = registry.g;
                    if (observerState.compareTo(targetState) >= 0 || registry.f) {
                        break;
                    }
                    ObserverMap observers = registry.b_3;
                    if (!observers.entries.contains(key)) {
                        break;
                    }
                    // The value is pushed onto registry.g before dispatch and removed by
                    // ListUtils.removeLast afterwards, so the list holds it only while
                    // observer.a(owner, event) runs.
                    parentStates.add(observer.a);
                    // Event that moves the observer one state up
                    int ordinal = observer.a.ordinal();
                    androidx.lifecycle.h.a event;
                    // Ordinal 1 maps to ON_CREATE, 2 to ON_START and 3 to ON_RESUME; any other
                    // ordinal leaves event null.
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                event = null;
                            } else {
                                event = androidx.lifecycle.h.a.ON_RESUME;
                            }
                        } else {
                            event = androidx.lifecycle.h.a.ON_START;
                        }
                    } else {
                        event = androidx.lifecycle.h.a.ON_CREATE;
                    }
                    if (event == null) {
                        // The value is handed to ErrorUtils.throwState, and null is returned if
                        // that call comes back.
                        ErrorUtils.throwState(observer.a, "no event up from ");
                        return null;
                    }
                    observer.a(owner, event);
                    ListUtils.removeLast(parentStates);
                }
                return UnitValue.INSTANCE;
            }
            case 3:
                return StreamSpecsCalculatorImpl.a((Map) payload, (CameraInfoInternal) context, (UseCase) input);
            case 4: {
                TranslationCacheDaoImpl dao = (TranslationCacheDaoImpl) payload;
                TranslationCacheEntry cacheEntry = (TranslationCacheEntry) context;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) input;
                TranslationCacheInsertAdapter adapter = dao.insertAdapter;
                // A null entry writes nothing and the call returns null.
                if (cacheEntry != null) {
                    // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite assigns a new rowid.
                    // OR REPLACE overwrites a row that clashes on a unique key.
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `translation_cache` (`id`,`cache_key`,`original_text`,`translated_text`,`source_language`,`target_language`,`engine_type`,`created_at`,`hit_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)");
                    try {
                        adapter.bind(statement, cacheEntry);
                        statement.step();
                    } catch (Throwable e) {
                        // On failure the statement is closed with the error passed along, and the
                        // error is rethrown. On success the statement is closed with null after
                        // step.
                        try {
                            throw e;
                        } finally {
                            CloseUtils.closeFinally(statement, e);
                        }
                    }
                    CloseUtils.closeFinally(statement, null);
                }
                return null;
            }
            // Every opcode outside 0 to 4 lands here.
            default: {
                TranslationRecordDaoImpl dao = (TranslationRecordDaoImpl) payload;
                TranslationRecord record = (TranslationRecord) context;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) input;
                dao.insertAdapter.insert(connection, record);
                return UnitValue.INSTANCE;
            }
        }
    }

    public MultiTaskInvoker(Object payload, Object context, int opcode)
    {
        super();
        this.opcode = opcode;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Set only by the constructor; selects the branch that invoke takes.
     */
    public final int opcode;
}
