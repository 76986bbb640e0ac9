package unnamed;

import com.mg.yurao.module.file.database.dao.DocTranslateTaskDao;
import com.mg.yurao.module.file.database.entities.DocTranslateTask;

public final class TaskUpdateRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final long id;
    public final String value;

    public TaskUpdateRunnable(int kind, long id, Object owner, String value) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
        this.value = value;
    }

    /**
     * Kind 0: owner is a DocTranslateManager. It sets the taskId from value and status 1 on task
     * id, and skips a missing task. Any other kind: owner is a PendingRecord, and it saves the
     * translated text with the current time. Exceptions are printed and not rethrown in both.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final long docId = this.id;
                final String taskId = this.value;
                final DocTranslateManager docTranslateManager = (DocTranslateManager) owner;
                final DocTranslateTaskDao taskDao = docTranslateManager.taskDao;
                try {
                    final DocTranslateTask task = taskDao.getById(docId);
                    if (task != null) {
                        task.setTaskId(taskId);
                        task.setStatus(1);
                        taskDao.update(task);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                final long recordId = this.id;
                final String translatedText = this.value;
                final PendingRecord pendingRecord = (PendingRecord) owner;
                try {
                    pendingRecord.tmDao.updateTranslatedText(recordId, translatedText, System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
