/*
 * Function whose selector fixes one conversion for every call. Selectors 0 to 7 each cast the
 * argument to a specific type and read or build a value from it, such as a localized date
 * formatter for a FormatStyle (3) or an XmlError's text (4). Any other selector adds a new left
 * border to a CTTblBorders. An argument of the wrong type makes the cast throw ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.RowType;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.function.Function;

import org.apache.commons.compress.harmony.pack200.CPMethodOrField;
import org.apache.poi.ss.formula.eval.forked.ForkedEvaluator;
import org.apache.poi.xddf.usermodel.text.XDDFTextRun;
import org.apache.poi.xdgf.usermodel.section.geometry.SplineKnot;
import org.apache.xmlbeans.XmlError;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextUnderlineType;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class SwitchFunction implements Function {

    public SwitchFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object arg) {
        switch (selector) {
            case 0:
                return ((CPMethodOrField)arg).getIndexInClassForConstructor();

            case 1:
                return ForkedEvaluator.a((ForkedEvaluator)arg);

            case 2:
                return (new SplineKnot((RowType)arg));

            case 3:
                return DateTimeFormatter.ofLocalizedDate((FormatStyle)arg);

            case 4:
                return ((XmlError)arg).toString();

            case 5:
                return ((CTTextCharacterProperties)arg).getCap();

            case 6:
                return XDDFTextRun.c((STTextUnderlineType.Enum)arg);

            case 7:
                return ((CTTblCellMar)arg).isSetLeft();

            default:
                // Reached for selector 8 and for any negative or larger value.
                return ((CTTblBorders)arg).addNewLeft();
        }
    }

    public final int selector;

}
