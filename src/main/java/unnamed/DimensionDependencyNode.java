/*
 * Dependency node for one dimension of a widget run. Its axis is fixed at construction: horizontal
 * runs get the horizontal dimension, and all other runs get the vertical one.
 */
package unnamed;

import java.util.ArrayList;

public class DimensionDependencyNode extends DependencyNode {

    public int sizeHint;

    public DimensionDependencyNode(WidgetRun run) {
        super(run);
        if (run instanceof HorizontalWidgetRun) {
            this.dimension = AnchorSide.HORIZONTAL_DIMENSION;
        } else {
            this.dimension = AnchorSide.VERTICAL_DIMENSION;
        }
    }

    @Override
    public final void resolve(int value) {
        // Resolves only once, so later calls keep the first value. The flag is set before
        // dependents are notified, so re-entry through a dependent returns at once.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        ArrayList dependencies = this.dependencies;
        int size = dependencies.size();
        int i = 0;
        // The size is read once, so dependents added during notification are not visited.
        while (i < size) {
            Object o = dependencies.get(i);
            i++;
            LinearSystem2 linearSystem2 = (LinearSystem2) o;
            linearSystem2.update(linearSystem2);
        }
    }
}
