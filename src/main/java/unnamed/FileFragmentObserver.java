package unnamed;

import androidx.lifecycle.Observer;

import com.mg.yurao.module.file.FileFragmentV4;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.util.List;

/** History list and language-change observers of the file screen. */
public final class FileFragmentObserver implements Observer {
    public final int mode;
    public final Object target;

    public FileFragmentObserver(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object value) {
        FileFragmentV4 fragment = (FileFragmentV4) target;
        if (mode == 0) {
            // Full history from Room: keep the copy and the favourite ids, then redraw.
            fragment.allHistoryItems.clear();
            fragment.favoriteIds.clear();
            if (value != null) {
                for (Object o : (List<?>) value) {
                    TranslationHistoryItem item = (TranslationHistoryItem) o;
                    fragment.allHistoryItems.add(item);
                    if (item != null && item.isFavorite()) {
                        fragment.favoriteIds.add(item.getId());
                    }
                }
            }
            if (fragment.binding != null) {
                fragment.refreshHistoryList();
            }
            return;
        }
        // FILE_OCR_VALUE_CHANGE / FILE_TRANSLATE_VALUE_CHANGE: the picker saved a new language.
        if (fragment.isAdded() && fragment.binding != null) {
            fragment.updateLanguageDisplay();
        }
    }
}
