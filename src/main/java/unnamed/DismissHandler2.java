package unnamed;

import android.content.DialogInterface;

public final class DismissHandler2 implements DialogInterface.OnDismissListener {
    public final DismissableDialog owner;

    public DismissHandler2(DismissableDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // A download still running when the dialog is dismissed is cancelled.
        DismissableDialog owner = this.owner;
        if (owner.state == DismissableDialog.DownloadState.DOWNLOADING) {
            owner.modelManager.cancelDownload();
        }
        // cancelNotified makes onCancelled fire at most once, and a listener that already got the
        // model is not told it was cancelled. The listener is then dropped so it gets no later
        // callback through owner.
        if (!owner.cancelNotified && !owner.completionNotified && owner.downloadListener != null) {
            owner.downloadListener.onCancelled();
            owner.cancelNotified = true;
        }
        owner.downloadListener = null;
    }
}
