/*
 * Runnable that passes the download id, key and the time of the run to the manager's task DAO
 * updateDownloaded; any exception is swallowed, so run never throws.
 */
package unnamed;

public final class DownloadedUpdater implements Runnable {
    public final DocTranslateManager store;
    public final long downloadId;
    public final String key;

    public DownloadedUpdater(DocTranslateManager store, long downloadId, String key) {
        this.store = store;
        this.downloadId = downloadId;
        this.key = key;
    }

    @Override
    public final void run() {
        DocTranslateManager store = this.store;
        long downloadId = this.downloadId;
        String key = this.key;
        try {
            store.taskDao.updateDownloaded(downloadId, key, System.currentTimeMillis());
        } catch (Exception unused) {
        }
    }
}
