package unnamed;

/**
 * Records where a finished download of a translated document was saved: the task becomes
 * downloaded (status 3) and notified, with the local file path.
 */
public final class UpdateLocalPathTask implements Runnable {
    public final DocTranslateManager repository;
    public final long taskId;
    public final String localPath;

    public UpdateLocalPathTask(DocTranslateManager repository, long taskId, String localPath) {
        this.repository = repository;
        this.taskId = taskId;
        this.localPath = localPath;
    }

    @Override
    public final void run() {
        try {
            this.repository.taskDao.updateDownloaded(this.taskId, this.localPath, System.currentTimeMillis());
        } catch (Exception e) {
            // A task deleted meanwhile leaves nothing to update.
            e.getMessage();
        }
    }
}
