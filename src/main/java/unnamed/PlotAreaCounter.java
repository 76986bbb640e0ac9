/*
 * Reports a count from a CTPlotAreaImpl each time get is called. Kind 0 returns sizeOfValAxArray
 * and any other kind returns sizeOfBarChartArray. The count is read fresh on every call and
 * returned boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaCounter implements Supplier {
    public final int kind;
    public final CTPlotAreaImpl plotArea;

    public PlotAreaCounter(CTPlotAreaImpl plotArea, int kind) {
        this.kind = kind;
        this.plotArea = plotArea;
    }

    @Override
    public final Object get() {
        int count;
        switch (this.kind) {
            case 0:
                count = this.plotArea.sizeOfValAxArray();
                break;
            default:
                count = this.plotArea.sizeOfBarChartArray();
        }

        return count;
    }
}
