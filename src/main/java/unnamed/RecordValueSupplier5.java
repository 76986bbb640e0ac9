/*
 * Defers reading one value from a parsed record or schema object until get is called, with kind
 * choosing both the class target must have and the accessor used. The targets come from several
 * POI formats (EMF, EMF+, WMF, Excel and PowerPoint records) plus one XMLBeans schema type. A
 * target of the wrong class for its kind throws ClassCastException at get, not at construction.
 * Because get returns Object, primitive results are boxed on return.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfText;
import org.apache.poi.hemf.record.emfplus.HemfPlusFont;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusPen;
import org.apache.poi.hslf.record.NotesAtom;
import org.apache.poi.hslf.record.RoundTripHFPlaceholder12;
import org.apache.poi.hssf.record.MergeCellsRecord;
import org.apache.poi.hssf.record.MulRKRecord;
import org.apache.poi.hssf.record.NameRecord;
import org.apache.poi.hssf.record.OldSheetRecord;
import org.apache.poi.hssf.record.PaneRecord;
import org.apache.poi.hssf.record.PasswordRev4Record;
import org.apache.poi.hssf.record.PrintSetupRecord;
import org.apache.poi.hssf.record.SharedFormulaRecord;
import org.apache.poi.hssf.record.WindowTwoRecord;
import org.apache.poi.hssf.record.chart.LegendRecord;
import org.apache.poi.hssf.record.chart.TextRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.poi.hwmf.record.HwmfBitmapDib;
import org.apache.poi.hwmf.record.HwmfEscape;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.xmlbeans.impl.xb.xsdschema.ComplexType;

public final class RecordValueSupplier5 implements Supplier {
   /**
    * Stored untyped; its class is checked only by the cast in the branch get chooses.
    */
   public final Object target;
   /**
    * Values 0 to 24 select named branches; any other value, negatives included, treats target as a
    * ComplexType and returns its group.
    */
   public final int kind;

   public RecordValueSupplier5(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         // Kinds 0, 2, 3, 4, 5, 6, 12, 18 and 23 call a static helper on the record's own class,
         // passing the cast target as the only argument, instead of an instance getter.
         case 0:
            return HemfPlusFont.EmfPlusFont.d((HemfPlusFont.EmfPlusFont)this.target);
         case 1:
            return ((HemfPlusMisc.EmfPlusSetRenderingOrigin)this.target).getOrigin();
         case 2:
            return HemfPlusPen.EmfPlusAdjustableArrowCap.h((HemfPlusPen.EmfPlusAdjustableArrowCap)this.target);
         case 3:
            return HemfPlusPen.EmfPlusPen.s((HemfPlusPen.EmfPlusPen)this.target);
         case 4:
            return HemfText.EmfExtTextOutA.d((HemfText.EmfExtTextOutA)this.target);
         case 5:
            return HwmfBitmapDib.f((HwmfBitmapDib)this.target);
         case 6:
            return HwmfEscape.WmfEscapeEMF.b((HwmfEscape.WmfEscapeEMF)this.target);
         case 7:
            return ((HwmfFill.WmfStretchBlt)this.target).getRasterOperation();
         case 8:
            return ((HwmfMisc.WmfSetStretchBltMode)this.target).getStretchBltMode();
         case 9:
            return ((HwmfText.WmfCreateFontIndirect)this.target).getFont();
         case 10:
            return ((HwmfWindowing.WmfOffsetViewportOrg)this.target).getOffset();
         // Example: new RecordValueSupplier5(legend, 11).get() casts legend to LegendRecord and
         // returns legend.getYSize(), boxed if the getter returns a primitive.
         case 11:
            return ((LegendRecord)this.target).getYSize();
         case 12:
            return MergeCellsRecord.b((MergeCellsRecord)this.target);
         case 13:
            return ((MulRKRecord)this.target).getLastColumn();
         case 14:
            return ((NameRecord)this.target).getNameText();
         case 15:
            return ((NotesAtom)this.target).getFollowMasterObjects();
         case 16:
            return ((OldSheetRecord)this.target).getSheetname();
         case 17:
            return ((PaneRecord)this.target).getX();
         case 18:
            return PasswordRev4Record.a((PasswordRev4Record)this.target);
         case 19:
            return ((PrintSetupRecord)this.target).getFitHeight();
         case 20:
            return ((RoundTripHFPlaceholder12)this.target).getPlaceholderId();
         case 21:
            return ((SharedFormulaRecord)this.target).getRange();
         case 22:
            return ((TextRecord)this.target).getOptions2();
         case 23:
            return ViewDefinitionRecord.t((ViewDefinitionRecord)this.target);
         case 24:
            return ((WindowTwoRecord)this.target).getReserved();
         default:
            return ((ComplexType)this.target).getGroup();
      }
   }
}
