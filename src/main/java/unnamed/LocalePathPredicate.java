/*
 * Bundles several predicates in one class: the kind chosen at construction decides which test runs
 * and what the argument is cast to.
 */
package unnamed;

import java.nio.file.Path;
import java.util.function.Predicate;

import org.apache.commons.compress.archivers.zip.ZipSplitReadOnlySeekableByteChannel;
import org.apache.poi.util.LocaleID;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class LocalePathPredicate implements Predicate {
    public final int kind;

    public LocalePathPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        // Kinds 1 to 3 report whether an attribute is set on text character properties; any kind
        // other than 0 to 3 tests a Path.
        switch (this.kind) {
            case 0:
                return LocaleID.a((LocaleID) obj);
            case 1:
                return ((CTTextCharacterProperties) obj).isSetStrike();
            case 2:
                return ((CTTextCharacterProperties) obj).isSetI();
            case 3:
                return ((CTTextCharacterProperties) obj).isSetLang();
            default:
                return ZipSplitReadOnlySeekableByteChannel.b((Path) obj);
        }
    }
}
