/*
 * Adapts a set of indexed array setters on XML schema bean classes, plus one signature call, to
 * the BiConsumer shape, so a caller can hold a single (position, element) callback without knowing
 * the target's type. The constructor fixes a target object and a selector index. Each accept call
 * casts the target to the type that index expects, unboxes the key as the array position and
 * passes the value to that type's setter. The index and the target's runtime class must agree,
 * because nothing checks them before the casts.
 */
package unnamed;

import com.microsoft.schemas.office.word.CTAnchorLock;
import com.microsoft.schemas.vml.CTFill;
import com.microsoft.schemas.vml.CTRect;
import com.microsoft.schemas.vml.CTShadow;
import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTShapeImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.BiConsumer;

import javax.xml.crypto.dsig.dom.DOMSignContext;

import org.apache.poi.poifs.crypt.dsig.facets.KeyInfoSignatureFacet;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTBlipFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DClose;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTScRgbColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAbstractNum;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

// 将各类数组 setter 包装为 BiConsumer，按 index 分派
public final class ArraySetterConsumer2 implements BiConsumer {
    /**
     * Selector fixed at construction: 1 to 28 pick a specific setter, 0 picks the signature call,
     * and any other value, negative or above 28, lands in the default branch.
     */
    public final int index;
    /**
     * Object the chosen setter runs on. It is declared as Object because its real type depends on
     * index, so a mismatch only shows up as a ClassCastException inside accept.
     */
    public final Object target;

