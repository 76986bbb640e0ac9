/*
 * Result callback for building a shareable file from a history item's translated text. Both
 * outcomes dismiss the progress dialog opened by shareHistoryItem. Failure shows a toast; success
 * records the file on the item, persists the item and shares the file.
 */
package com.mg.yurao.module.file;

import android.app.ProgressDialog;

import com.mg.yurao.R;
import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;
import com.mg.yurao.module.file.utils.TranslatedFileGenerator;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;

class FileFragmentV4$16 implements TranslatedFileGenerator.GenerateCallback {
    public final TranslationHistoryItem item;
    public final ProgressDialog progressDialog;
    public final FileFragmentV4 fragment;

    public FileFragmentV4$16(FileFragmentV4 fragment, TranslationHistoryItem item, ProgressDialog progressDialog) {
        this.item = item;
        this.progressDialog = progressDialog;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure() {

        progressDialog.dismiss();
        fragment.showToast(fragment.getString(R.string.generate_file_failed));
    }

    @Override
    public final void onSuccess(File generatedFile) {

        // Saving the path and updating the record lets a later share of this item reuse the file
        // instead of generating it again.
        item.setResultFilePath(generatedFile.getAbsolutePath());
        RoomTranslationHistoryManager historyManager = fragment.historyManager;
        if (historyManager != null) {
            // Skipped when the history manager is null; the share still happens.
            historyManager.updateItem(item);
        }

        generatedFile.getAbsolutePath();

        progressDialog.dismiss();

        // Shares by absolute path, which shareFile turns into a FileProvider uri.
        fragment.shareFile(generatedFile.getAbsolutePath());
    }
}
