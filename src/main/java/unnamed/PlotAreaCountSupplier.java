/*
 * Supplies one count from a CTPlotAreaImpl as a boxed Integer on each get call: kind 0 gives the
 * line chart array size, and any other kind gives the series axis array size.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaCountSupplier implements Supplier
{
    public final int kind;
    public final CTPlotAreaImpl plotArea;
    
    public PlotAreaCountSupplier(final CTPlotAreaImpl plotArea, final int kind) {
        this.kind = kind;
        this.plotArea = plotArea;
    }
    
    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return this.plotArea.sizeOfSerAxArray();
            }
            case 0: {
                return this.plotArea.sizeOfLineChartArray();
            }
        }
    }
}
