package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.mg.yurao.R;
import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;

import java.io.File;

/**
 * Reports an export of a text history item to its detail fragment: the file path is stored on the
 * item so the next save only shows it. The progress dialog is dismissed on every path.
 */
public final class ExportResultCallback implements TranslationExporter.Callback {
    public final TextHistoryDetailFragment fragment;
    public final ProgressDialog progressDialog;

    public ExportResultCallback(TextHistoryDetailFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onSuccess(File file) {
        progressDialog.dismiss();
        // requireContext throws when the fragment is detached, so only the dialog is closed then.
        if (!fragment.isAdded() || fragment.translationItem == null) {
            return;
        }
        fragment.translationItem.setResultFilePath(file.getAbsolutePath());
        RoomTranslationHistoryManager manager = RoomTranslationHistoryManager.getInstance(fragment.requireContext());
        if (manager != null) {
            manager.updateItem(fragment.translationItem);
        }
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.file_save_success) + ": " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onFailure() {
        progressDialog.dismiss();
        if (!fragment.isAdded()) {
            return;
        }
        Toast.makeText(fragment.requireContext(), R.string.generate_file_failed, Toast.LENGTH_SHORT).show();
    }
}
