/*
 * Turns one of two index-based removals on a chart plot-area XML bean into a Consumer whose
 * argument must be a boxed Integer index.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaRemover2 implements Consumer {
	public final int kind;
	public final CTPlotAreaImpl target;

	public PlotAreaRemover2(final CTPlotAreaImpl target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void accept(final Object o) {
		// Kind 0 removes a line chart; any other kind removes a series axis.
		switch (kind) {
		case 0:
			target.removeLineChart((int)o);
			break;
		default:
			target.removeSerAx((int)o);
		}
	}
}
