package unnamed;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;

/**
 * Marks a stored cloud document task as failed by its local id (the server gave it no task id
 * yet), with the error message. Runs on DocTranslateManager's executor.
 */
public final class TaskErrorUpdate implements Runnable {
    public final DocTranslateManager manager;
    public final long id;
    public final String message;

    public TaskErrorUpdate(DocTranslateManager manager, long id, String message) {
        this.manager = manager;
        this.id = id;
        this.message = message;
    }

    @Override
    public final void run() {
        // A failure while recording the failed state is dropped, as DispatchTask3 kind 1 does
        try {
            DocTranslateTask task = manager.taskDao.getById(id);
            if (task == null) {
                return;
            }
            task.setStatus(DocTranslateTask.STATUS_FAILED);
            task.setErrorMsg(message);
            task.setUpdatedAt(System.currentTimeMillis());
            manager.taskDao.update(task);
        } catch (Exception ignored) {
        }
    }
}
