package unnamed;

import android.app.Dialog;

import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;

/**
 * A document's translation was written to a file for sharing: the progress dialog goes away and the
 * file is shared; if writing failed, the texts are shared instead.
 */
public final class ExportShareCallback implements TranslationExporter.Callback {
    public final FileTranslateFragment fragment;
    public final TranslationHistoryItem item;
    public final Dialog progressDialog;

    public ExportShareCallback(FileTranslateFragment fragment, TranslationHistoryItem item, Dialog progressDialog) {
        this.fragment = fragment;
        this.item = item;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onSuccess(File file) {
        if (progressDialog.isShowing()) progressDialog.dismiss();
        if (fragment.isAdded()) fragment.shareFile(file.getAbsolutePath());
    }

    @Override
    public final void onFailure() {
        if (progressDialog.isShowing()) progressDialog.dismiss();
        if (fragment.isAdded()) fragment.shareTextContent(item);
    }
}
