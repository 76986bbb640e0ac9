/*
 * Adapter that lets generic fragment-transition code drive the program's ActionHost transitions
 * through untyped Object parameters. Most methods cast their argument to ActionHost or
 * TransitionSet, then build, merge, clone or wrap transitions, or edit their target view lists.
 * Target editing recurses through TransitionSet children, so only leaf transitions receive views.
 * Lifecycle hooks attach listeners for cancellation, end callbacks and visibility swaps of shared
 * views.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.CancellationSignal;

import java.util.ArrayList;

public class FragmentTransitionImpl extends TransitionHelper {

    /**
     * Walks a transition tree: a set recurses into each child. A leaf receives all the given views
     * only when it has neither target ids nor target views, so explicitly targeted transitions are
     * left as they are. A null transition is ignored.
     */
    @Override
    public final void addTargets(ArrayList views, Object obj) {
        ActionHost windowDecorActionBar = (ActionHost) obj;
        if (windowDecorActionBar == null) {
            return;
        }
        boolean z = windowDecorActionBar instanceof TransitionSet;
        int i = 0;
        if (z) {
            TransitionSet transitionSet = (TransitionSet) windowDecorActionBar;
            int size = transitionSet.transitions.size();
            while (i < size) {
                // An index outside the current child list passes null, which the recursive call
                // ignores.
                if (i < 0 || i >= transitionSet.transitions.size()) {
                    windowDecorActionBar = null;
                } else {
                    windowDecorActionBar = (ActionHost) transitionSet.transitions.get(i);
                }
                addTargets(views, windowDecorActionBar);
                i++;
            }
            return;
        }
        if (TransitionHelper.isNullOrEmpty(windowDecorActionBar.targetIds) && TransitionHelper.isNullOrEmpty(windowDecorActionBar.targets)) {
            int size2 = views.size();
            while (i < size2) {
                windowDecorActionBar.addTarget((View) views.get(i));
                i++;
            }
        }
    }

    @Override
    public final boolean canHandle(Object obj) {
        return obj instanceof ActionHost;
    }

    /**
     * Nothing happens for a null view. Otherwise the view's screen bounds are measured and a fresh
     * RectEpicenterCallback is installed.
     */
    @Override
    public final void clearTargets(Object obj, View view) {
        if (view != null) {
            ActionHost windowDecorActionBar = (ActionHost) obj;
            Rect rect = new Rect();
            TransitionHelper.getBoundsOnScreen(rect, view);
            windowDecorActionBar.setEpicenterCallback(new RectEpicenterCallback());
        }
    }

    /**
     * Null stays null; otherwise the transition's own clone is returned.
     */
    @Override
    public final Object cloneTransition(Object obj) {
        if (obj != null) {
            return ((ActionHost) obj).clone();
        }
        return null;
    }

    /**
     * Combines up to three transitions. When the first two are both present they go into a new set
     * with ordering 1; if only one of them is present, it is used alone. A present third
     * transition is put in another set with that result. Example: (a, null, c) gives a set holding
     * a and c, (null, b, null) gives b, and three nulls give null.
     */
    @Override
    public final Object mergeTransitions(Object obj, Object obj2, Object obj3) {
        ActionHost windowDecorActionBar = (ActionHost) obj;
        ActionHost windowDecorActionBar2 = (ActionHost) obj2;
        ActionHost windowDecorActionBar3 = (ActionHost) obj3;
        if (windowDecorActionBar != null && windowDecorActionBar2 != null) {
            TransitionSet transitionSet = new TransitionSet();
            transitionSet.addTransition(windowDecorActionBar);
            transitionSet.addTransition(windowDecorActionBar2);
            transitionSet.setOrdering(1);
            windowDecorActionBar = transitionSet;
        } else if (windowDecorActionBar == null) {
            windowDecorActionBar = windowDecorActionBar2 != null ? windowDecorActionBar2 : null;
        }
        if (windowDecorActionBar3 != null) {
            TransitionSet transitionSet2 = new TransitionSet();
            if (windowDecorActionBar != null) {
                transitionSet2.addTransition(windowDecorActionBar);
            }
            transitionSet2.addTransition(windowDecorActionBar3);
            return transitionSet2;
        }
        return windowDecorActionBar;
    }

    /**
     * Does nothing for null. Otherwise it replaces the set's own target list with the new views,
     * then swaps old views for new ones in the matching leaves.
     */
    @Override
    public final void replaceTargets(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet != null) {
            ArrayList<View> arrayList3 = transitionSet.targets;
            arrayList3.clear();
            arrayList3.addAll(arrayList2);
            replaceTargetsRecursive(transitionSet, arrayList, arrayList2);
        }
    }

    /**
     * A leaf changes only if it has no target ids, and its targets have the same size as the old
     * list and contain every old view. Targets [v1, v2] match old [v2, v1]. New views are added
     * before the old ones are removed.
     */
    public final void replaceTargetsRecursive(Object obj, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        ActionHost windowDecorActionBar = (ActionHost) obj;
        boolean z = windowDecorActionBar instanceof TransitionSet;
        int i = 0;
        if (z) {
            TransitionSet transitionSet = (TransitionSet) windowDecorActionBar;
            int size = transitionSet.transitions.size();
            while (i < size) {
                if (i < 0 || i >= transitionSet.transitions.size()) {
                    windowDecorActionBar = null;
                } else {
                    windowDecorActionBar = (ActionHost) transitionSet.transitions.get(i);
                }
                replaceTargetsRecursive(windowDecorActionBar, arrayList, arrayList2);
                i++;
            }
            return;
        }
        if (TransitionHelper.isNullOrEmpty(windowDecorActionBar.targetIds)) {
            ArrayList arrayList3 = windowDecorActionBar.targets;
            if (arrayList3.size() == arrayList.size() && arrayList3.containsAll(arrayList)) {
                // A null new list counts as empty, so matching leaves just lose the old views.
                int size2 = arrayList2 == null ? 0 : arrayList2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    windowDecorActionBar.addTarget((View) arrayList2.get(i2));
                }
                for (int size3 = arrayList.size() - 1; size3 >= 0; size3--) {
                    windowDecorActionBar.removeTarget((View) arrayList.get(size3));
                }
            }
        }
    }

    @Override
    public final void setEpicenter(Object obj, Rect rect) {
        ((ActionHost) obj).setEpicenterCallback(new NoOpEpicenterCallback());
    }

    @Override
    public final void setSharedElementTarget(Object obj, View view) {
        ((ActionHost) obj).addTarget(view);
    }

    /**
     * Rebuilds the set's target list from each view's transition targets, then appends the shared
     * view both to the set and to the caller's list, which is modified. addTargets then pushes the
     * combined list into untargeted leaves.
     */
    @Override
    public final void setTargets(Object obj, View view, ArrayList<View> arrayList) {
        TransitionSet transitionSet = (TransitionSet) obj;
        ArrayList<View> arrayList2 = transitionSet.targets;
        arrayList2.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TransitionHelper.addTransitionTargets(arrayList.get(i), arrayList2);
        }
        arrayList2.add(view);
        arrayList.add(view);
        addTargets(arrayList, transitionSet);
    }

    /**
     * Always returns a new set. The first transition is optional; the second is added without a
     * check.
     */
    @Override
    public final Object wrapSharedTransition(Object obj, Object obj2) {
        TransitionSet transitionSet = new TransitionSet();
        if (obj != null) {
            transitionSet.addTransition((ActionHost) obj);
        }
        transitionSet.addTransition((ActionHost) obj2);
        return transitionSet;
    }

    @Override
    public final void beginDelayedTransition(ViewGroup viewGroup, Object obj) {
        TransitionManagerImpl.beginDelayedTransitionImpl(viewGroup, (ActionHost) obj);
    }

    /**
     * Null gives null rather than an empty set.
     */
    @Override
    public final Object wrapTransition(Object obj) {
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((ActionHost) obj);
        return transitionSet;
    }

    /**
     * The same runnable is wired to both signal cancellation (through a TransitionCancelListener
     * built with 2) and the end of the transition.
     */
    @Override
    public final void runWithSignal(Object obj, CancellationSignal cancellationSignal, DispatchRunnable6 dispatchRunnable6) {
        ActionHost transition = (ActionHost) obj;
        cancellationSignal.setOnCancelListener(new TransitionCancelListener(transition, dispatchRunnable6, 2));
        transition.addListener(new OnEndRunnableListener(dispatchRunnable6));
    }

    @Override
    public final void setSharedViews(Object obj, View view, ArrayList<View> arrayList) {
        ((ActionHost) obj).addListener(new ViewVisibilityListener(view, arrayList));
    }

    @Override
    public final void setupTransition(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2) {
        ((ActionHost) obj).addListener(new ListPairCommand(this, obj2, arrayList, obj3, arrayList2));
    }
}
