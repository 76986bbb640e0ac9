/*
 * Supplies one count or value read from a target held as Object, and the constructor's mode
 * decides both the type the target is cast to and the method called. Most modes return the length
 * of one repeated element list of an XmlBeans-generated document type, boxed as Integer. Modes 27
 * to 29 call record and cursor methods instead. The caller must pair each mode with a target of
 * the matching type, because a mismatch fails the cast with ClassCastException on get, not at
 * construction.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;
import com.microsoft.schemas.vml.impl.CTShapeImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.CatLabRecord;
import org.apache.poi.hssf.record.chart.ChartRecord;
import org.apache.xmlbeans.impl.store.Cursor;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TargetSizeSupplier implements Supplier<Object> {
    public final int mode;
    public final Object target;

    /**
     * Nothing is checked here: target and mode are only stored, so a wrong pairing first shows on
     * get.
     */
    public TargetSizeSupplier(Object target,int mode) {
        this.mode=mode;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Each call reads the target again, so the result follows changes made to the target
        // between calls.
        switch (mode){
            case 0:
                // Mode 0, like modes 1 to 26, counts the entries of one repeated element, so a
                // pivot fields element with three pivot field children gives 3.
                return ((CTPivotFieldsImpl) target).sizeOfPivotFieldArray();
            case 1:
                return ((CTPresetColorImpl) target).sizeOfBlueOffArray();
            case 2:
                // This CTRImpl is the wordprocessing run type from the imports.
                return ((CTRImpl) target).sizeOfDayLongArray();
            case 3:
                // Mode 3 needs the math run type, a different class from mode 2's despite the same
                // simple name, so the two targets are not interchangeable.
                return ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl) target).sizeOfRubyArray();
            case 4:
                return ((CTRectImpl) target).sizeOfSignaturelineArray();
            case 5:
                return ((CTRoundRectImpl) target).sizeOfWrapArray();
            case 6:
                return ((CTScRgbColorImpl) target).sizeOfSatOffArray();
            case 7:
                return ((CTSchemeColorImpl) target).sizeOfSatOffArray();
            case 8:
                return ((CTSdtContentBlockImpl) target).sizeOfBookmarkEndArray();
            case 9:
                return ((CTSdtContentRowImpl) target).sizeOfMoveFromRangeStartArray();
            case 10:
                return ((CTSdtContentRunImpl) target).sizeOfCustomXmlMoveToRangeEndArray();
            case 11:
                return ((CTSectPrImpl) target).sizeOfFooterReferenceArray();
            case 12:
                return ((CTShapeImpl) target).sizeOfTextdataArray();
            case 13:
                return ((CTShapetypeImpl) target).sizeOfLockArray();
            case 14:
                return ((CTSheetDataImpl) target).sizeOfRowArray();
            case 15:
                return ((CTSmartTagPrImpl) target).sizeOfAttrArray();
            case 16:
                return ((CTSmartTagRunImpl) target).sizeOfSubDocArray();
            case 17:
                return ((CTSstImpl) target).sizeOfSiArray();
            case 18:
                return ((CTSurfaceChartImpl) target).sizeOfAxIdArray();
            case 19:
                return ((CTSystemColorImpl) target).sizeOfCompArray();
            case 20:
                return ((CTTLTimeConditionListImpl) target).sizeOfCondArray();
            case 21:
                return ((CTTableStyleImpl) target).sizeOfTableStyleElementArray();
            case 22:
                return ((CTTcImpl) target).sizeOfCustomXmlDelRangeEndArray();
            case 23:
                return ((CTTextParagraphImpl) target).sizeOfBrArray();
            case 24:
                return ((CTTimeNodeListImpl) target).sizeOfAnimArray();
            case 25:
                return ((CTTrPrBaseImpl) target).sizeOfJcArray();
            case 26:
                return ((CTTxbxContentImpl) target).sizeOfMoveFromArray();
            case 27:
                // Delegates to CatLabRecord.d and passes the record as the argument rather than
                // calling a method on it.
                return CatLabRecord.d((CatLabRecord) target);
            case 28:
                // Mode 28 returns a chart record's width instead of a list length.
                return ((ChartRecord) target).getWidth();
            case 29:
            // Mode 29 and any mode above it or below zero reach this branch, so the target must be
            // a Cursor for those modes.
            default:
                // Whatever _toNextAttribute returns is boxed and handed back as the supplied
                // value.
                return ((Cursor) target)._toNextAttribute();

        }
    }
}
