/*
 * View binding whose only state is the flag held in state: activate sets it and asks for a rebind,
 * reset clears it, and isActive reports it.
 */
package unnamed;

import android.view.View;

public final class ToggleViewController extends ExplainBindingBase {

    @Override
    public final boolean handleMessage(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void reset() {
        synchronized (this) {
            this.state = 0L;
        }
    }

    @Override
    public final boolean isActive() {
        synchronized (this) {
            if (this.state == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void activate() {
        synchronized (this) {
            this.state = 1L;
        }
        // Called after the monitor is released, so the rebind request runs without holding this
        // lock.
        requestRebind();
    }

    public ToggleViewController(DataBindingComponent bindingComponent, View root, View contentView) {
        super(bindingComponent, root, contentView);
    }

    public long state;
}
