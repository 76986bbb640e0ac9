package unnamed;

import com.itextpdf.kernel.validation.Pdf20Checker;

import java.util.function.Function;
import java.util.stream.Stream;

import org.apache.commons.compress.harmony.unpack200.SegmentConstantPoolArrayCache;
import org.apache.poi.hwpf.model.SEPX;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.sl.usermodel.TextRun;
import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

/**
 * The index picks one unrelated conversion, and any index above 7 falls to the default case. The
 * argument must be of the type that branch casts to, or apply throws a ClassCastException.
 */
public final class FunctionDispatcher2 implements Function {
    public final int index;

    public FunctionDispatcher2(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object object) {
        switch (index) {
            case 0:
                return new Markers.Marker((String) object);
            case 1:
                // Turns a String array into a stream of its elements.
                return Stream.of((String[]) object);
            case 2:
                return Pdf20Checker.a((String) object);
            case 3:
                return ((SEPX) object).copy();
            case 4:
                return SegmentConstantPoolArrayCache.CachedArray.a((String) object);
            case 5:
                return SlideShowExtractor.o((TextRun) object);
            case 6:
                return XDDFTextParagraph.a((CTTextParagraphProperties) object);
            case 7:
                // Case 7 and the default both read a CTTextCharacterProperties: this one returns
                // its kumimoji value, the default its line properties.
                return ((CTTextCharacterProperties) object).getKumimoji();
            default:
                return ((CTTextCharacterProperties) object).getLn();
        }
    }
}
