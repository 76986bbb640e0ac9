/*
 * Keeps an ArOverlayView.LabelItem only when its labelId is not in the excluded list, so test
 * returns false for every listed id.
 */
package unnamed;

import com.mg.yurao.module.ar.ArOverlayView;

import java.util.ArrayList;
import java.util.function.Predicate;

public final class ExcludedIdFilter implements Predicate
{
    /**
     * Searched with contains on each test, which matches by Integer equals in linear time.
     */
    public final ArrayList excluded;
    
    public ExcludedIdFilter(final ArrayList excluded) {
        this.excluded = excluded;
    }
    
    @Override
    public final boolean test(final Object o) {
        final ArOverlayView.LabelItem labelItem = (ArOverlayView.LabelItem)o;
        int defaultValue = ArOverlayView.DEFAULT_VALUE;
        final Integer labelId = labelItem.labelId;
        return !this.excluded.contains(labelId);
    }
}
