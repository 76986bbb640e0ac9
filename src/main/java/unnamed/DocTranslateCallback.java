/*
 * Forwards status updates for one document-translation task to the DocTranslateManager held by the
 * owning fragment. Each update queues a DocTaskRunnable of kind 1, carrying the task id and the
 * new status, on that manager's executor, so the callback thread does not do the work itself.
 * Cancellation only reads the task id.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;

/**
 * 文档翻译任务回调适配器
 */
public final class DocTranslateCallback implements DocTranslateManager.DocTranslateCallback {
    
    public final CloudTranslateFragment callbackOwner;
    public final DocTranslateTask task;
    
    public DocTranslateCallback(CloudTranslateFragment callbackOwner, DocTranslateTask task) {
        this.callbackOwner = callbackOwner;
        this.task = task;
    }

    @Override
    public void onTaskUpdated(String status) {
        task.getTaskId();
        DocTranslateManager repository = callbackOwner.settingsStore;
        String jobId = task.getTaskId();
        repository.executor.execute(new DocTaskRunnable(repository, 1, jobId, status));
    }


    @Override
    public void onTaskCancelled() {
        task.getTaskId();
    }

}
