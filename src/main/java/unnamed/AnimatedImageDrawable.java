/*
 * A data-binding class whose only state is a dirty flag in frameCount: invalidateAll sets it to 1
 * and asks for a rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it
 * is nonzero.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class AnimatedImageDrawable extends ImageItemBinding {

    public long frameCount;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.frameCount = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.frameCount;
            if (j == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.frameCount = 1;
        }
        requestRebind();
    }

    /**
     * With no observed fields, a field change never marks the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    public AnimatedImageDrawable(DataBindingComponent dataBindingComponent, View view, ImageView imageView) {
        super(dataBindingComponent, view, imageView);
    }
}
