/*
 * Handles the outcome of generating a translated file for the history detail screen. On success it
 * stores the output path on the fragment's public item, saves that item through the Room history
 * manager and shows the path in a long toast. On failure it shows a short error toast. Both paths
 * first dismiss the shared progress dialog. If the fragment is no longer attached, they stop
 * there.
 */
package com.mg.yurao.module.history;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.mg.yurao.R;
import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;
import com.mg.yurao.module.file.utils.TranslatedFileGenerator;

import java.io.File;

class FileGenerateCallback implements TranslatedFileGenerator.GenerateCallback {


    public final ProgressDialog progressDialog;
    public final TranslationHistoryDetailFragment fragment;

    public FileGenerateCallback(TranslationHistoryDetailFragment fragment, ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(File outputFile) {
        // requireContext() and getString() throw when the fragment is detached, so a late callback
        // only closes the dialog and skips the database write and the toast.
        if (!fragment.isAdded()) {
            progressDialog.dismiss();
            return;
        }

        // 保存文件路径到数据库
        fragment.item.setResultFilePath(outputFile.getAbsolutePath());
        RoomTranslationHistoryManager manager = RoomTranslationHistoryManager.getInstance(fragment.requireContext());
        // When no manager instance is returned, the new path stays only on the in-memory item and
        // is not saved.
        if (manager != null) {
            manager.updateItem(fragment.item);
        }

        String logStr = outputFile.getAbsolutePath();
        progressDialog.dismiss();
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.file_save_success)+ ": " + logStr, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure() {
        if (!fragment.isAdded()) {
            progressDialog.dismiss();
            return;
        }
        progressDialog.dismiss();
        Toast.makeText(fragment.requireContext(), R.string.generate_file_failed, Toast.LENGTH_SHORT).show();
    }
}
