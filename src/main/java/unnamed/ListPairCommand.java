/*
 * Transition listener that, when a transition starts, calls replaceTargets on the
 * FragmentTransitionSupport for each of the two keys that is non-null, passing that key's list and
 * null, and detaches itself when the transition ends.
 */
package unnamed;

import java.util.ArrayList;

public final class ListPairCommand extends TransitionListenerAdapter {
    public final FragmentTransitionSupport parent;
    public final Object firstKey;
    public final ArrayList firstValues;
    public final Object secondKey;
    public final ArrayList secondValues;

    public ListPairCommand(FragmentTransitionSupport transitionSupport, Object first, ArrayList firstList, Object second, ArrayList secondList) {
        parent = transitionSupport;
        firstKey = first;
        firstValues = firstList;
        secondKey = second;
        secondValues = secondList;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        if (firstKey != null) {
            parent.replaceTargets(
                    firstKey, firstValues, null);
        }
        if (secondKey != null) {
            parent.replaceTargets(
                    secondKey, secondValues, null);
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Removing itself here means it gets no further callbacks from this transition.
        transition.removeListener(this);
    }
}
