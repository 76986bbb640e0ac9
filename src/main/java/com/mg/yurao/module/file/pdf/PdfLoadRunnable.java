package com.mg.yurao.module.file.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * Disk executor: renders every page of a PDF to a bitmap and posts the list (empty when the file
 * can't be opened). The pages share a quarter of the memory still free, so a long document is
 * rendered smaller instead of running out of memory.
 */
public final class PdfLoadRunnable implements Runnable {
    public final Uri uri;
    public final Context context;
    public final MutableLiveData result;

    public PdfLoadRunnable(Uri uri, Context context, MutableLiveData result) {
        this.uri = uri;
        this.context = context;
        this.result = result;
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
        result.postValue(pages);
    }
}
