/*
 * Dialog button handler that copies a fixed text to the clipboard and confirms it with a toast,
 * for one of two preview screens chosen by type.
 */
package unnamed;

import com.mg.yurao.base.BaseActivity;
import com.mg.yurao.module.file.pdf.PdfTextPreviewActivity;
import com.mg.yurao.module.file.text.TextPreviewActivity;

public final class CopyTextListener implements UnifiedBaseDialog.ButtonClickListener {
    public final int type;
    public final BaseActivity activity;
    public final String text;

    public CopyTextListener(BaseActivity baseActivity, String str, int i) {
        this.type = i;
        this.activity = baseActivity;
        this.text = str;
    }

    @Override
    public final void onDialogButtonClick(UnifiedBaseDialog unifiedBaseDialog) {
        // Type 0 expects the activity to be a PdfTextPreviewActivity and any other type a
        // TextPreviewActivity; a mismatch throws ClassCastException on click. Both branches use
        // the application context for the clipboard and the activity itself for the toast.
        switch (this.type) {
            case 0:
                PdfTextPreviewActivity pdfTextPreviewActivity = (PdfTextPreviewActivity) this.activity;
                String str = this.text;
                int i = PdfTextPreviewActivity.DEFAULT_TAB;
                AppHelper.copyToClipboard(pdfTextPreviewActivity.getApplicationContext(), str);
                pdfTextPreviewActivity.showToast(pdfTextPreviewActivity.getString(StringResources.translate_copy_str));
                break;
            default:
                TextPreviewActivity textPreviewActivity = (TextPreviewActivity) this.activity;
                String textToCopy = this.text;
                int defaultTab = TextPreviewActivity.DEFAULT_TAB;
                AppHelper.copyToClipboard(textPreviewActivity.getApplicationContext(), textToCopy);
                textPreviewActivity.showToast(textPreviewActivity.getString(StringResources.translate_copy_str));
                break;
        }
    }
}
