/*
 * Callback pair fired when a view of type T is hidden or shown.
 */
package unnamed;

import android.view.View;

public interface ViewVisibilityListener<T extends View> {
    void onViewHidden(T view);

    void onViewShown(T view);
}
