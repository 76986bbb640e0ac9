/*
 * Bundles nine unrelated one-argument conversions over office-document objects into a single
 * Function, picked by the kind given at construction. Each case casts the argument to the type it
 * needs, so callers must pair each kind with matching inputs. The cases build an ArcTo from a
 * Visio row, read CRL bytes, read a paragraph's Latin line-break setting or a character baseline,
 * add a bottom cell margin, resolve a schema element reference, or pass the argument to a static
 * helper on PPDrawing, XDDFCustomGeometry2D or XDDFTextRun.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.RowType;

import java.util.function.Function;

import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.xddf.usermodel.XDDFCustomGeometry2D;
import org.apache.poi.xddf.usermodel.text.XDDFTextRun;
import org.apache.poi.xdgf.usermodel.section.geometry.ArcTo;
import org.apache.xmlbeans.SchemaGlobalElement;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class XmlPropertyMapper implements Function {
    public final int kind;

    public XmlPropertyMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return new ArcTo((RowType) obj);
            case 1:
                return PPDrawing.i((EscherRecord) obj);
            case 2:
                SignatureConfig.CRLEntry entry = (SignatureConfig.CRLEntry) obj;
                return entry.getCrlBytes();
            case 3:
                return XDDFCustomGeometry2D.f((CTGeomGuide) obj);
            case 4:
                return ((CTTextParagraphProperties) obj).getLatinLnBrk();
            case 5:
                return ((CTTextCharacterProperties) obj).xgetBaseline();
            case 6:
                return XDDFTextRun.f((CTTextFont) obj);
            case 7:
                // Unlike the other cases, this one changes its argument, adding a new bottom
                // margin element on each call.
                return ((CTTblCellMar) obj).addNewBottom();
            default:
                // Every kind above 7 lands here, not only 8.
                return ((SchemaGlobalElement.Ref) obj).get();
        }
    }
}
