/*
 * Wraps one target object and an integer mode as a Supplier that runs one read-only query on an
 * Apache POI or XMLBeans object. get() casts the target to the type its mode expects and returns a
 * boxed result. Modes 0 and 2 give a Boolean, mode 3 gives whatever CFRule12Record.d returns, and
 * every other mode gives an Integer count of one repeated child element. Nothing is cached, so
 * each get() call reads the target again and can return a new count if the target was edited in
 * between.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFRule12Record;
import org.apache.poi.hssf.record.chart.AreaFormatRecord;
import org.apache.poi.ss.formula.ptg.BoolPtg;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

/**
 * The raw Supplier type means callers get back an Object and must cast it to Integer or Boolean
 * themselves, depending on the mode they chose.
 */
public final class ArraySizeSupplier7 implements Supplier {
    /**
     * Selects the branch in get(). Values 0 through 28 have their own case, and every other value,
     * negative ones included, reaches the CTVectorImpl default.
     */
    public final int mode;
    /**
     * Held as Object, so nothing checks its type at construction; a target that does not match the
     * mode throws ClassCastException only when get() runs.
     */
    public final Object target;

    public ArraySizeSupplier7(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.mode;
        Object obj = this.target;
        // Each case is one cast followed by one call. A new mode needs its own case, because the
        // default already takes every unlisted number.
        switch (i) {
            case 0:
                // Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE instance rather
                // than a new object.
                return Boolean.valueOf(((AreaFormatRecord) obj).isAutomatic());
            case 1:
                return Integer.valueOf(((AttributeGroupImpl) obj).sizeOfAttributeArray());
            case 2:
                return Boolean.valueOf(((BoolPtg) obj).getValue());
            case 3:
                // The record is passed to the static CFRule12Record.d and its result is returned
                // unchanged, so the result type of this mode is whatever that method returns.
                return CFRule12Record.d((CFRule12Record) obj);
            case 4:
                return Integer.valueOf(((CTBarChartImpl) obj).sizeOfSerArray());
            case 5:
                return Integer.valueOf(((CTBubbleSerImpl) obj).sizeOfErrBarsArray());
            case 6:
                return Integer.valueOf(((CTCustomXmlRunImpl) obj).sizeOfCustomXmlDelRangeEndArray());
            case 7:
                return Integer.valueOf(((CTDirContentRunImpl) obj).sizeOfRArray());
            case 8:
                return Integer.valueOf(((CTDrawingImpl) obj).sizeOfTwoCellAnchorArray());
            case 9:
                return Integer.valueOf(((CTGroupImpl) obj).sizeOfPathArray());
            case 10:
                return Integer.valueOf(((CTOvalImpl) obj).sizeOfSignaturelineArray());
            case 11:
                return Integer.valueOf(((CTPImpl) obj).sizeOfMoveToArray());
            case 12:
                return Integer.valueOf(((CTParaRPrImpl) obj).sizeOfNoProofArray());
            case 13:
                return Integer.valueOf(((CTParaRPrOriginalImpl) obj).sizeOfEmbossArray());
            case 14:
                return Integer.valueOf(((CTPlotAreaImpl) obj).sizeOfCatAxArray());
            case 15:
                return Integer.valueOf(((CTRImpl) obj).sizeOfDrawingArray());
            case 16:
                // This is the math-namespace CTRImpl. It is written fully qualified because the
                // wordprocessing CTRImpl used in mode 15 has the same simple name.
                return Integer.valueOf(((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl) obj).sizeOfFootnoteReferenceArray());
            case 17:
                return Integer.valueOf(((CTRPrImpl) obj).sizeOfBCsArray());
            case 18:
                return Integer.valueOf(((CTRPrOriginalImpl) obj).sizeOfShadowArray());
            case 19:
                return Integer.valueOf(((CTRectImpl) obj).sizeOfStrokeArray());
            case 20:
                return Integer.valueOf(((CTRowImpl) obj).sizeOfBookmarkStartArray());
            case 21:
                return Integer.valueOf(((CTSRgbColorImpl) obj).sizeOfInvGammaArray());
            case 22:
                return Integer.valueOf(((CTSdtContentRowImpl) obj).sizeOfOMathArray());
            case 23:
                return Integer.valueOf(((CTSimpleFieldImpl) obj).sizeOfCustomXmlMoveToRangeStartArray());
            case 24:
                return Integer.valueOf(((CTSystemColorImpl) obj).sizeOfBlueArray());
            case 25:
                return Integer.valueOf(((CTTblImpl) obj).sizeOfCommentRangeStartArray());
            case 26:
                return Integer.valueOf(((CTTcImpl) obj).sizeOfCustomXmlMoveFromRangeStartArray());
            case 27:
                return Integer.valueOf(((CTTimeNodeListImpl) obj).sizeOfAnimScaleArray());
            case 28:
                return Integer.valueOf(((CTTxbxContentImpl) obj).sizeOfProofErrArray());
            // Takes mode 29 and every unlisted value; for example, mode 30 or -1 also casts the
            // target to CTVectorImpl and counts its ui4 entries.
            default:
                return Integer.valueOf(((CTVectorImpl) obj).sizeOfUi4Array());
        }
    }
}
