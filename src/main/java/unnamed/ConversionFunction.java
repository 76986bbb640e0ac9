/*
 * A Function whose kind, fixed at construction, selects one of ten conversions of its argument:
 * copying a PhRun, building objects from an XML row or a hyperlink, reading a record sid or a cell
 * margin, taking a LocaleID key from a map entry, or mapping a text caps enum. The argument is
 * cast to the type the branch expects, so a mismatched input throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.RowType;

import java.util.AbstractMap;
import java.util.function.Function;

import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.common.PhRun;
import org.apache.poi.util.LocaleID;
import org.apache.poi.xddf.usermodel.text.CapsType;
import org.apache.poi.xddf.usermodel.text.XDDFHyperlink;
import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.apache.poi.xddf.usermodel.text.XDDFTextRun;
import org.apache.poi.xdgf.usermodel.section.geometry.SplineStart;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextCapsType;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class ConversionFunction implements Function
{
    public final int kind;

    public ConversionFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0: {
                return new PhRun((PhRun)o);
            }
            case 1: {
                return new SplineStart((RowType)o);
            }
            case 2: {
                // getSid returns a primitive, which is autoboxed because apply returns Object.
                return ((HSSFRecordTypes)o).getSid();
            }
            case 3: {
                // Only the entry's key is kept and the value is discarded; the key must be a
                // LocaleID, or the cast fails.
                return (LocaleID)((AbstractMap.SimpleEntry)o).getKey();
            }
            case 4: {
                return XDDFTextParagraph.c((CTTextParagraphProperties)o);
            }
            case 5: {
                return new XDDFHyperlink((CTHyperlink)o);
            }
            case 6: {
                return XDDFTextRun.a((STTextCapsType.Enum)o);
            }
            case 7: {
                return CapsType.valueOf((STTextCapsType.Enum)o);
            }
            case 8: {
                return XSLFTextParagraph.n((CTTextParagraphProperties)o);
            }
            // Kind 9 and any other value end up here and return the table cell margin's left
            // element.
            default: {
                return ((CTTblCellMar)o).getLeft();
            }
        }
    }
}
