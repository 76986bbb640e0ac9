package unnamed;

import android.view.View;

import com.mg.yurao.module.file.FileFragmentV4;

/** Main-thread steps of the file screen. */
public final class FileFragmentRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public FileFragmentRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        FileFragmentV4 fragment = (FileFragmentV4) target;
        switch (mode) {
            case 0:
                // dismissProgress: hide the progress overlay if the view still exists.
                if (fragment.binding != null) {
                    fragment.binding.loadingOverlay.setVisibility(View.GONE);
                }
                return;
            case 1:
                // refreshHistoryList: show the newest entry at the top.
                if (fragment.binding != null) {
                    fragment.binding.historyRecyclerView.scrollToPosition(0);
                }
                return;
            default:
                // skipToNextBatchItem / openPreviewActivity: go on with the batch.
                fragment.processNextBatchItem();
                return;
        }
    }
}
