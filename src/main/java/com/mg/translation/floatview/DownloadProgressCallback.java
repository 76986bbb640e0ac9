/*
 * Forwards each offline model download event to the download dialog by posting a task on the
 * dialog view's queue, so the work runs on that view's UI thread whichever thread reports the
 * event. Each task gets this callback, the event's data if it has any, and a fixed integer that
 * the task receives as it stands.
 */
package com.mg.translation.floatview;

import unnamed.AreaHideTask;
import unnamed.DispatchTask2;
import unnamed.OfflineModelManager;
import unnamed.ProgressRunnable;
import unnamed.RunnableTask;

/**
 * 下载回调
 */
public final class DownloadProgressCallback implements OfflineModelManager.TranslationCallback {
    public final DownloadDialogView dialogView;

    public DownloadProgressCallback(DownloadDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public final void onStart() {
        dialogView.post(new AreaHideTask(this, 2));
    }

    @Override
    public final void onSuccess() {
        dialogView.post(new RunnableTask(this, 3));
    }

    @Override
    public final void onFailure(Exception e) {
        dialogView.post(new DispatchTask2(this, e, 1));
    }

    @Override
    public final void onProgress(int downloaded) {
        dialogView.post(new ProgressRunnable(this, downloaded, 0));
    }
}
