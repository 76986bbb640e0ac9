/*
 * Maps an Integer index to a chart element of a plot-area XML object: types 0 and 1 read the stock
 * or scatter chart at that index, and any other type inserts a new area chart there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaChartFunction2 implements Function {
   // Selects which chart accessor is applied
   public final int type;
   public final CTPlotAreaImpl plotArea;

   public PlotAreaChartFunction2(CTPlotAreaImpl impl, int i) {
      type = i;
      plotArea = impl;
   }

   @Override
   public final Object apply(Object o) {
      // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer
      // argument.
      int index = (Integer) o;
      switch (type) {
         case 0:
            return plotArea.getStockChartArray(index);
         case 1:
            return plotArea.getScatterChartArray(index);
         default:
            return plotArea.insertNewAreaChart(index);
      }
   }
}
