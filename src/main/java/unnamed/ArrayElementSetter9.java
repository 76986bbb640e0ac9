/*
 * Lets callers write one repeated child element of an XmlBeans bean by position through the plain
 * BiConsumer interface, without knowing the bean's concrete type. The constructor fixes the target
 * and a kind code. Each accept call switches on that code, casts the target to one impl class,
 * unboxes the first argument as the position and casts the second to the element type that setter
 * takes. Kinds 0 to 28 each pick one setter, and every other code falls to the table bookmark-end
 * setter. Kind and target must be chosen together, since nothing checks that they match until the
 * cast runs.
 */
package unnamed;

import com.microsoft.schemas.vml.CTFill;
import com.microsoft.schemas.vml.CTStroke;
import com.microsoft.schemas.vml.impl.CTShapeImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNoFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DLineTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTAbsoluteAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTM;
import org.openxmlformats.schemas.presentationml.x2006.main.CTExtension;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFFCheckBox;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

/**
 * Sets array entry.
 */
public final class ArrayElementSetter9 implements BiConsumer {
    /**
     * Picks the branch in accept. It never changes after construction, so one instance always
     * writes the same repeated element of the same target.
     */
    public final int kind;
    /**
     * Bean that every accept call writes into. It is typed only as the shared XmlBeans base, and
     * each branch casts it down to the impl class its kind expects, so a mismatch shows up as a
     * ClassCastException at call time rather than at construction.
     */
    public final XmlComplexContentImpl target;

    /**
     * Takes the target first and the kind second, the reverse of the field order. No check ties
     * the two together.
     */
    public ArrayElementSetter9(XmlComplexContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Because the BiConsumer is raw, both arguments are Object. The first must be a boxed Integer
     * position and the second the element. A null first argument fails on unboxing with a
     * NullPointerException before any setter runs. Example: new ArrayElementSetter9(body,
     * 1).accept(2, change) casts body to CTBodyImpl and calls setCustomXmlInsRangeStartArray(2,
     * (CTTrackChange) change).
     */
    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value, Object index) {
        // Only kind chooses the branch and the arguments are not inspected, so an element of the
        // wrong type throws ClassCastException from the cast inside the chosen case.
        switch (kind) {
            case 0:
                ((CTBdoContentRunImpl)target).setCustomXmlInsRangeStartArray((int)value,(CTTrackChange)index);
                break;
            case 1:
                ((CTBodyImpl)target).setCustomXmlInsRangeStartArray((int)value,(CTTrackChange)index);
                break;
            // Unlike the other branches, this one inserts instead of replacing. The String goes in
            // at the given position of the formula list and later formulas move one place up, so
            // the list grows by one on each call.
            case 2:
                ((CTCfRuleImpl)target).insertFormula((int)value,(String)index);
                break;
            case 3:
                ((CTCommentImpl)target).setCommentRangeStartArray((int)value,(CTMarkupRange)index);
                break;
            case 4:
                ((CTDrawingImpl)target).setAbsoluteAnchorArray((int)value,(CTAbsoluteAnchor)index);
                break;
            case 5:
                ((CTExtensionListImpl)target).setExtArray((int)value,(CTExtension)index);
                break;
            case 6:
                ((CTFFDataImpl)target).setCheckBoxArray((int)value,(CTFFCheckBox)index);
                break;
            case 7:
                ((CTFillStyleListImpl)target).setNoFillArray((int)value,(CTNoFillProperties)index);
                break;
            case 8:
                ((CTFontImpl)target).setShadowArray((int)value,(CTBooleanProperty)index);
                break;
            case 9:
                ((CTFtnEdnImpl)target).setMoveFromRangeStartArray((int)value,(CTMoveBookmark)index);
                break;
            case 10:
                ((CTHdrFtrImpl)target).setDelArray((int)value,(CTRunTrackChange)index);
                break;
            // Cases 11, 16 and 24 all take a CTPercentage but write different lists on different
            // color beans. The element type alone does not tell which kind to use.
            case 11:
                ((CTHslColorImpl)target).setBlueOffArray((int)value,(CTPercentage)index);
                break;
            case 12:
                ((CTHyperlinkImpl)target).setPermStartArray((int)value,(CTPermStart)index);
                break;
            case 13:
                ((CTParaRPrImpl)target).setRStyleArray((int)value,(CTString)index);
                break;
            case 14:
                ((CTParaRPrOriginalImpl)target).setWebHiddenArray((int)value,(CTOnOff)index);
                break;
            case 15:
                ((CTPath2DImpl)target).setLnToArray((int)value,(CTPath2DLineTo)index);
                break;
            case 16:
                ((CTPresetColorImpl)target).setLumModArray((int)value,(CTPercentage)index);
                break;
            case 17:
                ((CTRImpl)target).setCrArray((int)value,(CTEmpty)index);
                break;
            case 18:
                ((CTRPrEltImpl)target).setExtendArray((int)value,(CTBooleanProperty)index);
                break;
            case 19:
                ((CTRPrImpl)target).setWebHiddenArray((int)value,(CTOnOff)index);
                break;
            case 20:
                ((CTRPrOriginalImpl)target).setKernArray((int)value,(CTHpsMeasure)index);
                break;
            case 21:
                ((CTRowImpl)target).setCustomXmlDelRangeEndArray((int)value,(CTMarkup)index);
                break;
            case 22:
                ((CTRubyContentImpl)target).setBookmarkEndArray((int)value,(CTMarkupRange)index);
                break;
            case 23:
                ((CTRunTrackChangeImpl)target).setMArray((int)value,(CTM)index);
                break;
            case 24:
                ((CTScRgbColorImpl)target).setGreenModArray((int)value,(CTPercentage)index);
                break;
            case 25:
                ((CTSdtContentBlockImpl)target).setPermStartArray((int)value,(CTPermStart)index);
                break;
            case 26:
                ((CTSdtContentRunImpl)target).setCustomXmlMoveFromRangeStartArray((int)value,(CTTrackChange)index);
                break;
            case 27:
                ((CTShapeImpl)target).setStrokeArray((int)value,(CTStroke)index);
                break;
            case 28:
                ((CTShapetypeImpl)target).setFillArray((int)value,(CTFill)index);
                break;
            // Catches every kind outside 0 to 28, negative values included. An unknown code is
            // therefore not ignored but treated as a table whose bookmark-end entry is set, and
            // the cast fails unless target really is a CTTblImpl.
            default:
                ((CTTblImpl)target).setBookmarkEndArray((int)value,(CTMarkupRange)index);
        }
    }
}
