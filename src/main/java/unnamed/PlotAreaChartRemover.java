/*
 * A Consumer that takes an Integer index and removes that entry from the held CTPlotAreaImpl. It
 * removes a surface chart when kind is 0 and an area 3D chart for any other kind.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaChartRemover implements Consumer {
    public final int kind;
    public final CTPlotAreaImpl impl;

    public PlotAreaChartRemover(CTPlotAreaImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.impl.removeSurfaceChart(((Integer) obj).intValue());
                return;
            default:
                this.impl.removeArea3DChart(((Integer) obj).intValue());
                return;
        }
    }
}
