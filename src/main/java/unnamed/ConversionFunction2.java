/*
 * Packs eleven unrelated conversions into one Function, chosen by the mode fixed at construction:
 * each case casts its input to the type it expects and returns one static helper's result or one
 * getter's value.
 */
package unnamed;

import java.util.Locale;
import java.util.function.Function;

import org.apache.commons.compress.harmony.unpack200.IcBands;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassFileEntry;
import org.apache.poi.ss.format.CellFormat;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.impl.values.XmlListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class ConversionFunction2 implements Function {

    public final int mode;

    public ConversionFunction2(int i) {
        mode = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The input type must match the mode, for example mode 3 needs a String and returns a new
        // char array; a mismatch throws ClassCastException.
        switch (mode) {
            case 0:
                return CellFormat.a((Locale) obj);
            case 1:
                return ClassConstantPool.b((ClassFileEntry) obj);
            case 2:
                return IcBands.n((String) obj);
            case 3:
                return ((String) obj).toCharArray();
            case 4:
                return ((CTTextParagraphProperties) obj).getIndent();
            case 5:
                return ((CTTextCharacterProperties) obj).getNoProof();
            case 6:
                return ((CTTextCharacterProperties) obj).getAltLang();
            case 7:
                return ((CTTextCharacterProperties) obj).xgetSpc();
            case 8:
                // Boolean results like this come back boxed, since apply returns Object.
                return ((CTTblBorders) obj).isSetBottom();
            case 9:
                return ((CTTblCellMar) obj).getTop();
            // Any mode outside 0 to 9, negatives included, lands here.
            default:
                return XmlListImpl.c((XmlAnySimpleType) obj);
        }
    }
}
