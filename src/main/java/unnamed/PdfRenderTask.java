package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;

import com.mg.yurao.module.file.pdf.PdfConverterUtils;

import java.util.ArrayList;

/**
 * Runs on a background executor: renders every page of a PDF to a bitmap for OCR and posts the
 * list (empty when the file can't be opened). The pages share a quarter of the memory the app may
 * still use, so a long document is rendered smaller instead of running out of memory. mode 1: the
 * file tab (FileTranslateFragment.processPdf).
 */
public final class PdfRenderTask implements Runnable {
    public final Uri uri;
    public final int mode;
    public final Context context;
    public final BackgroundResultHolder resultHolder;

    public PdfRenderTask(Uri uri, int mode, Context context, BackgroundResultHolder resultHolder) {
        this.uri = uri;
        this.mode = mode;
        this.context = context;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void run() {
        ArrayList<Bitmap> pages = new ArrayList<>();
        PdfConverterUtils.PdfOpenResult opened = null;
        PdfRenderer renderer = null;
        try {
            opened = PdfConverterUtils.openPdf(context, uri);
            if (opened != null) {
                renderer = new PdfRenderer(opened.descriptor);
                int pageCount = renderer.getPageCount();
                Runtime runtime = Runtime.getRuntime();
                long availableBytes = (runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())) / 4;
                for (int i = 0; i < pageCount; i++) {
                    Bitmap bitmap = PdfConverterUtils.renderPage(renderer, i, availableBytes, pageCount);
                    if (bitmap != null) {
                        pages.add(bitmap);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            PdfConverterUtils.closeQuietly(renderer, opened);
        }
        resultHolder.postValue(pages);
    }
}
