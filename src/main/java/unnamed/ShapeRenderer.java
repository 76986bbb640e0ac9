/*
 * Container widget that sizes a child through a pluggable draw strategy. drawNode loads the
 * requested modes and sizes into one shared DrawParams, lets the strategy fill in the result
 * fields, then copies width, height and baseline back onto the child. Once set, the strategy is
 * kept for later calls. onStop marks each present child as grouped.
 */
package unnamed;

public class ShapeRenderer extends ContainerBase
{
    public int originX;
    public int originY;
    public int spanX;
    public int spanY;
    public int lastX;
    public int lastY;
    public boolean dirty;
    public int pendingCount;
    public int cursor;
    /**
     * Reused across drawNode calls rather than allocated per call, so its result fields are only
     * valid until the next call.
     */
    public final ConstraintMeasurer.DrawParams drawParams;
    public ConstraintMeasurer.DrawStrategy strategy;
    
    public ShapeRenderer() {
        this.originX = 0;
        this.originY = 0;
        this.spanX = 0;
        this.spanY = 0;
        this.lastX = 0;
        this.lastY = 0;
        this.dirty = false;
        this.pendingCount = 0;
        this.cursor = 0;
        this.drawParams = new ConstraintMeasurer.DrawParams();
        this.strategy = null;
    }
    
    /**
     * Empty here; subclasses may override it, since neither the class nor this method is final.
     */
    public void layoutNode(final int widthMode, final int widthSize, final int heightMode, final int heightSize) {
    }
    
    public final void drawNode(final ConstraintWidget constraintWidget, final ConstraintWidget.Paint2 horizontalMode, final int horizontalSize, final ConstraintWidget.Paint2 verticalMode, final int verticalSize) {
        // Take the strategy from the enclosing container when none is set yet
        while (this.strategy == null) {
            final ConstraintWidget parent = this.parent;
            if (parent == null) {
                break;
            }
            this.strategy = ((WidgetContainer)parent).drawStrategy;
            break;
        }
        final ConstraintMeasurer.DrawParams drawParams = this.drawParams;
        drawParams.horizontalMode = horizontalMode;
        drawParams.verticalMode = verticalMode;
        drawParams.horizontalSize = horizontalSize;
        drawParams.verticalSize = verticalSize;
        this.strategy.apply(constraintWidget, drawParams);
        // Results are copied out right after apply because the next drawNode call overwrites the
        // shared params.
        constraintWidget.setWidth(drawParams.resultWidth);
        constraintWidget.setHeight(drawParams.resultHeight);
        constraintWidget.hasBaseline = drawParams.resultHasBaseline;
        constraintWidget.setBaseline(drawParams.resultBaseline);
    }
    
    @Override
    public final void onStop() {
        // Only the first childCount slots are visited, and null slots are skipped.
        for (int i = 0; i < this.childCount; ++i) {
            final ConstraintWidget constraintWidget = this.children[i];
            if (constraintWidget != null) {
                constraintWidget.inGroup = true;
            }
        }
    }
}
