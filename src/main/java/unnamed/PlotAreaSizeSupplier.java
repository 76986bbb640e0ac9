/*
 * A Supplier bound to one CTPlotAreaImpl that returns a boxed chart count, read from the target on
 * every call. Index 0 counts surface charts and any other index counts 3D area charts.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaSizeSupplier implements Supplier {
    public final int index;
    public final CTPlotAreaImpl target;

    public PlotAreaSizeSupplier(CTPlotAreaImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return this.target.sizeOfSurfaceChartArray();
            default:
                return this.target.sizeOfArea3DChartArray();
        }
    }
}
