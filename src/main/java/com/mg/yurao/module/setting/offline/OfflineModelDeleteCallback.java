/*
 * Receives the result of deleting one offline model and hands each event to the UI thread, but
 * only while the fragment is still attached, since requireActivity would throw otherwise. It keeps
 * the row item and the list position captured when deletion was requested, so the posted runnables
 * refer to that same row.
 */
package com.mg.yurao.module.setting.offline;

import com.mg.translation.offline.OfflineModelManager;

class OfflineModelDeleteCallback implements OfflineModelManager.DeleteCallback {
    public final OfflineModelItem item;
    public final int position;
    public final OfflineModelManagerFragment fragment;

    public OfflineModelDeleteCallback(OfflineModelManagerFragment fragment, OfflineModelItem item, int position) {
        this.item = item;
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onStarted() {
        if (fragment.isAdded()) {
            fragment.requireActivity().runOnUiThread(new ProgressUpdateRunnable(this, position, 1));
        }
    }

    @Override
    public void onSuccess() {
        if (fragment.isAdded()) {
            fragment.requireActivity().runOnUiThread(new UIUpdateRunnable(this, item, position, 0));
        }
    }
}
