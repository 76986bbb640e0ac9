/*
 * Binds one target object and a kind code into a BiConsumer. For kinds 0 to 15, 17 and 18, accept
 * casts the target to an XMLBeans implementation class and calls its array setter, replacing the
 * element at the given position with the second argument. Kind 16 forwards both arguments to
 * IOStream.R0 with the target as an IOBiConsumer. Any other kind passes the target as a long array
 * to XmlComplexContentImpl.d. The kind must match the target's real type, since a mismatch fails
 * with ClassCastException inside accept.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.commons.io.function.IOBiConsumer;
import org.apache.commons.io.function.IOStream;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.IncludeDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCol;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtCell;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;
import org.w3.x2000.x09.xmldsig.ReferenceType;
import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;

public final class SetterConsumer
implements BiConsumer
{
    public final int kind;
    public final Object target;

    public SetterConsumer(final Object target, final int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o, final Object o1)
    {
        final int kind = this.kind;
        final Object target = this.target;

        // The first argument is an index for the setters, but not for cases 16 and default
        switch (kind)
        {
            // The position is unboxed before the setter runs, so a null first argument throws
            // NullPointerException. The setter replaces an existing element, so the position must
            // already be in range for that list.
            case 0:
                ((CTRowImpl)target).setMoveToRangeEndArray(((Integer)o).intValue(), (CTMarkupRange)o1);
                return;
            case 1:
                ((CTRubyContentImpl)target).setProofErrArray(((Integer)o).intValue(), (CTProofErr)o1);
                return;
            // Kinds 2, 7 and 12 all take a CTRunTrackChange element but set it on different
            // parents: the del list of a run track change, the moveTo list of a content row and
            // the moveFrom list of a table cell.
            case 2:
                ((CTRunTrackChangeImpl)target).setDelArray(((Integer)o).intValue(), (CTRunTrackChange)o1);
                return;
            // Kinds 3 and 8 set color transforms: a complement entry on an sRGB color here, and an
            // alpha modulation on a system color in kind 8.
            case 3:
                ((CTSRgbColorImpl)target).setCompArray(((Integer)o).intValue(), (CTComplementTransform)o1);
                return;
            // Kind 4 replaces one axis id of a scatter chart, given as a CTUnsignedInt.
            case 4:
                ((CTScatterChartImpl)target).setAxIdArray(((Integer)o).intValue(), (CTUnsignedInt)o1);
                return;
            case 5:
                ((CTSdtContentBlockImpl)target).setBookmarkStartArray(((Integer)o).intValue(), (CTBookmark)o1);
                return;
            case 6:
                ((CTSdtContentCellImpl)target).setSdtArray(((Integer)o).intValue(), (CTSdtCell)o1);
                return;
            case 7:
                ((CTSdtContentRowImpl)target).setMoveToArray(((Integer)o).intValue(), (CTRunTrackChange)o1);
                return;
            case 8:
                ((CTSystemColorImpl)target).setAlphaModArray(((Integer)o).intValue(), (CTPositivePercentage)o1);
                return;
            // Kind 9 sets a column of a drawing table grid, and kind 10 a table style within a
            // spreadsheet's table styles list.
            case 9:
                ((CTTableGridImpl)target).setGridColArray(((Integer)o).intValue(), (CTTableCol)o1);
                return;
            case 10:
                ((CTTableStylesImpl)target).setTableStyleArray(((Integer)o).intValue(), (CTTableStyle)o1);
                return;
            case 11:
                ((CTTblImpl)target).setOMathParaArray(((Integer)o).intValue(), (CTOMathPara)o1);
                return;
            case 12:
                ((CTTcImpl)target).setMoveFromArray(((Integer)o).intValue(), (CTRunTrackChange)o1);
                return;
            // Kind 13 sets a tblHeader on/off element of table row properties by position.
            case 13:
                ((CTTrPrBaseImpl)target).setTblHeaderArray(((Integer)o).intValue(), (CTOnOff)o1);
                return;
            case 14:
                ((CTTxbxContentImpl)target).setCustomXmlDelRangeEndArray(((Integer)o).intValue(), (CTMarkup)o1);
                return;
            // Kinds 15 and 17 work on XML Schema documents: an attribute group reference inside an
            // extension here, and an include of a schema in kind 17.
            case 15:
                ((ExtensionTypeImpl)target).setAttributeGroupArray(((Integer)o).intValue(), (AttributeGroupRef)o1);
                return;
            // Only this kind uses the target as a function object instead of an XML node, and both
            // arguments pass through unconverted, so they may be of any type that call accepts.
            case 16:
                IOStream.R0((IOBiConsumer)target, o, o1);
                return;
            case 17:
                ((SchemaDocumentImpl.SchemaImpl)target).setIncludeArray(((Integer)o).intValue(), (IncludeDocument.Include)o1);
                return;
            // Kind 18 replaces one reference in an XML digital signature's SignedInfo.
            case 18:
                ((SignedInfoTypeImpl)target).setReferenceArray(((Integer)o).intValue(), (ReferenceType)o1);
                return;
            // Every kind not listed above lands here, including negative ones, with the roles
            // switched: the target must be a long array, the first argument an XmlObjectBase and
            // the second an Integer, which is passed boxed.
            default:
                XmlComplexContentImpl.d((long[])target, (XmlObjectBase)o, (Integer)o1);
        }
    }
}
