package com.mg.yurao.module.setting.offline;

import android.view.View;

import com.mg.translation.offline.OfflineModelManager;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * "Download all" button: fetches the common models (OfflineModelManager.SUPPORTED_LANGUAGES, each
 * paired with English, English with Chinese). Each finished model is shown at once; the end is
 * reported once through OfflineModelManager.onPreloadItemFinished.
 */
class ModelPreloadTask implements View.OnClickListener {
    public final OfflineModelManagerFragment fragment;

    public ModelPreloadTask(OfflineModelManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Disabled until the preload ends, so a second tap cannot start it twice.
        fragment.binding.btnDownloadAll.setEnabled(false);
        OfflineModelManager manager = fragment.modelManager;
        OfflineModelPreloadCallback callback = new OfflineModelPreloadCallback(fragment);
        String[] codes = OfflineModelManager.SUPPORTED_LANGUAGES;
        AtomicInteger successes = new AtomicInteger();
        AtomicInteger failures = new AtomicInteger();
        AtomicInteger pending = new AtomicInteger(codes.length);
        for (String code : codes) {
            manager.downloadLanguagePair(code, code.equals("en") ? "zh" : "en", new OfflineModelManager.DownloadCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onSuccess() {
                    manager.addDownloadedModel(code);
                    successes.incrementAndGet();
                    callback.onModelReady(code);
                    OfflineModelManager.onPreloadItemFinished(successes, failures, pending, callback);
                }

                @Override
                public void onFailure(Exception e) {
                    failures.incrementAndGet();
                    OfflineModelManager.onPreloadItemFinished(successes, failures, pending, callback);
                }
            });
        }
    }
}
