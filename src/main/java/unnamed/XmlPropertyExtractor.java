/*
 * Holds several stateless one-argument conversions over Apache POI and Commons IO types in a
 * single Function, picked by type. Each case casts its argument to the type that conversion needs,
 * so a mismatched argument throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import org.apache.commons.io.serialization.ObjectStreamClassPredicate;
import org.apache.poi.hslf.record.TextSpecInfoRun;
import org.apache.poi.hwpf.model.TabDescriptor;
import org.apache.poi.xddf.usermodel.XDDFCustomGeometry2D;
import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.apache.poi.xddf.usermodel.text.XDDFTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPolarAdjustHandle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;

public final class XmlPropertyExtractor implements Function {
    public final int type;

    public XmlPropertyExtractor(int type) {
        this.type = type;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // Types 0, 2 and 6 read from or copy the argument itself, while types 1 and 3 to 5
                // hand it to a static helper of the named class.
                return Integer.valueOf(((TextSpecInfoRun) obj).getLangId());
            case 1:
                return ObjectStreamClassPredicate.a((Class) obj);
            case 2:
                return ((TabDescriptor) obj).copy();
            case 3:
                return XDDFCustomGeometry2D.b((CTPolarAdjustHandle) obj);
            case 4:
                return XDDFTextParagraph.h((CTTextParagraphProperties) obj);
            case 5:
                return XDDFTextRun.b((Integer) obj);
            default:
                // Any value other than 0 to 5, negative ones included, lands here.
                return Boolean.valueOf(((CTTblBorders) obj).isSetRight());
        }
    }
}
