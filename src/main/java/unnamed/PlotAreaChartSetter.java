/*
 * Adapts a CTPlotAreaImpl array setter to a BiConsumer taking an Integer index and a chart, so
 * callers can replace the chart element at a given position.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTArea3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurfaceChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaChartSetter implements BiConsumer {


    public final CTPlotAreaImpl plotArea;
    public final int kind;

    @Override
    public final void accept(Object index, Object chart) {
        // Kind 0 expects a CTSurfaceChart and any other kind a CTArea3DChart; a chart of the wrong
        // type or a non-Integer index throws ClassCastException before the setter runs.
        switch (kind) {
    case 0:
        this.plotArea.setSurfaceChartArray(((Integer) index).intValue(), (CTSurfaceChart) chart);
        return;
    default:
        this.plotArea.setArea3DChartArray(((Integer) index).intValue(), (CTArea3DChart) chart);
        return;
    }
    }

    public PlotAreaChartSetter(CTPlotAreaImpl lastObj, int kindId) {
        this.kind = kindId;
        this.plotArea = lastObj;
    }

}
