package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The user confirmed translating several picked files: the fragment's batch run starts over these
 * files, one after another. Cancelling leaves everything as it was.
 */
public final class BatchTranslateConfirmListener implements DialogCallbacks.DialogListener {
    public final FileTranslateFragment fragment;
    public final List<Uri> fileUris;

    public BatchTranslateConfirmListener(FileTranslateFragment fragment, List<Uri> fileUris) {
        this.fragment = fragment;
        this.fileUris = fileUris;
    }

    @Override
    public final void onConfirm() {
        if (!fragment.isAdded()) {
            return;
        }
        // A copy, so later changes to the picked list do not reach the running batch.
        fragment.batchUris = new ArrayList<>(fileUris);
        fragment.batchIndex = 0;
        fragment.batchSuccessCount = 0;
        fragment.batchFailCount = 0;
        fragment.isBatchRunning = true;
        fragment.processNextBatchItem();
    }

    @Override
    public final void onCancel() {
    }
}
