/*
 * BiFunction that casts both arguments to Long, passes them to the static method a of
 * NumberOfPagesStatisticsAggregator and returns that method's result.
 */
package unnamed;

import com.itextpdf.kernel.pdf.statistics.NumberOfPagesStatisticsAggregator;

import java.util.function.BiFunction;

public final class PageCountAggregator implements BiFunction {

    public PageCountAggregator() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return NumberOfPagesStatisticsAggregator.a((Long) obj, (Long) obj2);
    }
}
