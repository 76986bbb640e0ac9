package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.mg.yurao.module.file.doc.DocElement;
import com.mg.yurao.module.file.doc.DocPreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;

import java.util.ArrayList;

/**
 * Background step of opening a Word entry from the file history: only its translated text is
 * stored, so it is split into paragraphs for the document preview, which then opens on the main
 * thread.
 */
public final class TextTaskRunnable implements Runnable {
    public final FileTranslateFragment fragment;
    public final String text;
    public final int mode;

    public TextTaskRunnable(FileTranslateFragment fragment, String text, int mode) {
        this.fragment = fragment;
        this.text = text;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ArrayList<DocElement> elements = new ArrayList<>();
        for (String line : text.split("\n")) {
            // Blank lines only separate paragraphs.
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
        state.docElements = elements;
        state.docLoaded = true;
        state.translated = true;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            fragment.setLoadingVisible(false);
            if (fragment.isAdded()) {
                fragment.startActivity(new Intent(fragment.requireContext(), DocPreviewActivity.class));
            }
        });
    }
}
