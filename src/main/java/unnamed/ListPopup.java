/*
 * Contract for a popup list that can be shown, dismissed and checked.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopup {
    ListView getListView();

    boolean isShowing();

    void show();

    void dismiss();
}
