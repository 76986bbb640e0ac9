/*
 * Function from an index to an element of a CTPlotAreaImpl. Op 0 returns the value axis at that
 * index, and any other op returns the bar chart at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaIntFunction2 implements Function {
	public final int op;
	public final CTPlotAreaImpl target;

	public PlotAreaIntFunction2(CTPlotAreaImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	public final Object apply(Object v)
	{
		int op = this.op;
		CTPlotAreaImpl target = this.target;
		// A null argument throws NullPointerException at this unboxing.
		int i = ((Integer)v).intValue();
		switch (op) {
			case 0:
				return target.getValAxArray(i);
			default:
				return target.getBarChartArray(i);
		}
	}
}
