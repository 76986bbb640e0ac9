/*
 * PrivilegedAction that returns the given loader's parent. It returns null when reading the parent
 * throws SecurityException, or when the parent is the loader itself.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class ParentClassLoaderAction implements PrivilegedAction {
  public final ClassLoader parentLoader;

  public ParentClassLoaderAction(ClassLoader loader) {
    this.parentLoader = loader;
  }

  @Override
  public final Object run() {
    ClassLoader parent = null;

    try {
      parent = this.parentLoader.getParent();
    } catch (SecurityException e) {
      // parent not accessible: treated as no parent
    }

    return parent != this.parentLoader ? parent : null;
  }
}
