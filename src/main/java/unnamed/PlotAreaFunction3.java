/*
 * Implements Function on a CTPlotAreaImpl, taking a boxed Integer index. Kind 0 only reads the
 * pie3D chart at that index. Every other kind inserts a new ofPie chart at that index into the
 * plot area and returns it, so those kinds change the document.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaFunction3 implements Function {
    public final int kind;
    public final CTPlotAreaImpl plotArea;

    public PlotAreaFunction3(CTPlotAreaImpl plotArea, int i) {
        this.kind = i;
        this.plotArea = plotArea;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        CTPlotAreaImpl plotArea = this.plotArea;
        // A non-Integer or null argument fails here, before either call is made.
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                return plotArea.getPie3DChartArray(intValue);
            default:
                return plotArea.insertNewOfPieChart(intValue);
        }
    }
}
