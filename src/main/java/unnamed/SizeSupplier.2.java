/*
 * Supplier that reads one value from a target object, with the flag chosen at construction
 * deciding what is read. Flags 0 to 3 read a property of a POI binary record. Every other flag
 * counts the current entries of one repeated child list of an XMLBeans implementation object and
 * returns the count as an Integer. The target is cast in each case, so a flag paired with an
 * object of another class throws ClassCastException only when get is called. Nothing is cached,
 * and each call reads the target's current state.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.AnimationInfoAtom;
import org.apache.poi.hssf.record.BOFRecord;
import org.apache.poi.hssf.record.CFRule12Record;
import org.apache.poi.hssf.record.CRNCountRecord;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class SizeSupplier implements Supplier {
    /**
     * Selects the case in get: 0 to 28 are named cases, and any other value takes the default
     * branch.
     */
    public final int flag;

    /**
     * Held as Object so one class can serve every case. The constructor does not check that the
     * target matches the flag.
     */
    public final Object target;

    public SizeSupplier(Object obj, int flag) {
        this.flag = flag;
        this.target = obj;
    }

    @Override
    public final Object get() {
        int mode = this.flag;
        Object obj = this.target;
        // Cases 0 to 3 return the record getter's result, autoboxed if the getter returns a
        // primitive. The remaining cases box a child-array size.
        switch (mode) {
            case 0:
                return ((AnimationInfoAtom) obj).getDelayTime();
            case 1:
                return ((BOFRecord) obj).getVersion();
            case 2:
                return ((CFRule12Record) obj).getFutureHeader();
            case 3:
                // Reads through a static helper on CRNCountRecord rather than an instance getter.
                return CRNCountRecord.a((CRNCountRecord) obj);
            case 4:
                // From this case on, each branch returns the current size of one repeated child
                // array, so a target with no such children gives 0.
                return Integer.valueOf(((CTArea3DChartImpl) obj).sizeOfSerArray());
            case 5:
                return Integer.valueOf(((CTAuthorsImpl) obj).sizeOfAuthorArray());
            case 6:
                return Integer.valueOf(((CTBarChartImpl) obj).sizeOfAxIdArray());
            case 7:
                return Integer.valueOf(((CTBodyImpl) obj).sizeOfMoveFromRangeEndArray());
            case 8:
                return Integer.valueOf(((CTBubbleSerImpl) obj).sizeOfTrendlineArray());
            case 9:
                return Integer.valueOf(((CTCellWatchesImpl) obj).sizeOfCellWatchArray());
            case 10:
                return Integer.valueOf(((CTCommentImpl) obj).sizeOfSdtArray());
            case 11:
                return Integer.valueOf(((CTEffectContainerImpl) obj).sizeOfAlphaOutsetArray());
            case 12:
                return Integer.valueOf(((CTFFDataImpl) obj).sizeOfLabelArray());
            case 13:
                return Integer.valueOf(((CTFillStyleListImpl) obj).sizeOfBlipFillArray());
            case 14:
                return Integer.valueOf(((CTFontImpl) obj).sizeOfCharsetArray());
            case 15:
                return Integer.valueOf(((CTFtnEdnImpl) obj).sizeOfCustomXmlInsRangeStartArray());
            case 16:
                return Integer.valueOf(((CTGroupImpl) obj).sizeOfFillArray());
            case 17:
                return Integer.valueOf(((CTHdrFtrImpl) obj).sizeOfBookmarkEndArray());
            case 18:
                return Integer.valueOf(((CTHyperlinkImpl) obj).sizeOfCustomXmlDelRangeStartArray());
            case 19:
                return Integer.valueOf(((CTLineImpl) obj).sizeOfTextdataArray());
            case 20:
                return Integer.valueOf(((CTOMathArgImpl) obj).sizeOfFArray());
            case 21:
                return Integer.valueOf(((CTOMathImpl) obj).sizeOfLimUppArray());
            case 22:
                return Integer.valueOf(((CTOvalImpl) obj).sizeOfExtrusionArray());
            case 23:
                return Integer.valueOf(((CTPImpl) obj).sizeOfBookmarkStartArray());
            case 24:
                return Integer.valueOf(((CTParaRPrImpl) obj).sizeOfEffectArray());
            case 25:
                return Integer.valueOf(((CTParaRPrOriginalImpl) obj).sizeOfVertAlignArray());
            case 26:
                return Integer.valueOf(((CTPath2DImpl) obj).sizeOfMoveToArray());
            case 27:
                return Integer.valueOf(((CTRImpl) obj).sizeOfRubyArray());
            case 28:
                // Casts to the math-namespace CTRImpl, not the wordprocessing CTRImpl imported for
                // case 27. The two same-named classes are different types.
                return Integer.valueOf(((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl) obj).sizeOfTArray());
            // Every flag outside 0 to 28, including negatives, treats target as a CTRPrEltImpl and
            // counts its run-font entries. For example, flag 29 with a CTPImpl target throws
            // ClassCastException.
            default:
                return Integer.valueOf(((CTRPrEltImpl) obj).sizeOfRFontArray());
        }
    }
}
