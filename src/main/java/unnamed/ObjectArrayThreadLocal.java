/*
 * A new thread inherits the parent's array object itself; a cast never copies.
 */
package unnamed;

public final class ObjectArrayThreadLocal extends InheritableThreadLocal {
   @Override
   public final Object childValue(Object parentValue) {
      return (Object[])parentValue;
   }
}
