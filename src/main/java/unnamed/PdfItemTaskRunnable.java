package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.mg.yurao.R;
import com.mg.yurao.module.file.pdf.PdfConverterUtils;
import com.mg.yurao.module.file.pdf.PdfImagePreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Background step of opening a rendered PDF entry from the file history: renders the pages of
 * the original and the translated PDF into bitmaps, then opens the PDF image preview.
 */
public final class PdfItemTaskRunnable implements Runnable {
    public final FileTranslateFragment fragment;
    public final TranslationHistoryItem item;
    public final int mode;

    public PdfItemTaskRunnable(FileTranslateFragment fragment, TranslationHistoryItem item, int mode) {
        this.fragment = fragment;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ArrayList<Bitmap> source = render(item.getFilePath());
        ArrayList<Bitmap> translated = render(item.getResultFilePath());
        FileBitmapUtils state = FileBitmapUtils.getInstance();
        state.fileName = item.getFileName();
        state.sourceBitmaps.clear();
        state.sourceBitmaps.addAll(source);
        state.translatedBitmaps.clear();
        state.translatedBitmaps.addAll(translated);
        state.translated = !translated.isEmpty();
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            fragment.setLoadingVisible(false);
            if (!fragment.isAdded()) {
                return;
            }
            if (source.isEmpty()) {
                Toast.makeText(fragment.requireContext(), R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
                return;
            }
            fragment.startActivity(new Intent(fragment.requireContext(), PdfImagePreviewActivity.class));
        });
    }

    /** Renders every page; a missing or unreadable file gives an empty list. */
    public static ArrayList<Bitmap> render(String path) {
        ArrayList<Bitmap> pages = new ArrayList<>();
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return pages;
        }
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            int pageCount = renderer.getPageCount();
            // Pages share an eighth of the memory left, as two documents are rendered here, so large
            // documents render at a smaller scale.
            long available = (Runtime.getRuntime().maxMemory() - (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory())) / 8;
            for (int i = 0; i < pageCount; i++) {
                Bitmap page = PdfConverterUtils.renderPage(renderer, i, available, pageCount);
                if (page != null) {
                    pages.add(page);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return pages;
    }
}
