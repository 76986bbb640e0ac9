package com.mg.yurao.module.setting.offline;

import android.widget.Toast;

import com.mg.yurao.R;

/**
 * On the UI thread while a model downloads: mode 1 a progress step (the row stays busy; value is
 * the percent), mode 0 the download failed (value is the row, which becomes usable again).
 */
class DownloadProgressRunnable implements Runnable {
    public final OfflineModelManagerFragment.DownloadProgressListenerCallback callback;
    public final int value;
    public final int mode;

    public DownloadProgressRunnable(OfflineModelManagerFragment.DownloadProgressListenerCallback callback, int value, int mode) {
        this.callback = callback;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public void run() {
        OfflineModelManagerFragment fragment = callback.fragment;
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        if (mode == 1) {
            // The row shows an indeterminate bar; only keep it marked busy.
            if (!callback.item.downloading) {
                fragment.adapter.setItemDownloading(callback.position, true);
            }
        } else {
            fragment.adapter.setItemDownloading(value, false);
            Toast.makeText(fragment.requireContext(), R.string.offline_download_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
