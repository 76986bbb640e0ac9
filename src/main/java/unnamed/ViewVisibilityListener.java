/*
 * Transition listener that swaps visibility when a transition ends. It removes itself, hides the
 * single view (8 is View.GONE) and makes every view in the list visible (0 is View.VISIBLE). On
 * start it removes and re-adds itself, and cancel, pause and resume do nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class ViewVisibilityListener implements ActionHost.Visitor {

    public final View view;
    public final ArrayList list;

    public ViewVisibilityListener(View view, ArrayList list) {
        this.view = view;
        this.list = list;
    }

    @Override
    public final void onTransitionCancel(ActionHost transition) {
    }

    /**
     * Removing the listener first means the swap runs at most once for this transition.
     */
    @Override
    public final void onTransitionEnd(ActionHost transition) {
        transition.removeListener(this);
        this.view.setVisibility(8);
        ArrayList arrayList = this.list;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(0);
        }
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionResume() {
    }

    @Override
    public final void onTransitionStart(ActionHost transition) {
        transition.removeListener(this);
        transition.addListener(this);
    }
}
