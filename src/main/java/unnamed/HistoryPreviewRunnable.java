package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.mg.yurao.R;
import com.mg.yurao.module.file.FileFragmentV4;
import com.mg.yurao.module.file.image.ImagePreviewActivity;
import com.mg.yurao.module.file.pdf.PdfConverterUtils;
import com.mg.yurao.module.file.pdf.PdfImagePreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Disk executor: reloads a stored result for its preview. mode 0 a PDF translated as page images
 * (source and translated PDF rendered page by page), 1 an image and its translated copy.
 */
public final class HistoryPreviewRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final TranslationHistoryItem item;

    public HistoryPreviewRunnable(Object target, TranslationHistoryItem item, int mode) {
        this.target = target;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public final void run() {
        FileFragmentV4 fragment = (FileFragmentV4) target;
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Context context = activity.getApplicationContext();
        FileBitmapUtils state = FileBitmapUtils.getInstance();
        boolean loaded;
        Class previewClass;
        if (mode == 0) {
            ArrayList<Bitmap> sources = renderPdf(context, item.getFilePath());
            ArrayList<Bitmap> translated = renderPdf(context, item.getResultFilePath());
            FileBitmapUtils.recycleBitmaps(state.sourceBitmaps);
            FileBitmapUtils.recycleBitmaps(state.translatedBitmaps);
            state.sourceBitmaps = sources;
            state.translatedBitmaps = translated;
            state.translated = !translated.isEmpty();
            loaded = !sources.isEmpty();
            previewClass = PdfImagePreviewActivity.class;
        } else {
            state.sourceBitmap = FileFragmentV4.decodeSampledBitmap(item.getFilePath());
            state.translatedBitmap = TextUtils.isEmpty(item.getResultFilePath())
                    ? null : FileFragmentV4.decodeSampledBitmap(item.getResultFilePath());
            state.translated = state.translatedBitmap != null;
            loaded = state.sourceBitmap != null;
            previewClass = ImagePreviewActivity.class;
        }
        state.fileName = item.getFileName();
        final boolean ok = loaded;
        final Class target = previewClass;
        activity.runOnUiThread(() -> {
            if (!fragment.isAdded()) {
                return;
            }
            fragment.setLoadingIndicatorVisible(false);
            if (ok) {
                fragment.openPreviewActivity(target);
            } else {
                Toast.makeText(fragment.requireContext(), R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** All pages of a stored PDF (a file path or a content uri), empty when it can't be read. */
    private static ArrayList<Bitmap> renderPdf(Context context, String path) {
        ArrayList<Bitmap> pages = new ArrayList<>();
        if (TextUtils.isEmpty(path)) {
            return pages;
        }
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        PdfConverterUtils.PdfOpenResult opened = null;
        PdfRenderer renderer = null;
        try {
            opened = PdfConverterUtils.openPdf(context, uri);
            if (opened != null) {
                renderer = new PdfRenderer(opened.descriptor);
                int pageCount = renderer.getPageCount();
                Runtime runtime = Runtime.getRuntime();
                long availableBytes = (runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())) / 8;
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
        return pages;
    }
}
