/*
 * Supplier that reads one value from a stored target, selected by an op code fixed at
 * construction. For 24 ops and the default, it returns the size of a repeated child list on an XML
 * bean from the wordprocessing, drawing, spreadsheet, math or VML schemas. Ops 0 to 4 instead read
 * from HSSF record, formatting and formula-token classes. Every result comes back boxed as an
 * Object, so a caller must know from the op whether it holds an Integer, a Boolean or some other
 * type.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.cf.BorderFormatting;
import org.apache.poi.hssf.record.chart.AreaRecord;
import org.apache.poi.hssf.record.chart.AxisOptionsRecord;
import org.apache.poi.ss.formula.ptg.AttrPtg;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class ElementStateSupplier implements Supplier {
    public final int op;
    /**
     * Untyped target whose class must match what the chosen op casts to.
     */
    public final Object target;

    /**
     * Nothing checks here that op and target agree, so a mismatch only shows up as a
     * ClassCastException when get runs.
     */
    public ElementStateSupplier(Object object, int n) {
        this.op = n;
        this.target = object;
    }

    public final Object get() {
        int n = this.op;
        Object object = this.target;
        // The cases run from 28 down to 0, and each one returns directly, so the order has no
        // effect on the result.
        switch (n) {
            // Ops 28 down to 5 each count one repeated child array, and the int is boxed to an
            // Integer. For example, new ElementStateSupplier(body, 6).get() returns how many
            // custom XML insert-range-start children that CTBodyImpl holds.
            case 28: {
                return ((CTRunTrackChangeImpl)object).sizeOfMArray();
            }
            case 27: {
                return ((CTRubyContentImpl)object).sizeOfBookmarkEndArray();
            }
            case 26: {
                return ((CTRowImpl)object).sizeOfCustomXmlDelRangeEndArray();
            }
            case 25: {
                // Ops 25, 16 and 13 read from VML shape elements instead of OOXML main-schema
                // ones.
                return ((CTRoundRectImpl)object).sizeOfClippathArray();
            }
            case 24: {
                return ((CTRPrOriginalImpl)object).sizeOfKernArray();
            }
            case 23: {
                return ((CTRPrImpl)object).sizeOfWebHiddenArray();
            }
            case 22: {
                return ((CTRPrEltImpl)object).sizeOfExtendArray();
            }
            case 21: {
                return ((CTRImpl)object).sizeOfYearLongArray();
            }
            case 20: {
                return ((CTPath2DImpl)object).sizeOfLnToArray();
            }
            case 19: {
                return ((CTParaRPrOriginalImpl)object).sizeOfWebHiddenArray();
            }
            case 18: {
                return ((CTParaRPrImpl)object).sizeOfRStyleArray();
            }
            case 17: {
                // Counts sub-superscript children of an Office math element.
                return ((CTOMathImpl)object).sizeOfSSubSupArray();
            }
            case 16: {
                return ((CTLineImpl)object).sizeOfCalloutArray();
            }
            case 15: {
                return ((CTHyperlinkImpl)object).sizeOfPermStartArray();
            }
            case 14: {
                return ((CTHdrFtrImpl)object).sizeOfDelArray();
            }
            case 13: {
                return ((CTGroupImpl)object).sizeOfBorderrightArray();
            }
            case 12: {
                return ((CTFtnEdnImpl)object).sizeOfMoveFromRangeStartArray();
            }
            case 11: {
                return ((CTFontImpl)object).sizeOfShadowArray();
            }
            case 10: {
                return ((CTFillStyleListImpl)object).sizeOfNoFillArray();
            }
            case 9: {
                return ((CTFFDataImpl)object).sizeOfCheckBoxArray();
            }
            case 8: {
                return ((CTEffectContainerImpl)object).sizeOfAlphaInvArray();
            }
            case 7: {
                return ((CTCommentImpl)object).sizeOfCommentRangeStartArray();
            }
            case 6: {
                return ((CTBodyImpl)object).sizeOfCustomXmlInsRangeStartArray();
            }
            case 5: {
                return ((CTBdoContentRunImpl)object).sizeOfCustomXmlInsRangeStartArray();
            }
            // Ops 4 down to 0 return values other than counts: a font formatting object, two
            // boolean flags, an axis crossing value and the result of an AttrPtg static helper.
            case 4: {
                return ((CFRuleBase)object).getFontFormatting();
            }
            case 3: {
                // The boolean flag is returned boxed as a Boolean.
                return ((BorderFormatting)object).isBackwardDiagonalOn();
            }
            case 2: {
                return ((AxisOptionsRecord)object).getCrossingPoint();
            }
            case 1: {
                // Calls a static helper on the cast token rather than an instance getter.
                return AttrPtg.b((AttrPtg)object);
            }
            case 0: {
                return ((AreaRecord)object).isStacked();
            }
        }
        // Reached for any op outside 0 to 28, negative ones included, so the target must then be a
        // CTSRgbColorImpl.
        return ((CTSRgbColorImpl)object).sizeOfGammaArray();
    }
}
