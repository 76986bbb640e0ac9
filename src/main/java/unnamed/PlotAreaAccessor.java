/*
 * Exposes two indexed operations on a chart plot area as a Function on a boxed Integer index. Id 0
 * returns the Line3DChart at that index, and any other id inserts a new pie chart there and
 * returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaAccessor implements Function {
    public final int id;
    public final CTPlotAreaImpl target;

    public PlotAreaAccessor(CTPlotAreaImpl cTPlotAreaImpl, int n) {
        this.id = n;
        this.target = cTPlotAreaImpl;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.id;
        CTPlotAreaImpl cTPlotAreaImpl = this.target;
        int n2 = (Integer)object;
        switch (n) {
            default: {
                return cTPlotAreaImpl.insertNewPieChart(n2);
            }
            case 0: 
        }
        return cTPlotAreaImpl.getLine3DChartArray(n2);
    }
}
