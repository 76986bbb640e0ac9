/*
 * Reports one task's outcome into counters supplied by the caller, so callbacks built with the
 * same AtomicInteger instances add to the same totals. On start it posts a UI action to the
 * fragment's activity, but only while the fragment is attached. On success or failure it
 * increments the matching counter and then passes all three counters to the manager's static
 * finishDownloadTask.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicInteger;

public final class UploadProgressCallback implements OfflineModelManager.TranslationCallback {

    public final OwnerBinding holder;
    public final String tag;
    public final AtomicInteger doneCount;
    public final AtomicInteger successCount;
    public final AtomicInteger failureCount;
    public final OfflineModelManager owner;

    public UploadProgressCallback(final OfflineModelManager owner,
                           OwnerBinding holder,
                           String tag,
                           AtomicInteger doneCount,
                           AtomicInteger successCount,
                           AtomicInteger failureCount,
                           String[] modelOrFile) {
        this.holder = holder;
        this.tag = tag;
        this.doneCount = doneCount;
        this.successCount = successCount;
        this.failureCount = failureCount;
        this.owner = owner;
    }

    @Override
    public final void onStart() {
        doneCount.get();

        final OwnerBinding callbackHolder = this.holder;
        final String callbackTag = this.tag;
        final Fragment fragment = callbackHolder.owner;

        // Skipped when the fragment is detached, where requireActivity would throw.
        if (fragment.isAdded()) {
            fragment.requireActivity().runOnUiThread(new UiActionRunnable(callbackHolder, callbackTag, 5));
        }
    }

    /**
     * Progress values are ignored.
     */
    @Override
    public final void onProgress(int current) {

    }

    @Override
    public final void onSuccess() {
        // Incremented before the finish call, so that call sees this result.
        successCount.incrementAndGet();
        OfflineModelManager.finishDownloadTask(successCount, failureCount, doneCount, holder);
    }

    @Override
    public final void onFailure(Exception e) {
        failureCount.incrementAndGet();
        OfflineModelManager.finishDownloadTask(successCount, failureCount, doneCount, holder);
    }
}
