/*
 * Function whose constructor kind picks one fixed conversion, each expecting its own input type.
 * The input is cast without checks, so a value whose type doesn't match the kind throws
 * ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.RowType;

import java.util.function.Function;

import org.apache.poi.hsmf.parsers.POIFSChunkParser;
import org.apache.poi.xddf.usermodel.text.XDDFParagraphProperties;
import org.apache.poi.xddf.usermodel.text.XDDFTextRun;
import org.apache.poi.xdgf.usermodel.section.geometry.NURBSTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextTabStop;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;

public final class FunctionSwitch implements Function {
   public final int kind;

   public FunctionSwitch(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object value) {
      switch (this.kind) {
         case 0:
            // Kind 0 wraps a row in a new NURBSTo.
            return new NURBSTo((RowType) value);
         case 1:
            // Kinds 1 and 4 expect an Integer and pass it to a static helper; a null input fails
            // when it is unboxed.
            return POIFSChunkParser.a((Integer) value);
         case 2:
            return XDDFParagraphProperties.a((CTTextTabStop) value);
         case 3:
            // Kind 3 reads the space-after setting of paragraph properties.
            return ((CTTextParagraphProperties) value).getSpcAft();
         case 4:
            return XDDFTextRun.e((Integer) value);
         case 5:
            return XDDFTextRun.g((CTTextFont) value);
         // Any kind from 6 upward reads the bottom border of a table-borders element.
         default:
            return ((CTTblBorders) value).getBottom();
      }
   }
}
