/*
 * Holds annotations keyed by class and merges two such holders, with the primary holder's entries
 * taking precedence. The map may be null: get, size and toString each treat a null map as empty
 * and return null, 0 or "[null]" instead of failing. merge returns one of its inputs unchanged
 * when the other has nothing to add, so callers can get back a shared instance rather than a new
 * one.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Iterator;

public final class AnnotationMap implements AnnotationContainer {
   public HashMap<Class<?>, Annotation> annotations;

   public AnnotationMap() {
   }

   public AnnotationMap(HashMap<Class<?>, Annotation> annotations) {
      this.annotations = annotations;
   }

   // Entries of the primary map win over those of the secondary one.
   public static AnnotationMap merge(AnnotationMap primary, AnnotationMap secondary) {
      // If primary is null or empty, secondary is returned as is, even when secondary is itself
      // null.
      if (primary != null && primary.annotations != null && !primary.annotations.isEmpty()) {
         if (secondary != null && secondary.annotations != null && !secondary.annotations.isEmpty()) {
            HashMap merged = new HashMap();
            Iterator iterator = secondary.annotations.values().iterator();

            while(iterator.hasNext()) {
               Annotation annotation = (Annotation)iterator.next();
               // Keys are rebuilt from annotationType() rather than copied from the source maps'
               // keys.
               merged.put(annotation.annotationType(), annotation);
            }

            // Primary entries are put second so they overwrite secondary entries of the same
            // annotation type; for example, if both hold a @Foo, the merged map keeps primary's
            // @Foo.
            iterator = primary.annotations.values().iterator();

            while(iterator.hasNext()) {
               Annotation annotation = (Annotation)iterator.next();
               merged.put(annotation.annotationType(), annotation);
            }

            return new AnnotationMap(merged);
         } else {
            return primary;
         }
      } else {
         return secondary;
      }
   }

   @Override
   public final <A extends Annotation> A get(Class<A> type) {
      return this.annotations == null ? null : (A)this.annotations.get(type);
   }

   @Override
   public final int size() {
      return this.annotations == null ? 0 : this.annotations.size();
   }

   @Override
   public final String toString() {
      return this.annotations == null ? "[null]" : this.annotations.toString();
   }
}
