/*
 * Supplies one value read from a bound target, with kind choosing among thirty accessors on
 * unrelated POI, XmlBeans and OOXML types. Kinds 0 to 6 and 15 return the size of a repeated XML
 * element list; the others read a value such as an index, position, colour, length or flag from a
 * record or atom. The target is typed only as Object, so each kind must be paired with an instance
 * of the matching class. Primitive results are boxed on return.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.EscherClientAnchorRecord;
import org.apache.poi.ddf.EscherMetafileBlip;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfFont;
import org.apache.poi.hslf.record.ColorSchemeAtom;
import org.apache.poi.hslf.record.DocumentAtom;
import org.apache.poi.hslf.record.EscherTextboxWrapper;
import org.apache.poi.hslf.record.ExOleObjStg;
import org.apache.poi.hslf.record.HeadersFootersAtom;
import org.apache.poi.hssf.record.CellRecord;
import org.apache.poi.hssf.record.DVRecord;
import org.apache.poi.hssf.record.DimensionsRecord;
import org.apache.poi.hssf.record.EmbeddedObjectRefSubRecord;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FeatRecord;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.chart.ChartFormatRecord;
import org.apache.poi.hssf.record.pivottable.DataItemRecord;
import org.apache.poi.poifs.crypt.EncryptionVerifier;
import org.apache.poi.ss.formula.ptg.Deleted3DPxg;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class SizeSupplier23 implements Supplier {
  public final int kind;
  /**
   * Cast anew on every get, so a target of the wrong class fails only when get runs, with a
   * ClassCastException.
   */
  public final Object target;

  public SizeSupplier23(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object get() {
    Object source = this.target;
    // Cases 10, 11, 16, 25, 26 and the default call static helpers on the target's class, passing
    // the target as the argument, instead of an instance getter.
    switch (this.kind) {
      case 0:
        return ((CTSimpleFieldImpl) source).sizeOfPermStartArray();
      case 1:
        return ((CTSmartTagRunImpl) source).sizeOfProofErrArray();
      case 2:
        return ((CTTcImpl) source).sizeOfMoveToRangeStartArray();
      case 3:
        return ((CTTextParagraphImpl) source).sizeOfRArray();
      case 4:
        return ((CTTrPrBaseImpl) source).sizeOfTrHeightArray();
      case 5:
        return ((CTTxbxContentImpl) source).sizeOfCustomXmlInsRangeEndArray();
      case 6:
        return ((CTWorkbookImpl) source).sizeOfFileRecoveryPrArray();
      case 7:
        // From here on the kinds read record or atom fields rather than list sizes, with case 15
        // the one list size among them.
        return ((CellRecord) source).getXFIndex();
      case 8:
        return ((ChartFormatRecord) source).getXPosition();
      case 9:
        return ((ColorSchemeAtom) source).getBackgroundColourRGB();
      case 10:
        return DVRecord.b((DVRecord) source);
      case 11:
        return DataItemRecord.c((DataItemRecord) source);
      case 12:
        return ((Deleted3DPxg) source).getExternalWorkbookNumber();
      case 13:
        return ((DimensionsRecord) source).getFirstCol();
      case 14:
        return ((DocumentAtom) source).getSaveWithFonts();
      case 15:
        return ((DownloadedSchemaEntryImpl) source).sizeOfSchemaLocationArray();
      case 16:
        return EmbeddedObjectRefSubRecord.g((EmbeddedObjectRefSubRecord) source);
      case 17:
        return ((EncryptionVerifier) source).getEncryptedVerifierHash();
      case 18:
        return ((EscherBSERecord) source).getBlipTypeWin32();
      case 19:
        return ((EscherClientAnchorRecord) source).getCol2();
      case 20:
        return ((EscherMetafileBlip) source).getUncompressedSize();
      case 21:
        return ((EscherTextboxWrapper) source).getShapeId();
      case 22:
        return ((ExOleObjStg) source).getDataLength();
      case 23:
        return ((ExtSSTRecord.InfoSubRecord) source).getStreamPos();
      case 24:
        return ((ExtendedFormatRecord) source).getBorderOptions();
      case 25:
        return FeatRecord.d((FeatRecord) source);
      case 26:
        return FormulaRecord.b((FormulaRecord) source);
      case 27:
        return ((HeadersFootersAtom) source).getFormatId();
      case 28:
        return ((HemfFill.EmfExtSelectClipRgn) source).getRegionMode();
      // Every kind above 28, and any negative kind, reaches this branch and needs a LogFontPanose
      // target.
      default:
        return HemfFont.LogFontPanose.l((HemfFont.LogFontPanose) source);
    }
  }
}
