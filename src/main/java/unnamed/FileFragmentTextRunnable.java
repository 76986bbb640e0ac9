package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.mg.yurao.module.file.FileFragmentV4;
import com.mg.yurao.module.file.doc.DocElement;
import com.mg.yurao.module.file.doc.DocPreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;

import java.util.ArrayList;

/** File-screen steps that carry a text. */
public final class FileFragmentTextRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final String text;

    public FileFragmentTextRunnable(Object target, String text, int mode) {
        this.target = target;
        this.text = text;
        this.mode = mode;
    }

    @Override
    public final void run() {
        FileFragmentV4 fragment = (FileFragmentV4) target;
        switch (mode) {
            case 0: {
                // Disk thread: a stored Word translation becomes one paragraph per line for the
                // document preview; blank lines only separate paragraphs.
                ArrayList<DocElement> elements = new ArrayList<>();
                for (String line : text.split("\n")) {
                    if (TextUtils.isEmpty(line.trim())) {
                        continue;
                    }
                    DocElement element = new DocElement();
                    element.type = DocElement.Type.PARAGRAPH;
                    element.text = line;
                    element.translatedText = line;
                    elements.add(element);
                }
                FileBitmapUtils state = FileBitmapUtils.getInstance();
                state.translatedText = text;
                state.docElements = elements;
                state.docLoaded = true;
                state.translated = true;
                Activity activity = fragment.getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    if (!fragment.isAdded()) {
                        return;
                    }
                    fragment.setLoadingIndicatorVisible(false);
                    fragment.openPreviewActivity(DocPreviewActivity.class);
                });
                return;
            }
            default:
                // showBatchProgress: the overlay shows which item of the batch runs.
                if (fragment.binding != null) {
                    fragment.binding.progressText.setText(text);
                    fragment.binding.loadingOverlay.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
