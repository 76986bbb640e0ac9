/*
 * Returns true only inside a GraalVM native image at run time, and only for a class declaring no
 * constructors or methods, and no fields unless e33.x(type) holds.
 */
package unnamed;

public final class io6 {
   public static final boolean inNativeImage = System.getProperty("org.graalvm.nativeimage.imagecode") != null;

   public static boolean isTrimmable(Class<?> type) {
      // Rereads the property on each call; the cached flag alone cannot tell build time from run
      // time.
      if (!inNativeImage || !"runtime".equals(System.getProperty("org.graalvm.nativeimage.imagecode"))) {
         return false;
      } else if ((type.getDeclaredFields().length != 0 && !e33.x(type)) || type.getDeclaredMethods().length != 0) {
         return false;
      } else {
         return type.getDeclaredConstructors().length == 0;
      }
   }

}
