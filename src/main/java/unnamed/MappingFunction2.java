/*
 * Maps one value through one of eight fixed operations on mail-property, spreadsheet, DrawingML
 * and table types, chosen by the mode given at construction. No target is held: the input itself
 * is cast to the type the mode expects, so an input of the wrong type throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import org.apache.poi.hsmf.datatypes.Chunks;
import org.apache.poi.hsmf.datatypes.MAPIProperty;
import org.apache.poi.hssf.record.common.FormatRun;
import org.apache.poi.xddf.usermodel.XDDFCustomGeometry2D;
import org.apache.poi.xddf.usermodel.text.XDDFTextRun;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;

public final class MappingFunction2 implements Function
{
    public final int mode;

    public MappingFunction2(final int mode) {
        this.mode = mode;
    }
    
    @Override
    public final Object apply(final Object o) {
        switch (this.mode) {
            case 0: {
                return Chunks.a((MAPIProperty)o);
            }
            case 1: {
                // Returns a new FormatRun built by the copy constructor, not the input object.
                return new FormatRun((FormatRun)o);
            }
            case 2: {
                return XDDFCustomGeometry2D.a((CTPath2D)o);
            }
            case 3: {
                // getRtl gives a primitive boolean, boxed as Boolean on return.
                return ((CTTextParagraphProperties)o).getRtl();
            }
            case 4: {
                return ((CTTextCharacterProperties)o).getHlinkClick();
            }
            case 5: {
                return XDDFTextRun.h((CTTextFont)o);
            }
            case 6: {
                return XSLFTextParagraph.r((CTTextParagraphProperties)o);
            }
            // Mode 7 and every value not listed reach this read of the top border.
            default: {
                return ((CTTblBorders)o).getTop();
            }
        }
    }
}
