/*
 * Combines two arguments according to the kind fixed at construction. Kind 0 reads a key from a
 * map as a Number through commons-collections MapUtils. Any other kind passes two Long values to a
 * static aggregator helper.
 */
package unnamed;

import com.itextpdf.kernel.pdf.statistics.SizeOfPdfStatisticsAggregator;

import java.util.Map;
import java.util.function.BiFunction;

import org.apache.commons.collections4.MapUtils;

public final class NumberCombiner implements BiFunction {
    public final int kind;

    public NumberCombiner(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return MapUtils.getNumber((Map) obj, obj2);
            default:
                return SizeOfPdfStatisticsAggregator.a((Long) obj, (Long) obj2);
        }
    }
}
