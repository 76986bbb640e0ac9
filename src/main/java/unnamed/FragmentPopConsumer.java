/*
 * Consumer that calls the fragment manager's l(false) only when its H() check holds and the
 * received integer is 80; any other value, or a false check, does nothing.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentPopConsumer implements Consumer
{
    public final FragmentManager fragmentManager;

    public FragmentPopConsumer(final FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(final Object o) {
        // A non-Integer argument fails at this cast; a null one fails at the comparison, and only
        // when the check holds.
        final Integer n = (Integer)o;
        final FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager.H()) {
            if (n != 80) {
                return;
            }
            fragmentManager.l(false);
        }
    }
}
