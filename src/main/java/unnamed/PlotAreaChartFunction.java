package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

/**
 * Reads or inserts a chart of the plot area at an index; the variant selects the chart kind.
 */
public final class PlotAreaChartFunction implements Function {
    public final int kind;
    public final CTPlotAreaImpl target;

    public PlotAreaChartFunction(CTPlotAreaImpl cTPlotAreaImpl, int n) {
        this.kind = n;
        this.target = cTPlotAreaImpl;
    }

    @Override
    public final Object apply(Object object) {
        // Only kind 1 reads. Kind 0 and every other value insert a new chart and so change the
        // target. A null argument throws NullPointerException when it is unboxed.
        switch (this.kind) {
            case 0:
                return this.target.insertNewSurfaceChart((int)((Integer)object));
            case 1:
                return this.target.getDoughnutChartArray((int)((Integer)object));
            default:
                return this.target.insertNewArea3DChart((int)((Integer)object));
        }
    }
}
