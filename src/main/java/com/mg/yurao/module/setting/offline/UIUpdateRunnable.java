package com.mg.yurao.module.setting.offline;

import android.widget.Toast;

import com.mg.yurao.R;

/**
 * On the UI thread after a model job ends: mode 1 a download succeeded (the row turns ready and
 * the model is remembered), mode 0 a deletion succeeded (the row turns not downloaded). Either
 * way the row is no longer busy and the counts are redrawn.
 */
class UIUpdateRunnable implements Runnable {
    public final Object callback;
    public final OfflineModelItem item;
    public final int position;
    public final int mode;

    public UIUpdateRunnable(Object callback, OfflineModelItem item, int position, int mode) {
        this.callback = callback;
        this.item = item;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void run() {
        OfflineModelManagerFragment fragment = mode == 1
                ? ((OfflineModelManagerFragment.DownloadProgressListenerCallback) callback).fragment
                : ((OfflineModelDeleteCallback) callback).fragment;
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        item.downloading = false;
        if (mode == 1) {
            item.ready = true;
            fragment.modelManager.addDownloadedModel(item.languageCode);
            Toast.makeText(fragment.requireContext(), R.string.offline_download_success, Toast.LENGTH_SHORT).show();
        } else {
            item.ready = false;
            Toast.makeText(fragment.requireContext(), R.string.offline_delete_success, Toast.LENGTH_SHORT).show();
        }
        fragment.adapter.notifyItemChanged(position);
        refreshCounts(fragment);
    }

    /** Redraws the downloaded count and bar from the adapter's rows, without a new diff. */
    public static void refreshCounts(OfflineModelManagerFragment fragment) {
        int downloaded = 0;
        for (OfflineModelItem row : fragment.adapter.items) {
            if (row.ready) {
                downloaded++;
            }
        }
        int total = fragment.adapter.items.size();
        fragment.binding.progressStorage.setMax(total);
        fragment.binding.progressStorage.setProgress(downloaded);
        fragment.binding.tvDownloadedCount.setText(downloaded + " / " + total);
    }
}
