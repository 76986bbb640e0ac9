/*
 * Runs one of several deferred UI actions. It can start a comic translation from the saved
 * language preferences, or show a failed download in a download dialog. While a file-translation
 * fragment is still added, it can also hand the fragment a picked file, or hide its loader and
 * show a failure toast. The creator passes the owning object as task and the extra argument as
 * weight, and must pair both with the matching kind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.mg.translation.floatview.DownloadDialogView;
import com.mg.translation.floatview.DownloadProgressCallback;
import com.mg.yurao.R;
import com.mg.yurao.module.comic.ComicTranslateFragment;

import java.util.ArrayList;

/**
 * Runnable for unrelated deferred actions. kind picks the action and fixes the types of task
 * and weight, which are cast without checks.
 */
public final class DispatchTask2 implements Runnable {
    public final int kind;
    public final Object task;
    public final Object weight;

    /**
     * Stores obj as task and obj2 as weight, with kind given last, so the argument order is not
     * the field order.
     */
    public DispatchTask2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.task = obj;
        this.weight = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.weight;
        Object obj2 = this.task;
        switch (i) {
            case 0:
                ComicTranslateFragment comicTranslateFragment = (ComicTranslateFragment) obj2;
                Context context = (Context) obj;
                // The languages are read from preferences on every run: Auto is the default source
                // and English the default target when none is stored.
                String string = PreferenceStore2.getInstance(context).getString("file_source_country_language", "Auto");
                String string2 = PreferenceStore2.getInstance(context).getString("file_translate_country_language", "English");
                ArrayList arrayList = comicTranslateFragment.pages;
                // With no page list or at most one page, only the current bitmap is translated,
                // and nothing happens if it is null; with two or more pages, for example three,
                // one translateBatch call gets all of them.
                if (arrayList == null || arrayList.size() <= 1) {
                    Bitmap bitmap = comicTranslateFragment.currentBitmap;
                    if (bitmap != null) {
                        comicTranslateFragment.viewModel.translate(bitmap, string, string2);
                        return;
                    }
                    return;
                }
                comicTranslateFragment.viewModel.translateBatch(comicTranslateFragment.pages, string, string2);
                return;
            case 1:
                DownloadProgressCallback downloadProgressCallback = (DownloadProgressCallback) obj2;
                Exception exc = (Exception) obj;
                DownloadDialogView downloadDialogView = downloadProgressCallback.dialogView;
                DownloadDialogBinding downloadDialogBinding = downloadDialogView.binding;
                // Hiding the progress bar switches the dialog from progress to the error state.
                downloadDialogBinding.progressBar.setVisibility(View.GONE);
                // The message line shows the error and, below it, the exception's text; an exception
                // without a message shows a fixed fallback text.
                downloadDialogBinding.messageText.setText(downloadDialogView.context.getString(StringResources.google_offline_language_download_error_str)
                        + "\n" + (exc.getMessage() != null ? exc.getMessage() : "Download failed"));
                // Retry is hidden in this error state, and cancel is made visible further down.
                downloadDialogBinding.retryButton.setVisibility(View.GONE);
                DownloadDialogView.DownloadCallback downloadCallback2 = downloadDialogView.callback;
                // The callback is optional and, when set, gets only the localized error text, not
                // the exception's message.
                if (downloadCallback2 != null) {
                    downloadCallback2.onError(downloadDialogView.context.getString(StringResources.google_offline_language_download_error_str));
                }
                downloadDialogBinding.cancelButton.setVisibility(View.VISIBLE);
                // Cancel clicks go to a ClickHandler13 of kind 5 over the same progress callback.
                downloadDialogBinding.cancelButton.setOnClickListener(new ClickHandler13(downloadProgressCallback, 5));
                // A MultiTaskRunnable of kind 2 over the same callback is posted on the dialog
                // view to run 2000 ms later.
                downloadDialogView.postDelayed(new MultiTaskRunnable(downloadProgressCallback, 2), 2000L);
                return;
            case 3:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) obj2;
                Uri uri = (Uri) obj;
                // The picked file is processed only while the fragment is attached; a detached
                // fragment drops it silently.
                if (fileTranslateFragment.isAdded()) {
                    fileTranslateFragment.processSelectedFile(uri);
                    return;
                }
                return;
            case 4:
                FileTranslateFragment fileTranslateFragment2 = (FileTranslateFragment) obj2;
                FragmentActivity fragmentActivity = (FragmentActivity) obj;
                if (fileTranslateFragment2.isAdded()) {
                    fileTranslateFragment2.setLoadingVisible(false);
                    // Both the hiding and the toast are skipped once the fragment is detached.
                    Toast.makeText(fragmentActivity, R.string.operation_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                // Kinds 2, 5, 6 and 7 were R8's copies of CameraX and VK SDK lambdas (private library
                // members); no code of the app creates them.
                return;
        }
    }
}
