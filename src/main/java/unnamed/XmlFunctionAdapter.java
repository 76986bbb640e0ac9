/*
 * One Function class that stands in for many indexed XmlBeans accessors on OOXML elements.
 * caseIndex picks which element type impl is cast to and which call runs with the Integer
 * argument. Cases named get or xget read the existing child at that position, and cases named
 * insertNew create a new child there and return it. Applying the function can therefore change the
 * document. impl must be the type its case expects, or the cast throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class XmlFunctionAdapter implements Function {
  /**
   * Fixed at construction. Values 0 through 28 select the listed cases, and any other value,
   * negatives included, falls to the CTSimpleFieldImpl case.
   */
  public final int caseIndex;
  /**
   * Kept as the shared XmlBeans base type, and each case casts it down to the concrete element.
   */
  public final XmlComplexContentImpl impl;

  public XmlFunctionAdapter(XmlComplexContentImpl impl, int caseIndex) {
    this.caseIndex = caseIndex;
    this.impl = impl;
  }

  @Override
  public final Object apply(Object index) {
    int caseIndex = this.caseIndex;
    XmlComplexContentImpl impl = this.impl;
    // Example: caseIndex 18 with argument 2 casts impl to CTMergeCellsImpl, inserts a new merge
    // cell at position 2 and returns it. A null argument throws when it is unboxed.
    return switch (caseIndex) {
      // The xget form returns the XmlBeans typed value object for the author entry, not a plain
      // Java string.
      case 0 -> ((CTAuthorsImpl) impl).xgetAuthorArray((Integer) index);
      // Read cases like this one add nothing; they return the child already at the index.
      case 1 -> ((CTBlipImpl) impl).getFillOverlayArray((Integer) index);
      // Insert cases add a child at the index, so later children move up one position.
      case 2 -> ((CTColFieldsImpl) impl).insertNewField((Integer) index);
      case 3 -> ((CTCustSplitImpl) impl).insertNewSecondPiePt((Integer) index);
      case 4 -> ((CTCustomXmlRunImpl) impl).getCustomXmlMoveFromRangeStartArray((Integer) index);
      case 5 -> ((CTDashStopListImpl) impl).insertNewDs((Integer) index);
      case 6 -> ((CTDirContentRunImpl) impl).getMoveToRangeStartArray((Integer) index);
      case 7 -> ((CTDuotoneEffectImpl) impl).getSrgbClrArray((Integer) index);
      case 8 -> ((CTEndnotesImpl) impl).insertNewEndnote((Integer) index);
      case 9 -> ((CTExternalRowImpl) impl).insertNewCell((Integer) index);
      case 10 -> ((CTFFDataImpl) impl).getEnabledArray((Integer) index);
      case 11 -> ((CTFillStyleListImpl) impl).getGradFillArray((Integer) index);
      case 12 -> ((CTFunctionGroupsImpl) impl).insertNewFunctionGroup((Integer) index);
      case 13 -> ((CTGroupShapeImpl) impl).getGrpSpArray((Integer) index);
      case 14 -> ((CTHslColorImpl) impl).getRedModArray((Integer) index);
      case 15 -> ((CTHyperlinksImpl) impl).insertNewHyperlink((Integer) index);
      case 16 -> ((CTLegendImpl) impl).insertNewLegendEntry((Integer) index);
      case 17 -> ((CTLineStyleListImpl) impl).insertNewLn((Integer) index);
      case 18 -> ((CTMergeCellsImpl) impl).insertNewMergeCell((Integer) index);
      case 19 -> ((CTNumberingImpl) impl).insertNewNum((Integer) index);
      case 20 -> ((CTOfPieChartImpl) impl).insertNewSer((Integer) index);
      case 21 -> ((CTOvalImpl) impl).getBorderrightArray((Integer) index);
      case 22 -> ((CTPath2DImpl) impl).getArcToArray((Integer) index);
      // The same method name as case 20, on the pie chart type rather than the of-pie type, so the
      // element type is what tells the two apart.
      case 23 -> ((CTPieChartImpl) impl).insertNewSer((Integer) index);
      case 24 -> ((CTPivotFieldsImpl) impl).insertNewPivotField((Integer) index);
      case 25 -> ((CTSdtContentCellImpl) impl).getBookmarkEndArray((Integer) index);
      case 26 -> ((CTSectPrImpl) impl).insertNewFooterReference((Integer) index);
      case 27 -> ((CTShapeImpl) impl).getSignaturelineArray((Integer) index);
      // Inserts a new row element at the index; the returned row starts with no content.
      case 28 -> ((CTSheetDataImpl) impl).insertNewRow((Integer) index);
      // Fallback for every unlisted caseIndex; it reads the existing child at the index.
      default -> ((CTSimpleFieldImpl) impl).getDirArray((Integer) index);
    };
  }
}
