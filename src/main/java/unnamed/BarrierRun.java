/*
 * Solving run for a barrier widget in a dependency-node layout graph. addDependencies wires the
 * barrier's start node to one edge of each widget it references, and wires the barrier's own run
 * edges to follow that start. update then places the start at the smallest or largest referenced
 * position plus the margin, and resolve copies the result into the widget's x or y.
 * addDependencies must run before update, because update reads only the targets it filled.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Keeps all of its state in the inherited start node; it adds no fields.
 */
public final class BarrierRun extends WidgetRun
{
    public BarrierRun(ConstraintWidget w) {
        super(w);
    }

    /**
     * Called once the target nodes have values; scans start.targets for the least and greatest
     * value. Example: targets 10, 40 and 25 with margin 8 resolve to 18 for types 0 and 2 and to
     * 48 for types 1 and 3.
     */
    @Override
    public final void update(Dependency dependency) {
        BarrierWidget barrierWidget = (BarrierWidget)this.widget;
        int type = barrierWidget.type;
        ArrayList targets = this.start.targets;
        int size = targets.size();
        int max = 0;
        // -1 marks that no minimum has been seen yet, so the first value always replaces it. With
        // no targets at all, min stays -1 and max stays 0, giving margin - 1 or margin.
        int min = -1;
        int i = 0;
        while(i < size) {
            Object target = targets.get(i);
            i++;
            int value = ((DependencyNode)target).value;
            if(min == -1 || value < min) {
                min = value;
            }
            if(max < value) {
                max = value;
            }
        }
        // left and top barriers follow the smallest target position, the others the largest
        if(type != 0 && type != 2) {
            this.start.resolve(max + barrierWidget.margin);
            return;
        }
        this.start.resolve(min + barrierWidget.margin);
    }

    @Override
    public final void addDependencies() {
        ConstraintWidget constraintWidget = this.widget;
        if(constraintWidget instanceof BarrierWidget) {
            this.start.delegateToRun = true;
            ArrayList targets = this.start.targets;
            BarrierWidget barrierWidget = (BarrierWidget)constraintWidget;
            int type = barrierWidget.type;
            boolean visible = barrierWidget.allowGone;
            DependencyNode dependencyNode;
            // widgets with visibility 8 (gone) are skipped unless the barrier allows them
            switch(type) {
                case 0: {
                    this.start.type = DependencyNode.Type.LEFT;
                    for(int i = 0; i < barrierWidget.widgetCount; ++i) {
                        constraintWidget = barrierWidget.widgets[i];
                        if(visible || constraintWidget.visibility != 8) {
                            dependencyNode = constraintWidget.horizontalRun.start;
                            // Adds start to the referenced edge's dependencies and the edge to
                            // start.targets. update reads only start.targets, so an edge skipped
                            // here takes no part in the barrier's position.
                            dependencyNode.dependencies.add(this.start);
                            targets.add(dependencyNode);
                        }
                    }
                    // The barrier's own start and end are attached with the opposite pairing, so
                    // they hang off start the way start hangs off the referenced edges. A type
                    // outside 0 to 3 wires nothing.
                    this.addTargetDependency(this.widget.horizontalRun.start);
                    this.addTargetDependency(this.widget.horizontalRun.end);
                    return;
                }
                case 1: {
                    this.start.type = DependencyNode.Type.RIGHT;
                    for(int i = 0; i < barrierWidget.widgetCount; ++i) {
                        constraintWidget = barrierWidget.widgets[i];
                        if(visible || constraintWidget.visibility != 8) {
                            dependencyNode = constraintWidget.horizontalRun.end;
                            dependencyNode.dependencies.add(this.start);
                            targets.add(dependencyNode);
                        }
                    }
                    this.addTargetDependency(this.widget.horizontalRun.start);
                    this.addTargetDependency(this.widget.horizontalRun.end);
                    return;
                }
                case 2: {
                    this.start.type = DependencyNode.Type.TOP;
                    for(int i = 0; i < barrierWidget.widgetCount; ++i) {
                        constraintWidget = barrierWidget.widgets[i];
                        if(visible || constraintWidget.visibility != 8) {
                            dependencyNode = constraintWidget.verticalRun.start;
                            dependencyNode.dependencies.add(this.start);
                            targets.add(dependencyNode);
                        }
                    }
                    this.addTargetDependency(this.widget.verticalRun.start);
                    this.addTargetDependency(this.widget.verticalRun.end);
                    return;
                }
                case 3: {
                    this.start.type = DependencyNode.Type.BOTTOM;
                    for(int i = 0; i < barrierWidget.widgetCount; ++ i) {
                        constraintWidget = barrierWidget.widgets[i];
                        if(visible || constraintWidget.visibility != 8) {
                            dependencyNode = constraintWidget.verticalRun.end;
                            dependencyNode.dependencies.add(this.start);
                            targets.add(dependencyNode);
                        }
                    }
                    this.addTargetDependency(this.widget.verticalRun.start);
                    this.addTargetDependency(this.widget.verticalRun.end);
                    return;
                }
            }
        }
    }

    /**
     * Writes the solved start value to x for types 0 and 1 and to y for types 2 and 3. The test
     * differs from update's because here direction matters, while there it is min versus max.
     */
    @Override
    public final void resolve() {
        ConstraintWidget constraintWidget = this.widget;
        if(constraintWidget instanceof BarrierWidget) {
            int type = ((BarrierWidget)constraintWidget).type;
            DependencyNode node = this.start;
            if (type != 0 && type != 1) {
                constraintWidget.y = node.value;
                return;
            }
            constraintWidget.x = node.value;
        }
    }

    /**
     * Resets the run for a new solve by dropping its group link and clearing start.
     */
    @Override
    public final void clear() {
        this.runGroup = null;
        this.start.clear();
    }

    /**
     * Reports that this run cannot take part in wrap computation.
     */
    @Override
    public final boolean supportsWrapComputation() {
        return false;
    }

    /**
     * Lists the node among start's dependencies and start among the node's targets, the mirror of
     * how referenced edges are wired in addDependencies.
     */
    public final void addTargetDependency(DependencyNode dependencyNode) {
        this.start.dependencies.add(dependencyNode);
        dependencyNode.targets.add(this.start);
    }
}
