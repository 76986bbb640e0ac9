/*
 * Stateless converter whose kind, fixed at construction, picks one of eleven one-step mappings;
 * the input must be the type that kind casts to, or apply throws ClassCastException.
 */
package unnamed;

import java.util.Map;
import java.util.function.Function;

import javax.xml.namespace.QName;

import org.apache.poi.ddf.EscherRecordTypes;
import org.apache.poi.hwpf.usermodel.ShadingDescriptor;
import org.apache.poi.xddf.usermodel.text.TextAlignment;
import org.apache.poi.xddf.usermodel.text.XDDFTextRun;
import org.apache.poi.xslf.usermodel.XSLFPlaceholderDetails;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.common.QNameHelper;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextAlignType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextStrikeType;
import org.openxmlformats.schemas.presentationml.x2006.main.CTHeaderFooter;

public final class ValueConverter2 implements Function {
    public final int kind;

    public ValueConverter2(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kinds 0 to 9 are listed; every other kind, negative ones included, reaches the default
        // and treats the input as CTTextParagraphProperties.
        switch (this.kind) {
            case 0:
                return ((SimpleValue) obj).getStringValue();
            case 1:
                // Assumes the map's keys are Strings; any other key type fails at this cast.
                return (String) ((Map.Entry) obj).getKey();
            case 2:
                // Maps a DOM attribute to the element it belongs to.
                return DomImpl.attr_getOwnerElement((DomImpl.Dom) obj);
            case 3:
                return EscherRecordTypes.a((EscherRecordTypes) obj);
            case 4:
                return ((ShadingDescriptor) obj).copy();
            case 5:
                return QNameHelper.pretty((QName) obj);
            case 6:
                // Converts the XML alignment enum to the TextAlignment enum through its valueOf
                // overload.
                return TextAlignment.valueOf((STTextAlignType.Enum) obj);
            case 7:
                return ((CTTextCharacterProperties) obj).getHighlight();
            case 8:
                return XDDFTextRun.j((STTextStrikeType.Enum) obj);
            case 9:
                return XSLFPlaceholderDetails.d((CTHeaderFooter) obj);
            default:
                return XSLFTextParagraph.t((CTTextParagraphProperties) obj);
        }
    }
}
