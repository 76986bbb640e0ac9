/*
 * Stateless Function that applies one fixed conversion chosen at construction by the selector.
 * apply casts its argument to the type that case expects, so a mismatched argument throws
 * ClassCastException. Selectors 0 through 10 each have their own case, and every other value falls
 * to the default, which returns a SchemaType's reference.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.RowType;

import java.util.function.Function;

import org.apache.commons.compress.archivers.zip.ZipMethod;
import org.apache.commons.io.output.BrokenOutputStream;
import org.apache.poi.hslf.model.textproperties.HSLFTabStop;
import org.apache.poi.util.Units;
import org.apache.poi.xdgf.usermodel.section.geometry.RelCubBezTo;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xslf.util.PPTX2PNG;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.SchemaDependencies;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;

public final class MultiFunction implements Function {
    public final int selector;

    public MultiFunction(int selector) {
        this.selector = selector;
    }

    @Override 
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return BrokenOutputStream.c((String) obj);
            case 1:
                return DomImpl.node_getNodeValue((DomImpl.Dom) obj);
            case 2:
                // Each call builds a new RelCubBezTo from the row, and case 3 returns a copy of
                // the tab stop rather than the stop itself.
                return new RelCubBezTo((RowType) obj);
            case 3:
                return ((HSLFTabStop) obj).copy();
            case 4:
                return PPTX2PNG.b((String) obj);
            case 5:
                // Units.toPoints converts an EMU count to points. The Integer is unboxed first, so
                // a null argument throws NullPointerException.
                return Units.toPoints(((Integer) obj).intValue());
            case 6:
                return ((CTTextCharacterProperties) obj).getSz();
            case 7:
                return XSLFTextParagraph.q((CTTextParagraphProperties) obj);
            case 8:
                return ((CTTblBorders) obj).getInsideV();
            case 9:
                // The int code is boxed into the returned Object, as the primitive result of any
                // getter case is.
                return ((ZipMethod) obj).getCode();
            case 10:
                return SchemaDependencies.a((String) obj);
            default:
                return ((SchemaType) obj).getRef();
        }
    }
}
