/*
 * Function bound to one CTPlotAreaImpl that takes an Integer index. Op 0 reads the bar3DChart
 * element at that index, op 1 inserts a new lineChart there, and any other op inserts a new serAx
 * at that position.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaIndexFunction implements Function {
   public final int op;
   public final CTPlotAreaImpl target;

   public PlotAreaIndexFunction(CTPlotAreaImpl target, int op) {
      this.op = op;
      this.target = target;
   }

   public final Object apply(Object value) {
      int op = this.op;
      CTPlotAreaImpl target = this.target;
      int index = (Integer)value;
      switch(op) {
         case 0:
            value = target.getBar3DChartArray(index);
            break;
         case 1:
            value = target.insertNewLineChart(index);
            break;
         default:
            value = target.insertNewSerAx(index);
      }

      return value;
   }
}
