/*
 * Kotlin one-argument function that inserts one entity through a DAO's insertion adapter on the
 * SQLite connection passed in, returning the adapter's insertReturningId result. Kind 0 inserts a
 * document translation task, and any other kind inserts a translation record; dao and entity must
 * match that kind.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;
import com.mg.yurao.module.file.database.entities.TranslationRecord;

public final class TaskTranslationFunction implements kotlin.jvm.functions.Function1 {

    public final int kind;
    /**
     * Typed Object so one class can serve both DAOs; invoke casts it by kind.
     */
    public final Object dao;
    public final Object entity;

    public TaskTranslationFunction(Object obj, Object entity, int i) {
        this.kind = i;
        this.dao = obj;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object entity = this.entity;
        Object dao = this.dao;
        DocTranslateTaskDaoImpl docTranslateTaskDaoImpl;
        androidx.sqlite.SQLiteConnection connection;
        switch (i) {
            case 0:
                docTranslateTaskDaoImpl = (DocTranslateTaskDaoImpl) dao;
                connection = (androidx.sqlite.SQLiteConnection) obj;
                // The connection is supplied by the caller at invoke time, not at construction.
                return docTranslateTaskDaoImpl.__insertionAdapterOfDocTranslateTask.insertReturningId(connection, (DocTranslateTask) entity);
            default:
                TranslationRecordDaoImpl translationRecordDaoImpl = (TranslationRecordDaoImpl) dao;
                androidx.sqlite.SQLiteConnection recordConnection = (androidx.sqlite.SQLiteConnection) obj;
                return translationRecordDaoImpl.__insertAdapterOfTranslationRecord.insertReturningId(recordConnection, (TranslationRecord) entity);
        }
    }
}
