/*
 * Supplies one value computed from a captured object, chosen by switching_field from thirty cases.
 * Most cases count the entries of one repeated child element in an XMLBeans object and box the
 * count as an Integer. The others read a name, flag, axis type, bar spacing or pattern formatting
 * from a POI record or formula token, or pass the target to a static helper. Nothing is cached:
 * each get reads the target again, so counts reflect later changes to it.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.awt.geom.Arc2D;
import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.output.BrokenWriter;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.chart.AreaRecord;
import org.apache.poi.hssf.record.chart.AxisParentRecord;
import org.apache.poi.hssf.record.chart.BarRecord;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.ss.formula.ptg.AbstractFunctionPtg;
import org.apache.poi.ss.formula.ptg.AttrPtg;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDrawingImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SizeSupplier8 implements Supplier {
    /**
     * Chooses the branch of get; values from 29 up and all negative values reach the default,
     * which counts hyperlinks in a smart tag run.
     */
    public final int switching_field;
    /**
     * Object read by get, held as Object and cast on every call; its class must match the chosen
     * code or get throws ClassCastException.
     */
    public final Object target;

    public SizeSupplier8(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    /**
     * Casts the target to Arc2D and forwards it to HwmfDraw.WmfArc.a; only case 0 calls this.
     */
    private final Object arcBounds() {
        return HwmfDraw.WmfArc.a((Arc2D) this.target);
    }

    /**
     * Primitive results are boxed with valueOf because Supplier returns Object. For example, code
     * 12 on a drawing with two anchors yields Integer 2, and code 3 yields Boolean.TRUE or
     * Boolean.FALSE.
     */
    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                return arcBounds();
            case 1:
                return ((AbstractFunctionPtg) this.target).getName();
            case 2:
                return Integer.valueOf(((AnnotationDocumentImpl.AnnotationImpl) this.target).sizeOfDocumentationArray());
            case 3:
                return Boolean.valueOf(((AreaRecord) this.target).isShadow());
            case 4:
                // Cases 4 and 7 pass the target to static helpers, AttrPtg.a and BrokenWriter.b,
                // and return their results unchanged; for code 7 the target is an IOException
                // rather than a document object.
                return AttrPtg.a((AttrPtg) this.target);
            case 5:
                return Integer.valueOf(((AxisParentRecord) this.target).getAxisType());
            case 6:
                return Integer.valueOf(((BarRecord) this.target).getBarSpace());
            case 7:
                return BrokenWriter.b((IOException) this.target);
            case 8:
                return ((CFRuleBase) this.target).getPatternFormatting();
            case 9:
                // From here to the default, every case returns the size of one repeated child list
                // as an Integer, so an empty list gives 0, never null.
                return Integer.valueOf(((CTBdoContentRunImpl) this.target).sizeOfHyperlinkArray());
            case 10:
                return Integer.valueOf(((CTBodyImpl) this.target).sizeOfMoveToRangeStartArray());
            case 11:
                return Integer.valueOf(((CTCommentImpl) this.target).sizeOfMoveToRangeStartArray());
            case 12:
                return Integer.valueOf(((CTDrawingImpl) this.target).sizeOfAnchorArray());
            case 13:
                return Integer.valueOf(((CTEffectContainerImpl) this.target).sizeOfOuterShdwArray());
            case 14:
                return Integer.valueOf(((CTFontImpl) this.target).sizeOfFamilyArray());
            case 15:
                return Integer.valueOf(((CTFtnEdnImpl) this.target).sizeOfCustomXmlMoveFromRangeStartArray());
            case 16:
                // Cases 16, 20 and 23 count children of VML shapes, whose classes come from the
                // vml package rather than openxmlformats.
                return Integer.valueOf(((CTGroupImpl) this.target).sizeOfDiagramArray());
            case 17:
                return Integer.valueOf(((CTGroupShapeImpl) this.target).sizeOfContentPartArray());
            case 18:
                return Integer.valueOf(((CTHdrFtrImpl) this.target).sizeOfCustomXmlArray());
            case 19:
                return Integer.valueOf(((CTHslColorImpl) this.target).sizeOfGreenModArray());
            case 20:
                return Integer.valueOf(((CTLineImpl) this.target).sizeOfLockArray());
            case 21:
                return Integer.valueOf(((CTRImpl) this.target).sizeOfCommentReferenceArray());
            case 22:
                return Integer.valueOf(((CTRPrEltImpl) this.target).sizeOfBArray());
            case 23:
                return Integer.valueOf(((CTRoundRectImpl) this.target).sizeOfAnchorlockArray());
            case 24:
                // Cases 10, 11, 15, 24 and 28 each count range-start markers on a different
                // container type, so the code must match the target's class exactly.
                return Integer.valueOf(((CTRowImpl) this.target).sizeOfCustomXmlMoveToRangeStartArray());
            case 25:
                return Integer.valueOf(((CTRubyContentImpl) this.target).sizeOfOMathParaArray());
            case 26:
                return Integer.valueOf(((CTRunTrackChangeImpl) this.target).sizeOfPermStartArray());
            case 27:
                return Integer.valueOf(((CTSdtContentBlockImpl) this.target).sizeOfSdtArray());
            case 28:
                return Integer.valueOf(((CTSdtContentCellImpl) this.target).sizeOfCustomXmlDelRangeStartArray());
            default:
                // Case 9 and this default both count hyperlinks, but on different run classes.
                return Integer.valueOf(((CTSmartTagRunImpl) this.target).sizeOfHyperlinkArray());
        }
    }
}
