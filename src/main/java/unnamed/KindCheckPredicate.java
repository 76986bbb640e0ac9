/*
 * Chooses one of three tests by the kind fixed at construction. Kind 0 asks whether a 7z archive
 * entry is an empty stream, kind 1 delegates to a static helper on XDDFTextParagraph, and every
 * other kind delegates to one on XSLFSheet.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.apache.poi.xslf.usermodel.XSLFSheet;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class KindCheckPredicate implements Predicate {
    public final int kind;
    public KindCheckPredicate(int type) {
        this.kind = type;
    }
    @Override
    
    public final boolean test(Object input) {
        switch (this.kind) {
            case 0:
                return ((SevenZArchiveEntry)input).isEmptyStream();
            case 1:
                return XDDFTextParagraph.f((CTTextParagraphProperties)input);
            // Any kind other than 0 or 1, including negative values, lands here. The input must
            // then be a POIXMLDocumentPart, or the cast throws ClassCastException.
            default:
                return XSLFSheet.b((POIXMLDocumentPart)input);
        }
    }
}
