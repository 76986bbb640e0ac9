/*
 * Predicate that reports whether an optional DrawingML attribute is set. Kind 0 casts the value to
 * paragraph properties and checks the alignment attribute; any other kind casts it to character
 * properties and checks normalizeH.
 */
package unnamed;

import java.util.function.Predicate;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class PropertySetPredicate implements Predicate {
    public final int kind;

    public PropertySetPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0: {
                return ((CTTextParagraphProperties)value).isSetAlgn();
            }
            default: {
                break;
            }
        }
        // A value whose type does not match the kind throws ClassCastException.
        return ((CTTextCharacterProperties)value).isSetNormalizeH();
    }
}
