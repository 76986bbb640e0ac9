/*
 * Routes a two-argument call to one of twenty-three write operations on a stored target, chosen by
 * a fixed kind code. Most kinds cast the target to an XmlBeans impl class and replace one repeated
 * child element, using the first argument as the position and the second as the element. Kind 18
 * breaks that pattern: it adds a text attribute to an AttributedString and takes the first
 * argument as the attribute key rather than a position. The default branch also differs, passing
 * the target as an int array to a static helper. The target is typed as Object because not every
 * branch works on a bean.
 */
package unnamed;

import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.vml.CTPath;
import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.awt.font.TextAttribute;
import java.text.AttributedString;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.Facet;
import org.apache.xmlbeans.impl.xb.xsdschema.NumFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.etsi.uri.x01903.v13.CompleteRevocationRefsType;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSym;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

/**
 * Sets an array entry (or an attribute) on the target, chosen by kind.
 */
public final class ArrayPropertySetter2 implements BiConsumer {
    /**
     * Fixed at construction, it decides for every call which branch runs and so how both arguments
     * and the target are cast.
     */
    public final int kind;
    /**
     * Plain Object rather than a bean type, since kind 18 expects an AttributedString and the
     * default expects an int array. Each branch casts it on use.
     */
    public final Object target;

    public ArrayPropertySetter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Both arguments arrive as Object, and their meaning depends on kind. For the array kinds the
     * first must be a boxed Integer position. For kind 18 it must be a TextAttribute. For the
     * default branch it must be an XmlObjectBase and the second argument an Integer.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value, Object index) {
        switch (kind) {
            case 0:
                ((CTBackgroundFillStyleListImpl)target).setSolidFillArray((int)value, (CTSolidColorFillProperties)index);
                break;
            case 1:
                ((CTBodyImpl)target).setCustomXmlInsRangeEndArray((int)value,(CTMarkup) index);
                break;
            case 2:
                ((CTCommentImpl)target).setCustomXmlMoveToRangeEndArray((int)value,(CTMarkup)index);
                break;
            case 3:
                ((CTFontImpl)target).setColorArray((int)value,(CTColor)index);
                break;
            case 4:
                ((CTFtnEdnImpl)target).setTblArray((int)value,(CTTbl)index);
                break;
            case 5:
                ((CTGroupImpl)target).setClientDataArray((int)value,(CTClientData)index);
                break;
            case 6:
                ((CTHdrFtrImpl)target).setCustomXmlInsRangeEndArray((int)value,(CTMarkup)index);
                break;
            case 7:
                ((CTHslColorImpl)target).setShadeArray((int)value,(CTPositiveFixedPercentage)index);
                break;
            case 8:
                ((CTLineImpl)target).setPathArray((int)value,(CTPath)index);
                break;
            case 9:
                ((CTRImpl)target).setSymArray((int)value,(CTSym)index);
                break;
            case 10:
                ((CTRPrEltImpl)target).setIArray((int)value,(CTBooleanProperty)index);
                break;
            case 11:
                ((CTRowImpl)target).setInsArray((int)value,(CTRunTrackChange)index);
                break;
            case 12:
                ((CTRunTrackChangeImpl)target).setCustomXmlDelRangeEndArray((int)value,(CTMarkup)index);
                break;
            case 13:
                ((CTSdtContentBlockImpl)target).setCustomXmlMoveFromRangeEndArray((int)value,(CTMarkup)index);
                break;
            case 14:
                ((CTSdtContentCellImpl)target).setCommentRangeEndArray((int)value,(CTMarkupRange)index);
                break;
            case 15:
                ((CTSmartTagRunImpl)target).setBookmarkEndArray((int)value,(CTMarkupRange)index);
                break;
            // Cases 16 and 17 take a plain String element instead of a bean, so for these kinds
            // the second argument must be a String.
            case 16:
                ((CommitmentTypeIndicationTypeImpl)target).setObjectReferenceArray((int)value,(String)index);
                break;
            case 17:
                ((DownloadedSchemaEntryImpl)target).setSchemaLocationArray((int)value,(String)index);
                break;
            // Here the first argument is the attribute key and the second its value, and the
            // two-argument addAttribute applies the pair across the whole string with no position
            // involved.
            case 18:
                ((AttributedString)target).addAttribute((TextAttribute)value,(Object)index);
                break;
            case 19:
                ((RestrictionDocumentImpl.RestrictionImpl)target).setMaxExclusiveArray((int)value,(Facet)index);
                break;
            case 20:
                ((RestrictionTypeImpl)target).setFractionDigitsArray((int)value,(NumFacet)index);
                break;
            case 21:
                ((UnsignedSignaturePropertiesTypeImpl)target).setAttributeRevocationRefsArray((int)value,(CompleteRevocationRefsType)index);
                break;
            // Any kind other than 0 to 21 lands here. The target is cast to int[], the first
            // argument to XmlObjectBase and the second to Integer, so the argument roles are the
            // reverse of those in the array kinds.
            default:
                XmlComplexContentImpl.m((int[])target,(XmlObjectBase)value,(Integer)index);
        }
    }
}
