package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Refreshes the offline model list (the camera actions it once also ran are cut). Each branch casts first, second
 * and third to its own types, so a mismatch throws ClassCastException.
 */
public final class OfflineModelListRefreshRunnable implements Runnable {
    public final int switching_field;
    public final Object first;
    public final Object second;
    public final Object third;

    public OfflineModelListRefreshRunnable(Object first, int i, Object second, Object third) {
        this.switching_field = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }



    @Override
    public final void run()
    {
        int i = this.switching_field;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            // 0 and 1 were CameraX lambdas (CameraCallbackMap.g, DefaultSurfaceProcessor.k: R8
            // names of private library code); nothing in the app creates them, so they are cut.
            default:
                // Any other value refreshes the offline model list.
                OfflineModelManagerFragment offlineModelManagerFragment = (OfflineModelManagerFragment) first;
                ArrayList selectedKeys = (ArrayList) second;
                ArrayList items = (ArrayList) third;
                String[] strArr = OfflineModelManagerFragment.SUPPORTED_LANGUAGE_CODES;
                // 8 is View.GONE, so the progress bar is hidden before the list is shown.
                offlineModelManagerFragment.binding.progressLoading.setVisibility(8);
                // Building the set once gives constant-time lookups per item.
                HashSet hashSet  = new HashSet(selectedKeys);
                int size =  items.size();
                for (int index = 0; index < size; index++) {
                    OfflineModelLanguageItem itemModel =
                            (OfflineModelLanguageItem) items.get(index);
                    // Every item is overwritten, so a stale true becomes false. With codes [a, b]
                    // and items a and c, a is downloaded and c is not.
                    itemModel.downloaded = hashSet.contains(itemModel.code);
                }
                items.sort(new EntryNameComparator());
                offlineModelManagerFragment.showItems(items);
                return;
        }
    }
}
