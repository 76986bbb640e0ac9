/*
 * Reads one property from a POI record, drawing record or XMLBeans schema object held as a plain
 * Object, and returns it through Supplier.get, with primitives boxed. kind picks both the cast and
 * the accessor, so the target's runtime type must match its kind; otherwise get throws
 * ClassCastException. Nothing is cached: each get reads the target again, so the result follows
 * any later change to it.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.EscherClientAnchorRecord;
import org.apache.poi.ddf.EscherMetafileBlip;
import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfFont;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusPen;
import org.apache.poi.hslf.model.textproperties.FontAlignmentProp;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FeatRecord;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.HyperlinkRecord;
import org.apache.poi.hssf.record.LbsDataSubRecord;
import org.apache.poi.hssf.record.NameCommentRecord;
import org.apache.poi.hssf.record.chart.LineFormatRecord;
import org.apache.poi.hssf.record.common.ExtendedColor;
import org.apache.poi.hwmf.record.HwmfBitmapDib;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfFont;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.poifs.crypt.EncryptionVerifier;
import org.apache.poi.ss.formula.ptg.MemErrPtg;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;

public final class RecordFieldSupplier implements Supplier {
   // Selects which property of the target is read
   public final int kind;
   /**
    * Held as Object because the cases cover unrelated types; its type is first checked when get
    * casts it.
    */
   public final Object target;

   /**
    * Neither argument is checked here, so a mismatched pair fails only when get runs.
    */
   public RecordFieldSupplier(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object get() {
      Object result;
      // Cases 0 to 28 each name one target type. Any other kind, including negatives and values
      // above 28, falls to the NameCommentRecord branch.
      switch (this.kind) {
         case 0:
            // Example: kind 0 with an EncryptionVerifier yields its spin count as a boxed int; the
            // same kind with any other target throws ClassCastException.
            result = ((EncryptionVerifier)this.target).getSpinCount();
            break;
         case 1:
            result = ((EscherBSERecord)this.target).getSize();
            break;
         case 2:
            result = ((EscherClientAnchorRecord)this.target).getRow2();
            break;
         case 3:
            result = ((EscherMetafileBlip)this.target).getSizeEMU();
            break;
         case 4:
            result = ((ExtendedColor)this.target).getType();
            break;
         case 5:
            result = ((ExtendedFormatRecord)this.target).getBorderRight();
            break;
         case 6:
            // Here, and in cases 11, 12, 14, 17, 18, 23 and 26, the target is passed to a static
            // method of its own type rather than read through an instance getter; the cast still
            // happens first.
            result = FeatRecord.c((FeatRecord)this.target);
            break;
         case 7:
            result = ((FontAlignmentProp)this.target).getFontAlign();
            break;
         case 8:
            result = ((FormulaRecord)this.target).getFormula();
            break;
         case 9:
            result = ((HemfComment.EmfComment)this.target).getCommentData();
            break;
         case 10:
            result = ((HemfDraw.EmfPolyBezier)this.target).getBounds();
            break;
         case 11:
            result = HemfFill.EmfFillRgn.a((HemfFill.EmfFillRgn)this.target);
            break;
         case 12:
            result = HemfFont.LogFontPanose.m((HemfFont.LogFontPanose)this.target);
            break;
         case 13:
            result = ((HemfMisc.EmfCreateMonoBrush)this.target).getPenIndex();
            break;
         case 14:
            result = HemfPlusBrush.EmfPlusLinearGradientBrushData.m((HemfPlusBrush.EmfPlusLinearGradientBrushData)this.target);
            break;
         case 15:
            result = ((HemfPlusDraw.EmfPlusDrawDriverString)this.target).getBrushId();
            break;
         case 16:
            result = ((HemfPlusMisc.EmfPlusFlagOnly)this.target).getFlags();
            break;
         case 17:
            result = HemfPlusPen.EmfPlusPen.k((HemfPlusPen.EmfPlusPen)this.target);
            break;
         case 18:
            result = HwmfBitmapDib.a((HwmfBitmapDib)this.target);
            break;
         case 19:
            result = ((HwmfDraw.WmfSelectObject)this.target).getObjectIndex();
            break;
         case 20:
            result = ((HwmfFill.WmfPatBlt)this.target).getBounds();
            break;
         case 21:
            // Yields a boxed Boolean, so callers cannot assume a numeric result for every kind.
            result = ((HwmfFont.WmfClipPrecision)this.target).isDefaultPrecision();
            break;
         case 22:
            result = ((HwmfMisc.WmfDibCreatePatternBrush)this.target).getBMPData();
            break;
         case 23:
            result = HwmfWindowing.WmfCreateRegion.b((HwmfWindowing.WmfCreateRegion)this.target);
            break;
         case 24:
            result = ((HyperlinkRecord)this.target).getTextMark();
            break;
         case 25:
            // Unlike the record cases, this reads a count of field elements from an XMLBeans
            // schema object, boxed as an Integer.
            result = ((KeybaseImpl)this.target).sizeOfFieldArray();
            break;
         case 26:
            result = LbsDataSubRecord.LbsDropData.c((LbsDataSubRecord.LbsDropData)this.target);
            break;
         case 27:
            result = ((LineFormatRecord)this.target).getFormat();
            break;
         case 28:
            result = ((MemErrPtg)this.target).getLenRefSubexpression();
            break;
         default:
            // Reached for kind 29 and for any value outside 0 to 28. An out-of-range kind
            // therefore throws ClassCastException unless the target happens to be a
            // NameCommentRecord.
            result = ((NameCommentRecord)this.target).getCommentText();
      }

      return result;
   }
}
