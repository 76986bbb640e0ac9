/*
 * Binds a CTPlotAreaImpl to a kind code so that one Function either reads the radar chart at an
 * index (kind 0) or, for any other kind, inserts a new 3D surface chart at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaFunction2 implements Function {
    public final int kind;
    public final CTPlotAreaImpl data;

    public PlotAreaFunction2(CTPlotAreaImpl data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object apply(Object p1) {
        switch (kind) {
            case 0:
                return data.getRadarChartArray((int) p1);
            default:
                return data.insertNewSurface3DChart((int) p1);
        }
    }
}
