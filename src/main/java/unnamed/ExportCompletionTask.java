/*
 * Runnable that ends an export: it always dismisses the progress dialog, then, if the fragment is
 * still added, shows a memory error, shares the output file, or shows a failure toast.
 */
package unnamed;

import android.app.ProgressDialog;

import com.mg.yurao.R;

import java.io.File;

public final class ExportCompletionTask implements Runnable {

    public final FileTranslateFragment fragment;
    public final ProgressDialog progressDialog;
    public final boolean outOfMemory;
    public final File outputFile;

    public ExportCompletionTask(FileTranslateFragment fragment, ProgressDialog progressDialog,
                                boolean outOfMemory, File outputFile) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
        this.outOfMemory = outOfMemory;
        this.outputFile = outputFile;
    }

    @Override
    public final void run() {
        // A detached fragment can't resolve strings or show toasts, so only the dialog is closed.
        if (!fragment.isAdded()) {
            progressDialog.dismiss();
            return;
        }

        progressDialog.dismiss();

        if (outOfMemory) {
            fragment.showToast(fragment.getString(R.string.file_memory_error));
            return;
        }

        // A null file without a memory error means the comparison file was not created.
        if (outputFile != null) {
            fragment.shareFile(outputFile.getAbsolutePath());
        } else {
            fragment.showToast(fragment.getString(R.string.create_comparison_failed));
        }
    }
}
