/*
 * Selects one of ten conversions by the `kind` fixed at construction and applies it to the single
 * argument, which must already have the type that branch casts to, or the cast throws
 * `ClassCastException`. The functions are stateless apart from `kind`, so one instance can be
 * reused for any number of inputs.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.RowType;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.apache.commons.io.ByteOrderMark;
import org.apache.poi.xddf.usermodel.text.FontAlignment;
import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.apache.poi.xdgf.usermodel.section.geometry.RelLineTo;
import org.apache.poi.xslf.util.PPTX2PNG;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextFontAlignType;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;

public final class ConversionFunction3 implements Function {
    public final int kind;

    public ConversionFunction3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        // Kinds 0 to 8 each have their own branch; any other value, negative ones included, falls
        // to the `CTTblBorders` branch.
        switch (kind) {
            case 0:
                // The `int` length comes back boxed as an `Integer`.
                return ((ByteOrderMark) o).length();
            case 1:
                // Builds a new shallow `ArrayList` over the input list's elements, so later
                // changes to that list do not reach the result.
                return new ArrayList((List) o);
            case 2:
                return DomImpl.impl_saajCallback_ensureSoapTextNode((DomImpl.Dom) o);
            case 3:
                return DomImpl.node_getNextSibling((DomImpl.Dom) o);
            case 4:
                return new RelLineTo((RowType) o);
            case 5:
                return PPTX2PNG.a((String[]) o);
            case 6:
                return ((Path) o).toString();
            case 7:
                return XDDFTextParagraph.i((CTTextParagraphProperties) o);
            case 8:
                return FontAlignment.valueOf((STTextFontAlignType.Enum) o);
            default:
                return ((CTTblBorders) o).getInsideH();
        }
    }
}
