/*
 * Tests, for kind 0, that an object is a non-null security Provider; for kind 1, whether text
 * character properties set a size; otherwise, whether they set a Latin font.
 */
package unnamed;

import java.security.Provider;
import java.util.function.Predicate;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class PropertyPredicate2 implements Predicate {
    public final int kind;

    public PropertyPredicate2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // A null passes the cast and yields false, while kinds 1 and above would throw on
                // null.
                return ((Provider) obj) != null;
            case 1:
                return ((CTTextCharacterProperties) obj).isSetSz();
            default:
                return ((CTTextCharacterProperties) obj).isSetLatin();
        }
    }
}
