/*
 * Adapts a fixed set of XMLBeans element methods to a single Function so callers can pass them
 * around as values. The type code fixed at construction chooses both the class the target is cast
 * to and the method called. apply unboxes its Integer argument as a child index, calls that method
 * on the target and returns the result. A target that does not match its type code is accepted by
 * the constructor and fails with ClassCastException only when apply runs.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPBody;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.etsi.uri.x01903.v13.impl.CRLValuesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class XmlArrayFunction4 implements Function {
    /**
     * Fixed per instance; codes 0 to 28 have their own case and everything else shares the
     * default.
     */
    public final int type;
    public final Object target;

    public XmlArrayFunction4(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Each call returns one XMLBeans object, and the function keeps no state beyond its two final
     * fields, so one instance can be applied many times.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            // getXArray(i) returns the existing child at index i, while insertNewX(i) creates a
            // new child at position i and returns it. So the functions for cases 0, 3, 4, 10, 16,
            // 19, 24, 26 and the default change the target on every apply, and applying one twice
            // adds two children. Every case except 28 unboxes the argument, so a null argument
            // throws NullPointerException.
            case 0:
                return ((CRLValuesTypeImpl) this.target).insertNewEncapsulatedCRLValue(((Integer) obj).intValue());
            case 1:
                return ((CTArea3DChartImpl) this.target).getSerArray(((Integer) obj).intValue());
            case 2:
                return ((CTAuthorsImpl) this.target).getAuthorArray(((Integer) obj).intValue());
            case 3:
                return ((CTBdoContentRunImpl) this.target).insertNewCommentRangeStart(((Integer) obj).intValue());
            case 4:
                return ((CTBodyImpl) this.target).insertNewOMathPara(((Integer) obj).intValue());
            case 5:
                return ((CTCellWatchesImpl) this.target).getCellWatchArray(((Integer) obj).intValue());
            case 6:
                return ((CTFillStyleListImpl) this.target).getBlipFillArray(((Integer) obj).intValue());
            case 7:
                return ((CTFontImpl) this.target).getCharsetArray(((Integer) obj).intValue());
            case 8:
                return ((CTGroupShapeImpl) this.target).getPicArray(((Integer) obj).intValue());
            case 9:
                return ((CTLineImpl) this.target).getTextdataArray(((Integer) obj).intValue());
            case 10:
                return ((CTOMathArgImpl) this.target).insertNewMoveFrom(((Integer) obj).intValue());
            case 11:
                return ((CTOvalImpl) this.target).getExtrusionArray(((Integer) obj).intValue());
            case 12:
                return ((CTParaRPrOriginalImpl) this.target).getVertAlignArray(((Integer) obj).intValue());
            case 13:
                return ((CTPath2DImpl) this.target).getMoveToArray(((Integer) obj).intValue());
            case 14:
                return ((CTRPrEltImpl) this.target).getRFontArray(((Integer) obj).intValue());
            case 15:
                return ((CTRPrOriginalImpl) this.target).getWebHiddenArray(((Integer) obj).intValue());
            case 16:
                return ((CTRectImpl) this.target).insertNewBorderleft(((Integer) obj).intValue());
            case 17:
                return ((CTRoundRectImpl) this.target).getShadowArray(((Integer) obj).intValue());
            case 18:
                return ((CTRowImpl) this.target).getCArray(((Integer) obj).intValue());
            // Two classes are named CTRowImpl: case 18 uses the spreadsheetml one imported above,
            // while this case names the wordprocessingml one in full.
            case 19:
                return ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl) this.target).insertNewOMath(((Integer) obj).intValue());
            case 20:
                return ((CTRubyContentImpl) this.target).getOMathArray(((Integer) obj).intValue());
            case 21:
                return ((CTSRgbColorImpl) this.target).getHueModArray(((Integer) obj).intValue());
            case 22:
                return ((CTSdtContentBlockImpl) this.target).getDelArray(((Integer) obj).intValue());
            case 23:
                return ((CTSdtContentRunImpl) this.target).getRArray(((Integer) obj).intValue());
            case 24:
                return ((CTSmartTagRunImpl) this.target).insertNewCustomXmlInsRangeEnd(((Integer) obj).intValue());
            case 25:
                return ((CTTblImpl) this.target).getCustomXmlInsRangeStartArray(((Integer) obj).intValue());
            case 26:
                return ((CTTrPrBaseImpl) this.target).insertNewWBefore(((Integer) obj).intValue());
            case 27:
                return ((CTWorksheetImpl) this.target).getColsArray(((Integer) obj).intValue());
            // The only case whose argument is not an index: it must be a DomImpl.Dom, passed with
            // the SOAPBody target to DomImpl.X.
            case 28:
                return DomImpl.X((SOAPBody) this.target, (DomImpl.Dom) obj);
            // Every code outside 0 to 28, including negative ones, lands here and calls
            // insertNewGroup on a RedefineImpl target.
            default:
                return ((RedefineDocumentImpl.RedefineImpl) this.target).insertNewGroup(((Integer) obj).intValue());
        }
    }
}
