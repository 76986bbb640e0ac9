/*
 * Reads one chart from a captured CTPlotAreaImpl by index: code 0 returns the surface chart at
 * that position, and any other code returns the 3D area chart.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaArrayGetter implements Function {
    public final int switching_field;
    public final CTPlotAreaImpl target;

    public PlotAreaArrayGetter(CTPlotAreaImpl cTPlotAreaImpl, int i) {
        this.switching_field = i;
        this.target = cTPlotAreaImpl;
    }

    /**
     * A null argument fails at intValue() with NullPointerException. For example, code 0 with
     * argument 1 returns the second surface chart.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                return this.target.getSurfaceChartArray(((Integer) obj).intValue());
            default:
                return this.target.getArea3DChartArray(((Integer) obj).intValue());
        }
    }
}
