/*
 * Function whose apply picks one of eleven casts of its argument by the kind fixed at
 * construction. The cast is followed by a copy, a constructor, a static helper or a getter, and
 * apply returns that result. The argument must be of the type the chosen case casts to, or a
 * ClassCastException follows.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.RowType;

import java.util.function.Function;

import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.hslf.usermodel.HSLFTextRun;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.sl.draw.DrawPaint;
import org.apache.poi.sl.usermodel.ColorStyle;
import org.apache.poi.sl.usermodel.TextParagraph;
import org.apache.poi.util.LocaleID;
import org.apache.poi.xdgf.usermodel.section.geometry.EllipticalArcTo;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class DispatchFunction2 implements Function {
    /**
     * Set once in the constructor, so every call on one instance runs the same case.
     */
    public final int kind;

    public DispatchFunction2(int i) {
        this.kind = i;
    }

    // Each kind applies a different accessor or copy to the argument.
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ColumnInfoRecord) obj).copy();
            case 1:
                return DomImpl.node_getOwnerDocument((DomImpl.Dom) obj);
            case 2:
                return DrawPaint.applyColorTransform((ColorStyle) obj);
            case 3:
                // Cases 3 and 4 build a new object from the argument instead of reading from it.
                return new EscherDggRecord.FileIdCluster((EscherDggRecord.FileIdCluster) obj);
            case 4:
                return new EllipticalArcTo((RowType) obj);
            case 5:
                return HSLFTextRun.a((TextParagraph) obj);
            case 6:
                return ((LocaleID) obj).getLanguageTag();
            case 7:
                return ((ValueHolder) obj).getValue();
            case 8:
                return ((CTTextCharacterProperties) obj).getStrike();
            case 9:
                return ((CTTextCharacterProperties) obj).getLang();
            // Any kind outside 0 to 9, negative values included, lands here.
            default:
                return ((CTTblCellMar) obj).getRight();
        }
    }
}
