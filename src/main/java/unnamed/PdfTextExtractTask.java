package unnamed;

import android.content.Context;
import android.net.Uri;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.canvas.parser.PdfTextExtractor;

import java.io.InputStream;

/**
 * Runs on a background executor: the text layer of every page of a PDF, pages separated by a blank
 * line. Posts null when the file can't be read, and "" for a scan without text (the observer then
 * suggests the image mode). mode 1: the file tab (FileTranslateFragment.processPdf).
 */
public final class PdfTextExtractTask implements Runnable {
    public final Context context;
    public final Uri uri;
    public final BackgroundResultHolder resultHolder;
    public final int mode;

    public PdfTextExtractTask(Context context, Uri uri, BackgroundResultHolder resultHolder, int mode) {
        this.context = context;
        this.uri = uri;
        this.resultHolder = resultHolder;
        this.mode = mode;
    }

    @Override
    public final void run() {
        String text = null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in != null) {
                PdfDocument pdfDoc = new PdfDocument(new PdfReader(in));
                try {
                    StringBuilder sb = new StringBuilder();
                    for (int page = 1; page <= pdfDoc.getNumberOfPages(); page++) {
                        String pageText = PdfTextExtractor.getTextFromPage(pdfDoc.getPage(page));
                        if (pageText != null && !pageText.trim().isEmpty()) {
                            sb.append(pageText).append("\n\n");
                        }
                    }
                    text = sb.toString().trim();
                } finally {
                    pdfDoc.close();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        resultHolder.postValue(text);
    }
}
