package com.mg.yurao.module.file;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mg.yurao.R;

import java.util.ArrayList;

/**
 * Result of the file picker. Several files are translated as a batch after the user confirms;
 * one file is processed at once.
 */
public final class FilePickerResultCallback implements ActivityResultCallback<ActivityResult> {
    public final FileFragmentV4 fragment;

    public FilePickerResultCallback(FileFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || !fragment.isAdded()) {
            return;
        }
        Intent intent = result.getData();
        if (intent == null) {
            return;
        }
        ClipData clipData = intent.getClipData();
        if (clipData != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
            if (uris.size() > 1) {
                fragment.showConfirmDialog(
                        fragment.getString(R.string.batch_translate_confirm, uris.size()),
                        fragment.getString(R.string.start_batch),
                        fragment.getString(R.string.cancel),
                        new FileFragmentV4$15(fragment, uris));
            } else if (uris.size() == 1) {
                fragment.processSelectedFile(uris.get(0));
            }
            return;
        }
        Uri fileUri = intent.getData();
        if (fileUri != null) {
            fragment.processSelectedFile(fileUri);
        } else {
            fragment.showErrorDialog(fragment.getString(R.string.file_processing_error),
                    fragment.getString(R.string.file_parse_fail_str));
        }
    }
}
