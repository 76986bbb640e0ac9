/*
 * Tests text properties according to kind: kind 0 casts the object to paragraph properties and
 * reports whether rtl is set, and every other kind casts it to character properties and reports
 * whether hlinkClick is set.
 */
package unnamed;

import java.util.function.Predicate;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class PropertyFlagPredicate implements Predicate<Object> {
    public final int kind;

    public PropertyFlagPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o) {
        switch (kind) {
            case 0:
                return ((CTTextParagraphProperties) o).isSetRtl();
        }
        return ((CTTextCharacterProperties) o).isSetHlinkClick();
    }
}
