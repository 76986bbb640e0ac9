/*
 * Implements the nested scroll callback with an empty body, so a registered instance reacts to no
 * scroll change.
 */
package unnamed;

public final class NoOpScrollListener implements androidx.core.widget.NestedScrollView.OnScrollChangeListener {
    public NoOpScrollListener() {}

    @Override
    public final void onScrollChange(androidx.core.widget.NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
            int oldScrollY) {
        // do nothing
    }
}
