package unnamed;

import java.util.Comparator;

public final class EntryNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ItemModel itemModel = (ItemModel) obj;
        ItemModel itemModel2 = (ItemModel) obj2;

        // Installed items sort before uninstalled ones, regardless of name.
        String[] entries = ItemCatalog.entries;

        boolean firstInstalled = itemModel.installed;

        boolean secondInstalled = itemModel2.installed;

        // Installed items come first, then by name.
        if (firstInstalled && !secondInstalled) {
            return -1;
        }

        if (!firstInstalled && secondInstalled) {
            return 1;
        }

        // Ties are broken by a case-sensitive UTF-16 compare, so "Zed" sorts before "apple". A
        // null name throws.
        return itemModel.name.compareTo(itemModel2.name);
    }
}
