/*
 * Wraps one XmlBeans complex-content element as a Function and, depending on the mode, calls one
 * index-taking accessor of a concrete element type. Most modes insert a new child at the given
 * index and return it, while the rest read the child already at that index. The target must be of
 * the type that the mode casts to, or the call throws ClassCastException. Modes 0 to 28 each name
 * one type and operation. Every other mode, negatives included, falls through to the
 * protected-range read.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTHandlesImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;

public final class IndexedApplyFunction implements Function {
  public final XmlComplexContentImpl target;

  public final int mode;

  public IndexedApplyFunction(XmlComplexContentImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public Object apply(Object arg) {
    // Each case unboxes the argument as an Integer, so a null argument throws NullPointerException
    // and a non-Integer throws ClassCastException before the accessor runs.
    switch (mode) {
      // Modes 0, 1, 3, 11, 16, 18, 19 and 22 are getters, so the index must name an existing
      // child. The XmlBeans get-array accessors throw IndexOutOfBoundsException when no child
      // exists there.
      case 0: return ((AttributeGroupImpl) target).getAttributeGroupArray((Integer)arg);
      case 1: return ((CTBackgroundFillStyleListImpl) target).getGradFillArray((Integer)arg);
      // Modes 2, 4 to 10, 12 to 15, 17, 20, 21 and 23 to 28 create a child. For example, apply(0)
      // in mode 2 places a new alphaRepl first among the blip's alphaRepl children and returns it.
      case 2: return ((CTBlipImpl) target).insertNewAlphaRepl((Integer)arg);
      // Modes 3 and 18 call the same getInsArray name on different types: a document body here and
      // a header or footer in mode 18.
      case 3: return ((CTBodyImpl) target).getInsArray((Integer)arg);
      case 4: return ((CTColsImpl) target).insertNewCol((Integer)arg);
      case 5: return ((CTConditionalFormattingImpl) target).insertNewCfRule((Integer)arg);
      case 6: return ((CTCustomWorkbookViewsImpl) target).insertNewCustomWorkbookView((Integer)arg);
      case 7: return ((CTCustomerDataListImpl) target).insertNewCustData((Integer)arg);
      case 8: return ((CTDataValidationsImpl) target).insertNewDataValidation((Integer)arg);
      // Modes 9 and 21 both call insertNewSer, but on different chart classes: a doughnut chart
      // here and a line chart in mode 21.
      case 9: return ((CTDoughnutChartImpl) target).insertNewSer((Integer)arg);
      case 10: return ((CTDxfsImpl) target).insertNewDxf((Integer)arg);
      case 11: return ((CTEffectContainerImpl) target).getHslArray((Integer)arg);
      case 12: return ((CTExternalSheetNamesImpl) target).insertNewSheetName((Integer)arg);
      case 13: return ((CTFFDataImpl) target).insertNewCalcOnExit((Integer)arg);
      case 14: return ((CTFillStyleListImpl) target).insertNewPattFill((Integer)arg);
      case 15: return ((CTFontsImpl) target).insertNewFont((Integer)arg);
      case 16: return ((CTGroupShapeImpl) target).getPicArray((Integer)arg);
      case 17: return ((CTHandlesImpl) target).insertNewH((Integer)arg);
      case 18: return ((CTHdrFtrImpl) target).getInsArray((Integer)arg);
      case 19: return ((CTHyperlinkImpl) target).getOMathArray((Integer)arg);
      case 20: return ((CTIndexedColorsImpl) target).insertNewRgbColor((Integer)arg);
      case 21: return ((CTLineChartImpl) target).insertNewSer((Integer)arg);
      case 22: return ((CTLineImpl) target).getFillArray((Integer)arg);
      case 23: return ((CTMRImpl) target).insertNewE((Integer)arg);
      case 24: return ((CTNumImpl) target).insertNewLvlOverride((Integer)arg);
      case 25: return ((CTOleObjectsImpl) target).insertNewOleObject((Integer)arg);
      case 26: return ((CTPath2DCubicBezierToImpl) target).insertNewPt((Integer)arg);
      case 27: return ((CTPath2DImpl) target).insertNewQuadBezTo((Integer)arg);
      case 28: return ((CTPivotAreaReferencesImpl) target).insertNewReference((Integer)arg);
      // The xget form returns the schema-typed XML value at that index rather than the converted
      // Java value.
      default: return ((CTProtectedRangeImpl) target).xgetSecurityDescriptorArray((Integer)arg);
    }
  }
}
