package unnamed;

import com.mg.yurao.module.file.database.dao.DocTranslateTaskDao;

/**
 * Writes a cloud document task's state on the task manager's executor, off the callback's thread.
 */
public final class DocTaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final String taskId;
    public final String value;

    public DocTaskRunnable(Object owner, int kind, String taskId, String value) {
        this.owner = owner;
        this.kind = kind;
        this.taskId = taskId;
        this.value = value;
    }

    /**
     * Kind 1 (DocTranslateCallback.onTaskUpdated): the server ended the task with the message in
     * value, so the task is marked failed (status 4) with that message.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                DocTranslateTaskDao taskDao = ((DocTranslateManager) this.owner).taskDao;
                try {
                    taskDao.updateFailed(this.taskId, this.value, System.currentTimeMillis());
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            default:
                break;
        }
    }
}
