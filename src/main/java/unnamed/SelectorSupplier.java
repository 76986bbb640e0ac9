/*
 * Reads one value, chosen by selector, from an Apache POI record, formula token, cell range or
 * XMLBeans schema object, and returns it boxed as the Supplier result. Most cases return the size
 * of one repeated child-element array. The rest return a record property, a range's last row, or
 * the result of a static helper of the subject's class. Every case casts subject first, so each
 * selector must be paired with a subject of the matching type. The value is read anew on each
 * get() call rather than cached.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ArrayRecord;
import org.apache.poi.hssf.record.BoolErrRecord;
import org.apache.poi.hssf.record.BoundSheetRecord;
import org.apache.poi.hssf.record.chart.AxisRecord;
import org.apache.poi.hssf.record.chart.ChartFRTInfoRecord;
import org.apache.poi.ss.formula.ptg.AreaErrPtg;
import org.apache.poi.ss.util.CellRangeAddressBase;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SelectorSupplier implements Supplier {
    /**
     * Values 0 to 28 pick a named case; any other value, negatives included, falls to the default.
     */
    public final int selector;
    /**
     * Held as Object so that one class serves all thirty cases; its runtime type is checked only
     * by the cast in get().
     */
    public final Object subject;

    public SelectorSupplier(Object subject, int selector) {
        this.selector = selector;
        this.subject = subject;
    }

    @Override
    public final Object get() {
        // A subject of the wrong type throws ClassCastException at this cast, not at construction.
        switch(this.selector) {
            case 0:
                return AreaErrPtg.a((AreaErrPtg)this.subject);
            case 1:
                return ((ArrayRecord)this.subject).getRange();
            case 2:
                return ((AttributeGroupImpl)this.subject).sizeOfAttributeGroupArray();
            case 3:
                return ((AxisRecord)this.subject).getReserved3();
            case 4:
                // This case yields a boxed Boolean, while the size cases yield boxed Integers.
                return ((BoolErrRecord)this.subject).isBoolean();
            case 5:
                return BoundSheetRecord.c((BoundSheetRecord)this.subject);
            case 6:
                return ((CTBackgroundFillStyleListImpl)this.subject).sizeOfGradFillArray();
            case 7:
                return ((CTBodyImpl)this.subject).sizeOfInsArray();
            case 8:
                return ((CTCommentImpl)this.subject).sizeOfMoveFromRangeEndArray();
            case 9:
                return ((CTEffectContainerImpl)this.subject).sizeOfHslArray();
            case 10:
                return ((CTFontImpl)this.subject).sizeOfNameArray();
            case 11:
                return ((CTFtnEdnImpl)this.subject).sizeOfBookmarkEndArray();
            case 12:
                return ((CTGroupImpl)this.subject).sizeOfFormulasArray();
            case 13:
                return ((CTHdrFtrImpl)this.subject).sizeOfInsArray();
            case 14:
                return ((CTHslColorImpl)this.subject).sizeOfBlueModArray();
            case 15:
                return ((CTHyperlinkImpl)this.subject).sizeOfOMathArray();
            case 16:
                return ((CTLineImpl)this.subject).sizeOfFillArray();
            case 17:
                // This CTRImpl is the imported math-namespace run class. Case 18 names the
                // wordprocessing class with the same simple name in full.
                return ((CTRImpl)this.subject).sizeOfContinuationSeparatorArray();
            case 18:
                return ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl)this.subject).sizeOfPtabArray();
            case 19:
                return ((CTRPrEltImpl)this.subject).sizeOfColorArray();
            case 20:
                return ((CTRoundRectImpl)this.subject).sizeOfTextpathArray();
            case 21:
                return ((CTRowImpl)this.subject).sizeOfMoveFromRangeEndArray();
            case 22:
                return ((CTRunTrackChangeImpl)this.subject).sizeOfCustomXmlMoveToRangeEndArray();
            case 23:
                return ((CTSdtContentBlockImpl)this.subject).sizeOfInsArray();
            case 24:
                return ((CTSdtContentCellImpl)this.subject).sizeOfMoveToArray();
            case 25:
                return ((CTShapetypeImpl)this.subject).sizeOfTextpathArray();
            case 26:
                return ((CTSharedItemsImpl)this.subject).sizeOfEArray();
            case 27:
                return ((CTVectorImpl)this.subject).sizeOfR4Array();
            case 28:
                // Any CellRangeAddressBase subclass is accepted, since only the base-class getter
                // is called.
                return ((CellRangeAddressBase)this.subject).getLastRow();
            default:
                // Any selector outside 0 to 28 lands here, so pairing such a selector with a
                // subject of another type fails with ClassCastException.
                return ChartFRTInfoRecord.f((ChartFRTInfoRecord)this.subject);
        }
    }
}