    /**
     * Stores the pair without validation; an index outside 0 to 28 is not rejected here and later
     * selects the default setter.
     */
    public ArraySetterConsumer2(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * For every index except 0, the key must be an Integer position and the value an element of
     * the setter's type. A null key throws NullPointerException on unboxing, and a key or value of
     * another type throws ClassCastException before any setter runs.
     */
    @Override
    public final void accept(Object key, Object value) {
        // Each matched branch returns at once, so there is no fall-through from one setter into
        // another; the order of the case labels has no effect.
        switch (this.index) {
            // Reached by any index not matched below, e.g. 29 or -1, and sets the anchor-lock
            // element of a shape type at the given position.
            default: {
                ((CTShapetypeImpl)this.target).setAnchorlockArray(((Integer)key).intValue(), (CTAnchorLock)value);
                return;
            }
            case 28: {
                ((CTShapeImpl)this.target).setFillArray(((Integer)key).intValue(), (CTFill)value);
                return;
            }
            // Cases 27 and 15 both take a CTTrackChange, for custom XML deletion range starts in
            // structured run content and insertion range starts in a math object.
            case 27: {
                ((CTSdtContentRunImpl)this.target).setCustomXmlDelRangeStartArray(((Integer)key).intValue(), (CTTrackChange)value);
                return;
            }
            // Cases 26 and 10 both take a CTMarkup, for custom XML move-from and move-to range
            // ends on two different container types.
            case 26: {
                ((CTSdtContentRowImpl)this.target).setCustomXmlMoveFromRangeEndArray(((Integer)key).intValue(), (CTMarkup)value);
                return;
            }
            case 25: {
                ((CTSdtContentCellImpl)this.target).setMoveToRangeEndArray(((Integer)key).intValue(), (CTMarkupRange)value);
                return;
            }
            // Shares the CTPercentage value type with case 11, but targets a scheme color's
            // red-offset array instead of an HSL color's luminance-modulation array; only the
            // index decides which one.
            case 24: {
                ((CTSchemeColorImpl)this.target).setRedOffArray(((Integer)key).intValue(), (CTPercentage)value);
                return;
            }
            case 23: {
                ((CTScRgbColorImpl)this.target).setHueArray(((Integer)key).intValue(), (CTPositiveFixedAngle)value);
                return;
            }
            // Cases 22 and 5 call a setter of the same name, setBdoArray, on two different run
            // container types, so swapping their indexes changes which cast is attempted.
            case 22: {
                ((CTRunTrackChangeImpl)this.target).setBdoArray(((Integer)key).intValue(), (CTBdoContentRun)value);
                return;
            }
            case 21: {
                ((CTRubyContentImpl)this.target).setPermEndArray(((Integer)key).intValue(), (CTPerm)value);
                return;
            }
            case 20: {
                ((CTRectImpl)this.target).setShadowArray(((Integer)key).intValue(), (CTShadow)value);
                return;
            }
            // Cases 19 and 16 both take a CTOnOff, here for the double-strike array of original
            // run properties and there for the strike array of original paragraph-mark run
            // properties.
            case 19: {
                ((CTRPrOriginalImpl)this.target).setDstrikeArray(((Integer)key).intValue(), (CTOnOff)value);
                return;
            }
            case 18: {
                ((CTRImpl)this.target).setInstrTextArray(((Integer)key).intValue(), (CTText)value);
                return;
            }
            case 17: {
                ((CTPath2DImpl)this.target).setCloseArray(((Integer)key).intValue(), (CTPath2DClose)value);
                return;
            }
            case 16: {
                ((CTParaRPrOriginalImpl)this.target).setStrikeArray(((Integer)key).intValue(), (CTOnOff)value);
                return;
            }
            case 15: {
                ((CTOMathImpl)this.target).setCustomXmlInsRangeStartArray(((Integer)key).intValue(), (CTTrackChange)value);
                return;
            }
            case 14: {
                ((CTOMathArgImpl)this.target).setCommentRangeStartArray(((Integer)key).intValue(), (CTMarkupRange)value);
                return;
            }
            case 13: {
                ((CTNumberingImpl)this.target).setAbstractNumArray(((Integer)key).intValue(), (CTAbstractNum)value);
                return;
            }
            // Cases 12, 14 and 25 all pass a CTMarkupRange: for bookmark ends in a hyperlink,
            // comment range starts in a math argument and move-to range ends in structured cell
            // content.
            case 12: {
                ((CTHyperlinkImpl)this.target).setBookmarkEndArray(((Integer)key).intValue(), (CTMarkupRange)value);
                return;
            }
            case 11: {
                ((CTHslColorImpl)this.target).setLumModArray(((Integer)key).intValue(), (CTPercentage)value);
                return;
            }
            case 10: {
                ((CTHdrFtrImpl)this.target).setCustomXmlMoveToRangeEndArray(((Integer)key).intValue(), (CTMarkup)value);
                return;
            }
            case 9: {
                ((CTGroupImpl)this.target).setRectArray(((Integer)key).intValue(), (CTRect)value);
                return;
            }
            case 8: {
                ((CTFillStyleListImpl)this.target).setSolidFillArray(((Integer)key).intValue(), (CTSolidColorFillProperties)value);
                return;
            }
            case 7: {
                ((CTDuotoneEffectImpl)this.target).setScrgbClrArray(((Integer)key).intValue(), (CTScRgbColor)value);
                return;
            }
            case 6: {
                ((CTDirContentRunImpl)this.target).setBookmarkStartArray(((Integer)key).intValue(), (CTBookmark)value);
                return;
            }
            case 5: {
                ((CTCustomXmlRunImpl)this.target).setBdoArray(((Integer)key).intValue(), (CTBdoContentRun)value);
                return;
            }
            case 4: {
                ((CTCellStyleXfsImpl)this.target).setXfArray(((Integer)key).intValue(), (CTXf)value);
                return;
            }
            case 3: {
                ((CTBodyImpl)this.target).setMoveFromRangeStartArray(((Integer)key).intValue(), (CTMoveBookmark)value);
                return;
            }
            case 2: {
                ((CTBackgroundFillStyleListImpl)this.target).setBlipFillArray(((Integer)key).intValue(), (CTBlipFillProperties)value);
                return;
            }
            case 1: {
                ((CTArea3DChartImpl)this.target).setAxIdArray(((Integer)key).intValue(), (CTUnsignedInt)value);
                return;
            }
            // Index 0 has an empty body and leaves the switch, reaching the call below; it is the
            // only path that does not return inside the switch.
            case 0: 
        }
        // Only index 0 reaches this call. The target is treated as a DOMSignContext and both key
        // and value as Strings, not as a position and an element, and all three go to
        // KeyInfoSignatureFacet.a.
        KeyInfoSignatureFacet.a((DOMSignContext)this.target, (String)key, (String)value);
    }
}
