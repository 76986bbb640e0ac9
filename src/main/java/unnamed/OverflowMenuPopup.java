/*
 * Extends an AppCompat menu popup so that p(enabled) is applied to the superclass first and is
 * then passed unchanged to z.
 */
package unnamed;

import android.content.Context;

public final class OverflowMenuPopup extends androidx.appcompat.view.menu.m {
    @Override
    public final void p(boolean enabled) {
        super.p(enabled);
        this.z.p(enabled);
    }

    public OverflowMenuPopup(Context context, androidx.appcompat.view.menu.e parent, androidx.appcompat.view.menu.h item) {
        super(context, parent, item);
    }
}
