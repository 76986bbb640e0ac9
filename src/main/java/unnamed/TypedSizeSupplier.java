/*
 * Packs many unrelated one-value reads into a single Supplier: kind picks a branch, which casts
 * target to the type that kind expects and returns one value from it. Several branches return
 * array counts; others return single fields such as a height, options, tokens or a font name; five
 * read a named entry from getGenericProperties. The cast happens only in get, so a target of the
 * wrong type for its kind fails there with ClassCastException. Primitive results come back boxed
 * because the return type is Object.
 */
package unnamed;

import com.itextpdf.kernel.pdf.DocumentProperties;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;
import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.EscherProperty;
import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hslf.model.textproperties.HSLFTabStop;
import org.apache.poi.hslf.record.FontEntityAtom;
import org.apache.poi.hssf.record.DSFRecord;
import org.apache.poi.hssf.record.DrawingSelectionRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FilePassRecord;
import org.apache.poi.hssf.record.FontRecord;
import org.apache.poi.hssf.record.chart.CatLabRecord;
import org.apache.poi.hssf.record.chart.ChartRecord;
import org.apache.poi.hssf.record.chart.DatRecord;
import org.apache.poi.hssf.record.pivottable.ExtendedPivotTableViewFieldsRecord;
import org.apache.poi.poifs.crypt.EncryptionHeader;
import org.apache.poi.ss.formula.Formula;
import org.apache.poi.ss.formula.ptg.ExpPtg;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TypedSizeSupplier implements Supplier {
   public final int kind;
   public final Object target;

   public TypedSizeSupplier(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public Object get() {
      Object result;
      // Kinds 0 to 28 each have their own branch. Every other value, including negatives and
      // anything above 28, falls to the default and must target an EmfPlusDrawImage.
      switch (this.kind) {
         case 0:
            // This sizeOf call, like those for kinds 1 to 4, 7 and 11, returns an int count that
            // is boxed to Integer; an empty array yields 0.
            result = ((CTSharedItemsImpl)this.target).sizeOfMArray();
            break;
         case 1:
            result = ((CTSmartTagRunImpl)this.target).sizeOfCustomXmlInsRangeStartArray();
            break;
         case 2:
            result = ((CTTcImpl)this.target).sizeOfCustomXmlInsRangeEndArray();
            break;
         case 3:
            result = ((CTTxbxContentImpl)this.target).sizeOfCommentRangeEndArray();
            break;
         case 4:
            result = ((CTWorksheetImpl)this.target).sizeOfConditionalFormattingArray();
            break;
         case 5:
            // Cases 5, 10, 12, 18, 22, 28 and the default call static helpers on the target class
            // rather than instance getters.
            // CatLabRecord's wOffset property supplier (its private lambda)
            result = ((CatLabRecord)this.target).getGenericProperties().get("wOffset").get();
            break;
         case 6:
            result = ((ChartRecord)this.target).getHeight();
            break;
         case 7:
            result = ((ClaimedRolesListTypeImpl)this.target).sizeOfClaimedRoleArray();
            break;
         case 8:
            // The boolean is boxed to Boolean, so callers must cast the returned Object according
            // to kind rather than assume a number.
            result = ((DSFRecord)this.target).isBiff5BookStreamPresent();
            break;
         case 9:
            result = ((DatRecord)this.target).getOptions();
            break;
         case 10:
            // This is the only branch that passes target without a cast, so no ClassCastException
            // can arise at this call site.
            result = DocumentProperties.a(this.target);
            break;
         case 11:
            result = ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)this.target).sizeOfEntryArray();
            break;
         case 12:
            // DrawingSelectionRecord's header property supplier (its private lambda)
            result = ((DrawingSelectionRecord)this.target).getGenericProperties().get("rh").get();
            break;
         case 13:
            result = ((EncryptionHeader)this.target).getBlockSize();
            break;
         case 14:
            result = ((EscherBSERecord)this.target).getRemainingData();
            break;
         case 15:
            result = ((EscherProperty)this.target).getId();
            break;
         case 16:
            result = ((ExpPtg)this.target).getRow();
            break;
         case 17:
            result = ((ExtendedFormatRecord)this.target).getDiag();
            break;
         case 18:
            // ExtendedPivotTableViewFieldsRecord's citmShow property supplier (its private lambda)
            result = ((ExtendedPivotTableViewFieldsRecord)this.target).getGenericProperties().get("citmShow").get();
            break;
         case 19:
            result = ((Formula)this.target).getTokens();
            break;
         case 20:
            result = ((FilePassRecord)this.target).getEncryptionInfo();
            break;
         case 21:
            result = ((FontEntityAtom)this.target).getFontName();
            break;
         case 22:
            // FontHeader's panose weight byte (its private lambda reads panose[2])
            result = ((FontHeader)this.target).getPanose()[2];
            break;
         case 23:
            result = ((FontRecord)this.target).getSuperSubScript();
            break;
         case 24:
            result = ((HSLFTabStop)this.target).getPosition();
            break;
         case 25:
            result = ((HemfComment.EmfCommentDataGeneric)this.target).getPrivateDataAsString();
            break;
         case 26:
            result = ((HemfFill.EmfSetDiBitsToDevice)this.target).getBounds();
            break;
         case 27:
            result = ((HemfMisc.EmfExtCreatePen)this.target).getHatchStyle();
            break;
         case 28:
            // EmfPlusPathGradientBrushData's centerPoint property supplier (its private lambda)
            result = ((HemfPlusBrush.EmfPlusPathGradientBrushData)this.target).getGenericProperties().get("centerPoint").get();
            break;
         default:
            // EmfPlusDrawImage's srcUnit property supplier (its private lambda)
            result = ((HemfPlusDraw.EmfPlusDrawImage)this.target).getGenericProperties().get("srcUnit").get();
      }

      // result is whatever the chosen branch produced, already boxed; the caller must know which
      // type goes with its kind.
      return result;
   }
}
