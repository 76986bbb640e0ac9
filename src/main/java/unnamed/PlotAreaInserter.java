/*
 * Function that inserts a new element into a CTPlotAreaImpl at an Integer index and returns it: a
 * value axis for kind 0, a bar chart for any other kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaInserter implements Function {
   public final int kind;
   public final CTPlotAreaImpl target;

   public PlotAreaInserter(CTPlotAreaImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Each call inserts again, so applying it twice adds two elements; a null index throws
    * NullPointerException on unboxing.
    */
   public Object apply(Object index) {
      Object result;
      switch (this.kind) {
         case 0:
            result = this.target.insertNewValAx((Integer)index);
            break;
         default:
            result = this.target.insertNewBarChart((Integer)index);
      }

      return result;
   }
}
