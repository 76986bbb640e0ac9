/*
 * Stateless Function that maps one input to an office-document or codec result, with kind choosing
 * both the conversion and the expected input type; an input of the wrong type for the kind fails
 * the cast.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.RowType;

import java.util.function.Function;

import org.apache.commons.codec.language.DaitchMokotoffSoundex;
import org.apache.poi.hslf.usermodel.HSLFSlideShowImpl;
import org.apache.poi.util.Units;
import org.apache.poi.xddf.usermodel.XDDFColor;
import org.apache.poi.xddf.usermodel.XDDFLineProperties;
import org.apache.poi.xdgf.usermodel.section.geometry.MoveTo;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDashStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;

public final class ValueMapper implements Function {
    public final int kind;

    @Override
    public final Object apply(Object value) {
        // Any kind outside 0 to 10 reads the type of a SchemaProperty.
        switch (this.kind) {
            default: {
                return ((SchemaProperty)value).getType();
            }
            case 0: {
                return DaitchMokotoffSoundex.b((Character)value);
            }
            // Kind 1 gets the XmlObject behind a DomImpl.Dom node.
            case 1: {
                DomImpl.Dom dom = (DomImpl.Dom)value;
                return DomImpl.getXmlObject(dom);
            }
            case 2: {
                // Kind 2 builds a MoveTo geometry row from a RowType.
                return new MoveTo((RowType)value);
            }
            case 3: {
                // Unboxing means a null input throws NullPointerException before the call.
                int number = (Integer)value;
                return HSLFSlideShowImpl.b(number);
            }
            case 4: {
                return XDDFLineProperties.a((CTDashStop)value);
            }
            case 5: {
                // Units.toPoints turns a length in EMU into points.
                return Units.toPoints((Long)value);
            }
            case 6: {
                // Kind 6 reads the space-before element of paragraph properties.
                return ((CTTextParagraphProperties)value).getSpcBef();
            }
            case 7: {
                // Kind 7 wraps a color container in an XDDFColor.
                return XDDFColor.forColorContainer((CTColor)value);
            }
            case 8: {
                // Kind 8 reads the east-Asian font element of character properties.
                return ((CTTextCharacterProperties)value).getEa();
            }
            case 9: {
                return XSLFTextParagraph.B((CTTextParagraphProperties)value);
            }
            case 10: 
        }
        // Kind 10 falls through to here and adds a new right border to the table borders, changing
        // them.
        return ((CTTblBorders)value).addNewRight();
    }

    public ValueMapper(int kind) {
        this.kind = kind;
    }
}
