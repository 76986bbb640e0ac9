/*
 * Replaces an element at a given position in one of thirty array properties of XMLBeans-backed
 * Office schema objects, with kind choosing which one. The constructor stores the target as the
 * shared XmlComplexContentImpl base type. accept casts the target to the concrete class tied to
 * kind, unboxes the Integer index and casts the value to that array's element type. A caller must
 * therefore pair kind with a target of the matching class, and that pairing is only checked by
 * those casts at call time, not when the consumer is built.
 */
package unnamed;

import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.vml.CTLine;
import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTChartLines;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTNumVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.CTProperty;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMC;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBreak;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVerticalAlignFontProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

/**
 * Implements the raw BiConsumer, so the compiler checks neither argument; the index must be an
 * Integer and the value must be the element type for kind.
 */
public final class SetArrayItemConsumer implements BiConsumer {
   /**
    * Selects a branch in accept. Kind 29 and every value outside 0 to 28, negative ones included,
    * reach the default branch.
    */
   public final int     kind;
   /**
    * Held only as the common base class. Its real class must match the cast in the branch that
    * kind selects, or accept throws ClassCastException.
    */
   public final XmlComplexContentImpl target;

   /**
    * Neither argument is checked here, so a target that does not match kind is only found on the
    * first accept.
    */
   public SetArrayItemConsumer(XmlComplexContentImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // Sets the element at the given index of the array selected by kind.
   public final void accept(final Object index, final Object value) {
      // Each branch casts the target, then unboxes the index, then casts the value. A null index
      // throws NullPointerException and a value of the wrong type throws ClassCastException, both
      // before any setter runs.
      switch(this.kind) {
         case 0:
            ((CTBdoContentRunImpl)this.target).setCustomXmlMoveFromRangeStartArray(((Integer)index).intValue(), (CTTrackChange)value);
            break;
         case 1:
            ((CTBodyImpl)this.target).setCommentRangeStartArray(((Integer)index).intValue(), (CTMarkupRange)value);
            break;
         // Kinds 2, 5 and 14 share the setter name setCfvoArray and the CTCfvo element type, but
         // each needs its own target class; for example, a CTDataBarImpl built with kind 2 fails
         // the CTColorScaleImpl cast.
         case 2:
            ((CTColorScaleImpl)this.target).setCfvoArray(((Integer)index).intValue(), (CTCfvo)value);
            break;
         case 3:
            ((CTCommentImpl)this.target).setDelArray(((Integer)index).intValue(), (CTRunTrackChange)value);
            break;
         // Kinds 4 and 23 come from different schemas. CTCustomPropertiesImpl from spreadsheetml
         // takes CTCustomProperty, while CTPropertiesImpl from customProperties takes CTProperty.
         case 4:
            ((CTCustomPropertiesImpl)this.target).setCustomPrArray(((Integer)index).intValue(), (CTCustomProperty)value);
            break;
         case 5:
            ((CTDataBarImpl)this.target).setCfvoArray(((Integer)index).intValue(), (CTCfvo)value);
            break;
         case 6:
            ((CTExternalSheetDataImpl)this.target).setRowArray(((Integer)index).intValue(), (CTExternalRow)value);
            break;
         case 7:
            ((CTFontImpl)this.target).setExtendArray(((Integer)index).intValue(), (CTBooleanProperty)value);
            break;
         // Kind 8 and the default branch both call setPermStartArray with a CTPermStart, on
         // CTFtnEdnImpl and CTRubyContentImpl respectively.
         case 8:
            ((CTFtnEdnImpl)this.target).setPermStartArray(((Integer)index).intValue(), (CTPermStart)value);
            break;
         case 9:
            ((CTGeomGuideListImpl)this.target).setGdArray(((Integer)index).intValue(), (CTGeomGuide)value);
            break;
         // Kind 10 is the only branch whose target and element both come from the VML packages.
         // Kind 27 also casts to a VML class, CTRectImpl, but takes an Excel CTClientData element.
         case 10:
            ((CTGroupImpl)this.target).setLineArray(((Integer)index).intValue(), (CTLine)value);
            break;
         case 11:
            ((CTHdrFtrImpl)this.target).setBookmarkStartArray(((Integer)index).intValue(), (CTBookmark)value);
            break;
         // Kinds 12 and 22 both target drawingml color classes: 12 sets a CTComplementTransform in
         // a CTHslColorImpl, and 22 sets a CTPositiveFixedPercentage in the alpha array of a
         // CTPresetColorImpl.
         case 12:
            ((CTHslColorImpl)this.target).setCompArray(((Integer)index).intValue(), (CTComplementTransform)value);
            break;
         case 13:
            ((CTHyperlinkImpl)this.target).setSdtArray(((Integer)index).intValue(), (CTSdtRun)value);
            break;
         case 14:
            ((CTIconSetImpl)this.target).setCfvoArray(((Integer)index).intValue(), (CTCfvo)value);
            break;
         case 15:
            ((CTLine3DChartImpl)this.target).setAxIdArray(((Integer)index).intValue(), (CTUnsignedInt)value);
            break;
         case 16:
            ((CTMCSImpl)this.target).setMcArray(((Integer)index).intValue(), (CTMC)value);
            break;
         case 17:
            ((CTNumDataImpl)this.target).setPtArray(((Integer)index).intValue(), (CTNumVal)value);
            break;
         case 18:
            ((CTOMathArgImpl)this.target).setSmartTagArray(((Integer)index).intValue(), (CTSmartTagRun)value);
            break;
         case 19:
            ((CTOfPieChartImpl)this.target).setSerLinesArray(((Integer)index).intValue(), (CTChartLines)value);
            break;
         case 20:
            ((CTPageBreakImpl)this.target).setBrkArray(((Integer)index).intValue(), (CTBreak)value);
            break;
         case 21:
            ((CTPieSerImpl)this.target).setDPtArray(((Integer)index).intValue(), (CTDPt)value);
            break;
         case 22:
            ((CTPresetColorImpl)this.target).setAlphaArray(((Integer)index).intValue(), (CTPositiveFixedPercentage)value);
            break;
         case 23:
            ((CTPropertiesImpl)this.target).setPropertyArray(((Integer)index).intValue(), (CTProperty)value);
            break;
         // Kinds 24 and 25 both take a CTEmpty but cast to two different classes named CTRImpl:
         // the wordprocessingml one for 24 and the math-package one for 25.
         case 24:
            ((CTRImpl)this.target).setSeparatorArray(((Integer)index).intValue(), (CTEmpty)value);
            break;
         case 25:
            ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl)this.target).setMonthShortArray(((Integer)index).intValue(), (CTEmpty)value);
            break;
         case 26:
            ((CTRPrEltImpl)this.target).setVertAlignArray(((Integer)index).intValue(), (CTVerticalAlignFontProperty)value);
            break;
         case 27:
            ((CTRectImpl)this.target).setClientDataArray(((Integer)index).intValue(), (CTClientData)value);
            break;
         case 28:
            ((CTRowImpl)this.target).setTcArray(((Integer)index).intValue(), (CTTc)value);
            break;
         // Reached by kind 29 and by any unmatched kind. For example, kind 40 with a
         // CTRubyContentImpl target sets a permStart instead of failing on the unknown kind.
         default:
            ((CTRubyContentImpl)this.target).setPermStartArray(((Integer)index).intValue(), (CTPermStart)value);
      }

   }
}
