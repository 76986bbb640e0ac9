/*
 * Binds one target object and a kind code into a Supplier that reads a single value from that
 * object each time get is called. kind selects one of thirty branches; each branch casts target to
 * the class it names and returns the result of one getter, size count or static helper. Primitive
 * results are autoboxed because get returns Object. Nothing checks at construction that target has
 * the class kind expects, so a mismatch shows up as a ClassCastException from get.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherArrayProperty;
import org.apache.poi.ddf.EscherClientAnchorRecord;
import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.ddf.EscherTextboxRecord;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfFont;
import org.apache.poi.hemf.record.emf.HemfHeader;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hemf.record.emfplus.HemfPlusImage;
import org.apache.poi.hemf.record.emfplus.HemfPlusObject;
import org.apache.poi.hslf.record.DocumentAtom;
import org.apache.poi.hslf.record.ExOleObjAtom;
import org.apache.poi.hslf.usermodel.HSLFPictureData;
import org.apache.poi.hssf.record.DVALRecord;
import org.apache.poi.hssf.record.EmbeddedObjectRefSubRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FeatRecord;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.GroupMarkerSubRecord;
import org.apache.poi.hssf.record.cf.ColorGradientFormatting;
import org.apache.poi.hssf.record.chart.ChartFRTInfoRecord;
import org.apache.poi.hssf.record.chart.DataFormatRecord;
import org.apache.poi.poifs.crypt.Decryptor;
import org.apache.poi.ss.util.CellRangeAddressBase;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class GetterSupplier implements Supplier
{
    /**
     * Typed as Object because the branches cover unrelated XMLBeans, HSSF, HSLF, Escher and EMF
     * classes.
     */
    public final Object  target;
    /**
     * Fixed for the life of the object; values 0 to 28 are explicit, and every other value selects
     * the last branch.
     */
    public final int kind;

    public GetterSupplier(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Kinds 0 to 3 and 7 return the current number of entries in a repeated XML child,
                // boxed as an Integer. The count is read at call time, so it reflects inserts and
                // removals made after construction.
                return ((CTShapetypeImpl)this.target).sizeOfStrokeArray();
            }
            case 1: {
                return ((CTSimpleFieldImpl)this.target).sizeOfDelArray();
            }
            case 2: {
                return ((CTSystemColorImpl)this.target).sizeOfRedOffArray();
            }
            case 3: {
                return ((CTTblImpl)this.target).sizeOfProofErrArray();
            }
            case 4: {
                return ((CellRangeAddressBase)this.target).getLastColumn();
            }
            case 5: {
                // Kinds 5, 12, 16, 19, 21, 23, 24, 26, 27, 28 and the default branch call a static
                // method of the target's own class, passing target as the argument.
                return ChartFRTInfoRecord.e((ChartFRTInfoRecord)this.target);
            }
            case 6: {
                return ((ColorGradientFormatting)this.target).getThresholds();
            }
            case 7: {
                return ((ConfigDocumentImpl.ConfigImpl)this.target).sizeOfExtensionArray();
            }
            case 8: {
                return ((DVALRecord)this.target).getVerticalPos();
            }
            case 9: {
                // Kinds 9 and 20 return a boolean flag boxed as a Boolean, so callers must not
                // assume every result is a number.
                return ((DataFormatRecord)this.target).isUseExcel4Colors();
            }
            case 10: {
                return ((Decryptor)this.target).getIntegrityHmacKey();
            }
            case 11: {
                return ((DocumentAtom)this.target).getHandoutMasterPersist();
            }
            case 12: {
                return EmbeddedObjectRefSubRecord.f((EmbeddedObjectRefSubRecord)this.target);
            }
            case 13: {
                return ((EscherArrayProperty)this.target).getNumberOfElementsInMemory();
            }
            case 14: {
                return ((EscherClientAnchorRecord)this.target).getDx1();
            }
            case 15: {
                // Kind 15 needs the nested FileIdCluster type, not an EscherDggRecord itself, so
                // the target must be a cluster entry.
                return ((EscherDggRecord.FileIdCluster)this.target).getDrawingGroupId();
            }
            case 16: {
                return EscherTextboxRecord.a((EscherTextboxRecord)this.target);
            }
            case 17: {
                return ((ExOleObjAtom)this.target).getOptions();
            }
            case 18: {
                return ((ExtendedFormatRecord)this.target).getRotation();
            }
            case 19: {
                return FeatRecord.b((FeatRecord)this.target);
            }
            case 20: {
                return ((FormulaRecord)this.target).isAlwaysCalc();
            }
            case 21: {
                return GroupMarkerSubRecord.a((GroupMarkerSubRecord)this.target);
            }
            case 22: {
                return ((HSLFPictureData)this.target).getRawData();
            }
            case 23: {
                return HemfFill.EmfAlphaBlend.a((HemfFill.EmfAlphaBlend)this.target);
            }
            case 24: {
                return HemfFont.LogFontPanose.d((HemfFont.LogFontPanose)this.target);
            }
            case 25: {
                return ((HemfHeader)this.target).getHandles();
            }
            case 26: {
                return HemfPlusBrush.EmfPlusTextureBrushData.d((HemfPlusBrush.EmfPlusTextureBrushData)this.target);
            }
            case 27: {
                return HemfPlusDraw.EmfPlusDrawRects.a((HemfPlusDraw.EmfPlusDrawRects)this.target);
            }
            case 28: {
                return HemfPlusImage.EmfPlusImage.a((HemfPlusImage.EmfPlusImage)this.target);
            }
            default: {
                // Reached for kind 29 and any unlisted value. An out-of-range kind therefore fails
                // with ClassCastException unless target happens to be an EmfPlusUnknownData.
                return HemfPlusObject.EmfPlusUnknownData.a((HemfPlusObject.EmfPlusUnknownData)this.target);
            }
        }
    }
}
