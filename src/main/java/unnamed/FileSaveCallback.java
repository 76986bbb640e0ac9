/*
 * Receives the outcome of exporting one translation history item to a file. The progress dialog is
 * dismissed on both outcomes. Other UI work happens only while the fragment is still added. On
 * success, the item records the file's absolute path, is saved through the fragment's viewModel
 * when one exists, and the file is shared.
 */
package unnamed;

import android.app.ProgressDialog;

import com.mg.yurao.R;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;

public final class FileSaveCallback implements TranslationExporter.Callback {
    public final ProgressDialog progressDialog;
    public final TranslationHistoryItem historyItem;
    public final TranslationHistoryFragment fragment;

    public FileSaveCallback(TranslationHistoryFragment translationHistoryFragment, ProgressDialog progressDialog, TranslationHistoryItem translationHistoryItem) {
        this.progressDialog = progressDialog;
        this.historyItem = translationHistoryItem;
        this.fragment = translationHistoryFragment;
    }

    @Override
    public final void onFailure() {
        TranslationHistoryFragment fragment = this.fragment;
        boolean isAdded = fragment.isAdded();
        ProgressDialog progressDialog = this.progressDialog;
        // Fragment.getString throws once the fragment is detached, so the toast is shown only
        // while it is added.
        if (isAdded) {
            progressDialog.dismiss();
            fragment.showToast(fragment.getString(R.string.generate_file_failed));
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onSuccess(File file) {
        TranslationHistoryFragment fragment = this.fragment;
        boolean isAdded = fragment.isAdded();
        ProgressDialog progressDialog = this.progressDialog;
        if (isAdded) {
            TranslationHistoryItem translationHistoryItem = this.historyItem;
            // The path is set before update so that the stored item includes it.
            translationHistoryItem.setResultFilePath(file.getAbsolutePath());
            TranslationHistoryManager translationHistoryManager = fragment.viewModel;
            // With no viewModel, only the in-memory item changes; the dismiss and the share still
            // happen.
            if (translationHistoryManager != null) {
                translationHistoryManager.update(translationHistoryItem);
            }
            file.getAbsolutePath();
            progressDialog.dismiss();
            fragment.shareFileByPath(file.getAbsolutePath());
            return;
        }
        progressDialog.dismiss();
    }
}
