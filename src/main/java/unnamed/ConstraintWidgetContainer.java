/*
 * Collects child widgets through listener callbacks: onStart clears the list, each onResult
 * appends one child, and copyFrom rebuilds the list from another container through an old-to-new
 * widget map; gatherChildren registers every child with a sink before gathering each.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ConstraintWidgetContainer extends ConstraintWidget implements StateListener {
    /**
     * Only the first childCount slots hold children, and onResult doubles the array when it is
     * full, so a fifth child grows it from 4 to 8.
     */
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    public final void gatherChildren(int depth, GatherSink sink, ArrayList list) {
        int index = 0;
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget child = children[i];
            ArrayList<ConstraintWidget> widgets = sink.widgets;
            // Keeps sink.widgets free of duplicates, while the gather loop below still visits
            // every child.
            if (!widgets.contains(child)) {
                widgets.add(child);
            }
        }
        for (; index < childCount; index++) {
            WidgetGatherer.gather(children[index], depth, list, sink);
        }
    }

    @Override
    public final void onStart() {
        childCount = 0;
        Arrays.fill(children, null);
    }

    @Override
    public final void onResult(ConstraintWidget child) {
        // Skips null and the container itself, so a child missing from copyFrom's map, where
        // HashMap.get returns null, is dropped.
        if (child != this && child != null) {
            int newCount = this.childCount + 1;
            ConstraintWidget[] children = this.children;
            if (newCount > children.length) {
                this.children = Arrays.copyOf(children, children.length * 2);
            }
            ConstraintWidget[] currentChildren = this.children;
            int childCount = this.childCount;
            currentChildren[childCount] = child;
            this.childCount = childCount + 1;
        }
    }

    @Override
    public void onStop() {}

    @Override
    public void copyFrom(ConstraintWidget other, HashMap<ConstraintWidget, ConstraintWidget> map) {
        super.copyFrom(other, map);
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) other;
        int index = 0;
        // Resetting the count lets onResult overwrite slots from zero without clearing the array.
        this.childCount = 0;
        int count = container.childCount;
        for (; index < count; index++) {
            onResult(map.get(container.children[index]));
        }
    }
}
