/*
 * Confirm listener that starts a batch run over the given uris; cancel does nothing.
 */
package com.mg.yurao.module.file;

import android.net.Uri;

import com.mg.yurao.module.pop.CommonDialog;

import java.util.ArrayList;

class FileFragmentV4$15 implements CommonDialog.CommonClickListen {
    public final ArrayList uris;
    public final FileFragmentV4 fragment;

    public FileFragmentV4$15(FileFragmentV4 fragment, ArrayList uris) {
        this.uris = uris;
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        // Copies the list so later changes to the caller's list cannot shift the batch. The
        // counters and flag are set before processNextBatchItem runs, because it checks
        // isBatchMode and batchUris.
        ArrayList<Uri> uriList = new ArrayList<>(uris);
        fragment.batchUris = uriList;
        fragment.batchIndex = 0;
        fragment.batchSuccessCount = 0;
        fragment.batchFailCount = 0;
        fragment.isBatchMode = true;
        // Example: with three uris the progress reads "(1/3)" before the first file is processed.
        fragment.showBatchProgress(0, uriList.size(), null);
        fragment.processNextBatchItem();
    }

    @Override
    public final void onCancel() {
    }
}
