/*
 * Turns one of ten conversions into a java.util.function.Function, with the conversion chosen by
 * mode at construction. Apply casts its argument to the type that mode expects and returns the
 * result. Some branches call POI or Commons IO helpers by their names as they stand. Others copy a
 * cell range, build a File from a path, take a value from a Supplier, read a text property or add
 * a new top border. An argument of the wrong type throws ClassCastException.
 */
package unnamed;

import java.io.File;
import java.text.AttributedCharacterIterator;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.FileUtils;
import org.apache.poi.poifs.crypt.dsig.facets.SignatureFacet;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.sl.usermodel.Comment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xddf.usermodel.XDDFCustomGeometry2D;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xslf.util.DummyGraphics2d;
import org.openxmlformats.schemas.drawingml.x2006.main.CTConnectionSite;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;

public final class FunctionDispatcher3 implements Function {
    public final int mode;

    public FunctionDispatcher3(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object k) {
        switch (mode) {
            case 0:
                return DummyGraphics2d.b((AttributedCharacterIterator.Attribute) k);
            case 1:
                return ((CellRangeAddress) k).copy();
            case 2:
                return FileUtils.l((String) k);
            case 3:
                return new File((String) k);
            case 4:
                // The cast checks at runtime that the supplied object is a SignatureFacet.
                return (SignatureFacet) ((Supplier) k).get();
            case 5:
                return SlideShowExtractor.b((Comment) k);
            case 6:
                return XDDFCustomGeometry2D.d((CTConnectionSite) k);
            case 7:
                return ((CTTextCharacterProperties) k).getCs();
            case 8:
                return XSLFTextParagraph.z((CTTextParagraphProperties) k);
            // Reached by any mode above 8; each call adds another top border element to the table
            // borders.
            default:
                return ((CTTblBorders) k).addNewTop();
        }
    }
}
