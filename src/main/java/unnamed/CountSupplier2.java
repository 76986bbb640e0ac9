/*
 * Puts one zero-argument read on an object held as Object behind the Supplier interface. An
 * integer mode, fixed at construction, chooses which read runs. Each get call casts the target to
 * the type that mode expects and returns the result boxed, so int counts come back as Integer and
 * the flag as Boolean. Modes 0 to 6 read values of several kinds. Modes 7 to 28, and every other
 * value, return how many entries one repeated child-element array of an OOXML or VML bean holds.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;
import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Supplier;

import org.apache.commons.io.output.BrokenWriter;
import org.apache.poi.hssf.record.BackupRecord;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.chart.AreaRecord;
import org.apache.poi.hssf.record.chart.AxisOptionsRecord;
import org.apache.poi.ss.formula.ptg.AbstractFunctionPtg;
import org.apache.poi.ss.formula.ptg.AttrPtg;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class CountSupplier2 implements Supplier
{
    /**
     * Chooses the case in get and never changes; any value outside 0 to 28, negatives included,
     * reaches the last branch.
     */
    public final int mode;
    /**
     * Must be an instance of the class the chosen mode casts to, or get throws ClassCastException;
     * nothing is checked when the object is built.
     */
    public final Object target;

    /**
     * Note the argument order, target then mode; a mismatched pair fails only when get runs, not
     * here.
     */
    public CountSupplier2(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final Object get() {
        Object o = null;
        int wrappedIndex = 0;
        boolean displayAsPercentage = false;
        switch (this.mode) {
            case 0: {
                // The function index of a formula function token, autoboxed to Integer on return.
                wrappedIndex = ((AbstractFunctionPtg)this.target).getFunctionIndex();
                return wrappedIndex;
            }
            case 1: {
                displayAsPercentage = ((AreaRecord)this.target).isDisplayAsPercentage();
                // The display-as-percentage flag of an area chart record, autoboxed to Boolean.
                return displayAsPercentage;
            }
            case 2: {
                // Returns the result of AttrPtg.c on the token unchanged.
                return AttrPtg.c((AttrPtg)this.target);
            }
            case 3: {
                wrappedIndex = ((AxisOptionsRecord)this.target).getOptions();
                return wrappedIndex;
            }
            case 4: {
                wrappedIndex = ((BackupRecord)this.target).getBackup();
                return wrappedIndex;
            }
            case 5: {
                // Passes the target as a Throwable to BrokenWriter.c and returns what it gives.
                return BrokenWriter.c((Throwable)this.target);
            }
            case 6: {
                // Returns the rule's border formatting object as it is, with no boxing, unlike the
                // int cases.
                o = ((CFRuleBase)this.target).getBorderFormatting();
                return o;
            }
            case 7: {
                // From here on, each case calls a sizeOf...Array method, so the result is a count
                // of child elements of one name, such as the OMath elements of a body, and reads
                // no element values.
                wrappedIndex = ((CTBodyImpl)this.target).sizeOfOMathArray();
                return wrappedIndex;
            }
            case 8: {
                wrappedIndex = ((CTClientDataImpl)this.target).sizeOfListItemArray();
                return wrappedIndex;
            }
            case 9: {
                wrappedIndex = ((CTCommentImpl)this.target).sizeOfMoveFromRangeStartArray();
                return wrappedIndex;
            }
            case 10: {
                wrappedIndex = ((CTEffectContainerImpl)this.target).sizeOfAlphaReplArray();
                return wrappedIndex;
            }
            case 11: {
                wrappedIndex = ((CTFtnEdnImpl)this.target).sizeOfCustomXmlMoveFromRangeEndArray();
                return wrappedIndex;
            }
            case 12: {
                wrappedIndex = ((CTGroupImpl)this.target).sizeOfClippathArray();
                return wrappedIndex;
            }
            case 13: {
                wrappedIndex = ((CTGroupShapeImpl)this.target).sizeOfGraphicFrameArray();
                return wrappedIndex;
            }
            case 14: {
                wrappedIndex = ((CTHdrFtrImpl)this.target).sizeOfPermEndArray();
                return wrappedIndex;
            }
            case 15: {
                wrappedIndex = ((CTLineImpl)this.target).sizeOfStrokeArray();
                return wrappedIndex;
            }
            case 16: {
                wrappedIndex = ((CTOMathArgImpl)this.target).sizeOfSdtArray();
                return wrappedIndex;
            }
            case 17: {
                wrappedIndex = ((CTPImpl)this.target).sizeOfCustomXmlMoveToRangeEndArray();
                return wrappedIndex;
            }
            case 18: {
                wrappedIndex = ((CTPresetColorImpl)this.target).sizeOfBlueModArray();
                return wrappedIndex;
            }
            case 19: {
                wrappedIndex = ((CTRImpl)this.target).sizeOfSeparatorArray();
                return wrappedIndex;
            }
            case 20: {
                // Uses the math-namespace CTRImpl, a different class from the word-processing
                // CTRImpl of mode 19, so one run object cannot serve both modes.
                wrappedIndex = ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl)this.target).sizeOfMonthShortArray();
                return wrappedIndex;
            }
            case 21: {
                wrappedIndex = ((CTRoundRectImpl)this.target).sizeOfSkewArray();
                return wrappedIndex;
            }
            case 22: {
                wrappedIndex = ((CTScRgbColorImpl)this.target).sizeOfBlueOffArray();
                return wrappedIndex;
            }
            case 23: {
                wrappedIndex = ((CTSchemeColorImpl)this.target).sizeOfSatModArray();
                return wrappedIndex;
            }
            case 24: {
                wrappedIndex = ((CTSdtContentBlockImpl)this.target).sizeOfCommentRangeEndArray();
                return wrappedIndex;
            }
            case 25: {
                wrappedIndex = ((CTSdtContentRunImpl)this.target).sizeOfSubDocArray();
                return wrappedIndex;
            }
            case 26: {
                // Mode 21 also reads a skew count, but on CTRoundRectImpl; this mode needs a
                // CTShapetypeImpl.
                wrappedIndex = ((CTShapetypeImpl)this.target).sizeOfSkewArray();
                return wrappedIndex;
            }
            case 27: {
                wrappedIndex = ((CTTcImpl)this.target).sizeOfTblArray();
                return wrappedIndex;
            }
            case 28: {
                wrappedIndex = ((CTTimeNodeListImpl)this.target).sizeOfAnimClrArray();
                return wrappedIndex;
            }
            default: {
                // Mode 29 and any value not listed above land here and need a CTTrPrBaseImpl
                // target.
                wrappedIndex = ((CTTrPrBaseImpl)this.target).sizeOfGridBeforeArray();
                return wrappedIndex;
            }
        }
    }
}
