/*
 * Layout run for a Guideline2 widget, positioned through a single start node that depends on the
 * parent's horizontal or vertical run. setupConstraints picks the anchor: the parent's start plus
 * guideBegin, the parent's end minus guideEnd, or, when neither is set, the parent's end with the
 * node marked special. applyToWidget scales the parent node's value by guidePercent, and
 * updateDimension copies the resolved value into the widget's x or y. The guideline's own start
 * and end nodes become dependents of this start node.
 */
package unnamed;

public final class WidgetRun2 extends WidgetRun {
    public WidgetRun2(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    @Override // unnamed.WidgetRun
    public final void applyToWidget(LinearSystem2 linearSystem) {
        DependencyNode dependencyNode = this.start;
        // Only a resolved, valid start node is updated, and its first dependency is the parent
        // node linked in setupConstraints.
        if (dependencyNode.resolved && !dependencyNode.invalid) {
            DependencyNode dependencyNode2 = (DependencyNode) dependencyNode.dependencies.get(0);
            Guideline2 guideline2 = (Guideline2) this.widget;
            // Adding 0.5 before truncating rounds to nearest: a parent value of 302 with
            // guidePercent 0.25 gives (int) 76.0 = 76, and 301 gives (int) 75.75 = 75.
            dependencyNode.update((int) ((dependencyNode2.value * guideline2.guidePercent) + 0.5f));
        }
    }

    @Override // unnamed.WidgetRun
    public final void setupConstraints() {
        ConstraintWidget constraintWidget = this.widget;
        Guideline2 guideline2 = (Guideline2) constraintWidget;
        int i = guideline2.guideBegin;
        int i2 = guideline2.guideEnd;
        int i3 = guideline2.orientation;
        DependencyNode dependencyNode = this.start;
        // Orientation 1 attaches to the horizontal runs, and any other value uses the vertical
        // runs.
        if (i3 == 1) {
            // A value of -1 means unset, so guideBegin takes precedence over guideEnd, and when
            // both are -1 the special branch applies.
            if (i != -1) {
                dependencyNode.dependencies.add(this.widget.parent.horizontalRun.start);
                // Links are recorded both ways, as a dependency of this node and as a dependent of
                // the parent node, so the parent's resolution can reach this node.
                this.widget.parent.horizontalRun.start.dependents.add(dependencyNode);
                dependencyNode.offset = i;
            } else if (i2 != -1) {
                dependencyNode.dependencies.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(dependencyNode);
                // guideEnd is negated so the offset counts back from the parent's end: guideEnd 20
                // gives offset -20.
                dependencyNode.offset = -i2;
            } else {
                dependencyNode.isSpecial = true;
                dependencyNode.dependencies.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(dependencyNode);
            }
            // The guideline's own horizontal start and end nodes then follow this start node.
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
            return;
        }
        if (i != -1) {
            dependencyNode.dependencies.add(this.widget.parent.verticalRun.start);
            this.widget.parent.verticalRun.start.dependents.add(dependencyNode);
            dependencyNode.offset = i;
        } else if (i2 != -1) {
            dependencyNode.dependencies.add(this.widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependents.add(dependencyNode);
            dependencyNode.offset = -i2;
        } else {
            dependencyNode.isSpecial = true;
            dependencyNode.dependencies.add(this.widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependents.add(dependencyNode);
        }
        addDependency(this.widget.verticalRun.start);
        addDependency(this.widget.verticalRun.end);
    }

    @Override // unnamed.WidgetRun
    public final void updateDimension() {
        ConstraintWidget constraintWidget = this.widget;
        int i = ((Guideline2) constraintWidget).orientation;
        DependencyNode dependencyNode = this.start;
        // Matching setupConstraints, orientation 1 writes x, and any other orientation writes y.
        if (i == 1) {
            constraintWidget.x = dependencyNode.value;
        } else {
            constraintWidget.y = dependencyNode.value;
        }
    }

    @Override // unnamed.WidgetRun
    public final boolean supportsWrap() {
        return false;
    }

    @Override // unnamed.WidgetRun
    public final void resolve() {
        this.start.resolve();
    }

    /**
     * Makes the given node a dependent of this run's start node and records the start node as its
     * dependency, the same two-way link used for the parent.
     */
    public final void addDependency(DependencyNode dependencyNode) {
        DependencyNode dependencyNode2 = this.start;
        dependencyNode2.dependents.add(dependencyNode);
        dependencyNode.dependencies.add(dependencyNode2);
    }
}
