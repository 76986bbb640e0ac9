/*
 * Maps the java.beans annotations @ConstructorProperties and @Transient onto three override hooks,
 * each returning null when the annotation is absent. A parameter takes its name from the owner's
 * ConstructorProperties list at its position. A Transient marker's value is passed through. An
 * element carrying ConstructorProperties yields TRUE.
 */
package unnamed;

import java.beans.ConstructorProperties;
import java.beans.Transient;

public class BeanAnnotationIntrospector extends zu5 {
   @Override
   public final u87 a(fe parameter) {
      be owner = parameter.c;
      if (owner != null) {
         ConstructorProperties properties = (ConstructorProperties)owner.c(ConstructorProperties.class);
         if (properties != null) {
            String[] names = properties.value();
            int index = parameter.e;
            // An index past the end of the names yields null; for example, index 2 with names
            // {"a", "b"} falls through to the final return.
            if (index < names.length) {
               return u87.a(names[index]);
            }
         }
      }

      return null;
   }

   @Override
   public final Boolean b(be annotated) {
      Transient marker = (Transient)annotated.c(Transient.class);
      return marker != null ? marker.value() : null;
   }

   @Override
   public final Boolean c(td annotated) {
      ConstructorProperties properties = (ConstructorProperties)annotated.c(ConstructorProperties.class);
      return properties != null ? Boolean.TRUE : null;
   }
}
