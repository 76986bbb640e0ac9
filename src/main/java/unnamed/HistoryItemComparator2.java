package unnamed;

import com.mg.yurao.vo.TranslationHistoryItem;

import java.util.Comparator;

import org.apache.commons.io.function.IOComparator;
import org.apache.commons.io.function.Uncheck;

public final class HistoryItemComparator2 implements Comparator {
    public final int mode;
    public final Object source;

    public HistoryItemComparator2(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final int compare(Object obj, Object other) {
        int viewCount = this.mode;
        Object source = this.source;
        switch (viewCount) {
            case 0:
                HistoryFragment historyFragment = (HistoryFragment) source;
                TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem) obj;
                // Arguments are compared in reverse order, so newer timestamps sort first. For
                // example, obj 100 and other 200 gives 1, which puts 200 ahead.
                int compare = Long.compare(((TranslationHistoryItem) other).getTimestamp(), translationHistoryItem.getTimestamp());
                // When autoLoad is false the sign flips, which gives oldest first.
                if (historyFragment.autoLoad) {
                    return compare;
                }
                return -compare;
            default:
                // Any mode other than 0 delegates to the wrapped IOComparator (its asComparator lambda).
                return Uncheck.compare((IOComparator) source, obj, other);
        }
    }
}
