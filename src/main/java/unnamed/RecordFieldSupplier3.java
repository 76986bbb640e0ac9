/*
 * Wraps one property read on one of many POI and XMLBeans record types as a Supplier. The kind
 * fixed at construction picks both the type the stored target is cast to and the getter that is
 * called. get evaluates that read every time it runs, and primitive results come back boxed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusPen;
import org.apache.poi.hslf.record.TextHeaderAtom;
import org.apache.poi.hslf.record.TextSpecInfoRun;
import org.apache.poi.hssf.record.LbsDataSubRecord;
import org.apache.poi.hssf.record.MulBlankRecord;
import org.apache.poi.hssf.record.NoteRecord;
import org.apache.poi.hssf.record.OldLabelRecord;
import org.apache.poi.hssf.record.PrintSetupRecord;
import org.apache.poi.hssf.record.SaveRecalcRecord;
import org.apache.poi.hssf.record.SupBookRecord;
import org.apache.poi.hssf.record.TextObjectRecord;
import org.apache.poi.hssf.record.WindowTwoRecord;
import org.apache.poi.hssf.record.chart.ValueRangeRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.poi.hwmf.record.HwmfBitmapDib;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RecordFieldSupplier3 implements Supplier {
   /**
    * Must agree with the runtime type of target. A mismatch only shows when get is called, as a
    * ClassCastException.
    */
   public final int kind;
   public final Object target;
   public RecordFieldSupplier3(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override public final Object get() {
      // Kinds 0 to 21 each have their own case. Every other value, including negatives, falls
      // through to the WindowTwoRecord options read.
      int kind = this.kind;        Object target = this.target;        switch (kind) {
         case 0:
            return ((HemfPlusDraw.EmfPlusFillRegion)target).getFlags();
         case 1:
            return ((HemfPlusMisc.EmfPlusSave)target).getStackIndex();
         case 2:
            // Kinds 2, 3, 7, 8, 11, 18 and 21 call a static helper on the record class that takes
            // the record as its argument, instead of an instance getter.
            return HemfPlusPen.EmfPlusPen.l((HemfPlusPen.EmfPlusPen)target);
         case 3:
            return HwmfBitmapDib.j((HwmfBitmapDib)target);
         case 4:
            return ((HwmfDraw.WmfSetPixel)target).getPoint();
         case 5:
            return ((HwmfFill.WmfSetDibToDev)target).getScanCount();
         case 6:
            return ((HwmfMisc.WmfSetBkColor)target).getColorRef();
         case 7:
            return HwmfWindowing.WmfCreateRegion.c((HwmfWindowing.WmfCreateRegion)target);
         case 8:
            return LbsDataSubRecord.LbsDropData.a((LbsDataSubRecord.LbsDropData)target);
         case 9:
            return ((MulBlankRecord)target).getRow();
         case 10:
            return ((NoteRecord)target).getColumn();
         case 11:
            return OldLabelRecord.a((OldLabelRecord)target);
         case 12:
            return ((PrintSetupRecord)target).getPaperSize();
         case 13:
            // Kinds 13 and 14 return how many length or maxLength entries the schema restriction
            // object holds, not a value from those entries.
            return ((RestrictionDocumentImpl.RestrictionImpl)target).sizeOfLengthArray();
         case 14:
            return ((RestrictionTypeImpl)target).sizeOfMaxLengthArray();
         case 15:
            return ((SaveRecalcRecord)target).getRecalc();
         case 16:
            // The boolean result is boxed to a Boolean.
            return ((org.apache.poi.hssf.record.SupBookRecord)target).isInternalReferences();
         case 17:
            return ((TextHeaderAtom)target).getIndex();
         case 18:
            return TextObjectRecord.d((TextObjectRecord)target);
         case 19:
            return ((TextSpecInfoRun)target).getBidi();
         case 20:
            return ((ValueRangeRecord)target).getMinorIncrement();
         case 21:
            return ViewDefinitionRecord.u((ViewDefinitionRecord)target);
         default:
            return ((WindowTwoRecord)target).getOptions();
      }
   }
}
