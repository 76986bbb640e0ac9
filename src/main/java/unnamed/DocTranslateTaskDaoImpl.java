/*
 * Implements the document-translation task DAO by wrapping each operation in its own call object
 * and handing it, with the database, to shared helpers. Plain reads and counts go through
 * DatabaseCalls.perform with the flags true, false, and every write passes false, true. The three
 * LiveData queries register on the doc_translate_tasks table with the database's invalidation
 * tracker. The two Rx methods build a Single or Completable through RxDatabaseCalls.
 */
package unnamed;

import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.dao.DocTranslateTaskDao;
import com.mg.yurao.module.file.database.entities.DocTranslateTask;

import androidx.lifecycle.LiveData;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public final class DocTranslateTaskDaoImpl implements DocTranslateTaskDao {
    /**
     * Every call runs against this database, which is the TranslationDatabase passed to the
     * constructor.
     */
    public final RoomDatabaseBase database;
    /**
     * One insert, delete and update adapter is created per DAO; the call objects that take this as
     * an argument (delete, insert, update and their Rx forms) are given the DAO that holds them.
     */
    public final DocTranslateTaskInsertAdapter insertionAdapter;
    public final DocTranslateTaskDeleteAdapter deletionAdapter;
    public final DocTranslateTaskUpdateAdapter updateAdapter;

    public DocTranslateTaskDaoImpl(TranslationDatabase translationDatabase) {
        this.database = translationDatabase;
        this.insertionAdapter = new DocTranslateTaskInsertAdapter();
        this.deletionAdapter = new DocTranslateTaskDeleteAdapter();
        this.updateAdapter = new DocTranslateTaskUpdateAdapter();
    }

    @Override
    public final void delete(DocTranslateTask task) {
        DeleteTaskCall call = new DeleteTaskCall(this, task);
        // The false, true pair matches every other write in this class; keep it when adding new
        // writes so they run the same way.
        DatabaseCalls.perform(database, false, true, call);
    }

    @Override
    public final void deleteAll() {
        DeleteAllTasksCall call = new DeleteAllTasksCall(1);
        DatabaseCalls.perform(database, false, true, call);
    }

    @Override
    public final void deleteById(long id) {
        DeleteTaskByIdCall call = new DeleteTaskByIdCall(id, 0);
        DatabaseCalls.perform(database, false, true, call);
    }

    @Override
    public final void deleteByTaskId(String taskId) {
        DeleteTaskByTaskIdCall call = new DeleteTaskByTaskIdCall(taskId, 0);
        DatabaseCalls.perform(database, false, true, call);
    }

    @Override
    public final void deleteOldTasks(long timestamp) {
        DeleteOldTasksCall call = new DeleteOldTasksCall(timestamp);
        DatabaseCalls.perform(database, false, true, call);
    }

    @Override
    public final List<DocTranslateTask> getAll() {
        GetAllTasksCall call = new GetAllTasksCall(0);
        // The helper returns Object, so the result is cast to the raw List the query produced.
        return (List) DatabaseCalls.perform(database, true, false, call);
    }

    @Override
    public final LiveData<List<DocTranslateTask>> getAllLiveData() {
        // The LiveData is tied to the doc_translate_tasks table name, so writes to that table are
        // what refresh it.
        return database.getInvalidationTracker().createLiveData(new String[]{"doc_translate_tasks"}, new AllTasksLiveCall(0));
    }

    @Override
    public final DocTranslateTask getById(long id) {
        GetTaskByIdCall call = new GetTaskByIdCall(id);
        return (DocTranslateTask) DatabaseCalls.perform(database, true, false, call);
    }

    @Override
    public final DocTranslateTask getByTaskId(String taskId) {
        GetTaskByTaskIdCall call = new GetTaskByTaskIdCall(taskId);
        return (DocTranslateTask) DatabaseCalls.perform(database, true, false, call);
    }

    @Override
    public final List<DocTranslateTask> getCompletedTasks() {
        GetCompletedTasksCall call = new GetCompletedTasksCall();
        return (List) DatabaseCalls.perform(database, true, false, call);
    }

    @Override
    public final List<DocTranslateTask> getFailedTasks() {
        GetFailedTasksCall call = new GetFailedTasksCall(0);
        return (List) DatabaseCalls.perform(database, true, false, call);
    }

    @Override
    public final int getInProgressCount() {
        GetInProgressCountCall call = new GetInProgressCountCall(0);
        // The result is unboxed to int, so the call must yield a non-null Integer.
        return (Integer) DatabaseCalls.perform(database, true, false, call);
    }

    @Override
    public final LiveData<Integer> getInProgressCountLiveData() {
        // Watches the same table as the list queries, so the count refreshes on the same writes.
        return database.getInvalidationTracker().createLiveData(new String[]{"doc_translate_tasks"}, new InProgressCountLiveCall(1));
    }

    @Override
    public final List<DocTranslateTask> getInProgressTasks() {
        GetInProgressTasksCall call = new GetInProgressTasksCall(0);
        return (List) DatabaseCalls.perform(database, true, false, call);
    }

    @Override
    public final LiveData<List<DocTranslateTask>> getInProgressTasksLiveData() {
        return database.getInvalidationTracker().createLiveData(new String[]{"doc_translate_tasks"}, new InProgressTasksLiveCall(0));
    }

    @Override
    public final List<DocTranslateTask> getTasksNeedPolling() {
        GetTasksNeedPollingCall call = new GetTasksNeedPollingCall(1);
        return (List) DatabaseCalls.perform(database, true, false, call);
    }

    @Override
    public final int getTotalCount() {
        GetTotalCountCall call = new GetTotalCountCall(0);
        return (Integer) DatabaseCalls.perform(database, true, false, call);
    }

    @Override
    public final List<DocTranslateTask> getUnnotifiedCompletedTasks() {
        GetUnnotifiedCompletedTasksCall call = new GetUnnotifiedCompletedTasksCall(2);
        return (List) DatabaseCalls.perform(database, true, false, call);
    }

    @Override
    public final long insert(DocTranslateTask task) {
        InsertTaskCall call = new InsertTaskCall(this, task, 0);
        // The call's Long result is unboxed to the returned long.
        return (Long) DatabaseCalls.perform(database, false, true, call);
    }

    @Override
    public final Single<Long> insertRx(DocTranslateTask task) {
        InsertTaskRxCall call = new InsertTaskRxCall(this, task, 0);
        return RxDatabaseCalls.createSingle(database, false, true, call);
    }

    @Override
    public final void markAsNotified(long id, long updatedAt) {
        // The call takes updatedAt before id, the reverse of this method's parameters; swapping
        // them would still compile but would write the wrong values.
        MarkAsNotifiedCall call = new MarkAsNotifiedCall(updatedAt, id);
        DatabaseCalls.perform(database, false, true, call);
    }

    @Override
    public final void update(DocTranslateTask task) {
        UpdateTaskCall call = new UpdateTaskCall(this, task, 1);
        DatabaseCalls.perform(database, false, true, call);
    }

    @Override
    public final void updateCompleted(String taskId, int status, String resultUrl, int progress, long updatedAt) {
        // The argument order here (updatedAt, resultUrl, status, progress, taskId) differs from
        // the method's own and must match the call's constructor.
        UpdateCompletedCall call = new UpdateCompletedCall(updatedAt, resultUrl, status, progress, taskId);
        DatabaseCalls.perform(database, false, true, call);
    }

    @Override
    public final void updateDownloaded(long id, String downloadPath, long updatedAt) {
        // Ordered updatedAt, id, downloadPath; the compiler cannot tell the two longs apart, so
        // their order matters.
        UpdateDownloadedCall call = new UpdateDownloadedCall(updatedAt, id, downloadPath);
        DatabaseCalls.perform(database, false, true, call);
    }

    @Override
    public final void updateFailed(String taskId, String errorMessage, long updatedAt) {
        // Ordered errorMessage, updatedAt, taskId, matching the call's constructor rather than
        // this method's parameters.
        UpdateFailedCall call = new UpdateFailedCall(errorMessage, updatedAt, taskId);
        DatabaseCalls.perform(this.database, false, true, call);
    }

    @Override
    public final void updateProgress(String taskId, int progress, long updatedAt) {
        // progress comes first, then updatedAt and taskId.
        UpdateProgressCall call = new UpdateProgressCall(progress, updatedAt, taskId);
        DatabaseCalls.perform(database, false, true, call);
    }

    @Override
    public final Completable updateRx(DocTranslateTask task) {
        UpdateTaskRxCall call = new UpdateTaskRxCall(this, task);
        // Unlike createSingle, createCompletable takes no boolean flags here.
        return RxDatabaseCalls.createCompletable(database, call);
    }

    @Override
    public final void updateStatus(long id, int status, long updatedAt) {
        // Ordered status, updatedAt, id: status is an int and the other two are longs, so only the
        // two longs can be silently swapped.
        UpdateStatusCall call = new UpdateStatusCall(status, updatedAt, id);
        DatabaseCalls.perform(database, false, true, call);
    }

    @Override
    public final void updateStatusByTaskId(String taskId, int status, long updatedAt) {
        // Same ordering as updateStatus, with the string taskId in place of id.
        UpdateStatusByTaskIdCall call = new UpdateStatusByTaskIdCall(status, updatedAt, taskId);
        DatabaseCalls.perform(database, false, true, call);
    }
}
