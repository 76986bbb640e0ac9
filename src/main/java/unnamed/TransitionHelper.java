/*
 * Abstract adapter over transition objects typed as plain Object, so subclasses can back it with
 * different transition classes; canHandle says whether an implementation accepts a given
 * transition. Subclasses supply the operations for cloning, merging, wrapping, targets and
 * epicenter. Two static helpers do shared view work: one collects views that carry a transition
 * name, and one computes a view's on-screen bounds through every ancestor's transform and scroll.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.os.CancellationSignal;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class TransitionHelper {
    public abstract void addTargets(ArrayList views, Object transition);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

    public abstract void clearTargets(Object transition, View view);

    public abstract Object cloneTransition(Object transition);

    public abstract Object mergeTransitions(Object first, Object second, Object third);

    public abstract Object combineTransitions(Object first, Object second);

    public abstract void replaceTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    public abstract void setEpicenter(Object transition, Rect epicenter);

    public abstract void setTargets(Object transition, View view, ArrayList<View> views);

    public abstract void setSharedElementTarget(Object transition, View view);

    public abstract void setSharedViews(Object transition, View view, ArrayList<View> views);

    public abstract void setupTransition(Object transition, Object first, ArrayList firstViews, Object second, ArrayList secondViews);

    public abstract Object wrapTransition(Object transition);

    /**
     * By default the transition and cancellation signal are ignored, and the callback runs at once
     * on the calling thread.
     */
    public void runWithSignal(Object transition, CancellationSignal signal, DispatchRunnable6 d) {
        d.run();
    }

    // Adds the view and the descendants reachable through named views that have a transition name,
    // unless the view is already in the list.
    public static void addTransitionTargets(View view, List list) {
        // Only the entries present before this call are checked for duplicates, both for the view
        // itself and later for its children.
        int initialSize = list.size();
        for (int i = 0; i < initialSize; i++) {
            if (list.get(i) == view) {
                return;
            }
        }

        if (ViewCompat.getTransitionName(view) != null) {
            list.add(view);
        }

        // The list grows while this loop runs, so newly added named children are scanned in turn,
        // giving a breadth-first walk. An unnamed view is never added, so nothing below it is
        // visited even if its children have names.
        for (int n = initialSize; n < list.size(); n++) {
            View current = (View) list.get(n);
            if (current instanceof ViewGroup) {

                ViewGroup group = (ViewGroup) current;

                int childrenCount = group.getChildCount();
                for (int j = 0; j < childrenCount; j++) {

                    View v1 = group.getChildAt(j);

                    boolean alreadyPresent = false;
                    for (int k = 0; k < initialSize; k++) {
                        if (list.get(k) == v1) {
                            alreadyPresent = true;
                            break;
                        }
                    }

                    if (!alreadyPresent && ViewCompat.getTransitionName(v1) != null) {
                        list.add(v1);
                    }
                }
            }
        }
    }

    public abstract boolean canHandle(Object transition);

    public static void getBoundsOnScreen(Rect rect, View view) {
        // A detached view leaves rect unchanged.
        if (!ViewCompat.isAttachedToWindow(view)) {
            return;
        }

        RectF rectF = new RectF();
        // Starts from the view's own size, applies its transform matrix, then shifts into the
        // parent's coordinates.
        rectF.set(0.0f, 0.0f, (float)view.getWidth(), (float)view.getHeight());
        view.getMatrix().mapRect(rectF);
        rectF.offset((float)view.getLeft(), (float)view.getTop());
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View ancestor = (View)parent;
            // Each ancestor's scroll is removed before its matrix and position apply, up to the
            // root. For example, a view at left 10 inside a parent scrolled by 4 and placed at
            // left 100 reaches x 106, with identity matrices, before the screen offset.
            rectF.offset((float)(-ancestor.getScrollX()), (float)(-ancestor.getScrollY()));
            ancestor.getMatrix().mapRect(rectF);
            rectF.offset((float)ancestor.getLeft(), (float)ancestor.getTop());
            parent = ancestor.getParent();
        }

        int[] location = new int[2];
        view.getRootView().getLocationOnScreen(location);
        // Adds the root view's screen position, then rounds each edge to the nearest integer.
        rectF.offset((float)location[0], (float)location[1]);
        rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    public static boolean isNullOrEmpty(List list) {
        // A null list and an empty list both count as empty.
        return list == null || list.isEmpty();
    }
}
