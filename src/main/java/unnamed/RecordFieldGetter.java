/*
 * Supplier that reads one property from one of many POI record or schema objects, with kind
 * choosing both the type that target is cast to and the getter that is called. The pairing is
 * fixed at construction, but the read happens on each call to get, so the value reflects the
 * target's state at that moment.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherArrayProperty;
import org.apache.poi.ddf.EscherClientAnchorRecord;
import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.ddf.EscherTextboxRecord;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfFont;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hemf.record.emfplus.HemfPlusImage;
import org.apache.poi.hemf.record.emfplus.HemfPlusPath;
import org.apache.poi.hemf.record.emfplus.HemfPlusPen;
import org.apache.poi.hslf.record.DocumentAtom;
import org.apache.poi.hslf.record.ExOleObjStg;
import org.apache.poi.hssf.record.CellRecord;
import org.apache.poi.hssf.record.DVALRecord;
import org.apache.poi.hssf.record.DimensionsRecord;
import org.apache.poi.hssf.record.EmbeddedObjectRefSubRecord;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FeatRecord;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.HeaderFooterBase;
import org.apache.poi.hssf.record.cf.ColorGradientFormatting;
import org.apache.poi.hssf.record.chart.ChartFRTInfoRecord;
import org.apache.poi.hssf.record.pivottable.DataItemRecord;
import org.apache.poi.hwmf.record.HwmfBitmap16;
import org.apache.poi.poifs.crypt.Decryptor;
import org.apache.poi.poifs.crypt.EncryptionVerifier;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;

public final class RecordFieldGetter implements Supplier {

    /**
     * Selects the case in get; it must match the runtime type of target, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Held as Object so one class can serve every record type; nothing checks its type until get
     * runs.
     */
    public final Object target;

    public RecordFieldGetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object target = this.target;
        Object result;
        // Example: new RecordFieldGetter(cellRecord, 0).get() casts to CellRecord and returns its
        // row as an Integer.
        switch (kind) {
            case 0:
                // Primitive int and boolean results are boxed explicitly so that get can return
                // them as Object.
                result = Integer.valueOf(((CellRecord)target).getRow());
                break;
            case 1:
                // Cases 1, 4, 9, 21 to 24 and 28, along with the default, pass target to a static
                // method of its own class instead of calling a getter on it.
                result = ChartFRTInfoRecord.c((ChartFRTInfoRecord)target);
                break;
            case 2:
                result = ((ColorGradientFormatting)target).getColors();
                break;
            case 3:
                result = Integer.valueOf(((DVALRecord)target).getObjectID());
                break;
            case 4:
                result = DataItemRecord.f((DataItemRecord)target);
                break;
            case 5:
                // Cases 5 and 10 read from encryption objects rather than from a record.
                result = ((Decryptor)target).getIntegrityHmacValue();
                break;
            case 6:
                // Case 6 counts the import entries of a definitions element rather than reading a
                // record field.
                result = Integer.valueOf(((DefinitionsDocumentImpl.DefinitionsImpl)target).sizeOfImportArray());
                break;
            case 7:
                result = Integer.valueOf(((DimensionsRecord)target).getFirstRow());
                break;
            case 8:
                // Getter results used without valueOf are returned as the getter gives them, boxed
                // by the compiler if primitive.
                result = ((DocumentAtom)target).getFirstSlideNum();
                break;
            case 9:
                result = EmbeddedObjectRefSubRecord.d((EmbeddedObjectRefSubRecord)target);
                break;
            case 10:
                result = ((EncryptionVerifier)target).getSalt();
                break;
            case 11:
                // Case 11 gives the element size of an array property, and case 13 gives the shape
                // ids used in one file id cluster.
                result = Integer.valueOf(((EscherArrayProperty)target).getSizeOfElements());
                break;
            case 12:
                result = ((EscherClientAnchorRecord)target).getRow1();
                break;
            case 13:
                result = Integer.valueOf(((EscherDggRecord.FileIdCluster)target).getNumShapeIdsUsed());
                break;
            case 14:
                // Cases 14, 15 and 19 return boolean flags boxed as Boolean.
                result = Boolean.valueOf(((EscherTextboxRecord)target).isContainerRecord());
                break;
            case 15:
                result = Boolean.valueOf(((ExOleObjStg)target).isCompressed());
                break;
            case 16:
                result = Integer.valueOf(((ExtSSTRecord)target).getDataSize());
                break;
            case 17:
                result = ((ExtendedFormatRecord)target).getIndentionOptions();
                break;
            case 18:
                result = Integer.valueOf(((FeatRecord)target).getIsf_sharedFeatureType());
                break;
            case 19:
                result = Boolean.valueOf(((FormulaRecord)target).isCalcOnLoad());
                break;
            case 20:
                result = ((HeaderFooterBase)target).getText();
                break;
            case 21:
                result = HemfFill.EmfAlphaBlend.e((HemfFill.EmfAlphaBlend)target);
                break;
            case 22:
                result = HemfFont.LogFontPanose.i((HemfFont.LogFontPanose)target);
                break;
            case 23:
                result = HemfMisc.EmfCreateBrushIndirect.a((HemfMisc.EmfCreateBrushIndirect)target);
                break;
            case 24:
                result = HemfPlusBrush.EmfPlusTextureBrushData.c((HemfPlusBrush.EmfPlusTextureBrushData)target);
                break;
            case 25:
                result = Integer.valueOf(((HemfPlusDraw.EmfPlusFillRects)target).getFlags());
                break;
            case 26:
                result = ((HemfPlusImage.EmfPlusImageAttributes)target).getGraphicsVersion();
                break;
            case 27:
                result = ((HemfPlusPath.EmfPlusPath)target).getGraphicsVersion();
                break;
            case 28:
                result = HemfPlusPen.EmfPlusPen.d((HemfPlusPen.EmfPlusPen)target);
                break;
            default:
                // Every kind outside 0 to 28, negative ones included, lands here, so a wrong kind
                // shows up as a ClassCastException against HwmfBitmap16.
                result = HwmfBitmap16.c((HwmfBitmap16)target);
        }

        return result;
    }
}
