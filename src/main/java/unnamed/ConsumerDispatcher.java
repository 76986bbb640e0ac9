/*
 * Applies one of thirty actions to the stored target with the accepted value, with the selector
 * chosen at construction deciding which. Most actions cast the target to an XML bean type and
 * remove the element at the index given by the value. The rest call a setter, add to a collection
 * or hand both objects to a static helper. Target and value types must match the selector, as
 * nothing is checked before the casts.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.Collection;
import java.util.TreeMap;
import java.util.function.Consumer;

import org.apache.commons.compress.archivers.ArchiveStreamFactory;
import org.apache.commons.compress.archivers.ArchiveStreamProvider;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hslf.model.textproperties.TextProp;
import org.apache.poi.hslf.usermodel.HSLFTextParagraph;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class ConsumerDispatcher implements Consumer
{
    /**
     * Values 0 to 28 pick a case; any other value, such as 29 or -1, falls to the default branch.
     */
    public final int selector;

    /**
     * Its real type depends on the selector: a Collection for 26, an Integer for 24, a TreeMap for
     * 1, and an XML bean or config object otherwise.
     */
    public final Object target;

    public ConsumerDispatcher(final Object target, final int selector) {
        this.selector = selector;
        this.target = target;
    }
    
    @Override
    public final void accept(final Object o) {
        final int selector = this.selector;
        final Object target = this.target;
        // A target of the wrong type throws ClassCastException, and in the index cases a null
        // value throws NullPointerException when unboxed.
        switch (selector) {
            // The default branch casts the value to String and passes it to setXadesDigestAlgo; a
            // null value passes the cast unchanged.
            default: {
                ((SignatureConfig)target).setXadesDigestAlgo((String)o);
                return;
            }
            case 28: {
                ((RestrictionTypeImpl)target).removeMaxExclusive((int)o);
                return;
            }
            case 27: {
                ((RealGroupImpl)target).removeSequence((int)o);
                return;
            }
            // The value is added with no cast, so any object type reaches the collection.
            case 26: {
                ((Collection)target).add(o);
                return;
            }
            // Passes the target and value to a static helper of the gradient brush data class; the
            // value must be a float array.
            case 25: {
                HemfPlusBrush.EmfPlusLinearGradientBrushData.q((HemfPlusBrush.EmfPlusLinearGradientBrushData)target, (float[])o);
                return;
            }
            case 24: {
                // Here the target is an Integer rather than an XML bean, and the value must be a
                // TextProp.
                HSLFTextParagraph.c((Integer)target, (TextProp)o);
                return;
            }
            case 23: {
                ((CTVectorImpl)target).removeVariant((int)o);
                return;
            }
            case 22: {
                ((CTSmartTagRunImpl)target).removeHyperlink((int)o);
                return;
            }
            case 21: {
                ((CTSdtContentCellImpl)target).removeCustomXmlDelRangeStart((int)o);
                return;
            }
            case 20: {
                ((CTSdtContentBlockImpl)target).removeSdt((int)o);
                return;
            }
            case 19: {
                ((CTRunTrackChangeImpl)target).removePermStart((int)o);
                return;
            }
            case 18: {
                ((CTRubyContentImpl)target).removeOMathPara((int)o);
                return;
            }
            // Case 17 uses the wordprocessing CTRowImpl, named in full, while case 16 uses the
            // imported spreadsheet CTRowImpl; a target of the other row type fails the cast.
            case 17: {
                ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl)target).removeCustomXmlMoveToRangeStart((int)o);
                return;
            }
            case 16: {
                ((CTRowImpl)target).removeC((int)o);
                return;
            }
            case 15: {
                ((CTRoundRectImpl)target).removeAnchorlock((int)o);
                return;
            }
            case 14: {
                ((CTRPrEltImpl)target).removeB((int)o);
                return;
            }
            case 13: {
                ((CTRImpl)target).removeCr((int)o);
                return;
            }
            case 12: {
                ((CTLineImpl)target).removeLock((int)o);
                return;
            }
            case 11: {
                ((CTHslColorImpl)target).removeGreenMod((int)o);
                return;
            }
            case 10: {
                ((CTHdrFtrImpl)target).removeCustomXml((int)o);
                return;
            }
            case 9: {
                ((CTGroupImpl)target).removeDiagram((int)o);
                return;
            }
            case 8: {
                ((CTFtnEdnImpl)target).removeCustomXmlMoveFromRangeStart((int)o);
                return;
            }
            case 7: {
                ((CTFontImpl)target).removeFamily((int)o);
                return;
            }
            case 6: {
                ((CTEffectContainerImpl)target).removeOuterShdw((int)o);
                return;
            }
            case 5: {
                ((CTDrawingImpl)target).removeAbsoluteAnchor((int)o);
                return;
            }
            case 4: {
                ((CTCommentImpl)target).removeMoveToRangeStart((int)o);
                return;
            }
            case 3: {
                ((CTBodyImpl)target).removeMoveToRangeStart((int)o);
                return;
            }
            case 2: {
                ((CTBdoContentRunImpl)target).removeHyperlink((int)o);
                return;
            }
            case 1: {
                // Hands the TreeMap target and the provider value to a static helper of
                // ArchiveStreamFactory.
                ArchiveStreamFactory.e((TreeMap)target, (ArchiveStreamProvider)o);
                return;
            }
            // For example, selector 0 with value 2 removes the documentation element at index 2 of
            // the annotation.
            case 0: {
                ((AnnotationDocumentImpl.AnnotationImpl)target).removeDocumentation((int)o);
                return;
            }
        }
    }
}
