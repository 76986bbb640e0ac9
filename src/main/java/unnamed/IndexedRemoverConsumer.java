/*
 * Removes the child element at a given index from a captured XmlBeans object, with operation
 * choosing both the target's concrete type and which repeated child list is changed. The index
 * arrives boxed as an Integer through Consumer.accept. The target is cast to the type named by the
 * operation, so the constructor must receive a matching pair. Codes 0 to 28 map to fixed removal
 * calls, and any other code, including negatives, falls through to the CTPath2DImpl cubicBezTo
 * removal.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

/**
 * Implements the raw Consumer type, so accept takes Object and the Integer cast is checked only at
 * run time.
 */
public final class IndexedRemoverConsumer implements Consumer {
    /**
     * Selects the switch branch in accept and is fixed for the instance, so one instance always
     * removes from the same child list.
     */
    public final int operation;
    /**
     * Held as the common XmlBeans base type; its real class must match the cast in the branch
     * chosen by operation, or accept throws ClassCastException.
     */
    public final XmlComplexContentImpl target;

    /**
     * Arguments come in target-then-operation order; nothing here checks that the pair matches, so
     * a mismatch only shows up on the first accept.
     */
    public IndexedRemoverConsumer(XmlComplexContentImpl obj, int value) {
        this.operation = value;
        this.target = obj;
    }

    @Override
    public final void accept(Object object) {

        // Unboxing throws NullPointerException for a null argument, and the cast throws
        // ClassCastException for input that is not an Integer, before any element is touched.
        int o1 = ((int) (Integer) object);
        // Each branch removes one element, and the following siblings in that list then shift down
        // by one. For example, removing index 0 twice deletes the first two entries, so several
        // removals should go from the highest index to the lowest.
        switch (this.operation) {
            case 0: {
                ((CTBlipImpl) this.target).removeAlphaFloor(o1);
                break;
            }
            // Cases 1 and 9 call the same removeProofErr name on two unrelated types, so only the
            // code, not the method name, tells them apart.
            case 1: {
                ((CTBodyImpl) this.target).removeProofErr(o1);
                break;
            }
            case 2: {
                ((CTClientDataImpl) this.target).removeAutoScale(o1);
                break;
            }
            case 3: {
                ((CTColorScaleImpl) this.target).removeColor(o1);
                break;
            }
            // Case 4 removes a permEnd marker from a single comment, which is distinct from the
            // comments collection handled by case 5.
            case 4: {
                ((CTCommentImpl) this.target).removePermEnd(o1);
                break;
            }
            case 5: {
                ((CTCommentsImpl) this.target).removeComment(o1);
                break;
            }
            case 6: {
                ((CTCustomSheetViewsImpl) this.target).removeCustomSheetView(o1);
                break;
            }
            case 7: {
                ((CTCustomXmlRunImpl) this.target).removeFldSimple(o1);
                break;
            }
            case 8: {
                ((CTDataFieldsImpl) this.target).removeDataField(o1);
                break;
            }
            case 9: {
                ((CTDirContentRunImpl) this.target).removeProofErr(o1);
                break;
            }
            case 10: {
                ((CTDuotoneEffectImpl) this.target).removeSchemeClr(o1);
                break;
            }
            case 11: {
                ((CTExternalSheetDataSetImpl) this.target).removeSheetData(o1);
                break;
            }
            case 12: {
                ((CTFFDataImpl) this.target).removeHelpText(o1);
                break;
            }
            case 13: {
                ((CTFillStyleListImpl) this.target).removeGrpFill(o1);
                break;
            }
            case 14: {
                ((CTFontImpl) this.target).removeExtend(o1);
                break;
            }
            case 15: {
                ((CTFtnEdnImpl) this.target).removeIns(o1);
                break;
            }
            case 16: {
                ((CTGradientStopListImpl) this.target).removeGs(o1);
                break;
            }
            case 17: {
                ((CTGroupShapeImpl) this.target).removeGrpSp(o1);
                break;
            }
            case 18: {
                ((CTHyperlinkImpl) this.target).removeCustomXmlInsRangeStart(o1);
                break;
            }
            case 19: {
                ((CTIgnoredErrorsImpl) this.target).removeIgnoredError(o1);
                break;
            }
            // Case 20 removes a chart series from a 3D line chart, while case 21 removes a shadow
            // from a VML line; the two come from different schema packages.
            case 20: {
                ((CTLine3DChartImpl) this.target).removeSer(o1);
                break;
            }
            case 21: {
                ((CTLineImpl) this.target).removeShadow(o1);
                break;
            }
            case 22: {
                ((CTMImpl) this.target).removeMr(o1);
                break;
            }
            case 23: {
                ((CTNumFmtsImpl) this.target).removeNumFmt(o1);
                break;
            }
            case 24: {
                ((CTOfficeArtExtensionListImpl) this.target).removeExt(o1);
                break;
            }
            case 25: {
                ((CTPImpl) this.target).removeOMathPara(o1);
                break;
            }
            case 26: {
                ((CTPageFieldsImpl) this.target).removePageField(o1);
                break;
            }
            case 27: {
                ((CTParaRPrImpl) this.target).removeLang(o1);
                break;
            }
            case 28: {
                ((CTParaRPrOriginalImpl) this.target).removeEm(o1);
                break;
            }
            // The default covers every code outside 0 to 28, so an unexpected code targets a
            // path's cubicBezTo list and fails with ClassCastException unless the target is a
            // CTPath2DImpl.
            default: {
                ((CTPath2DImpl) this.target).removeCubicBezTo(o1);
                break;
            }
        }
    }
}
