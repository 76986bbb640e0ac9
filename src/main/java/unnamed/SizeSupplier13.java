/*
 * Reads one value from a stored record or XML element on each get call, with the kind fixed at
 * construction choosing which of thirty branches runs. Kinds 0 to 5 return a field of a
 * spreadsheet record, directly or through a static helper, while the remaining kinds return how
 * many children of one element name the target currently holds, boxed as an Integer. Because the
 * read happens in get rather than in the constructor, the result follows later changes to the
 * target.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;
import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ArrayRecord;
import org.apache.poi.hssf.record.AutoFilterInfoRecord;
import org.apache.poi.hssf.record.BoolErrRecord;
import org.apache.poi.hssf.record.BoundSheetRecord;
import org.apache.poi.hssf.record.chart.AreaFormatRecord;
import org.apache.poi.hssf.record.chart.AxisRecord;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SizeSupplier13 implements Supplier {
    /**
     * Any value from 29 up, or below 0, falls to the default branch, which expects a
     * CTSdtContentRowImpl target.
     */
    public final int kind;
    /**
     * The target's declared type is Object, so a kind paired with the wrong target type only
     * fails, with ClassCastException, when get is called.
     */
    public final Object target;

    public SizeSupplier13(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        int i = this.kind;
        Object obj = this.target;
        // Each branch casts the target on its own, so only the branch that runs imposes a type
        // requirement.
        switch (i) {
            case 0:
                // Record branches return the getter's result through autoboxing, so the object's
                // class follows the getter's return type; callers cannot assume an Integer for
                // kinds 0 to 5.
                return ((AreaFormatRecord) obj).getForegroundColor();
            case 1:
                // Kind 1 passes the record to a static helper instead of calling an instance
                // getter.
                return ArrayRecord.b((ArrayRecord) obj);
            case 2:
                return ((AutoFilterInfoRecord) obj).getNumEntries();
            case 3:
                return ((AxisRecord) obj).getReserved4();
            case 4:
                return ((BoolErrRecord) obj).getBooleanValue();
            case 5:
                return ((BoundSheetRecord) obj).getSheetname();
            case 6:
                // From here on each branch counts children of one name with a generated sizeOf
                // method, which gives 0 when the element has none, so a fresh element yields
                // Integer 0.
                return Integer.valueOf(((CTBodyImpl) obj).sizeOfCustomXmlDelRangeStartArray());
            case 7:
                return Integer.valueOf(((CTClientDataImpl) obj).sizeOfDxArray());
            case 8:
                return Integer.valueOf(((CTCommentImpl) obj).sizeOfTblArray());
            case 9:
                return Integer.valueOf(((CTCustomXmlRunImpl) obj).sizeOfSdtArray());
            case 10:
                return Integer.valueOf(((CTDirContentRunImpl) obj).sizeOfCustomXmlInsRangeEndArray());
            case 11:
                return Integer.valueOf(((CTEffectContainerImpl) obj).sizeOfClrChangeArray());
            case 12:
                return Integer.valueOf(((CTFFDataImpl) obj).sizeOfStatusTextArray());
            case 13:
                return Integer.valueOf(((CTFtnEdnImpl) obj).sizeOfPermEndArray());
            case 14:
                return Integer.valueOf(((CTGroupImpl) obj).sizeOfSkewArray());
            case 15:
                return Integer.valueOf(((CTGroupShapeImpl) obj).sizeOfPicArray());
            case 16:
                return Integer.valueOf(((CTHdrFtrImpl) obj).sizeOfOMathArray());
            case 17:
                return Integer.valueOf(((CTHyperlinkImpl) obj).sizeOfBookmarkStartArray());
            case 18:
                return Integer.valueOf(((CTOMathImpl) obj).sizeOfSmartTagArray());
            case 19:
                return Integer.valueOf(((CTParaRPrImpl) obj).sizeOfImprintArray());
            case 20:
                return Integer.valueOf(((CTParaRPrOriginalImpl) obj).sizeOfBdrArray());
            case 21:
                return Integer.valueOf(((CTRImpl) obj).sizeOfDayShortArray());
            case 22:
                // The fully qualified name is needed because the imported CTRImpl is the
                // wordprocessing run type; this branch targets the math run type of the same
                // simple name.
                return Integer.valueOf(((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl) obj).sizeOfFldCharArray());
            case 23:
                return Integer.valueOf(((CTRPrImpl) obj).sizeOfWArray());
            case 24:
                return Integer.valueOf(((CTRPrOriginalImpl) obj).sizeOfSmallCapsArray());
            case 25:
                return Integer.valueOf(((CTRubyContentImpl) obj).sizeOfInsArray());
            case 26:
                return Integer.valueOf(((CTRunTrackChangeImpl) obj).sizeOfMoveToArray());
            case 27:
                return Integer.valueOf(((CTSRgbColorImpl) obj).sizeOfLumOffArray());
            case 28:
                return Integer.valueOf(((CTSdtContentBlockImpl) obj).sizeOfProofErrArray());
            default:
                // Explicit Integer.valueOf gives the same value autoboxing would and keeps every
                // count branch returning an Integer.
                return Integer.valueOf(((CTSdtContentRowImpl) obj).sizeOfCustomXmlDelRangeEndArray());
        }
    }
}
