package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One language of the offline model preload. Its download check (and download, when the model is
 * missing) ends in finish; the last step to finish reports the count of ready models.
 */
public final class ModelDownloadStep {
    public final OfflineModelManager modelManager;
    public final OwnerBinding owner;
    public final String language;
    public final AtomicInteger completed;
    public final AtomicInteger failed;
    public final AtomicInteger pending;
    public final String[] languages;

    public ModelDownloadStep(OfflineModelManager modelManager, OwnerBinding owner, String language, AtomicInteger completed, AtomicInteger failed, AtomicInteger pending, String[] languages) {
        this.modelManager = modelManager;
        this.owner = owner;
        this.language = language;
        this.completed = completed;
        this.failed = failed;
        this.pending = pending;
        this.languages = languages;
    }

    public final void finish(boolean ready) {
        if (ready) {
            // Remembered so the model list shows it as downloaded.
            modelManager.saveDownloadedModel(language);
            completed.incrementAndGet();
        } else {
            failed.incrementAndGet();
        }
        OfflineModelManager.finishDownloadTask(completed, failed, pending, owner);
    }
}
