/*
 * Provides one shared instance, an anonymous empty subclass, through INSTANCE; the class adds no
 * behaviour of its own.
 */
package unnamed;

public abstract class AbstractPlaceholder extends AnnotationRegistry {
   private static final long serialVersionUID = 1L;
   public static final AbstractPlaceholder INSTANCE = new AbstractPlaceholder() {
      private static final long serialVersionUID = 1L;
   };
}
