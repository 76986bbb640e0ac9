/*
 * Removes the chart at a boxed Integer index from a bound plot area: a stock chart when kind is 0,
 * and a scatter chart for any other kind.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaRemover3 implements Consumer {
  public final int kind;
  public final CTPlotAreaImpl target;

  public PlotAreaRemover3(CTPlotAreaImpl target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    CTPlotAreaImpl plotArea = this.target;
    int index = ((Integer) value).intValue();
    switch (this.kind) {
      case 0:
        plotArea.removeStockChart(index);
        return;
      default:
        plotArea.removeScatterChart(index);
    }
  }
}
