/*
 * A Supplier that reads one value from a fixed target object, with kind choosing which of 30
 * cast-and-read branches runs. Cases 0 to 28 each expect a different record or XML bean type, and
 * every other kind, including negative ones, falls to the ValueRangeRecord branch. The target's
 * runtime type must match the branch that kind selects, or get throws ClassCastException. Because
 * get returns Object, primitive results such as counts, flags and sids come back boxed.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hemf.record.emfplus.HemfPlusImage;
import org.apache.poi.hemf.record.emfplus.HemfPlusPen;
import org.apache.poi.hslf.record.TextSpecInfoRun;
import org.apache.poi.hssf.record.HyperlinkRecord;
import org.apache.poi.hssf.record.LbsDataSubRecord;
import org.apache.poi.hssf.record.NameCommentRecord;
import org.apache.poi.hssf.record.OldFormulaRecord;
import org.apache.poi.hssf.record.SSTRecord;
import org.apache.poi.hssf.record.SelectionRecord;
import org.apache.poi.hssf.record.StringRecord;
import org.apache.poi.hssf.record.TextObjectRecord;
import org.apache.poi.hssf.record.UnknownRecord;
import org.apache.poi.hssf.record.chart.LineFormatRecord;
import org.apache.poi.hssf.record.chart.ValueRangeRecord;
import org.apache.poi.hssf.record.pivottable.PageItemRecord;
import org.apache.poi.hwmf.record.HwmfBitmap16;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfFont;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.ss.formula.ptg.MemAreaPtg;
import org.apache.poi.ss.formula.ptg.TblPtg;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class ObjectGetter implements Supplier {
    /**
     * Picks the branch in get, fixed at construction, so one instance always reads the same
     * property.
     */
    public final int kind;
    /**
     * Cast anew on every get call, so a mismatch with kind only surfaces when get runs, not at
     * construction.
     */
    public final Object target;

    public ObjectGetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        Object target = this.target;
        // Each branch reads the target when get is called, so repeated calls can return different
        // values if the target changes between them.
        switch(this.kind) {
            case 0:
                return ((HemfPlusDraw.EmfPlusDrawDriverString)target).getFlags();
            case 1:
                return ((HemfPlusDraw.EmfPlusFillRects)target).getRectData();
            case 2:
                return ((HemfPlusImage.EmfPlusImageAttributes)target).getObjectClamp();
            case 3:
                // Cases 3, 4, 8, 9, 11, 17, 21 and 23 call a static method of the record type and
                // pass target as the argument, instead of calling a getter on target.
                return HemfPlusPen.EmfPlusPen.a((HemfPlusPen.EmfPlusPen)target);
            case 4:
                return HwmfBitmap16.b((HwmfBitmap16)target);
            case 5:
                return ((HwmfDraw.WmfRoundRect)target).getCorners();
            case 6:
                return ((HwmfFill.WmfPatBlt)target).getRasterOperation();
            case 7:
                // The boolean result is boxed, so callers receive a Boolean.
                return ((HwmfFont)target).isUnderline();
            case 8:
                return HwmfMisc.WmfDibCreatePatternBrush.a((HwmfMisc.WmfDibCreatePatternBrush)target);
            case 9:
                return HwmfWindowing.WmfCreateRegion.a((HwmfWindowing.WmfCreateRegion)target);
            case 10:
                return ((HyperlinkRecord)target).getMoniker();
            case 11:
                return LbsDataSubRecord.LbsDropData.b((LbsDataSubRecord.LbsDropData)target);
            case 12:
                return ((LineFormatRecord)target).getWeight();
            case 13:
                // The sizeOf calls in cases 13, 18, 19, 20 and 28 return int counts, which get
                // returns boxed as Integer.
                return ((MastersTypeImpl)target).sizeOfMasterArray();
            case 14:
                return ((MemAreaPtg)target).getLenRefSubexpression();
            case 15:
                return ((NameCommentRecord)target).getNameText();
            case 16:
                return ((OldFormulaRecord)target).getOptions();
            case 17:
                return PageItemRecord.a((PageItemRecord)target);
            case 18:
                return ((RestrictionDocumentImpl.RestrictionImpl)target).sizeOfEnumerationArray();
            case 19:
                return ((RestrictionTypeImpl)target).sizeOfMinInclusiveArray();
            case 20:
                return ((RowTypeImpl)target).sizeOfTriggerArray();
            case 21:
                return SSTRecord.a((SSTRecord)target);
            case 22:
                return ((SelectionRecord)target).getActiveCellRef();
            case 23:
                return StringRecord.a((StringRecord)target);
            case 24:
                return ((TblPtg)target).getColumn();
            case 25:
                return ((TextObjectRecord)target).getStr();
            case 26:
                return ((TextSpecInfoRun)target).getSpellInfo();
            case 27:
                return ((UnknownRecord)target).getSid();
            case 28:
                return ((UnsignedSignaturePropertiesTypeImpl)target).sizeOfRefsOnlyTimeStampArray();
            // For example, kind 29 and kind -1 both end here and cast target to ValueRangeRecord.
            default:
                return ((ValueRangeRecord)target).getMinimumAxisValue();
        }
    }
}
