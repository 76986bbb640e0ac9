/*
 * Drives measurement and layout of widgets inside a constraint container. measureWidget copies one
 * widget's dimension behaviors and size into a shared MeasureState, lets a callback measure it,
 * and writes the measured size and baseline back. performLayout sets a size and runs the
 * container's layout for a given pass. collectMatchConstraints gathers the children whose size
 * depends on constraints. The single MeasureState is reused for every measureWidget call, so its
 * contents belong only to the current call.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintMeasurer {
    public final ArrayList<ConstraintWidget> constraintWidgets = new ArrayList<>();
    public final ConstraintWidgetContainer container;
    public final MeasureState measureState = new MeasureState();

    public ConstraintMeasurer(ConstraintWidgetContainer container) {
        this.container = container;
    }

    /**
     * Returns the callback's measured flag. The flag is reset to false first, so a callback that
     * never sets it yields false. The iteration value is visible to the callback and is cleared to
     * 0 afterwards.
     */
    public final boolean measureWidget(int iteration, MeasureCallback callback, ConstraintWidget widget) {
        // Build the measure state from widget properties
        measureState.horizontalBehavior = widget.mListDimensionBehaviors[0];
        measureState.verticalBehavior = widget.mListDimensionBehaviors[1];
        measureState.horizontalDimension = widget.getWidth();
        measureState.verticalDimension = widget.getHeight();
        measureState.measured = false;
        measureState.measureIterations = iteration;

        boolean isHorizontalMatch = measureState.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean isVerticalMatch = measureState.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        // A ratio applies only when a side is MATCH_CONSTRAINT and mDimensionRatio is positive.
        // When that side's resolved default is also 4, the callback sees FIXED for that side
        // instead of MATCH_CONSTRAINT.
        boolean isHorizontalRatio = isHorizontalMatch && widget.mDimensionRatio > 0;
        boolean isVerticalRatio = isVerticalMatch && widget.mDimensionRatio > 0;
        if (isHorizontalRatio && widget.mResolvedMatchConstraintDefault[0] == 4) {
            measureState.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (isVerticalRatio && widget.mResolvedMatchConstraintDefault[1] == 4) {
            measureState.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        callback.measure(widget, measureState);

        // Whatever width, height, baseline and baselineSet the callback left is applied to the
        // widget, even when measured is false.
        widget.setWidth(measureState.width);
        widget.setHeight(measureState.height);
        widget.hasBaseline = measureState.baselineSet;
        widget.setBaselineDistance(measureState.baseline);
        measureState.measureIterations = 0;
        return measureState.measured;
    }

    /**
     * Saved minimums that were negative come back as 0, not as their old value. The size is
     * applied to the widget argument, while the pass number and layout() go to this measurer's own
     * container.
     */
    public final void performLayout(ConstraintWidgetContainer widget, int pass, int width, int height) {
        // Minimum sizes are cleared while the size is set, then restored
        int prevWidth = widget.mMinWidth;
        int prevHeight = widget.mMinHeight;
        widget.mMinWidth = 0;
        widget.mMinHeight = 0;
        widget.setWidth(width);
        widget.setHeight(height);
        if (prevWidth < 0) {
            widget.mMinWidth = 0;
        } else {
            widget.mMinWidth = prevWidth;
        }
        if (prevHeight < 0) {
            widget.mMinHeight = 0;
        } else {
            widget.mMinHeight = prevHeight;
        }
        this.container.mPass = pass;
        this.container.layout();
    }

    public final void collectMatchConstraints(ConstraintWidgetContainer container) {
        // The list is cleared first, so it only holds children of the container most recently
        // passed in.
        constraintWidgets.clear();
        int headCount = container.mChildren.size();
        for (int i = 0; i < headCount; i++) {
            ConstraintWidget widget = container.mChildren.get(i);
            ConstraintWidget.DimensionBehaviour[] dimensionBehaviours = widget.mListDimensionBehaviors;
            ConstraintWidget.DimensionBehaviour widthBehavior = dimensionBehaviours[0];
            ConstraintWidget.DimensionBehaviour heightBehavior = dimensionBehaviours[1];
            // A child qualifies if either axis is MATCH_CONSTRAINT. For example, a FIXED width
            // with a MATCH_CONSTRAINT height is added once.
            if (widthBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    || heightBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                constraintWidgets.add(widget);
            }
        }
        // The dependency graph is flagged for rebuilding whether or not any child was collected.
        container.mDependencyGraph.mNeedBuildGraph = true;
    }

    /**
     * Carries input and output for one measure callback: behaviors and current dimensions go in,
     * and width, height, baseline and measured come back.
     */
    public static final class MeasureState {
        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public int horizontalDimension;
        public int width;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;
        public int verticalDimension;
        public int height;
        public boolean measured;
        public int baseline;
        public boolean baselineSet;
        public int measureIterations;
    }

    public interface MeasureCallback {
        void measure(ConstraintWidget constraintWidget, MeasureState measureState);

        void finishMeasure();
    }
}
