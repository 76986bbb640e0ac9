/*
 * A guideline widget for the constraint solver that owns one anchor. That anchor is the horizontal
 * or vertical anchor, depending on orientation. Its position comes from guideBegin (an offset from
 * the start edge), guideEnd (an offset back from the end edge) or guidePercent, with -1 meaning
 * unset and checked in that order. setOrientation rebuilds the anchor lists, and copyFrom relies
 * on it to do so. setAnchorMargin marks the guideline dirty, so that the next applyConstraints
 * pins an already resolved anchor to its margin. getAnchorForType exposes the anchor only for
 * anchor types on the matching axis.
 */
package unnamed;

import java.util.HashMap;

public final class Guideline2 extends ConstraintWidget
{
    /**
     * -1 means unset for this and the two offsets below. applyConstraints uses only the first that
     * is set, in the order begin, end, percent.
     */
    public float guidePercent;
    public int guideBegin;
    public int guideEnd;
    /**
     * 1 selects the vertical anchor and the parent's left and right edges. Any other value selects
     * the horizontal anchor, and applyConstraints treats only 0 as that case.
     */
    public int orientation;
    /**
     * Set only by setAnchorMargin and cleared once applyConstraints pins a resolved anchor.
     */
    public boolean dirty = false;

    public ConstraintAnchor anchor = horizontalAnchor;

    public Guideline2()
    {
        this.guidePercent = -1.0F;
        this.guideBegin = -1;
        this.guideEnd = -1;
        this.orientation = 0;

        // The inherited anchor list and array are replaced so that every lookup and iteration sees
        // only this one anchor.
        anchors.clear();
        anchors.add(this.anchor);

        // every anchor slot points at the single guideline anchor
        for (int i = 0; i < anchorArray.length; i++) {
            anchorArray[i] = this.anchor;
        }
    }

    @Override
    public final boolean allowsSolving()
    {
        return true;
    }

    @Override
    public final boolean isAnchorsDirty()
    {
        return this.dirty;
    }

    @Override
    public final boolean isDirtyFlagSet()
    {
        return this.dirty;
    }

    @Override
    public final void addToSolver(LinearSystem linearSystem, boolean z)
    {
        if(this.parent == null)
            return;

        // With orientation 1 the solved value becomes the start value and the end position is the
        // parent width. Otherwise it becomes the end value and the start position is the parent
        // height.
        int value = LinearSystem.getAnchorSolverValue(this.anchor);
        if(orientation == 1)
        {
            this.startValue = value;
            this.endValue = 0;
            this.setEndPosition(this.parent.getWidthValue());
            this.setStartPosition(0);
            return;
        }

        this.startValue = 0;
        this.endValue = value;
        this.setStartPosition(this.parent.getHeightValue());
        this.setEndPosition(0);
    }

    public final void setAnchorMargin(int margin)
    {
        // The margin takes effect only through the dirty path in applyConstraints, and only when
        // the anchor is already resolved.
        this.anchor.setMargin(margin);
        this.dirty = true;
    }

    public final void setOrientation(int orientation)
    {
        // Returning early keeps the anchor lists untouched when nothing changes, including the
        // default case in copyFrom where both orientations are 0.
        if (this.orientation == orientation) return;

        this.orientation = orientation;

        anchors.clear();

        this.anchor = (this.orientation == 1)
                ? verticalAnchor
                : horizontalAnchor;

        anchors.add(this.anchor);

        for (int i = 0; i < anchorArray.length; i++) {
            anchorArray[i] = this.anchor;
        }
    }

