/*
 * Pager callback whose a and c overrides both call owner.update(false), ignoring the position or
 * state they receive.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerStateListener extends ViewPager2.h {
    public final PagerHost.PageUpdater owner;

    public PagerStateListener(PagerHost.PageUpdater updater) {
        owner=updater;
    }

    @Override
    public final void a(int position){
        owner.update(false);
    }

    @Override
    public final void c(int state){
        owner.update(false);
    }
}
