/*
 * Overrides p so that the same boolean reaches the superclass first and then the object in field
 * z.
 */
package unnamed;

import android.content.Context;

public final class MenuPopupWrapper extends androidx.appcompat.view.menu.m {
    public MenuPopupWrapper(Context context, androidx.appcompat.view.menu.e wrapper, androidx.appcompat.view.menu.h menu) {
        super(context, wrapper, menu);
    }

    @Override
    public final void p(boolean enabled) {
        super.p(enabled);
        this.z.p(enabled);
    }
}
