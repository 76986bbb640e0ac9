/*
 * Orders offline language model rows so that installed ones sort before the rest, then by label
 * within each group.
 */
package unnamed;

import java.util.Comparator;

public final class EntryNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Rows of the offline translation model list.
        OfflineModelLanguageItem itemModel = (OfflineModelLanguageItem) obj;
        OfflineModelLanguageItem offlineModelLanguageItem = (OfflineModelLanguageItem) obj2;

        String[] entries = OfflineModelManagerFragment.SUPPORTED_LANGUAGE_CODES;

        boolean firstInstalled = itemModel.downloaded;

        boolean secondInstalled = offlineModelLanguageItem.downloaded;

        // Installed items come first, then by name.
        if (firstInstalled && !secondInstalled) {
            return -1;
        }

        if (!firstInstalled && secondInstalled) {
            return 1;
        }

        // When both rows have the same install state, labels compare in natural String order, so
        // an installed "Arabic" precedes an installed "Zulu".
        return itemModel.label.compareTo(offlineModelLanguageItem.label);
    }
}
