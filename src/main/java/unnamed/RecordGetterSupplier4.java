/*
 * Lets one Supplier class stand for any of thirty record property reads. The constructor stores a
 * record and a kind. get switches on the kind, casts the record to the type that kind names and
 * returns one property value, boxed to Object wherever the getter returns a primitive. The
 * record's runtime type must match the kind. The value is read on each call, so later changes to
 * the record show through.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.common.usermodel.fonts.FontHeader;
import org.apache.poi.ddf.EscherChildAnchorRecord;
import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.ddf.EscherSplitMenuColorsRecord;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfFont;
import org.apache.poi.hemf.record.emf.HemfHeader;
import org.apache.poi.hemf.record.emf.HemfPalette;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hemf.record.emfplus.HemfPlusImage;
import org.apache.poi.hemf.record.emfplus.HemfPlusPen;
import org.apache.poi.hslf.record.ExOleObjAtom;
import org.apache.poi.hslf.usermodel.HSLFPictureData;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FeatHdrRecord;
import org.apache.poi.hssf.record.FtPioGrbitSubRecord;
import org.apache.poi.hssf.record.LbsDataSubRecord;
import org.apache.poi.hssf.record.cf.FontFormatting;
import org.apache.poi.hssf.record.common.ExtRst;
import org.apache.poi.hssf.record.common.FormatRun;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfFont;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfPenStyle;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.poifs.crypt.EncryptionInfo;

public final class RecordGetterSupplier4 implements Supplier {
   /**
    * Selector for the switch in get. Values 0 to 28 name one type each, and every other value,
    * negatives included, takes the LbsDataSubRecord branch.
    */
   public final int kind;
   /**
    * Typed only as GenericRecord, so the concrete type is checked by the cast in get and not at
    * construction. A mismatch surfaces only when get runs, as ClassCastException.
    */
   public final GenericRecord record;

   public RecordGetterSupplier4(GenericRecord record, int kind) {
      this.kind = kind;
      this.record = record;
   }

   public final Object get() {
      int kind = this.kind;
      GenericRecord record = this.record;
      switch(kind) {
         case 0:
            return ((EncryptionInfo)record).getEncryptor();
         case 1:
            return ((EscherChildAnchorRecord)record).getDy1();
         case 2:
            // Kinds 2, 4, 8, 14, 15, 17, 18, 19, 21, 27 and the default call a static method on
            // the record's class with the record as argument, instead of an instance getter.
            return EscherDggRecord.b((EscherDggRecord)record);
         case 3:
            return ((EscherRecord)record).getVersion();
         case 4:
            return EscherSplitMenuColorsRecord.a((EscherSplitMenuColorsRecord)record);
         case 5:
            return ((ExOleObjAtom)record).getDrawAspect();
         case 6:
            return ((ExtRst)record).getNumberOfRuns();
         case 7:
            return ((ExtendedFormatRecord)record).getCellOptions();
         case 8:
            return FeatHdrRecord.c((FeatHdrRecord)record);
         case 9:
            return ((FontFormatting)record).getEscapementType();
         case 10:
            return ((FontHeader)record).getPanoseFamily();
         case 11:
            return ((FormatRun)record).getFontIndex();
         case 12:
            return ((FtPioGrbitSubRecord)record).getFlags();
         case 13:
            return ((HSLFPictureData)record).getUIDInstanceCount();
         case 14:
            // Nested record types such as HemfFill.EmfAlphaBlend are cast to the nested class
            // itself, so an instance of only the outer type fails these kinds.
            return HemfFill.EmfAlphaBlend.g((HemfFill.EmfAlphaBlend)record);
         case 15:
            return HemfFont.a((HemfFont)record);
         case 16:
            return ((HemfHeader)record).getMilliDimension();
         case 17:
            return HemfPalette.EmfSetPaletteEntries.a((HemfPalette.EmfSetPaletteEntries)record);
         case 18:
            return HemfPlusBrush.EmfPlusPathGradientBrushData.q((HemfPlusBrush.EmfPlusPathGradientBrushData)record);
         case 19:
            return HemfPlusDraw.EmfPlusDrawImagePoints.c((HemfPlusDraw.EmfPlusDrawImagePoints)record);
         case 20:
            return ((HemfPlusImage.EmfPlusImage)record).getBitmapStride();
         case 21:
            return HemfPlusPen.EmfPlusPathArrowCap.j((HemfPlusPen.EmfPlusPathArrowCap)record);
         case 22:
            return ((HwmfDraw.WmfFrameRegion)record).getRegionIndex();
         case 23:
            return ((HwmfFill.WmfDibStretchBlt)record).getDstBounds();
         case 24:
            return ((HwmfFont)record).getClipPrecision();
         case 25:
            return ((HwmfMisc.WmfCreateBrushIndirect)record).getColorRef();
         case 26:
            // Callers receive a plain Object, so they must know which type the chosen kind returns
            // before casting the result.
            return ((HwmfPenStyle)record).isGeometric();
         case 27:
            return HwmfText.WmfSetTextCharExtra.a((HwmfText.WmfSetTextCharExtra)record);
         case 28:
            return ((HwmfWindowing.WmfSetViewportOrg)record).getOrigin();
         default:
            return LbsDataSubRecord.c((LbsDataSubRecord)record);
      }
   }
}
