/*
 * Turns an indexed setter on one of thirty XMLBeans element types into a BiConsumer that takes an
 * Integer index and a replacement child. The kind fixed at construction picks the case. That case
 * casts the generic target to its concrete implementation class, casts the value to the child
 * type, and calls the matching set...Array method for that position. The kind and the target's
 * real class must agree: a mismatch fails with ClassCastException when accept runs, not when the
 * consumer is built. The owners include DrawingML handles and colors, charts, VML shapes, a
 * spreadsheet calc chain, presentation group shapes, an Office Math run and many WordprocessingML
 * containers.
 */
package unnamed;

import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.vml.CTHandles;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBarSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBubbleSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSystemColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTXYAdjustHandle;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTShape;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCalcCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ArraySetterConsumer4 implements BiConsumer {
   /**
    * Typed only as the common XMLBeans base so that one field can hold any of the thirty owners;
    * each case recovers the concrete class.
    */
   public final XmlComplexContentImpl target;
   /**
    * Values 0 through 28 have their own cases; every other value, not just 29, reaches the default
    * branch.
    */
   public final int kind;

   public ArraySetterConsumer4(XmlComplexContentImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index, Object value) {
      // Java evaluates the target cast first, then unboxes the index, then casts the value, so a
      // wrong target fails before a null index or a wrong-typed value is noticed.
      switch (this.kind) {
         // Case 0 sets an XY handle in a DrawingML adjust-handle list.
         case 0:
            ((CTAdjustHandleListImpl)this.target).setAhXYArray((Integer)index, (CTXYAdjustHandle)value);
            break;
         // Cases 1 and 21 both set data points with the same CTDPt child type, but on area-series
         // and scatter-series owners respectively.
         case 1:
            ((CTAreaSerImpl)this.target).setDPtArray((Integer)index, (CTDPt)value);
            break;
         // Cases 2 and 5 set series on 3D bar charts and on bubble charts; each expects its own
         // series type, so a bar series passed to case 5 fails its cast.
         case 2:
            ((CTBar3DChartImpl)this.target).setSerArray((Integer)index, (CTBarSer)value);
            break;
         case 3:
            ((CTBdoContentRunImpl)this.target).setSdtArray((Integer)index, (CTSdtRun)value);
            break;
         // Cases 4 and 13 both replace CTP paragraphs, one in a document body and the other in a
         // header or footer.
         case 4:
            ((CTBodyImpl)this.target).setPArray((Integer)index, (CTP)value);
            break;
         case 5:
            ((CTBubbleChartImpl)this.target).setSerArray((Integer)index, (CTBubbleSer)value);
            break;
         // The only spreadsheet case, which replaces a cell entry in the calculation chain.
         case 6:
            ((CTCalcChainImpl)this.target).setCArray((Integer)index, (CTCalcCell)value);
            break;
         case 7:
            ((CTCommentImpl)this.target).setCustomXmlDelRangeEndArray((Integer)index, (CTMarkup)value);
            break;
         case 8:
            ((CTCustomXmlRunImpl)this.target).setBookmarkEndArray((Integer)index, (CTMarkupRange)value);
            break;
         case 9:
            ((CTDirContentRunImpl)this.target).setHyperlinkArray((Integer)index, (CTHyperlink)value);
            break;
         // Cases 10, 16, 19 and 20 act on DrawingML color elements; 16, 19 and 20 all take a
         // CTPercentage.
         case 10:
            ((CTDuotoneEffectImpl)this.target).setSysClrArray((Integer)index, (CTSystemColor)value);
            break;
         case 11:
            ((CTFtnEdnImpl)this.target).setCommentRangeStartArray((Integer)index, (CTMarkupRange)value);
            break;
         case 12:
            ((CTGroupShapeImpl)this.target).setSpArray((Integer)index, (CTShape)value);
            break;
         case 13:
            ((CTHdrFtrImpl)this.target).setPArray((Integer)index, (CTP)value);
            break;
         // Cases 14 and 23 are the VML owners, and 23 takes a spreadsheet client-data child.
         case 14:
            ((CTLineImpl)this.target).setHandlesArray((Integer)index, (CTHandles)value);
            break;
         // Cases 15 and 28 both take CTOnOff, one on original paragraph-run properties and the
         // other on table-row properties.
         case 15:
            ((CTParaRPrOriginalImpl)this.target).setOMathArray((Integer)index, (CTOnOff)value);
            break;
         case 16:
            ((CTPresetColorImpl)this.target).setGreenModArray((Integer)index, (CTPercentage)value);
            break;
         case 17:
            ((CTRImpl)this.target).setMonthLongArray((Integer)index, (CTEmpty)value);
            break;
         // Case 18 names the WordprocessingML run class by its full path because the simple name
         // CTRImpl already belongs to the Office Math import used in case 17; both cases accept
         // CTEmpty.
         case 18:
            ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl)this.target).setPgNumArray((Integer)index, (CTEmpty)value);
            break;
         case 19:
            ((CTSRgbColorImpl)this.target).setRedArray((Integer)index, (CTPercentage)value);
            break;
         case 20:
            ((CTScRgbColorImpl)this.target).setRedOffArray((Integer)index, (CTPercentage)value);
            break;
         case 21:
            ((CTScatterSerImpl)this.target).setDPtArray((Integer)index, (CTDPt)value);
            break;
         // Cases 8, 11 and 22 share CTMarkupRange as their value type, on a custom XML run, a
         // footnote or endnote, and structured-document run content.
         case 22:
            ((CTSdtContentRunImpl)this.target).setMoveFromRangeEndArray((Integer)index, (CTMarkupRange)value);
            break;
         case 23:
            ((CTShapetypeImpl)this.target).setClientDataArray((Integer)index, (CTClientData)value);
            break;
         case 24:
            ((CTSimpleFieldImpl)this.target).setMoveToRangeStartArray((Integer)index, (CTMoveBookmark)value);
            break;
         case 25:
            ((CTSmartTagRunImpl)this.target).setCustomXmlArray((Integer)index, (CTCustomXmlRun)value);
            break;
         // Case 26 stores a CTRunTrackChange into a table's deletion array, while case 27 stores a
         // CTTrackChange into a cell's custom XML move-to range-start array.
         case 26:
            ((CTTblImpl)this.target).setDelArray((Integer)index, (CTRunTrackChange)value);
            break;
         case 27:
            ((CTTcImpl)this.target).setCustomXmlMoveToRangeStartArray((Integer)index, (CTTrackChange)value);
            break;
         case 28:
            ((CTTrPrBaseImpl)this.target).setCantSplitArray((Integer)index, (CTOnOff)value);
            break;
         // Reached by kind 29 and by any value outside 0 to 28, including negatives; the target
         // must then be a text-box content element.
         default:
            ((CTTxbxContentImpl)this.target).setTblArray((Integer)index, (CTTbl)value);
      }

   }
}
