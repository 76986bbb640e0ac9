package unnamed;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;

/**
 * Stores a finished cloud document task: completed status, the result's download url and its
 * character count, found by the server task id. Runs on DocTranslateManager's executor.
 */
public final class TaskResultUpdate implements Runnable {
    public final DocTranslateManager manager;
    public final String downloadUrl;
    public final String taskId;
    public final int charCount;

    public TaskResultUpdate(DocTranslateManager manager, String downloadUrl, String taskId, int charCount) {
        this.manager = manager;
        this.downloadUrl = downloadUrl;
        this.taskId = taskId;
        this.charCount = charCount;
    }

    @Override
    public final void run() {
        try {
            manager.taskDao.updateCompleted(taskId, DocTranslateTask.STATUS_COMPLETED, downloadUrl, charCount, System.currentTimeMillis());
        } catch (Exception ignored) {
        }
    }
}
