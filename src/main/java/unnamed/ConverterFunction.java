/*
 * Puts several unrelated conversions behind one Function, and the kind fixed at construction picks
 * which one apply runs. Each branch casts the untyped input to the type its conversion expects. A
 * caller must therefore pair each kind with input of the matching type, or the cast throws
 * ClassCastException.
 */
package unnamed;

import java.nio.file.Path;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.function.Function;

import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.sl.usermodel.TextRun;
import org.apache.poi.xddf.usermodel.text.XDDFTextRun;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

/**
 * Applies one of several conversions, chosen by {@code kind}.
 */
public final class ConverterFunction implements Function {
    /**
     * Branch selector for apply. Values 0 through 9 each pick one conversion. Every other value,
     * negatives included, falls through to the getEnumValue branch.
     */
    public final int kind;

    public ConverterFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                return ((SimpleValue) input).getBigIntegerValue();
            case 1:
                return ((SimpleValue) input).getCalendarValue();
            case 2:
                return ((Path) input).toAbsolutePath();
            case 3:
                return PPDrawing.d((Record) input);
            case 4:
                return SevenZFile.i((Integer) input);
            case 5:
                // Class.cast throws ClassCastException when the certificate is not an
                // X509Certificate, rather than returning null.
                return X509Certificate.class.cast((Certificate) input);
            case 6:
                return SlideShowExtractor.n((TextRun) input);
            case 7:
                return ((CTTextCharacterProperties) input).getBmk();
            case 8:
                return XDDFTextRun.i((CTTextFont) input);
            case 9:
                return XSLFTextParagraph.a((CTTextParagraphProperties) input);
            default:
                return ((XmlObjectBase) input).getEnumValue();
        }
    }
}
