/*
 * Returns, boxed as an Integer for a raw Supplier, the number of entries in one repeated child
 * list of an XMLBeans-generated OOXML element. The constructor fixes both the element and an
 * index. On each call, get() uses the index to choose which concrete implementation class to cast
 * the element to and which sizeOf...Array method to call. The count is recomputed every time, so
 * it reflects entries added to or removed from the element after construction. The index and the
 * element's runtime class must match.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SchemaArraySizeSupplier implements Supplier {

    /**
     * Selects both the element type and the child list. It must match the runtime class of target,
     * or the cast in get() throws ClassCastException; for example, index 25 needs a CTSheetsImpl
     * and yields its sheet count.
     */
    public final int index;
    /**
     * Stored as the common XMLBeans base type so one class can serve every case; the concrete type
     * is recovered by the cast in get().
     */
    public final XmlComplexContentImpl target;

    /**
     * The pair is stored without checking one against the other, so a mismatch shows up only when
     * get() runs.
     */
    public SchemaArraySizeSupplier(XmlComplexContentImpl xmlComplexContentImpl, int i) {
        this.index = i;
        this.target = xmlComplexContentImpl;
    }

    /**
     * The count is a primitive int that is boxed with Integer.valueOf, so an empty list yields 0
     * and never null.
     */
    @Override
    public final Object get() {
        // Each case maps one index to one pair of type and list, and the same list name can occur
        // on different types, as borderbottom does for indexes 2 and 9.
        switch (this.index) {
            case 0:
                return Integer.valueOf(((CTMapInfoImpl) this.target).sizeOfSchemaArray());
            case 1:
                return Integer.valueOf(((CTOMathImpl) this.target).sizeOfCustomXmlDelRangeStartArray());
            case 2:
                return Integer.valueOf(((CTOvalImpl) this.target).sizeOfBorderbottomArray());
            case 3:
                return Integer.valueOf(((CTPath2DListImpl) this.target).sizeOfPathArray());
            case 4:
                return Integer.valueOf(((CTPivotCacheRecordsImpl) this.target).sizeOfRArray());
            case 5:
                return Integer.valueOf(((CTPlotAreaImpl) this.target).sizeOfDateAxArray());
            case 6:
                return Integer.valueOf(((CTProtectedRangesImpl) this.target).sizeOfProtectedRangeArray());
            case 7:
                return Integer.valueOf(((CTRPrEltImpl) this.target).sizeOfFamilyArray());
            case 8:
                return Integer.valueOf(((CTRadarChartImpl) this.target).sizeOfSerArray());
            case 9:
                return Integer.valueOf(((CTRectImpl) this.target).sizeOfBorderbottomArray());
            case 10:
                return Integer.valueOf(((CTRoundRectImpl) this.target).sizeOfFormulasArray());
            case 11:
                return Integer.valueOf(((CTRowFieldsImpl) this.target).sizeOfFieldArray());
            case 12:
                // Case 12 uses the imported word-processing CTRowImpl, while case 13 names the
                // spreadsheet CTRowImpl in full because both classes share the simple name.
                return Integer.valueOf(((CTRowImpl) this.target).sizeOfMoveFromRangeStartArray());
            case 13:
                return Integer.valueOf(((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl) this.target).sizeOfCArray());
            case 14:
                return Integer.valueOf(((CTRstImpl) this.target).sizeOfRPhArray());
            case 15:
                return Integer.valueOf(((CTRubyContentImpl) this.target).sizeOfDelArray());
            case 16:
                // Cases 16 and 18 both read color modifier lists, but from different color classes
                // (sRGB sat here and scheme lum below), so each needs its own index.
                return Integer.valueOf(((CTSRgbColorImpl) this.target).sizeOfSatArray());
            case 17:
                return Integer.valueOf(((CTScatterSerImpl) this.target).sizeOfErrBarsArray());
            case 18:
                return Integer.valueOf(((CTSchemeColorImpl) this.target).sizeOfLumArray());
            case 19:
                return Integer.valueOf(((CTSdtComboBoxImpl) this.target).sizeOfListItemArray());
            case 20:
                return Integer.valueOf(((CTSdtContentBlockImpl) this.target).sizeOfMoveFromRangeStartArray());
            case 21:
                return Integer.valueOf(((CTSdtContentCellImpl) this.target).sizeOfPermEndArray());
            case 22:
                return Integer.valueOf(((CTSdtDropDownListImpl) this.target).sizeOfListItemArray());
            case 23:
                return Integer.valueOf(((CTSettingsImpl) this.target).sizeOfSmartTagTypeArray());
            case 24:
                return Integer.valueOf(((CTSharedItemsImpl) this.target).sizeOfNArray());
            case 25:
                return Integer.valueOf(((CTSheetsImpl) this.target).sizeOfSheetArray());
            case 26:
                return Integer.valueOf(((CTSimpleFieldImpl) this.target).sizeOfSmartTagArray());
            case 27:
                return Integer.valueOf(((CTSlideIdListImpl) this.target).sizeOfSldIdArray());
            case 28:
                return Integer.valueOf(((CTSurface3DChartImpl) this.target).sizeOfAxIdArray());
            // Every index outside 0 to 28, negative values included, ends up here and needs a
            // CTTablePartsImpl target.
            default:
                return Integer.valueOf(((CTTablePartsImpl) this.target).sizeOfTablePartArray());
        }
    }
}
