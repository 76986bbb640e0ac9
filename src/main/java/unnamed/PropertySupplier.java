/*
 * Reads one property or count from a wrapped object each time get is called, and the kind code
 * fixed at construction chooses both the object's expected class and what is read. Primitive
 * results such as element counts and record fields come back through the raw Supplier interface as
 * boxed wrapper objects. The target is stored as Object and cast only inside get, so a target that
 * does not match its kind throws ClassCastException at read time rather than at construction.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;
import org.apache.poi.ddf.EscherChildAnchorRecord;
import org.apache.poi.ddf.EscherSpgrRecord;
import org.apache.poi.hslf.record.ExObjListAtom;
import org.apache.poi.hssf.record.CommonObjectDataSubRecord;
import org.apache.poi.hssf.record.DConRefRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FeatHdrRecord;
import org.apache.poi.hssf.record.FormatRecord;
import org.apache.poi.hssf.record.FtCblsSubRecord;
import org.apache.poi.hssf.record.cf.DataBarFormatting;
import org.apache.poi.hssf.record.cf.FontFormatting;
import org.apache.poi.hssf.record.chart.ChartEndObjectRecord;
import org.apache.poi.hssf.record.chart.ChartStartObjectRecord;
import org.apache.poi.hssf.record.common.ExtRst;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.ss.formula.ptg.ErrPtg;
import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

/**
 * A unified Supplier implementation for property getter methods.
 */
public final class PropertySupplier implements Supplier {
    /**
     * Codes 0 to 28 each pick one read. Every other value, including 29 and negatives, takes the
     * FtCblsSubRecord branch.
     */
    public final int kind;
    public final Object target;

    public PropertySupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        Object t = target;

        // Example: new PropertySupplier(tbl, 6).get() casts tbl to CTTblImpl and returns its
        // custom XML move-to-range-end count as a boxed int.
        switch (kind) {
            // Kinds 0 through 9, 13 and 17 return the number of entries in a repeated XML element
            // of the target, not the entries themselves.
            case 0: return ((CTSdtContentRowImpl) t).sizeOfInsArray();
            case 1: return ((CTSdtContentRunImpl) t).sizeOfCustomXmlInsRangeEndArray();
            case 2: return ((CTSettingsImpl) t).sizeOfAttachedSchemaArray();
            case 3: return ((CTShapetypeImpl) t).sizeOfWrapArray();
            case 4: return ((CTSimpleFieldImpl) t).sizeOfMoveFromRangeEndArray();
            case 5: return ((CTSystemColorImpl) t).sizeOfHueArray();
            case 6: return ((CTTblImpl) t).sizeOfCustomXmlMoveToRangeEndArray();
            case 7: return ((CTTcImpl) t).sizeOfMoveToRangeEndArray();
            case 8: return ((CTTimeNodeListImpl) t).sizeOfAnimMotionArray();
            case 9: return ((CTTxbxContentImpl) t).sizeOfBookmarkEndArray();
            // Some kinds go through static helpers on the record class that take the record as
            // their argument, instead of calling an instance getter.
            case 10: return ChartEndObjectRecord.c((ChartEndObjectRecord) t);
            case 11: return ChartStartObjectRecord.c((ChartStartObjectRecord) t);
            case 12: return ((CommonObjectDataSubRecord) t).getReserved3();
            case 13: return ((ConnectsTypeImpl) t).sizeOfConnectArray();
            case 14: return ((Cursor) t)._newInputStream();
            case 15: return ((DConRefRecord) t).getFirstRow();
            case 16: return ((DataBarFormatting) t).getThresholdMax();
            case 17: return ((DefinitionsDocumentImpl.DefinitionsImpl) t).sizeOfBindingArray();
            case 18: return ((EncryptionInfo) t).getVerifier();
            case 19: return ((ErrPtg) t).getErrorCode();
            case 20: return EscherChildAnchorRecord.a((EscherChildAnchorRecord) t);
            case 21: return ((EscherSpgrRecord) t).getRectX2();
            case 22: return ((ExObjListAtom) t).getObjectIDSeed();
            case 23: return ((ExtRst) t).getFormattingFontIndex();
            case 24: return ((ExtendedFormatRecord) t).getFillBackground();
            case 25: return FeatHdrRecord.b((FeatHdrRecord) t);
            case 26: return ((FontFormatting) t).getFontWeight();
            case 27: return FontHeader.r((FontHeader) t);
            case 28: return ((FormatRecord) t).getFormatString();
            // The default case also absorbs any kind outside 0 to 28, so a wrong code fails with
            // ClassCastException unless the target is an FtCblsSubRecord.
            default: return FtCblsSubRecord.a((FtCblsSubRecord) t);
        }
    }
}
