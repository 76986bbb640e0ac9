/*
 * Writes one value into a numbered slot of a repeated child element on a wrapped XML bean, and the
 * kind code fixed at construction chooses the bean class and the element list. Callers pass the
 * slot index as the key and the new element as the value through the raw BiConsumer interface, so
 * one adapter type serves thirty different bean classes. The target must be an instance of the
 * class that the kind expects, and the value must be of that kind's element type. Otherwise the
 * casts in accept throw ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.vml.CTFill;
import com.microsoft.schemas.vml.CTShadow;
import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTBlipFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DMoveTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.wordprocessingDrawing.CTInline;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGraphicalObjectFrame;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellWatch;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDecimalNumber;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdnRef;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtBlock;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTVerticalAlignRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDrawingImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

/**
 * A BiConsumer adapter for setting array elements in XML beans.
 */
public final class ArrayElementSetter implements BiConsumer {
    /**
     * Codes 0 through 28 each name one bean class and element pairing. Every other value,
     * including 29 and negatives, falls to the CTSdtContentRowImpl table-row branch.
     */
    public final int kind;
    /**
     * Declared as the common XmlBeans base type, and accept casts it to the concrete
     * implementation for the chosen kind.
     */
    public final XmlComplexContentImpl target;

    /**
     * Stores the pair without checking that target matches kind, so a mismatch only surfaces on
     * the first accept call.
     */
    public ArrayElementSetter(XmlComplexContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object key, Object value) {
        // The key must be a non-null Integer. A null key fails on unboxing when the setter takes
        // the int, and a key of any other type fails this cast.
        Integer index = (Integer) key;
        XmlComplexContentImpl t = target;

        // Example: with kind 3 and a CTBodyImpl target, accept(2, range) casts range to
        // CTMarkupRange and calls setMoveFromRangeEndArray(2, range) on the body.
        switch (kind) {
            case 0: ((CTArea3DChartImpl) t).setSerArray(index, (CTAreaSer) value); break;
            // The only kind whose value is a plain String rather than an XML bean object.
            case 1: ((CTAuthorsImpl) t).setAuthorArray(index, (String) value); break;
            case 2: ((CTBarChartImpl) t).setAxIdArray(index, (CTUnsignedInt) value); break;
            // Kinds 3 and 13 share the CTMarkupRange value type but write to different bean
            // classes, so the value alone does not determine the kind.
            case 3: ((CTBodyImpl) t).setMoveFromRangeEndArray(index, (CTMarkupRange) value); break;
            case 4: ((CTCellWatchesImpl) t).setCellWatchArray(index, (CTCellWatch) value); break;
            case 5: ((CTCommentImpl) t).setSdtArray(index, (CTSdtBlock) value); break;
            case 6: ((CTDrawingImpl) t).setInlineArray(index, (CTInline) value); break;
            case 7: ((CTFFDataImpl) t).setLabelArray(index, (CTDecimalNumber) value); break;
            case 8: ((CTFillStyleListImpl) t).setBlipFillArray(index, (CTBlipFillProperties) value); break;
            case 9: ((CTFontImpl) t).setCharsetArray(index, (CTIntProperty) value); break;
            // Kinds 10 and 15 both take CTTrackChange, and kinds 19 and 26 both take CTPercentage;
            // in each pair the target class is what tells them apart.
            case 10: ((CTFtnEdnImpl) t).setCustomXmlInsRangeStartArray(index, (CTTrackChange) value); break;
            // Kinds 11 and 23 target VML implementation classes from com.microsoft.schemas.vml,
            // while all other kinds use openxmlformats classes.
            case 11: ((CTGroupImpl) t).setFillArray(index, (CTFill) value); break;
            case 12: ((CTGroupShapeImpl) t).setGraphicFrameArray(index, (CTGraphicalObjectFrame) value); break;
            case 13: ((CTHdrFtrImpl) t).setBookmarkEndArray(index, (CTMarkupRange) value); break;
            case 14: ((CTHslColorImpl) t).setTintArray(index, (CTPositiveFixedPercentage) value); break;
            case 15: ((CTHyperlinkImpl) t).setCustomXmlDelRangeStartArray(index, (CTTrackChange) value); break;
            case 16: ((CTPImpl) t).setBookmarkStartArray(index, (CTBookmark) value); break;
            case 17: ((CTParaRPrOriginalImpl) t).setVertAlignArray(index, (CTVerticalAlignRun) value); break;
            case 18: ((CTPath2DImpl) t).setMoveToArray(index, (CTPath2DMoveTo) value); break;
            case 19: ((CTPresetColorImpl) t).setLumOffArray(index, (CTPercentage) value); break;
            case 20: ((CTRImpl) t).setEndnoteReferenceArray(index, (CTFtnEdnRef) value); break;
            case 21: ((CTRPrEltImpl) t).setRFontArray(index, (CTFontName) value); break;
            case 22: ((CTRPrOriginalImpl) t).setWebHiddenArray(index, (CTOnOff) value); break;
            case 23: ((CTRoundRectImpl) t).setShadowArray(index, (CTShadow) value); break;
            case 24: ((CTRubyContentImpl) t).setOMathArray(index, (CTOMath) value); break;
            case 25: ((CTSRgbColorImpl) t).setHueModArray(index, (CTPositivePercentage) value); break;
            case 26: ((CTScRgbColorImpl) t).setBlueArray(index, (CTPercentage) value); break;
            case 27: ((CTSdtContentBlockImpl) t).setDelArray(index, (CTRunTrackChange) value); break;
            case 28: ((CTSdtContentCellImpl) t).setTcArray(index, (CTTc) value); break;
            // Catches every unlisted kind, so an unexpected code casts the target to
            // CTSdtContentRowImpl and fails there unless the target really is one.
            default: ((CTSdtContentRowImpl) t).setTrArray(index, (CTRow) value); break;
        }
    }
}
