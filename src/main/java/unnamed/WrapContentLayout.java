/*
 * layoutNode measures from the padding and the first child only. applyToSystem then pins that
 * child to all four sides of this widget with a 0.5 bias, so the solver centers it. Both methods
 * read childCount and children from the base class and ignore any child after the first.
 */
package unnamed;

/**
 * Sizes itself to its first child plus padding, within the given measure modes,
 * and centers that child inside itself.
 */

public final class WrapContentLayout extends ShapeRenderer {

    @Override
    public final void layoutNode(int dim0, int start0, int dim1, int start1) {
        int requiredWidth = paddingLeft + paddingRight;

        int requiredHeight = paddingTop + paddingBottom;

        // With no child the required size is just the padding, then raised to the minimum size.
        if (childCount > 0) {
            ConstraintWidget child = children[0];
            requiredWidth += child.getWidth();
            requiredHeight += child.getHeight();
        }

        requiredWidth = Math.max(minWidth, requiredWidth);
        requiredHeight = Math.max(minHeight, requiredHeight);

        // Each side is resolved from its mode; e.g. a required width of 120 gives 100 under
        // at-most with limit 100, 200 under exactly 200, and 120 when unspecified, while any other
        // mode value gives 0.
        int finalWidth = 0;
        int finalHeight = 0;

        // Modes: 1073741824 = exactly, Integer.MIN_VALUE = at most, 0 = unspecified
        finalWidth = (dim0 != 1073741824)
                     ? ((dim0 == Integer.MIN_VALUE)
                        ? Math.min(requiredWidth, start0)
                        : ((dim0 == 0)
                           ? requiredWidth
                           : 0))
                     : start0;

        finalHeight = (dim1 != 1073741824)
                      ? ((dim1 == Integer.MIN_VALUE)
                         ? Math.min(requiredHeight, start1)
                         : ((dim1 == 0)
                            ? requiredHeight
                            : 0))
                      : start1;

        measuredWidth = finalWidth;
        measuredHeight = finalHeight;

        setWidth(finalWidth);
        setHeight(finalHeight);

        // dirty is set only when there is a child to lay out.
        dirty = childCount > 0;
    }

    @Override
    public final void applyToSystem(LinearSystem ls, boolean force) {
        super.applyToSystem(ls, force);

        if (childCount > 0) {
            ConstraintWidget child = children[0];
            // Old constraints are cleared first so that repeated calls do not add new connections
            // on top of earlier ones.
            child.resetConstraints();
            child.horizontalBias = 0.5F;
            child.verticalBias   = 0.5F;

            ConstraintAnchor.AnchorType leftType   = ConstraintAnchor.AnchorType.LEFT;
            child.connect(leftType,   this, leftType,   0);
            ConstraintAnchor.AnchorType rightType  = ConstraintAnchor.AnchorType.RIGHT;
            child.connect(rightType,  this, rightType,  0);
            ConstraintAnchor.AnchorType topType    = ConstraintAnchor.AnchorType.TOP;
            child.connect(topType,    this, topType,    0);
            ConstraintAnchor.AnchorType bottomType = ConstraintAnchor.AnchorType.BOTTOM;
            child.connect(bottomType, this, bottomType, 0);
        }
    }
}
