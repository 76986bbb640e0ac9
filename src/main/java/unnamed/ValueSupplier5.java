/*
 * Adapts one of thirty property reads to a Supplier. kind selects which type the stored target is
 * cast to and which getter or size method is called, and the boxed result is returned. Kinds 0 to
 * 6 read values from binary Office records, text properties and formula tokens; kinds 7 to 28 and
 * every other kind return the count of a repeated child in an OOXML or VML XML bean. The target's
 * class must match its kind, and a mismatch only surfaces as a ClassCastException when get runs.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.Supplier;

import org.apache.poi.hslf.model.textproperties.BitMaskTextProp;
import org.apache.poi.hssf.record.BoundSheetRecord;
import org.apache.poi.hssf.record.CFHeaderBase;
import org.apache.poi.hssf.record.chart.AxisRecord;
import org.apache.poi.hssf.record.chart.BarRecord;
import org.apache.poi.ss.formula.ptg.Area3DPxg;
import org.apache.poi.ss.formula.ptg.ArrayPtg;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class ValueSupplier5 implements Supplier {
    public final Object target;
    public final int kind;

    /**
     * Each branch casts once and makes one call; kind never changes, so an instance always returns
     * the same kind of value.
     */
    @Override
    public final Object get() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0: {
                // Kind 0 returns a String, the last sheet name of a 3D area reference.
                return ((Area3DPxg) target).getLastSheetName();
            }
            case 1: {
                // Kind 1 returns the row count of an array token as a boxed int.
                return ((ArrayPtg) target).getRowCount();
            }
            case 2: {
                // Kinds 2 and 3 return an axis record's getReserved1 value and a bar record's
                // isShadow flag.
                return ((AxisRecord) target).getReserved1();
            }
            case 3: {
                return ((BarRecord) target).isShadow();
            }
            case 4: {
                // Kind 4 calls the static helper with the target as its argument instead of using
                // an instance getter.
                return BitMaskTextProp.b((BitMaskTextProp) target);
            }
            case 5: {
                // Kinds 5 and 6 return a bound-sheet record's getPositionOfBof and a
                // conditional-format header's enclosing cell range.
                return ((BoundSheetRecord) target).getPositionOfBof();
            }
            case 6: {
                return ((CFHeaderBase) target).getEnclosingCellRange();
            }
            case 7: {
                // From here on each branch returns an int count boxed as Integer; for example, a
                // blip with two alphaRepl children gives 2, and one with none gives 0.
                return ((CTBlipImpl) target).sizeOfAlphaReplArray();
            }
            case 8: {
                return ((CTColsImpl) target).sizeOfColArray();
            }
            case 9: {
                return ((CTCommentImpl) target).sizeOfCustomXmlDelRangeStartArray();
            }
            case 10: {
                return ((CTConditionalFormattingImpl) target).sizeOfCfRuleArray();
            }
            case 11: {
                return ((CTCustomWorkbookViewsImpl) target).sizeOfCustomWorkbookViewArray();
            }
            case 12: {
                return ((CTCustomerDataListImpl) target).sizeOfCustDataArray();
            }
            case 13: {
                return ((CTDataValidationsImpl) target).sizeOfDataValidationArray();
            }
            case 14: {
                // Kind 14 and the final fallthrough both call sizeOfSerArray, but on different
                // chart types, doughnut here and line at the end, so the kind must match the
                // chart's class.
                return ((CTDoughnutChartImpl) target).sizeOfSerArray();
            }
            case 15: {
                return ((CTDxfsImpl) target).sizeOfDxfArray();
            }
            case 16: {
                return ((CTEffectContainerImpl) target).sizeOfAlphaModFixArray();
            }
            case 17: {
                return ((CTExtensionListImpl) target).sizeOfExtArray();
            }
            case 18: {
                return ((CTExternalSheetNamesImpl) target).sizeOfSheetNameArray();
            }
            case 19: {
                return ((CTFFDataImpl) target).sizeOfCalcOnExitArray();
            }
            case 20: {
                return ((CTFillStyleListImpl) target).sizeOfPattFillArray();
            }
            case 21: {
                return ((CTFontImpl) target).sizeOfStrikeArray();
            }
            case 22: {
                return ((CTFontsImpl) target).sizeOfFontArray();
            }
            case 23: {
                return ((CTFtnEdnImpl) target).sizeOfCustomXmlMoveToRangeStartArray();
            }
            case 24: {
                // Kinds 24 and 25 count children of VML group and handles elements rather than
                // OOXML ones.
                return ((CTGroupImpl) target).sizeOfAnchorlockArray();
            }
            case 25: {
                return ((CTHandlesImpl) target).sizeOfHArray();
            }
            case 26: {
                return ((CTHdrFtrImpl) target).sizeOfTblArray();
            }
            case 27: {
                return ((CTHslColorImpl) target).sizeOfInvArray();
            }
            case 28: {
                return ((CTIndexedColorsImpl) target).sizeOfRgbColorArray();
            }
        }
        // Every kind outside 0 to 28 ends here, including 29 and negative values, and the target
        // must then be a line chart.
        return ((CTLineChartImpl) target).sizeOfSerArray();
    }

    /**
     * The target comes first and the kind second; nothing ties the two together, so a mismatch
     * only shows up in get.
     */
    public ValueSupplier5(Object object, int i) {
        this.kind = i;
        this.target = object;
    }
}
