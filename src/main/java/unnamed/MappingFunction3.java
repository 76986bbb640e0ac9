/*
 * Single Function class whose $r8$classId picks one of thirteen mappings, from reading an index,
 * name, property or parent off a document-library object to building a new object from it. Case 7
 * ignores its String key and returns a fresh empty list, and case 10 maps an XML underline value
 * back to an UnderlineType. Every branch casts its input to its own type, so a mismatch throws
 * ClassCastException.
 */
package unnamed;

import com.itextpdf.kernel.contrast.ContrastAnalyzer;
import com.itextpdf.kernel.contrast.ContrastResult;
import com.microsoft.schemas.office.visio.x2012.main.RowType;

import java.awt.Color;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.compress.harmony.pack200.CPMethodOrField;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.sl.draw.DrawPaint;
import org.apache.poi.sl.usermodel.ColorStyle;
import org.apache.poi.xddf.usermodel.text.UnderlineType;
import org.apache.poi.xddf.usermodel.text.XDDFRunProperties;
import org.apache.poi.xdgf.usermodel.section.geometry.RelQuadBezTo;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextUnderlineType;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;

public final class MappingFunction3 implements Function {
    public final int $r8$classId;

    public MappingFunction3(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Boxes the member's index so it fits the Object return type.
                return Integer.valueOf(((CPMethodOrField) obj).getIndexInClass());
            case 1:
                return ContrastAnalyzer.a((ContrastResult.OverlappingArea) obj);
            case 2:
                return DomImpl.node_getParentNode((DomImpl.Dom) obj);
            case 3:
                return DomImpl.getXmlCursor((DomImpl.Dom) obj);
            case 4:
                // DrawPaint's colour of a gradient stop (its private lambda): transparent white for none
                return obj == null ? new Color(1f, 1f, 1f, 0f) : DrawPaint.applyColorTransform((ColorStyle) obj);
            case 5:
                return ((Entry) obj).getName();
            case 6:
                return new RelQuadBezTo((RowType) obj);
            case 7:
                // The cast still rejects non-String input, but the value is not used; every call
                // returns a new, empty CopyOnWriteArrayList.
                String str = (String) obj;
                return new CopyOnWriteArrayList();
            case 8:
                return ((CTTextParagraphProperties) obj).getHangingPunct();
            case 9:
                return ((CTTextParagraphProperties) obj).xgetDefTabSz();
            case 10:
                return underlineType((STTextUnderlineType.Enum) obj);
            case 11:
                // XSLFTextParagraph's space-after lambda (private): the getter of the spacing element
                return (Supplier) ((CTTextParagraphProperties) obj)::getSpcAft;
            default:
                // Any $r8$classId above 11 also lands here and returns the table's left border.
                return ((CTTblBorders) obj).getLeft();
        }
    }

    /**
     * UnderlineType's own lookup by XML value is package-private: find the type that writes this
     * value, or null for none.
     */
    private static UnderlineType underlineType(STTextUnderlineType.Enum value) {
        // One properties element is reused: each pass overwrites its underline, so props.getU()
        // always holds the value the current type writes.
        CTTextCharacterProperties props = CTTextCharacterProperties.Factory.newInstance();
        for (UnderlineType type : UnderlineType.values()) {
            new XDDFRunProperties(props).setUnderline(type);
            // Identity comparison suffices because XMLBeans enum values are shared constants;
            // types are tried in declaration order, so the first that writes the value wins.
            if (props.getU() == value) {
                return type;
            }
        }
        return null;
    }
}
