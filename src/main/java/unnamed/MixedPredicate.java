/*
 * Implements Predicate with two tests chosen by switching_field. Code 0 passes a POI Entry to
 * ExtractorFactory.i, and any other code reports whether a CTTextCharacterProperties has its
 * mouse-over hyperlink set.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.poifs.filesystem.Entry;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class MixedPredicate implements Predicate {
    /**
     * No target is captured; the tested object is the predicate's argument, so its class must
     * match the chosen code or test throws ClassCastException.
     */
    public final int switching_field;

    public MixedPredicate(int i) {
        this.switching_field = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.switching_field) {
            case 0:
                return ExtractorFactory.i((Entry) obj);
            default:
                return ((CTTextCharacterProperties) obj).isSetHlinkMouseOver();
        }
    }
}
