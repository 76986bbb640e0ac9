package com.mg.yurao.module.setting.offline;

/**
 * On the UI thread during "download all": the row of the language whose model just finished
 * turns ready.
 */
class ModelReadyRunnable implements Runnable {
    public final OfflineModelPreloadCallback callback;
    public final String code;

    public ModelReadyRunnable(OfflineModelPreloadCallback callback, String code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        OfflineModelManagerFragment fragment = callback.fragment;
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        for (int i = 0; i < fragment.adapter.items.size(); i++) {
            OfflineModelItem item = fragment.adapter.items.get(i);
            if (code.equals(item.languageCode)) {
                item.ready = true;
                item.downloading = false;
                fragment.adapter.notifyItemChanged(i);
            }
        }
        UIUpdateRunnable.refreshCounts(fragment);
    }
}
