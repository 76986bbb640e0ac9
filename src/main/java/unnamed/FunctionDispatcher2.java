/*
 * One Function class stands in for several unrelated single-argument operations, chosen by the
 * index fixed at construction. These cover streaming a string array, copying a SEPX, extracting a
 * text run's display text and reading DrawingML paragraph and character properties. Each branch
 * casts its argument to the type it expects, so a wrong argument fails with ClassCastException.
 */
package unnamed;

import com.itextpdf.kernel.validation.Pdf20Checker;

import java.util.ArrayList;
import java.util.function.Function;
import java.util.stream.Stream;

import org.apache.commons.compress.harmony.unpack200.SegmentConstantPoolArrayCache;
import org.apache.poi.hwpf.model.SEPX;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.sl.usermodel.Placeholder;
import org.apache.poi.sl.usermodel.TextParagraph;
import org.apache.poi.sl.usermodel.TextRun;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.util.LocaleUtil;
import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class FunctionDispatcher2 implements Function {
    /**
     * Chooses the operation: 0 to 7 each have their own branch, and every other value reads the
     * line properties.
     */
    public final int index;

    public FunctionDispatcher2(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object object) {
        switch (index) {
            case 0:
                // MarkerRegistry's marker factory (log4j MarkerManager's, copied here)
                return new MarkerRegistry.Marker((String) object);
            case 1:
                // The array is passed as the varargs array itself, so the stream yields its
                // elements: {"a","b"} gives two strings, not one array.
                return Stream.of((String[]) object);
            case 2:
                return Pdf20Checker.a((String) object);
            case 3:
                return ((SEPX) object).copy();
            // The argument is ignored, so each call returns a fresh empty list.
            case 4:
                // CachedArray's new index list for a key (its private lambda)
                return new ArrayList();
            case 5:
                return textCapText((TextRun) object);
            case 6:
                // XDDFTextParagraph's bullet-colour test (its private lambda)
                return ((CTTextParagraphProperties) object).isSetBuClr() || ((CTTextParagraphProperties) object).isSetBuClrTx();
            // The boolean result is boxed, so the caller receives a Boolean, as with index 6.
            case 7:
                return ((CTTextCharacterProperties) object).getKumimoji();
            default:
                return ((CTTextCharacterProperties) object).getLn();
        }
    }

    /**
     * SlideShowExtractor's text of a run (private there): line breaks as the extractor writes them
     * (vertical tab as a new line in titles, as a space elsewhere) and the run's caps applied.
     */
    private static String textCapText(TextRun run) {
        // A missing link anywhere in the run, paragraph, shape, placeholder chain makes the break
        // character a space. For example, raw "Q1", vertical tab, "Total" gives "Q1" newline
        // "Total" in a title placeholder and "Q1 Total" in a body box.
        TextParagraph paragraph = run.getParagraph();
        TextShape shape = paragraph == null ? null : paragraph.getParentShape();
        Placeholder placeholder = shape == null ? null : shape.getPlaceholder();
        char lineBreak = placeholder == Placeholder.TITLE || placeholder == Placeholder.CENTERED_TITLE
                || placeholder == Placeholder.SUBTITLE ? '\n' : ' ';
        String text = run.getRawText();
        if (text == null) {
            return "";
        }
        // Carriage returns are mapped before vertical tabs, so "a\r\nb" ends as "a", two newlines,
        // "b".
        text = text.replace('\r', '\n').replace((char) 11, lineBreak);
        // Small caps come out as lower case and all caps as upper case, both using LocaleUtil's
        // user locale instead of the JVM default.
        switch (run.getTextCap()) {
            case ALL:
                return text.toUpperCase(LocaleUtil.getUserLocale());
            case SMALL:
                return text.toLowerCase(LocaleUtil.getUserLocale());
            default:
                return text;
        }
    }
}
