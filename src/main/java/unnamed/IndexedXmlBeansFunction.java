/*
 * Function that dispatches on a fixed selector to one XMLBeans-generated accessor of the target it
 * was built with. For most selectors the argument is an Integer index passed either to an
 * insertNew method, which adds a new child element at that position and returns it, or to a
 * get...Array method, which returns the child already at that position. Selector 28 instead passes
 * the argument as a DomImpl.Dom, together with the target as a SOAPElement, to the static
 * DomImpl.b1.
 */
package unnamed;

import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class IndexedXmlBeansFunction implements Function {
    /**
     * Fixed per instance; it decides both the cast applied to target and how the argument is read,
     * so it must agree with the target's runtime type or apply throws ClassCastException.
     */
    public final int selector;
    /**
     * Reference given to the constructor; each call works on this same object.
     */
    public final Object target;

    @Override
    public final Object apply(Object obj) {
        // Integer arguments are unboxed on each call, so a null argument throws
        // NullPointerException in every branch except 28.
        switch (this.selector) {
            case 0: {
                // Example: with selector 0 and argument 2, a new axis-id element is inserted as
                // the third of its kind in the chart and returned.
                return ((CTArea3DChartImpl)this.target).insertNewAxId((Integer)obj);
            }
            case 1: {
                return ((CTAreaSerImpl)this.target).insertNewTrendline((Integer)obj);
            }
            case 2: {
                // Getter branches like this one read an element already present and add nothing,
                // unlike the insertNew branches.
                return ((CTBackgroundFillStyleListImpl)this.target).getPattFillArray((Integer)obj);
            }
            case 3: {
                return ((CTBdoContentRunImpl)this.target).getMoveToArray((Integer)obj);
            }
            case 4: {
                return ((CTBodyImpl)this.target).insertNewMoveFromRangeStart((Integer)obj);
            }
            case 5: {
                return ((CTCellStyleXfsImpl)this.target).insertNewXf((Integer)obj);
            }
            case 6: {
                return ((CTDuotoneEffectImpl)this.target).insertNewScrgbClr((Integer)obj);
            }
            case 7: {
                return ((CTFFDataImpl)this.target).insertNewTabIndex((Integer)obj);
            }
            case 8: {
                return ((CTFillStyleListImpl)this.target).insertNewSolidFill((Integer)obj);
            }
            case 9: {
                // As with the other getters, the entry at the given index is returned rather than
                // created.
                return ((CTFontImpl)this.target).getBArray((Integer)obj);
            }
            case 10: {
                return ((CTGroupShapeImpl)this.target).insertNewSp((Integer)obj);
            }
            case 11: {
                return ((CTHyperlinkImpl)this.target).insertNewBookmarkEnd((Integer)obj);
            }
            case 12: {
                // Inserting at an index places the new element before the sibling of the same kind
                // that held that index, so later ones move up by one.
                return ((CTNumberingImpl)this.target).insertNewAbstractNum((Integer)obj);
            }
            case 13: {
                return ((CTPath2DImpl)this.target).insertNewClose((Integer)obj);
            }
            case 14: {
                return ((CTPlotAreaImpl)this.target).getPieChartArray((Integer)obj);
            }
            case 15: {
                return ((CTRPrEltImpl)this.target).getCondenseArray((Integer)obj);
            }
            case 16: {
                return ((CTRectImpl)this.target).insertNewShadow((Integer)obj);
            }
            case 17: {
                return ((CTRunTrackChangeImpl)this.target).insertNewBdo((Integer)obj);
            }
            case 18: {
                return ((CTSchemeColorImpl)this.target).getGammaArray((Integer)obj);
            }
            case 19: {
                return ((CTSdtContentBlockImpl)this.target).getMoveToRangeEndArray((Integer)obj);
            }
            case 20: {
                return ((CTSdtContentRowImpl)this.target).insertNewCustomXmlMoveFromRangeEnd((Integer)obj);
            }
            case 21: {
                return ((CTSdtContentRunImpl)this.target).getBookmarkStartArray((Integer)obj);
            }
            case 22: {
                return ((CTSmartTagRunImpl)this.target).insertNewProofErr((Integer)obj);
            }
            case 23: {
                return ((CTSystemColorImpl)this.target).insertNewRed((Integer)obj);
            }
            case 24: {
                return ((CTTextParagraphImpl)this.target).insertNewR((Integer)obj);
            }
            case 25: {
                return ((CTTrPrBaseImpl)this.target).insertNewTrHeight((Integer)obj);
            }
            case 26: {
                return ((CTVectorImpl)this.target).insertNewI2((Integer)obj);
            }
            case 27: {
                return ((CTWorkbookImpl)this.target).insertNewFileRecoveryPr((Integer)obj);
            }
            case 28: {
                // The one branch whose argument is not an index: obj is cast to DomImpl.Dom, and
                // whatever DomImpl.b1 returns is passed back unchanged.
                return DomImpl.b1((SOAPElement)this.target, (DomImpl.Dom)obj);
            }
            default: {
                // Every selector outside 0 to 28, negatives included, lands here, so the target
                // must then be a DownloadedSchemaEntryImpl.
                return ((DownloadedSchemaEntryImpl)this.target).insertNewSchemaLocation((Integer)obj);
            }
        }
    }

    /**
     * Target comes first and selector second, the reverse of the field order.
     */
    public IndexedXmlBeansFunction(Object object, int n) {
        this.selector = n;
        this.target = object;
    }
}
