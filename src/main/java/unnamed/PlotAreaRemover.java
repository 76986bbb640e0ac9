/*
 * Binds one CTPlotAreaImpl to a Consumer that takes an Integer position and calls removeValAx for
 * index 0 or removeBarChart for any other index.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaRemover implements Consumer {
    public final int index;
    public final CTPlotAreaImpl target;

    public PlotAreaRemover(CTPlotAreaImpl obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.index;
        // A null position fails unboxing here, before anything is removed.
        int intValue = ((Integer) obj).intValue();
        CTPlotAreaImpl cTPlotAreaImpl = this.target;
        switch (i) {
            case 0:
                cTPlotAreaImpl.removeValAx(intValue);
                return;
            default:
                cTPlotAreaImpl.removeBarChart(intValue);
                return;
        }
    }
}
