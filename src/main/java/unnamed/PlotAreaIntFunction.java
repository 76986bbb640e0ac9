/*
 * Turns one of two index-taking insert calls on the target plot-area bean into a Function.
 * Selector 0 inserts a stock chart at the given Integer index, and any other selector inserts a
 * scatter chart.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;

public final class PlotAreaIntFunction implements Function
{
    public final int selector;
    public final CTPlotAreaImpl target;

    public PlotAreaIntFunction(CTPlotAreaImpl target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object input)
    {
        switch (selector) {
            case 0: return target.insertNewStockChart((Integer) input);
            default: return target.insertNewScatterChart((Integer) input);
        }
    }
}
