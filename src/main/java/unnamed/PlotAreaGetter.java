/*
 * Reads one element of a CTPlotAreaImpl array at the Integer index passed in: kind 0 returns a
 * line chart and any other kind a series axis.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaGetter implements Function {
    public final int kind;
    public final CTPlotAreaImpl plotArea;

    public PlotAreaGetter(CTPlotAreaImpl cTPlotAreaImpl, int i) {
        this.kind = i;
        this.plotArea = cTPlotAreaImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Each branch unboxes the index, so a null index throws NullPointerException whichever
        // kind is set.
        switch (this.kind) {
            case 0:
                return this.plotArea.getLineChartArray(((Integer) obj).intValue());
            default:
                return this.plotArea.getSerAxArray(((Integer) obj).intValue());
        }
    }
}
