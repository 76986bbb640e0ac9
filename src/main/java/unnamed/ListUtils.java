/*
 * Null-safe equality, plus a check that copies a holder's list into a NonNullList. A copy that
 * contains null is reported and gives null instead.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
   public static boolean equalsNullSafe(Object o1, Object o2) {
      // Two nulls are equal; null against non-null is not.
      return o1 == o2 || o1 != null && o1.equals(o2);
   }

   public static List copyNonNullList(String fieldName, ListHolder listHolder) {
      List list = listHolder.list;
      // The shared empty list and lists that are already NonNullList are returned without copying.
      if (list != Collections.EMPTY_LIST && !(list instanceof NonNullList)) {
         NonNullList copy = new NonNullList<>(list);
         // Cleared so that a copy containing null makes the method return null after the report.
         list = null;
         if (!copy.contains(null)) {
            return copy;
         }

         ErrorReporter.report(fieldName.concat(".contains(null)"));
      }

      return list;
   }
}
