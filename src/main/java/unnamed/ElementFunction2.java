/*
 * Routes a single Function.apply call to one of thirty calls on XMLBeans-generated element
 * classes, with the call chosen by kind. The target is kept as Object and cast inside each case,
 * so the object given at construction must match the type its kind expects, or apply throws
 * ClassCastException. Most cases take an Integer index and either read an existing child through a
 * get...Array method or create one through insertNew...; kind 26 instead hands target and argument
 * to DomImpl.w0.
 */
package unnamed;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.Detail;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDrawingImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ElementFunction2 implements Function
{
    /**
     * Typed as Object because the expected class differs per kind: kind 26 needs a Detail, and
     * every other kind needs one specific implementation class.
     */
    public final Object target;
    /**
     * Values 0 to 28 each select one case, and any other value, negative ones included, falls
     * through to the OCSPRefsTypeImpl lookup.
     */
    public final int kind;

    @Override
    public Object apply(Object arg)
    {
        // In every case except 26 the argument is unboxed as an Integer, so a null or non-Integer
        // argument throws before the accessor runs.
        switch (kind)
        {
            case 0:
                // The get...Array cases return the existing child at that position and leave the
                // tree as it was.
                return ((AlternateContentDocumentImpl.AlternateContentImpl) target).getChoiceArray((Integer) arg);
            case 1:
                // The insertNew... cases create a child at the index and return it, so each call
                // changes the tree and later siblings move up one position.
                return ((CTBdoContentRunImpl) target).insertNewDel((Integer) arg);
            case 2:
                return ((CTBlipImpl) target).getAlphaBiLevelArray((Integer) arg);
            case 3:
                return ((CTCustomXmlRunImpl) target).getCustomXmlMoveToRangeStartArray((Integer) arg);
            case 4:
                return ((CTDirContentRunImpl) target).getCommentRangeStartArray((Integer) arg);
            case 5:
                return ((CTDrawingImpl) target).insertNewInline((Integer) arg);
            case 6:
                return ((CTDuotoneEffectImpl) target).insertNewPrstClr((Integer) arg);
            case 7:
                return ((CTFFDataImpl) target).getTextInputArray((Integer) arg);
            case 8:
                return ((CTGroupShapeImpl) target).insertNewGraphicFrame((Integer) arg);
            case 9:
                return ((CTLineImpl) target).insertNewFormulas((Integer) arg);
            case 10:
                return ((CTParaRPrOriginalImpl) target).getLangArray((Integer) arg);
            case 11:
                return ((CTRImpl) target).getContentPartArray((Integer) arg);
            case 12:
                return ((CTRPrOriginalImpl) target).getHighlightArray((Integer) arg);
            case 13:
                return ((CTRoundRectImpl) target).insertNewHandles((Integer) arg);
            case 14:
                return ((CTRubyContentImpl) target).getCustomXmlMoveToRangeEndArray((Integer) arg);
            case 15:
                return ((CTSRgbColorImpl) target).getSatModArray((Integer) arg);
            case 16:
                return ((CTSchemeColorImpl) target).insertNewAlpha((Integer) arg);
            case 17:
                return ((CTSdtContentRunImpl) target).insertNewCustomXmlMoveToRangeStart((Integer) arg);
            case 18:
                return ((CTSimpleFieldImpl) target).getCustomXmlArray((Integer) arg);
            case 19:
                return ((CTTblImpl) target).getMoveToRangeStartArray((Integer) arg);
            case 20:
                return ((CTTcImpl) target).insertNewCustomXml((Integer) arg);
            case 21:
                return ((CTTimeNodeListImpl) target).insertNewAnimRot((Integer) arg);
            case 22:
                return ((CTTrPrBaseImpl) target).insertNewDivId((Integer) arg);
            case 23:
                return ((CTTxbxContentImpl) target).insertNewPermStart((Integer) arg);
            case 24:
                return ((CTVectorImpl) target).getFiletimeArray((Integer) arg);
            case 25:
                return ((ConfigDocumentImpl.ConfigImpl) target).insertNewQname((Integer) arg);
            case 26:
                // This is the only case whose argument is not an index: it must be a DomImpl.Dom,
                // and target must be a Detail.
                return DomImpl.w0((Detail) target, (DomImpl.Dom) arg);
            case 27:
                return ((GroupImpl) target).insertNewChoice((Integer) arg);
            case 28:
                return ((MastersTypeImpl) target).insertNewMasterShortcut((Integer) arg);
            default:
                return ((OCSPRefsTypeImpl) target).getOCSPRefArray((Integer) arg);
        }
    }

    /**
     * The constructor does not check that impl fits size, so a mismatch shows up only on the first
     * apply.
     */
    public ElementFunction2(Object impl, int size)
    {
        kind = size;
        target = impl;
    }
}
