/*
 * Runs the in-app update flow for one activity: checkUpdate starts a version query through the
 * view model, UpdateClickListener fills in the download fields, and QueryRunnable polls
 * DownloadManager on the main thread. Progress reaches SafeHandler as message 1001 with the
 * percent in arg1; the handler updates the dialog and, at 100, stops polling and dismisses it.
 * release undoes all of this, after which activity is null and no toasts are shown.
 */
package com.mg.yurao.module.update;

import android.app.Activity;
import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.mg.yurao.R;
import com.mg.yurao.data.result.UpdateResult;
import com.mg.yurao.dialog.UpdateDialog;
import com.mg.yurao.module.UserViewModel;

import java.lang.ref.WeakReference;

public class UpdateManager {
    /**
     * The manager is held weakly so messages still queued on the main looper do not keep it, and
     * through it the activity, alive; once it is collected, messages are ignored.
     */
    public static class SafeHandler extends Handler {
        public final WeakReference<UpdateManager> weakReferenceP;

        public SafeHandler(UpdateManager performerInterface) {
            super(Looper.getMainLooper());
            weakReferenceP = new WeakReference<>(performerInterface);
        }

        @Override
        public final void handleMessage(Message msg) {
            final UpdateManager manager = weakReferenceP.get();
            if (manager == null) {
                return;
            }

            // 1001 is the only message handled; arg1 is a percent from 0 to 100 computed by
            // QueryRunnable.
            if (msg.what == 1001) {
                if (manager.dialog != null) {
                    int progress = msg.arg1;
                    manager.dialog.binding.myProgress.setVisibility(View.VISIBLE);
                    manager.dialog.binding.preogressText.setVisibility(View.VISIBLE);
                    // The OK button is hidden while the progress views show, so it can't be
                    // pressed during the download.
                    manager.dialog.binding.okBtn.setVisibility(View.GONE);
                    manager.dialog.binding.myProgress.setProgress(progress);
                    manager.dialog.binding.preogressText.setText(progress + "%");
                }

                if (msg.arg1 == 100) {
                    // QueryRunnable sends this message before reposting itself, so removing
                    // callbacks here cancels the next poll and polling ends.
                    manager.handler.removeCallbacks(manager.queryRunnable);

                    if (manager.dialog != null && manager.dialog.isShowing()) {
                        try {
                            manager.dialog.dismiss();
                        } catch (Exception ignored) {}
                        manager.dialog = null;
                    }
                }
            }
        }
    }

    public DownloadUtils downloadUtils;
    public final SafeHandler handler = new SafeHandler(this);
    public boolean showToast;
    public UpdateDialog dialog;
    public Activity activity;
    /**
     * A single shared instance, so removeCallbacks(queryRunnable) cancels whichever poll is
     * pending.
     */
    public final QueryRunnable queryRunnable = new QueryRunnable();
    public DownloadManager downloadManager;
    public Toast toast;
    /**
     * Set by UpdateClickListener; 0 means nothing is polled.
     */
    public long downloadId;

    public class QueryRunnable implements Runnable {
        /**
         * Example: 2500000 of 10000000 bytes gives round(25.0) = 25, sent as arg1. The runnable
         * reposts itself every 250 ms while the row exists; a null cursor, a missing row or any
         * exception, such as a missing column or a null downloadManager, ends polling with a
         * failure toast if activity is still set.
         */
        @Override
        public final void run() {
            Cursor cursor = null;
            try {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);

                cursor = downloadManager.query(query);
                if (cursor == null) {
                    if (activity != null) {
                        Toast.makeText(activity, R.string.download_failed, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                if (!cursor.moveToFirst()) {
                    if (activity != null) {
                        Toast.makeText(activity, R.string.download_failed, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    float total = cursor.getFloat(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    float totalSize = cursor.getFloat(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    // Total size is not positive until known, so no progress is sent yet but
                    // polling continues.
                    if (totalSize > 0) {
                        Message progressMsg = Message.obtain();
                        progressMsg.what = 1001;
                        progressMsg.arg1 = Math.round((total * 100) / totalSize);
                        handler.sendMessage(progressMsg);
                    }
                    handler.postDelayed(queryRunnable, 250);
                }
            } catch (Exception e) {
                if (activity != null) {
                    Toast.makeText(activity, R.string.download_failed, Toast.LENGTH_SHORT).show();
                }
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
    }

    public final void release(){
        // removeCallbacksAndMessages(null) also drops queued progress messages, so none reaches a
        // dismissed dialog.
        handler.removeCallbacks(queryRunnable);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception ignored) {}
            dialog = null;
        }

        // Unregisters the receiver so the application context stops delivering broadcasts to it,
        // then drops the references.
        if (downloadUtils != null) {
            downloadUtils.unregisterReceiver();
            downloadUtils.downloadManager = null;
            downloadUtils.file = null;
            downloadUtils.request = null;
            downloadUtils = null;
        }
        activity = null;
    }

    /**
     * activity and showToast are stored even when viewModel is null, in which case no query
     * starts; activity must also be a LifecycleOwner, or the cast throws ClassCastException.
     */
    public final void checkUpdate(Activity activity, boolean showToast, UserViewModel viewModel, final UpdateCallbackListen listen){
        if (activity == null) {
            return;
        }
        this.activity = activity;
        this.showToast = showToast;
        if (viewModel == null) {
            return;
        }

        // The user view model runs the version request; its answer comes back on the activity's lifecycle.
        viewModel.update().observe((LifecycleOwner) activity, new VersionUpdateObserver(this, listen));
    }

    /**
     * Reports a null result to listen, which must not be null, then shows the failure text only if
     * showToast was requested and the manager is not released; reusing one Toast replaces its text
     * instead of stacking toasts.
     */
    public final void notifyDownloadFailed(UpdateCallbackListen listen) {
        listen.onResult(null);
        if (showToast && activity != null) {
            String message = activity.getString(R.string.download_failed);
            if (toast == null) {
                toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
            } else {
                toast.setText(message);
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.show();
        }

    }

    /**
     * notifyDownloadFailed passes null to onResult.
     */
    public interface UpdateCallbackListen{
        void onResult(UpdateResult result);
    }
}
