/*
 * Reads one value from a target held only as Object; the selector fixed at construction chooses
 * both the cast applied to the target and the accessor called, and the result comes back boxed.
 * Despite the class name, only some branches return element counts, while others return rows,
 * offsets, options or record fields. The cast happens on each get(), so a target that does not
 * match its selector fails with ClassCastException then, not at construction. Each call reads the
 * target's current state, so later changes to it show up in the result.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;
import org.apache.poi.ddf.EscherChildAnchorRecord;
import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.ddf.EscherSplitMenuColorsRecord;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hslf.record.Comment2000Atom;
import org.apache.poi.hslf.record.ExOleObjAtom;
import org.apache.poi.hslf.usermodel.HSLFPictureData;
import org.apache.poi.hssf.record.DConRefRecord;
import org.apache.poi.hssf.record.EmbeddedObjectRefSubRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FnGroupCountRecord;
import org.apache.poi.hssf.record.cf.FontFormatting;
import org.apache.poi.hssf.record.chart.ChartTitleFormatRecord;
import org.apache.poi.hssf.record.chart.DataFormatRecord;
import org.apache.poi.hssf.record.common.ExtRst;
import org.apache.poi.hssf.record.common.FeatProtection;
import org.apache.poi.hssf.record.common.FtrHeader;
import org.apache.poi.ss.formula.Formula;
import org.apache.poi.ss.util.CellRangeAddressBase;
import org.apache.poi.util.GenericRecordXmlWriter;
import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;
import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class PropertyCountGetter implements Supplier {
    public final int selector;
    public final Object target;

    public PropertyCountGetter(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        Object target = this.target;
        // Selectors 0 to 28 are matched explicitly; every other value, negative ones included,
        // takes the default branch.
        switch (selector) {
            case 0:
                // Cases 0 to 4, 6 and 20 use XMLBeans sizeOf accessors, which count the current
                // child elements of that kind, so an absent list yields 0.
                return ((CTTabsImpl) target).sizeOfTabArray();
            case 1:
                return ((CTTblImpl) target).sizeOfMoveToArray();
            case 2:
                return ((CTTcImpl) target).sizeOfMoveFromRangeEndArray();
            case 3:
                return ((CTTextBodyImpl) target).sizeOfPArray();
            case 4:
                return ((CTTxbxContentImpl) target).sizeOfOMathArray();
            case 5:
                // POI cell ranges number rows from zero, so a range starting on the sheet's first
                // row returns 0.
                return ((CellRangeAddressBase) target).getFirstRow();
            case 6:
                return ((CertificateValuesTypeImpl) target).sizeOfOtherCertificateArray();
            case 7:
                return ChartTitleFormatRecord.b((ChartTitleFormatRecord) target);
            case 8:
                return ((Comment2000Atom) target).getXOffset();
            case 9:
                return ((Cursor) target)._toFirstAttribute();
            case 10:
                return DConRefRecord.a((DConRefRecord) target);
            case 11:
                return ((DataFormatRecord) target).getSeriesIndex();
            case 12:
                return EmbeddedObjectRefSubRecord.a((EmbeddedObjectRefSubRecord) target);
            case 13:
                return ((EscherChildAnchorRecord) target).getDy2();
            case 14:
                return ((EscherDggRecord) target).getNumIdClusters();
            case 15:
                // Any EscherRecord subclass passes this cast, so the options value can be read
                // from every escher record type.
                return ((EscherRecord) target).getOptions();
            case 16:
                return ((EscherSplitMenuColorsRecord) target).getColor2();
            case 17:
                return ((ExOleObjAtom) target).getObjID();
            case 18:
                return ((ExtRst) target).getPhRuns();
            case 19:
                return ((ExtendedFormatRecord) target).getAlignmentOptions();
            case 20:
                return ((ExtensionTypeImpl) target).sizeOfAttributeArray();
            case 21:
                return ((FeatProtection) target).getPasswordVerifier();
            case 22:
                return ((FnGroupCountRecord) target).getCount();
            case 23:
                return ((FontFormatting) target).getUnderlineType();
            case 24:
                return ((FontHeader) target).getPanoseWeight();
            case 25:
                return ((Formula) target).getExpReference();
            case 26:
                return ((FtrHeader) target).getGrbitFrt();
            case 27:
                return GenericRecordXmlWriter.b(target);
            case 28:
                return ((HSLFPictureData) target).getUID();
            default:
                // The default branch expects an EmfAlphaBlend target; a target of any other type
                // throws ClassCastException here.
                return HemfFill.EmfAlphaBlend.b((HemfFill.EmfAlphaBlend) target);
        }
    }
}
