/*
 * Predicate that is true for text character properties with a solid fill set; any other argument
 * type throws ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class SolidFillPredicate implements Predicate {
    @Override
    public final boolean test(Object t) {
        return ((CTTextCharacterProperties) t).isSetSolidFill();
    }
}
