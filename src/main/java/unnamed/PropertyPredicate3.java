/*
 * Tests whether a property is set on a text-properties object. Kind 0 checks paragraph properties
 * for the Latin line-break flag, and any other kind checks character properties for a baseline, so
 * the argument's type must match kind.
 */
package unnamed;

import java.util.function.Predicate;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class PropertyPredicate3 implements Predicate
{
    public final int kind;

    public PropertyPredicate3(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object t) {
        switch (this.kind) {
            case 0:
                return ((CTTextParagraphProperties) t).isSetLatinLnBrk();
            default:
                return ((CTTextCharacterProperties) t).isSetBaseline();
        }
    }
}
