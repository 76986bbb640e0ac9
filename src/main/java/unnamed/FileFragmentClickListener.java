package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mg.yurao.R;
import com.mg.yurao.dialog.PdfModeDialog;
import com.mg.yurao.module.file.FileFragmentV4;
import com.mg.yurao.module.history.TranslationHistoryActivity;

/** Click handling of the file screen's buttons. */
public final class FileFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public FileFragmentClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        FileFragmentV4 fragment = (FileFragmentV4) target;
        if (!fragment.isAdded()) {
            return;
        }
        switch (mode) {
            case 0:
                // Rate us: the app's store page.
                try {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + fragment.requireContext().getPackageName())));
                } catch (Exception e) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName())));
                }
                return;
            case 1:
                // Source language (file screen = picker type 5).
                fragment.showLanguageDialog(5, true);
                return;
            case 2:
                fragment.showLanguageDialog(5, false);
                return;
            case 3:
                // PDF handling mode (text or page images), stored under PDF_MODE_KEY.
                if (fragment.pdfModeDialog == null) {
                    fragment.pdfModeDialog = new PdfModeDialog(fragment.requireActivity(), R.style.BottomDialogStyle);
                }
                fragment.pdfModeDialog.show();
                return;
            case 4:
                // Cancel: stop the running work and the batch, back to idle.
                fragment.isStopped = true;
                fragment.isBatchMode = false;
                fragment.mainHandler.removeCallbacksAndMessages(null);
                fragment.dismissProgress();
                fragment.setIdleState();
                return;
            case 5:
                fragment.pickFilesOfType(null);
                return;
            case 6:
                fragment.startActivity(new Intent(fragment.requireContext(), TranslationHistoryActivity.class));
                return;
            case 7:
                fragment.pickFilesOfType("pdf");
                return;
            case 8:
                fragment.pickFilesOfType("doc");
                return;
            case 9:
                fragment.pickFilesOfType("image");
                return;
            case 10:
                fragment.pickFilesOfType("text");
                return;
            default:
                // Select file: any supported type.
                fragment.pickFilesOfType(null);
                return;
        }
    }
}
