/*
 * Packs four unrelated tests into one Predicate chosen by kind: 0 delegates to
 * HSLFShapePlaceholderDetails.b on a Record, 1 checks that an Optional is present, 2 checks that a
 * URL is non-null, and any other kind checks whether text character properties set kerning.
 */
package unnamed;

import java.net.URL;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.usermodel.HSLFShapePlaceholderDetails;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class PredicateTester implements Predicate {
   public final int kind;

   public PredicateTester(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean test(Object value) {
      switch (this.kind) {
         case 0:
            return HSLFShapePlaceholderDetails.b((Record)value);
         case 1:
            return ((Optional)value).isPresent();
         case 2:
            return Objects.nonNull((URL)value);
         default:
            return ((CTTextCharacterProperties)value).isSetKern();
      }
   }
}
