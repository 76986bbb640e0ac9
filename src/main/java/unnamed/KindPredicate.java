/*
 * Tests an object by a kind fixed at construction. Kinds 0 to 2 pass it to static methods of
 * CompositeFileComparator, LayerManager.ExtendCheck and StandardDeleteOption. Kind 3 asks a
 * CTTextParagraphProperties whether spcBef is set, and any other kind asks a
 * CTTextCharacterProperties whether ea is set.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.collections4.bloomfilter.LayerManager;
import org.apache.commons.io.comparator.CompositeFileComparator;
import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.StandardDeleteOption;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class KindPredicate implements Predicate {
    public final int kind;

    public KindPredicate(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The argument's runtime type must match the kind, or the cast throws ClassCastException.
        int i = this.kind;
        switch (i) {
            case 0: {
                return CompositeFileComparator.a((Integer) obj);
            }
            case 1: {
                return LayerManager.ExtendCheck.b((LayerManager) obj);
            }
            case 2: {
                return StandardDeleteOption.a((DeleteOption) obj);
            }
            case 3: {
                return ((CTTextParagraphProperties) obj).isSetSpcBef();
            }
        }
        return ((CTTextCharacterProperties) obj).isSetEa();
    }
}
