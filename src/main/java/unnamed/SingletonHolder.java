/*
 * Abstract base whose nested final DefaultInstance is created once, when that class initializes,
 * and held in INSTANCE.
 */
package unnamed;

public abstract class SingletonHolder {
   public static final class DefaultInstance extends SingletonHolder {
      public static final SingletonHolder.DefaultInstance INSTANCE = new SingletonHolder.DefaultInstance();
   }
}
