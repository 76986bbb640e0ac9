package com.mg.yurao.module.comic;

import android.graphics.Bitmap;
import android.os.SystemClock;

import java.util.ArrayList;

/**
 * One batch run of ComicTranslateViewModel.translateBatch: collects the translated pages by their
 * index (TranslationProgressListener fills them) and reports the batch once every page was tried
 * (ComicExportTask calls onFinished).
 */
public final class ComicTranslateTaskScope {
    public final ComicTranslateViewModel viewModel;
    /** One slot per picked page; a page that failed keeps null. */
    public final ArrayList<Bitmap> results;
    public final long startTime = SystemClock.elapsedRealtime();

    public ComicTranslateTaskScope(ComicTranslateViewModel viewModel, int pageCount) {
        this.viewModel = viewModel;
        this.results = new ArrayList<>(pageCount);
        for (int i = 0; i < pageCount; i++) {
            results.add(null);
        }
    }

    public final void onFinished(int successCount, int totalCount) {
        ArrayList<Bitmap> pages = new ArrayList<>(successCount);
        for (Bitmap page : results) {
            if (page != null) {
                pages.add(page);
            }
        }
        viewModel.mState.postValue(ComicTranslateViewModel.TranslateState.batchComplete(
                pages, successCount, totalCount, SystemClock.elapsedRealtime() - startTime));
    }
}
