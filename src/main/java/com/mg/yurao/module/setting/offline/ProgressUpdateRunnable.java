package com.mg.yurao.module.setting.offline;

import android.widget.Toast;

import com.mg.yurao.R;

/**
 * On the UI thread: mode 1 a deletion started (value is the row, marked busy), mode 0 the
 * "download all" preload finished (value is the number of models it got; the list is reloaded).
 */
class ProgressUpdateRunnable implements Runnable {
    public final Object callback;
    public final int value;
    public final int mode;

    public ProgressUpdateRunnable(Object callback, int value, int mode) {
        this.callback = callback;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public void run() {
        OfflineModelManagerFragment fragment = mode == 1
                ? ((OfflineModelDeleteCallback) callback).fragment
                : ((OfflineModelPreloadCallback) callback).fragment;
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        if (mode == 1) {
            fragment.adapter.setItemDownloading(value, true);
        } else {
            fragment.binding.btnDownloadAll.setEnabled(true);
            Toast.makeText(fragment.requireContext(), R.string.offline_download_complete, Toast.LENGTH_SHORT).show();
            fragment.loadModels();
        }
    }
}
