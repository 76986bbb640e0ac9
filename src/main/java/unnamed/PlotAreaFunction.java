/*
 * Function mapping an Integer index to the result of one CTPlotAreaImpl call, chosen by the
 * selector stored at construction.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaFunction implements Function {
    public final int selector;
    public final CTPlotAreaImpl target;

    public PlotAreaFunction(CTPlotAreaImpl cTPlotAreaImpl, int i10) {
        this.selector = i10;
        this.target = cTPlotAreaImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // Selector 0 reads getCatAxArray at the index, 1 inserts a new date axis there, and any
        // other value inserts a new doughnut chart. A null index throws NullPointerException on
        // unboxing.
        switch (this.selector) {
            case 0:
                return this.target.getCatAxArray(((Integer) obj).intValue());
            case 1:
                return this.target.insertNewDateAx(((Integer) obj).intValue());
            default:
                return this.target.insertNewDoughnutChart(((Integer) obj).intValue());
        }
    }
}