    @Override
    public final void applyConstraints(LinearSystem linearSystem, boolean z)
    {
        // Casting null does not throw, so the null check on the next line still guards everything
        // after it.
        ConstraintWidgetContainer container = (ConstraintWidgetContainer)parent;
        if(parent == null)
            return;

        ConstraintAnchor left = container.getAnchorForType(ConstraintAnchor.AnchorType.LEFT);
        ConstraintAnchor right = container.getAnchorForType(ConstraintAnchor.AnchorType.RIGHT);

        ConstraintWidget wrapParent = this.parent;
        // Wrap handling applies when the parent wraps its content along this guideline's axis:
        // index 0 for orientation 1 and index 1 for orientation 0. It adds range constraints that
        // keep the guideline between the parent's edges.
        boolean wrapHandling = wrapParent != null
                && wrapParent.dimensionBehaviours[0]
                == ConstraintWidget.SizeMode.WRAP_CONTENT;

        // A horizontal guideline, orientation 0, is measured between the parent's top and bottom
        // instead of left and right.
        if(this.orientation == 0)
        {
            left = container.getAnchorForType(ConstraintAnchor.AnchorType.TOP);
            right = container.getAnchorForType(ConstraintAnchor.AnchorType.BOTTOM);

            wrapParent = this.parent;
            wrapHandling = wrapParent != null
                    && wrapParent.dimensionBehaviours[1]
                    == ConstraintWidget.SizeMode.WRAP_CONTENT;
        }

        // an already resolved anchor is fixed at its value
        if (this.dirty && this.anchor.resolved)
        {
            SolverVariable solverVariable2 = linearSystem.createObjectVariable(anchor);
            // A resolved, dirty anchor is fixed at its margin. Any begin or end offset then only
            // adds the wrap range constraints, and guidePercent is ignored on this path.
            linearSystem.addEqualityConstant(solverVariable2, anchor.getMargin());

            if(guideBegin != -1)
            {
                if(wrapHandling)
                {
                    linearSystem.addGreaterThan(linearSystem.createObjectVariable(right),
                            solverVariable2, 0, 5);
                }
            }
            else if(guideEnd != -1 && wrapHandling)
            {
                SolverVariable solverVariable3 = linearSystem.createObjectVariable(right);
                linearSystem.addGreaterThan(solverVariable2,
                        linearSystem.createObjectVariable(left), 0, 5);
                linearSystem.addGreaterThan(solverVariable3, solverVariable2, 0, 5);
            }

            // Clearing the flag sends later calls down the normal begin, end or percent path.
            this.dirty = false;
            return;
        }

        if(this.guideBegin != -1)
        {
            SolverVariable solverVariable2 = linearSystem.createObjectVariable(this.anchor);
            // For example, guideBegin 40 makes the anchor equal the start edge plus 40.
            linearSystem.addEqualityWithMargin(solverVariable2,
                    linearSystem.createObjectVariable(left),
                    this.guideBegin, 8);

            if(wrapHandling)
            {
                linearSystem.addGreaterThan(linearSystem.createObjectVariable(right),
                        solverVariable2, 0, 5);
            }
        }
        else if(this.guideEnd != -1)
        {
            SolverVariable solverVariable3 = linearSystem.createObjectVariable(this.anchor);
            SolverVariable solverVariable4 = linearSystem.createObjectVariable(right);

            // The margin is negated, so guideEnd 30 places the anchor 30 before the end edge.
            linearSystem.addEqualityWithMargin(solverVariable3, solverVariable4,
                    -this.guideEnd, 8);

            if(wrapHandling)
            {
                linearSystem.addGreaterThan(solverVariable3,
                        linearSystem.createObjectVariable(left), 0, 5);

                linearSystem.addGreaterThan(solverVariable4, solverVariable3, 0, 5);
            }
        }
        else if(this.guidePercent != -1.0F)
        {
            SolverVariable solverVariable3 = linearSystem.createObjectVariable(this.anchor);
            SolverVariable solverVariable4 = linearSystem.createObjectVariable(right);

            // The row gives the anchor a coefficient of -1 and the end edge a coefficient of
            // guidePercent, such as 0.5. No wrap constraints are added for a percent guideline.
            ArrayRow arrayRow = linearSystem.createRow();
            arrayRow.variables.put(solverVariable3, -1.0F);
            arrayRow.variables.put(solverVariable4, this.guidePercent);

            linearSystem.addConstraint(arrayRow);
        }
    }

    @Override
    public final void copyFrom(ConstraintWidget constraintWidget, HashMap<ConstraintWidget, ConstraintWidget> hashMap)
    {
        // The offsets are copied before setOrientation rebuilds the anchor lists. The dirty flag
        // is not copied.
        super.copyFrom(constraintWidget, hashMap);
        Guideline2 guideline2 = (Guideline2)constraintWidget;
        this.guidePercent = guideline2.guidePercent;
        this.guideBegin = guideline2.guideBegin;
        this.guideEnd = guideline2.guideEnd;
        this.setOrientation(guideline2.orientation);
    }

    @Override
    public final ConstraintAnchor getAnchorForType(ConstraintAnchor.AnchorType anchorType)
    {
        // Ordinals 1 and 3 return the anchor only for orientation 1, and ordinals 2 and 4 only for
        // orientation 0. Every other type, or a mismatched axis, gives null.
        switch (anchorType.ordinal())
        {
            case 1:
            case 3:
            {
                if (this.orientation == 1) return this.anchor;
                return null;
            }

            case 2:
            case 4:
            {
                if (this.orientation == 0) return this.anchor;
                return null;
            }
        }

        return null;
    }
}
