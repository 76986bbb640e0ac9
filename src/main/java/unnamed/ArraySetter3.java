/*
 * Adapts one indexed array setter of an XMLBeans-generated OOXML or VML element to the raw
 * BiConsumer interface, so a caller can write element i of a repeated child list without knowing
 * the concrete type. The constructor fixes a target element and a kind number. accept then casts
 * the target to the type that kind expects, unboxes the first argument as the index and passes the
 * second argument as the new child. The kind and target must be paired correctly when the object
 * is built, because nothing checks the pairing until accept runs its casts.
 */
package unnamed;

import com.microsoft.schemas.vml.CTF;
import com.microsoft.schemas.vml.CTImageData;
import com.microsoft.schemas.vml.CTTextPath;
import com.microsoft.schemas.vml.CTTextbox;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLine3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTHslColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTCommentAuthor;
import org.openxmlformats.schemas.presentationml.x2006.main.CTEmbeddedFontListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTControl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMap;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotCache;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRElt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLsdException;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtBlock;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedTwipsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

/**
 * BiConsumer is used raw, so there are no generic checks: the first argument must be an Integer
 * index and the second the child type that the chosen kind expects, and any mismatch shows up only
 * as a ClassCastException at call time.
 */
public final class ArraySetter3 implements BiConsumer {
    /**
     * Selects the target type and setter that accept uses; 0 to 28 pick explicit cases and any
     * other value, negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Held as the common XMLBeans complex-content base type and cast per kind, so one class can
     * serve 30 different element types.
     */
    public final XmlComplexContentImpl target;

    /**
     * Stores the pair unchanged; the same target may be wrapped by several instances with
     * different kinds, one per child list.
     */
    public ArraySetter3(XmlComplexContentImpl xmlComplexContentImpl, int i) {
        this.kind = i;
        this.target = xmlComplexContentImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Each branch casts the target first and then unboxes obj with intValue. A wrong target or
        // a non-Integer index throws ClassCastException, and a null index throws
        // NullPointerException, before any setter is reached. Example: kind 2 with (Integer 0,
        // control) writes control into position 0 of the control list of a CTControlsImpl.
        switch (this.kind) {
            // Kinds 0 and 6 work on PresentationML lists; 2, 7, 12, 18 and 25 on SpreadsheetML; 5
            // and 26 on DrawingML colour elements; 17, 19 and 22 on charts; 13 and 14 on Office
            // Math; 8, 15, 23 and 24 on VML shapes; all others on WordprocessingML.
            case 0:
                ((CTCommentAuthorListImpl) this.target).setCmAuthorArray(((Integer) obj).intValue(), (CTCommentAuthor) obj2);
                return;
            case 1:
                ((CTCommentImpl) this.target).setPermStartArray(((Integer) obj).intValue(), (CTPermStart) obj2);
                return;
            case 2:
                ((CTControlsImpl) this.target).setControlArray(((Integer) obj).intValue(), (CTControl) obj2);
                return;
            case 3:
                ((CTCustomXmlRunImpl) this.target).setDirArray(((Integer) obj).intValue(), (CTDirContentRun) obj2);
                return;
            // Kinds 4 and 10 both take a CTMarkup child but write different lists on different
            // parents, so the child type alone cannot choose the branch.
            case 4:
                ((CTDirContentRunImpl) this.target).setCustomXmlMoveToRangeEndArray(((Integer) obj).intValue(), (CTMarkup) obj2);
                return;
            case 5:
                ((CTDuotoneEffectImpl) this.target).setHslClrArray(((Integer) obj).intValue(), (CTHslColor) obj2);
                return;
            case 6:
                ((CTEmbeddedFontListImpl) this.target).setEmbeddedFontArray(((Integer) obj).intValue(), (CTEmbeddedFontListEntry) obj2);
                return;
            case 7:
                ((CTExternalReferencesImpl) this.target).setExternalReferenceArray(((Integer) obj).intValue(), (CTExternalReference) obj2);
                return;
            case 8:
                ((CTFormulasImpl) this.target).setFArray(((Integer) obj).intValue(), (CTF) obj2);
                return;
            case 9:
                ((CTFtnEdnImpl) this.target).setSdtArray(((Integer) obj).intValue(), (CTSdtBlock) obj2);
                return;
            case 10:
                ((CTHdrFtrImpl) this.target).setCustomXmlMoveFromRangeEndArray(((Integer) obj).intValue(), (CTMarkup) obj2);
                return;
            case 11:
                ((CTLatentStylesImpl) this.target).setLsdExceptionArray(((Integer) obj).intValue(), (CTLsdException) obj2);
                return;
            case 12:
                ((CTMapInfoImpl) this.target).setMapArray(((Integer) obj).intValue(), (CTMap) obj2);
                return;
            // Kind 13 and the default branch share CTRunTrackChange as the child type, yet one
            // writes the del list of a CTOMathArgImpl and the other the moveTo list of a
            // CTSdtContentRunImpl.
            case 13:
                ((CTOMathArgImpl) this.target).setDelArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
            case 14:
                ((CTOMathParaImpl) this.target).setOMathArray(((Integer) obj).intValue(), (CTOMath) obj2);
                return;
            case 15:
                ((CTOvalImpl) this.target).setTextpathArray(((Integer) obj).intValue(), (CTTextPath) obj2);
                return;
            case 16:
                ((CTParaRPrOriginalImpl) this.target).setCsArray(((Integer) obj).intValue(), (CTOnOff) obj2);
                return;
            case 17:
                ((CTPie3DChartImpl) this.target).setSerArray(((Integer) obj).intValue(), (CTPieSer) obj2);
                return;
            case 18:
                ((CTPivotCachesImpl) this.target).setPivotCacheArray(((Integer) obj).intValue(), (CTPivotCache) obj2);
                return;
            case 19:
                ((CTPlotAreaImpl) this.target).setLine3DChartArray(((Integer) obj).intValue(), (CTLine3DChart) obj2);
                return;
            // This CTRImpl is the WordprocessingML run; the Office Math run with the same simple
            // name is a different class and cannot be used with this kind.
            case 20:
                ((CTRImpl) this.target).setTabArray(((Integer) obj).intValue(), (CTEmpty) obj2);
                return;
            case 21:
                ((CTRPrOriginalImpl) this.target).setSpacingArray(((Integer) obj).intValue(), (CTSignedTwipsMeasure) obj2);
                return;
            case 22:
                ((CTRadarSerImpl) this.target).setDPtArray(((Integer) obj).intValue(), (CTDPt) obj2);
                return;
            case 23:
                ((CTRectImpl) this.target).setImagedataArray(((Integer) obj).intValue(), (CTImageData) obj2);
                return;
            case 24:
                ((CTRoundRectImpl) this.target).setTextboxArray(((Integer) obj).intValue(), (CTTextbox) obj2);
                return;
            case 25:
                ((CTRstImpl) this.target).setRArray(((Integer) obj).intValue(), (CTRElt) obj2);
                return;
            case 26:
                ((CTSRgbColorImpl) this.target).setLumArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 27:
                ((CTSdtContentBlockImpl) this.target).setMoveFromRangeEndArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
                return;
            case 28:
                ((CTSdtContentRowImpl) this.target).setBookmarkStartArray(((Integer) obj).intValue(), (CTBookmark) obj2);
                return;
            // Catches every kind other than 0 to 28, so an out-of-range kind is not rejected up
            // front but ends in a ClassCastException unless the target happens to be a
            // CTSdtContentRunImpl.
            default:
                ((CTSdtContentRunImpl) this.target).setMoveToArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
        }
    }
}
