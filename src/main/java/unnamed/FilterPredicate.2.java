/*
 * Gathers four unrelated tests into one Predicate, chosen by kind. value is always the fixed first
 * operand and the tested object is always the second.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

import org.apache.commons.codec.language.bm.Languages;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipExtraField;
import org.apache.commons.compress.archivers.zip.ZipShort;
import org.apache.poi.util.GenericRecordJsonWriter;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object value;

    public FilterPredicate(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean test(Object input) {
        switch (kind) {
            case 0:
                return GenericRecordJsonWriter.i((GenericRecordJsonWriter) value, (Map.Entry) input);
            case 1:
                // Compares the fixed string with the entry's value; a null entry value gives
                // false, while a null fixed value throws NullPointerException.
                return ((String) value).equals(((Map.Entry) input).getValue());
            case 2:
                return Languages.SomeLanguages.a((Languages.SomeLanguages) value, (String) input);
            // Every kind other than 0, 1 or 2 reaches the ZipArchiveEntry test, so value must then
            // be a ZipShort.
            default:
                return ZipArchiveEntry.b((ZipShort) value, (ZipExtraField) input);
        }
    }
}
