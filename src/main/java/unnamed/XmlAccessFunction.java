/*
 * A Function whose mode picks one of 26 operations on target. Most treat the Integer argument as
 * an index N and either read the N-th element of a child array in an XML bean or insert a new
 * child there. Modes 15, 21 and 24 and the default take a non-index argument. Target and argument
 * are cast to the mode's types on every call, so a wrong pairing throws ClassCastException, and a
 * null Integer throws NullPointerException where intValue is called.
 */
package unnamed;

import com.itextpdf.io.font.TrueTypeFont;
import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.sun.jna.Structure;

import java.util.function.Function;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFFontInfo;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTEmbeddedFontListEntry;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.w3.x2000.x09.xmldsig.impl.SignatureTypeImpl;

public final class XmlAccessFunction implements Function {
    /**
     * Set once by the constructor; decides how target and argument are cast in apply.
     */
    public final int mode;
    public final Object target;

    public XmlAccessFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object argument) {
        // Any mode outside 0 to 24, including negatives, runs the default run-building branch,
        // which casts argument to XmlCursor.
        switch(mode) {
            case 0: {
                return ((CTRadarChartImpl)target).getAxIdArray(((Integer)argument).intValue());
            }

            case 1: {
                // Unlike the get branches, insertNew branches change target: they add a child at
                // the index and return the new element.
                return ((CTRectImpl)target).insertNewTextdata((Integer)argument);
            }

            case 2: {
                return ((CTRubyContentImpl)target).getMoveFromRangeEndArray(((Integer)argument).intValue());
            }

            case 3: {
                return ((CTScatterSerImpl)target).getErrBarsArray(((Integer)argument).intValue());
            }

            case 4: {
                return ((CTSdtContentRunImpl)target).getCommentRangeStartArray(((Integer)argument).intValue());
            }

            case 5: {
                return ((CTSheetViewsImpl)target).getSheetViewArray(((Integer)argument).intValue());
            }

            case 6: {
                return ((CTSimpleFieldImpl)target).getMoveToArray(((Integer)argument).intValue());
            }

            case 7: {
                return ((CTSingleXmlCellsImpl)target).getSingleXmlCellArray(((Integer)argument).intValue());
            }

            case 8: {
                return ((CTSmartTagRunImpl)target).insertNewPermStart((Integer)argument);
            }

            case 9: {
                return ((CTStylesImpl)target).getStyleArray(((Integer)argument).intValue());
            }

            case 10: {
                return ((CTTableImpl)target).getTrArray(((Integer)argument).intValue());
            }

            case 11: {
                return ((CTTabsImpl)target).getTabArray(((Integer)argument).intValue());
            }

            case 12: {
                return ((CTTextBodyImpl)target).getPArray(((Integer)argument).intValue());
            }

            case 13: {
                return ((CertificateValuesTypeImpl)target).getOtherCertificateArray(((Integer)argument).intValue());
            }

            case 14: {
                return ((ConfigDocumentImpl.ConfigImpl)target).insertNewNamespace((Integer)argument);
            }

            // Target is ignored in this mode; the static call receives only the argument.
            case 15: {
                // In this mode the argument is a DomImpl.Dom and not an index.
                // One of DomImpl's SOAPPart lambdas (private; the name no longer says which): taken as
                // the part's envelope, which the public method reads on the same DOM node
                return DomImpl._soapPart_getEnvelope((DomImpl.Dom)argument);
            }

            case 16: {
                return ((ExtensionTypeImpl)target).getAttributeArray(((Integer)argument).intValue());
            }

            case 17: {
                return ((RealGroupImpl)target).insertNewAll((Integer)argument);
            }

            case 18: {
                return ((RedefineDocumentImpl.RedefineImpl)target).insertNewAttributeGroup((Integer)argument);
            }

            case 19: {
                return ((SchemaDocumentImpl.SchemaImpl)target).getAttributeGroupArray(((Integer)argument).intValue());
            }

            case 20: {
                return ((SignatureTypeImpl)target).getObjectArray(((Integer)argument).intValue());
            }

            // Every call in this mode throws before target or argument is cast, so it fails even
            // with correctly typed inputs.
            case 21: {
                // In this mode the argument is a Class, and the target comes second in the call.
                // JNA Structure's field-validation lambda (private) calls members that are private or
                // protected to Structure, so no code outside it can do this step
                throw new UnsupportedOperationException("Structure field validation is internal to JNA");
            }

            case 22: {
                return ((TextTypeImpl)target).insertNewPp((Integer)argument);
            }

            case 23: {
                // Both target and the Integer are passed to the static method, and its result is
                // returned as is.
                return TrueTypeFont.a((TrueTypeFont)target, (Integer)argument);
            }

            case 24: {
                // In this mode the argument is a font list entry, and the slide show is the
                // target.
                // XSLFFontInfo's font-list lambda (private) builds the font info of the entry
                return new XSLFFontInfo((XMLSlideShow)target, (CTEmbeddedFontListEntry)argument);
            }

            default: {
                // XWPFParagraph's new-run lambda (private): a w:r element begun at the cursor, as a run
                // of the paragraph
                XmlCursor cursor = (XmlCursor)argument;
                // beginElement inserts an empty r element in the namespace taken from CTR's schema
                // type and leaves the cursor inside it.
                cursor.beginElement("r", CTR.type.getName().getNamespaceURI());
                // Moving to the parent puts the cursor on the new element's start, so getObject
                // returns the new r element and not the surrounding one.
                cursor.toParent();
                // The cast to CTR holds because the element was just created with CTR's namespace;
                // target supplies the paragraph that owns the new run.
                return new XWPFRun((CTR)cursor.getObject(), (XWPFParagraph)target);
            }
        }
    }
}
