package unnamed;

import com.mg.yurao.vo.TranslationHistoryItem;

import java.util.Comparator;

/**
 * Orders history items newest first by timestamp.
 * mode 0: the recent-files list of the file tab (FileTranslateFragment.refreshHistoryList).
 * mode 2: TranslationHistoryFragment's merged list of plain items and conversation day groups; a
 * group's timestamp is its day key, so each group sorts where its day begins.
 */
public final class HistoryItemComparator implements Comparator<TranslationHistoryItem> {
    public final int mode;

    public HistoryItemComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(TranslationHistoryItem a, TranslationHistoryItem b) {
        switch (mode) {
            case 0:
            case 2:
            default:
                return Long.compare(b.getTimestamp(), a.getTimestamp());
        }
    }
}
