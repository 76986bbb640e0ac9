/*
 * Tests one flag picked by kind: kind 0 checks spcAft on paragraph properties, kinds 1 and 2 check
 * bmk and cs on character properties, and any other kind checks whether a zip extra field is
 * UnparseableExtraFieldData.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.compress.archivers.zip.UnparseableExtraFieldData;
import org.apache.commons.compress.archivers.zip.ZipExtraField;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class ExtraFieldPredicate implements Predicate
{
    public final int kind;

    public ExtraFieldPredicate(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value)
    {
        int kind = this.kind;
        switch (kind)
        {
            case 0: return ((CTTextParagraphProperties) value).isSetSpcAft();
            case 1: return ((CTTextCharacterProperties) value).isSetBmk();
            case 2: return ((CTTextCharacterProperties) value).isSetCs();
            // The cast comes before isInstance, so a value that is no ZipExtraField throws
            // ClassCastException instead of giving false, while null passes the cast and gives
            // false.
            default: return (UnparseableExtraFieldData.class.isInstance((ZipExtraField) value));
        }
    }
}
