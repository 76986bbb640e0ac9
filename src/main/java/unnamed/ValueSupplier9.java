/*
 * Reads one property of a target object, picked by kind, each time get is called, so the value
 * follows the target's current state rather than a copy taken at construction. Cases 0 to 28 each
 * cast target to a different Apache POI or XMLBeans type. Any other kind, negatives included,
 * takes the default and casts to HwmfWindowing.WmfScanObject. Primitive results are boxed because
 * get returns Object, and a kind paired with a target of another type throws ClassCastException.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;
import org.apache.poi.ddf.EscherBlipRecord;
import org.apache.poi.ddf.EscherSpgrRecord;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfHeader;
import org.apache.poi.hemf.record.emf.HemfPalette;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hemf.record.emfplus.HemfPlusImage;
import org.apache.poi.hslf.record.ExMediaAtom;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.CommonObjectDataSubRecord;
import org.apache.poi.hssf.record.DBCellRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FeatHdrRecord;
import org.apache.poi.hssf.record.FileSharingRecord;
import org.apache.poi.hssf.record.FormatRecord;
import org.apache.poi.hssf.record.cf.DataBarFormatting;
import org.apache.poi.hssf.record.cf.FontFormatting;
import org.apache.poi.hssf.record.chart.CategorySeriesAxisRecord;
import org.apache.poi.hssf.record.chart.ChartEndBlockRecord;
import org.apache.poi.hssf.record.chart.ChartStartObjectRecord;
import org.apache.poi.hwmf.record.HwmfEscape;
import org.apache.poi.hwmf.record.HwmfFont;
import org.apache.poi.hwmf.record.HwmfHeader;
import org.apache.poi.hwmf.record.HwmfPenStyle;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class ValueSupplier9 implements Supplier {
   public final int kind;
   public final Object target;

   public ValueSupplier9(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      Object target = this.target;
      // Cases 2, 3, 6, 9, 13, 15, 16, 21, 22, 26 and 28, and the default, call a static method of
      // the target's class with the target as its only argument instead of an instance getter.
      switch(kind) {
         case 0:
            // Returns how many variant elements the vector holds, boxed as an Integer, not an
            // element itself.
            return ((CTVectorImpl)target).sizeOfVariantArray();
         case 1:
            return ((CategorySeriesAxisRecord)target).isReversed();
         case 2:
            return ChartEndBlockRecord.c((ChartEndBlockRecord)target);
         case 3:
            return ChartStartObjectRecord.b((ChartStartObjectRecord)target);
         case 4:
            // Cases 1 and 4 read boolean properties, which reach the caller as Boolean.
            return ((ColumnInfoRecord)target).getCollapsed();
         case 5:
            return ((CommonObjectDataSubRecord)target).getReserved1();
         case 6:
            return DBCellRecord.b((DBCellRecord)target);
         case 7:
            return ((DataBarFormatting)target).getPercentMax();
         case 8:
            return ((EncryptionInfo)target).getEncryptionFlags();
         case 9:
            return EscherBlipRecord.a((EscherBlipRecord)target);
         case 10:
            return ((EscherSpgrRecord)target).getRectX1();
         case 11:
            return ((ExMediaAtom)target).getObjectId();
         case 12:
            return ((ExtendedFormatRecord)target).getIndent();
         case 13:
            return FeatHdrRecord.a((FeatHdrRecord)target);
         case 14:
            return ((FileSharingRecord)target).getUsername();
         case 15:
            return FontFormatting.b((FontFormatting)target);
         case 16:
            return FontHeader.s((FontHeader)target);
         case 17:
            return ((FormatRecord)target).getIndexCode();
         case 18:
            return ((HemfFill.EmfStretchBlt)target).getBkColorSrc();
         case 19:
            return ((HemfHeader)target).getOffPixelFormat();
         case 20:
            return ((HemfPalette.EmfCreatePalette)target).getPaletteIndex();
         case 21:
            return HemfPlusBrush.EmfPlusPathGradientBrushData.m((HemfPlusBrush.EmfPlusPathGradientBrushData)target);
         case 22:
            return HemfPlusDraw.EmfPlusDrawImagePoints.d((HemfPlusDraw.EmfPlusDrawImagePoints)target);
         case 23:
            return ((HemfPlusImage.EmfPlusImage)target).getGraphicsVersion();
         case 24:
            return ((HwmfEscape.WmfEscapeEMF)target).getEmfData();
         case 25:
            return ((HwmfFont)target).getHeight();
         case 26:
            return HwmfHeader.f((HwmfHeader)target);
         case 27:
            return ((HwmfPenStyle)target).getLineJoin();
         case 28:
            return HwmfText.WmfSetTextAlign.a((HwmfText.WmfSetTextAlign)target);
         // Every kind from 29 up or below 0 lands here, so a wrong kind shows up as a
         // ClassCastException against WmfScanObject.
         default:
            return HwmfWindowing.WmfScanObject.f((HwmfWindowing.WmfScanObject)target);
      }
   }
}
