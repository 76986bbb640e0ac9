/*
 * Routes one-argument callbacks to many different targets. The constructor fixes a target object
 * and an integer code, and accept casts the target to the type that code names and makes one call
 * on it. For every code except 19 and 21, the argument is an Integer passed as an index to a
 * remove method of the target. Code 19 appends a tab stop to a list, and code 21 records a chunk
 * in a chunk group. Codes from 23 up, and negative codes, all land in the default branch. The
 * casts are the only check that code and target match, so a mismatch throws ClassCastException
 * when the consumer runs.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.apache.poi.hslf.model.textproperties.HSLFTabStop;
import org.apache.poi.hsmf.datatypes.Chunk;
import org.apache.poi.hsmf.datatypes.ChunkGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class SwitchConsumer implements Consumer {
    /**
     * Selects the branch in accept; it is fixed at construction, so one instance always performs
     * the same operation.
     */
    public final int opcode;
    /**
     * Receiver of the call; it is declared as Object because each code expects a different class.
     */
    public final Object listener;

    public SwitchConsumer(Object listener, int opcode) {
        this.opcode = opcode;
        this.listener = listener;
    }

    @Override
    public final void accept(Object o) {
        int opcode = this.opcode;
        Object listener = this.listener;
        switch (opcode) {
            // Unboxing the argument means a null index throws NullPointerException in every
            // index-based branch.
            case 0:
                ((CTBlipImpl) listener).removeAlphaInv(((Integer) o).intValue());
                break;
            case 1:
                ((CTCommentImpl) listener).removeIns(((Integer) o).intValue());
                break;
            case 2:
                ((CTCommentListImpl) listener).removeCm(((Integer) o).intValue());
                break;
            // Codes 3 and 10 both call removeScheme, but on different receivers (font and run
            // properties), so the code must match the target, not only the method name.
            case 3:
                ((CTFontImpl) listener).removeScheme(((Integer) o).intValue());
                break;
            case 4:
                ((CTFtnEdnImpl) listener).removeMoveToRangeStart(((Integer) o).intValue());
                break;
            case 5:
                ((CTOMathImpl) listener).removeOMath(((Integer) o).intValue());
                break;
            case 6:
                ((CTOvalImpl) listener).removeFill(((Integer) o).intValue());
                break;
            case 7:
                ((CTPImpl) listener).removeCustomXmlInsRangeEnd(((Integer) o).intValue());
                break;
            case 8:
                ((CTPlotAreaImpl) listener).removeAreaChart(((Integer) o).intValue());
                break;
            case 9:
                ((CTPresetColorImpl) listener).removeSatOff(((Integer) o).intValue());
                break;
            // Codes 11 and 12 share removeBlueMod the same way, as do 5 and 13 with removeOMath.
            case 10:
                ((CTRPrEltImpl) listener).removeScheme(((Integer) o).intValue());
                break;
            case 11:
                ((CTScRgbColorImpl) listener).removeBlueMod(((Integer) o).intValue());
                break;
            case 12:
                ((CTSchemeColorImpl) listener).removeBlueMod(((Integer) o).intValue());
                break;
            case 13:
                ((CTSdtContentBlockImpl) listener).removeOMath(((Integer) o).intValue());
                break;
            case 14:
                ((CTSdtContentRunImpl) listener).removeMoveFromRangeStart(((Integer) o).intValue());
                break;
            case 15:
                ((CTShapeImpl) listener).removeInk(((Integer) o).intValue());
                break;
            case 16:
                ((CTTcImpl) listener).removeCustomXmlMoveToRangeEnd(((Integer) o).intValue());
                break;
            case 17:
                ((CTTxbxContentImpl) listener).removeCommentRangeStart(((Integer) o).intValue());
                break;
            case 18:
                ((CTVectorImpl) listener).removeCy(((Integer) o).intValue());
                break;
            // One of two branches that take an object instead of an index; the cast rejects
            // anything other than an HSLFTabStop before it reaches the untyped list.
            case 19:
                ((ArrayList) listener).add((HSLFTabStop) o);
                break;
            case 20:
                ((OCSPValuesTypeImpl) listener).removeEncapsulatedOCSPValue(((Integer) o).intValue());
                break;
            // The other object-taking branch: the argument must be a Chunk.
            case 21:
                ((ChunkGroup) listener).record((Chunk) o);
                break;
            case 22:
                ((SchemaDocumentImpl.SchemaImpl) listener).removeElement(((Integer) o).intValue());
                break;
            // Reached by 23 and by every number not listed above, including values a caller meant
            // for another branch.
            default:
                ((TextTypeImpl) listener).removeFld(((Integer) o).intValue());
                break;
        }
    }
}
