/*
 * Turns one of thirty indexed operations, each on a different XML bean element type, into a
 * Function from an Integer index. The selector picks both the operation and the concrete type that
 * the stored target is cast to, so the two must match. A target of any other type throws
 * ClassCastException when apply runs. get...Array cases return the existing entry at the index,
 * insertNew... cases create a child there and return it, and xgetI4Array returns the XML-typed
 * value.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class XmlArrayFunction5 implements Function {
    public final int selector;
    /**
     * Typed as the common base class so one instance can hold any of the element types; apply
     * narrows it for each selector.
     */
    public final XmlComplexContentImpl target;

    /**
     * Takes the target first and the selector second, the reverse of the field order.
     */
    public XmlArrayFunction5(XmlComplexContentImpl xmlComplexContentImpl, int i) {
        this.selector = i;
        this.target = xmlComplexContentImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // The index is cast to Integer and unboxed on every branch, so a null index throws
        // NullPointerException and a non-Integer one throws ClassCastException.
        switch (this.selector) {
            case 0:
                return ((CTAdjustHandleListImpl) this.target).insertNewAhPolar(((Integer) obj).intValue());
            case 1:
                // Selectors 1 and 4 both insert an AxId, but on different chart types, so swapping
                // them fails on the cast.
                return ((CTBar3DChartImpl) this.target).insertNewAxId(((Integer) obj).intValue());
            case 2:
                return ((CTBarSerImpl) this.target).insertNewTrendline(((Integer) obj).intValue());
            case 3:
                // This case and every other get...Array case return the entry already at the index
                // and add nothing.
                return ((CTBlipImpl) this.target).getTintArray(((Integer) obj).intValue());
            case 4:
                return ((CTBubbleChartImpl) this.target).insertNewAxId(((Integer) obj).intValue());
            case 5:
                // Selectors 5 to 8 insert new children into CTCacheFieldsImpl, CTCustomXmlRunImpl,
                // CTDirContentRunImpl and CTExtensionListImpl targets.
                return ((CTCacheFieldsImpl) this.target).insertNewCacheField(((Integer) obj).intValue());
            case 6:
                return ((CTCustomXmlRunImpl) this.target).insertNewCustomXmlMoveFromRangeEnd(((Integer) obj).intValue());
            case 7:
                return ((CTDirContentRunImpl) this.target).insertNewMoveToRangeEnd(((Integer) obj).intValue());
            case 8:
                return ((CTExtensionListImpl) this.target).insertNewExt(((Integer) obj).intValue());
            case 9:
                // Selectors 9, 10 and 11 read DdList, CxnSp and Sat entries from CTFFDataImpl,
                // CTGroupShapeImpl and CTHslColorImpl targets.
                return ((CTFFDataImpl) this.target).getDdListArray(((Integer) obj).intValue());
            case 10:
                return ((CTGroupShapeImpl) this.target).getCxnSpArray(((Integer) obj).intValue());
            case 11:
                return ((CTHslColorImpl) this.target).getSatArray(((Integer) obj).intValue());
            case 12:
                // Selectors 12 and 21 work on VML types: 12 inserts a Bordertop into an oval, and
                // 21 reads a Borderright entry from a shape.
                return ((CTOvalImpl) this.target).insertNewBordertop(((Integer) obj).intValue());
            case 13:
                return ((CTPlotAreaImpl) this.target).insertNewBar3DChart(((Integer) obj).intValue());
            case 14:
                return ((CTRImpl) this.target).insertNewDayShort(((Integer) obj).intValue());
            case 15:
                return ((CTSRgbColorImpl) this.target).insertNewGreen(((Integer) obj).intValue());
            case 16:
                return ((CTSchemeColorImpl) this.target).insertNewGreenOff(((Integer) obj).intValue());
            case 17:
                // Selectors 17, 18 and 19 each target a different Sdt content type (block, cell,
                // run); only 18 reads, while the others insert.
                return ((CTSdtContentBlockImpl) this.target).insertNewCommentRangeStart(((Integer) obj).intValue());
            case 18:
                return ((CTSdtContentCellImpl) this.target).getCustomXmlMoveToRangeEndArray(((Integer) obj).intValue());
            case 19:
                return ((CTSdtContentRunImpl) this.target).insertNewCustomXmlInsRangeEnd(((Integer) obj).intValue());
            case 20:
                return ((CTSettingsImpl) this.target).insertNewAttachedSchema(((Integer) obj).intValue());
            case 21:
                return ((CTShapeImpl) this.target).getBorderrightArray(((Integer) obj).intValue());
            case 22:
                return ((CTSimpleFieldImpl) this.target).insertNewMoveFromRangeEnd(((Integer) obj).intValue());
            case 23:
                return ((CTTblImpl) this.target).insertNewCustomXmlMoveToRangeEnd(((Integer) obj).intValue());
            case 24:
                // Selector 24 inserts an AnimMotion into a time node list, and 25 reads a WAfter
                // entry from a CTTrPrBaseImpl target.
                return ((CTTimeNodeListImpl) this.target).insertNewAnimMotion(((Integer) obj).intValue());
            case 25:
                return ((CTTrPrBaseImpl) this.target).getWAfterArray(((Integer) obj).intValue());
            case 26:
                // Selector 26 uses xgetI4Array, which returns the XML-typed I4 value rather than a
                // plain Java int.
                return ((CTVectorImpl) this.target).xgetI4Array(((Integer) obj).intValue());
            case 27:
                // Selectors 27 and 29 cast to nested implementation classes; 27 reads a Namespace
                // entry from a config element.
                return ((ConfigDocumentImpl.ConfigImpl) this.target).getNamespaceArray(((Integer) obj).intValue());
            case 28:
                return ((ConnectsTypeImpl) this.target).insertNewConnect(((Integer) obj).intValue());
            default:
                // Any selector above 28 or below 0 lands here and needs a DefinitionsImpl target.
                return ((DefinitionsDocumentImpl.DefinitionsImpl) this.target).insertNewBinding(((Integer) obj).intValue());
        }
    }
}
