/*
 * Predicate that casts each tested value to String and returns IntentSanitizer.Builder.f's result.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ActionNamePredicate implements Predicate {
   @Override
   public final boolean test(Object value) {
      return IntentSanitizer.Builder.f((String)value);
   }
}
