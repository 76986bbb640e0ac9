/*
 * Relays bulk preload events to the UI thread while the fragment is attached: each ready model is
 * posted with its language code, and completion is posted with the completed count. Events that
 * arrive after the fragment detaches are dropped, since requireActivity would throw.
 */
package com.mg.yurao.module.setting.offline;

import com.mg.translation.offline.OfflineModelManager;

class OfflineModelPreloadCallback implements OfflineModelManager.PreloadCallback {
    public final OfflineModelManagerFragment fragment;
    
    public OfflineModelPreloadCallback(OfflineModelManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onModelReady(String code) {
        if (fragment.isAdded()) {
            fragment.requireActivity().runOnUiThread(new ModelReadyRunnable(this, code));
        }
    }

    @Override
    public void onPreloadComplete(int completed) {
        if (fragment.isAdded()) {
            fragment.requireActivity().runOnUiThread(new ProgressUpdateRunnable(this, completed, 0));
        }
    }
}
