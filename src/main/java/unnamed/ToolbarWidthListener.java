/*
 * Callback that widens the given toolbar to its parent's width when a() is called, if fullWidth
 * was set. The owner argument is accepted but not stored.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWidthListener implements g74.j {
    public final Toolbar toolbar;
    public final boolean fullWidth;

    public ToolbarWidthListener(com.google.android.material.search.f.b owner, boolean fullWidth, Toolbar toolbar) {
        this.fullWidth = fullWidth;
        this.toolbar = toolbar;
    }

    @Override
    public final void a(g74 host) {
        if (this.fullWidth) {
            Toolbar toolbar = this.toolbar;
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT.
            layoutParams.width = -1;
            // Setting the params again applies the change and requests a new layout.
            toolbar.setLayoutParams(layoutParams);
        }
    }
}
