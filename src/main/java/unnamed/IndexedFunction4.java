/*
 * Adapts one of 29 fixed method calls to java.util.function.Function, chosen by the index given at
 * construction. apply casts the stored target to the type that case expects and passes the
 * argument to it. Most cases treat the argument as an Integer position and call either an XMLBeans
 * insertNew method, which creates a child element at that position and returns it, or a
 * get...Array accessor, which returns the element at that position. A target or argument of the
 * wrong type fails with ClassCastException, and a null Integer fails when it is unboxed.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class IndexedFunction4 implements Function {
    /**
     * Selects the branch in apply; values outside 0 to 27, negative ones included, reach the
     * default branch.
     */
    public final int index;
    /**
     * Receiver of the selected call; in case 24 it is instead the String first argument to the
     * static DomImpl.A.
     */
    public final Object target;

    public IndexedFunction4(Object object, int idx) {
        index = idx;
        target = object;
    }

    /**
     * For example, new IndexedFunction4(body, 3).apply(2) casts body to CTBodyImpl and returns
     * getCustomXmlInsRangeEndArray(2), the third such element.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int idx = index;
        Object receiver = target;
        switch (idx) {
            case 0:
                // insertNew calls add a child element to the target at the given position and
                // return it, so applying the function changes the document.
                return ((CTArea3DChartImpl) receiver).insertNewSer((Integer) obj);
            case 1:
                // get...Array(int) calls only read: they return the existing element at that
                // position and leave the tree as it was.
                return ((CTBackgroundFillStyleListImpl) receiver).getSolidFillArray(((Integer) obj).intValue());
            case 2:
                return ((CTBarChartImpl) receiver).insertNewAxId((Integer) obj);
            case 3:
                return ((CTBodyImpl) receiver).getCustomXmlInsRangeEndArray(((Integer) obj).intValue());
            case 4:
                return ((CTBubbleSerImpl) receiver).insertNewTrendline((Integer) obj);
            case 5:
                return ((CTCellWatchesImpl) receiver).insertNewCellWatch((Integer) obj);
            case 6:
                return ((CTFFDataImpl) receiver).insertNewLabel((Integer) obj);
            case 7:
                return ((CTFillStyleListImpl) receiver).insertNewBlipFill((Integer) obj);
            case 8:
                return ((CTHyperlinkImpl) receiver).insertNewCustomXmlDelRangeStart((Integer) obj);
            case 9:
                return ((CTOMathImpl) receiver).insertNewLimUpp((Integer) obj);
            case 10:
                return ((CTPImpl) receiver).insertNewBookmarkStart((Integer) obj);
            case 11:
                return ((CTPath2DImpl) receiver).insertNewMoveTo((Integer) obj);
            case 12:
                return ((CTPresetColorImpl) receiver).insertNewLumOff((Integer) obj);
            case 13:
                return ((CTRImpl) receiver).getContinuationSeparatorArray(((Integer) obj).intValue());
            case 14:
                return ((CTRowImpl) receiver).getInsArray(((Integer) obj).intValue());
            case 15:
                return ((CTRunTrackChangeImpl) receiver).getCustomXmlDelRangeEndArray(((Integer) obj).intValue());
            case 16:
                return ((CTScRgbColorImpl) receiver).insertNewBlue((Integer) obj);
            case 17:
                return ((CTSdtContentRowImpl) receiver).insertNewTr((Integer) obj);
            case 18:
                return ((CTShapetypeImpl) receiver).insertNewClippath((Integer) obj);
            case 19:
                return ((CTSmartTagRunImpl) receiver).getBookmarkEndArray(((Integer) obj).intValue());
            case 20:
                return ((CTSystemColorImpl) receiver).insertNewGreenMod((Integer) obj);
            case 21:
                return ((CTVectorImpl) receiver).insertNewError((Integer) obj);
            case 22:
                return ((CTWorksheetImpl) receiver).insertNewCols((Integer) obj);
            case 23:
                return ((CommitmentTypeIndicationTypeImpl) receiver).getObjectReferenceArray(((Integer) obj).intValue());
            case 24:
                // Unlike the other cases, the argument here is a DomImpl.Dom rather than an
                // Integer, and the stored target is passed as the String first parameter of the
                // static DomImpl.A.
                return DomImpl.A((String) receiver, (DomImpl.Dom) obj);
            case 25:
                return ((DownloadedSchemaEntryImpl) receiver).getSchemaLocationArray(((Integer) obj).intValue());
            case 26:
                // Returns the width of the column at the given index as reported by the POI Sheet,
                // boxed as a Float rather than an element.
                return ((Sheet) receiver).getColumnWidthInPixels((Integer) obj);
            case 27:
                return ((RestrictionDocumentImpl.RestrictionImpl) receiver).getMaxExclusiveArray(((Integer) obj).intValue());
            // Any index not matched above lands here, so the target is cast to RestrictionTypeImpl
            // and fails with ClassCastException unless it has that type.
            default:
                return ((RestrictionTypeImpl) receiver).getFractionDigitsArray(((Integer) obj).intValue());
        }
    }
}
