/*
 * Wraps one office-format object as a lazy Supplier that reads a single property when get() runs.
 * The kind chosen at construction picks both the class the target is cast to and the property
 * read. Kinds 0 to 5 read legacy spreadsheet and chart records, and kinds 6 to 28 plus the default
 * count elements in XML bean arrays. Because nothing is read until get(), the value reflects the
 * target's state at that moment, not at construction.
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
import org.apache.poi.hssf.record.aggregates.CFRecordsAggregate;
import org.apache.poi.hssf.record.chart.AreaFormatRecord;
import org.apache.poi.hssf.record.chart.AxisUsedRecord;
import org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ReadPropertySupplier implements Supplier {
    /**
     * Picks the case in get(). Values 0 to 28 have their own case, and any other value, negatives
     * included, falls to the text-box content count.
     */
    public final int kind;
    /**
     * Cast to a different class in each case, so a kind paired with the wrong object fails with a
     * ClassCastException when get() runs.
     */
    public final Object target;

    public ReadPropertySupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // int and boolean results are autoboxed into Integer or Boolean to fit Supplier's Object
        // return. Case 5 returns the header object itself.
        switch (this.kind) {
            case 0:
                return ((AreaFormatRecord) this.target).getBackgroundColor();
            case 1:
                return ArrayRecord.a((ArrayRecord) this.target);
            case 2:
                return ((AxisUsedRecord) this.target).getNumAxis();
            case 3:
                return ((BoolErrRecord) this.target).isError();
            case 4:
                return ((BoundSheetRecord) this.target).isHidden();
            case 5:
                return ((CFRecordsAggregate) this.target).getHeader();
            case 6:
                return ((CRLRefsTypeImpl) this.target).sizeOfCRLRefArray();
            case 7:
                return ((CTBodyImpl) this.target).sizeOfBookmarkEndArray();
            case 8:
                return ((CTCommentImpl) this.target).sizeOfMoveToArray();
            case 9:
                return ((CTEffectContainerImpl) this.target).sizeOfXfrmArray();
            case 10:
                return ((CTFtnEdnImpl) this.target).sizeOfPArray();
            case 11:
                return ((CTGroupImpl) this.target).sizeOfRoundrectArray();
            case 12:
                return ((CTGroupShapeImpl) this.target).sizeOfCxnSpArray();
            case 13:
                return ((CTHdrFtrImpl) this.target).sizeOfPermStartArray();
            case 14:
                return ((CTLineImpl) this.target).sizeOfImagedataArray();
            case 15:
                return ((CTOMathArgImpl) this.target).sizeOfInsArray();
            case 16:
                return ((CTPImpl) this.target).sizeOfBdoArray();
            case 17:
                return ((CTPresetColorImpl) this.target).sizeOfGammaArray();
            case 18:
                return ((CTRImpl) this.target).sizeOfMonthLongArray();
            case 19:
                // Written with its full package because the name CTRImpl is already imported from
                // the math schema, which case 18 uses.
                return ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl) this.target).sizeOfPgNumArray();
            case 20:
                return ((CTRoundRectImpl) this.target).sizeOfClientDataArray();
            case 21:
                return ((CTScRgbColorImpl) this.target).sizeOfAlphaModArray();
            case 22:
                return ((CTSchemeColorImpl) this.target).sizeOfRedArray();
            case 23:
                return ((CTSdtContentBlockImpl) this.target).sizeOfCustomXmlMoveToRangeStartArray();
            case 24:
                return ((CTSdtContentRunImpl) this.target).sizeOfMoveFromArray();
            case 25:
                return ((CTShapetypeImpl) this.target).sizeOfSignaturelineArray();
            case 26:
                return ((CTTcImpl) this.target).sizeOfCommentRangeStartArray();
            case 27:
                return ((CTTimeNodeListImpl) this.target).sizeOfSetArray();
            case 28:
                return ((CTTrPrBaseImpl) this.target).sizeOfHiddenArray();
            default:
                return ((CTTxbxContentImpl) this.target).sizeOfMoveToRangeStartArray();
        }
    }
}
