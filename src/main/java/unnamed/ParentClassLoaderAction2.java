/*
 * Privileged action that returns a class loader's parent, or null when the parent is the loader
 * itself or reading it throws SecurityException.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class ParentClassLoaderAction2 implements PrivilegedAction {
    public final ClassLoader classLoader;

    public ParentClassLoaderAction2(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public final Object run() {
        Object obj = null;
        ClassLoader classLoader = this.classLoader;
        try {
            ClassLoader parent = classLoader.getParent();
            // A loader reporting itself as its parent yields null, so a walk up the chain that
            // stops on null cannot loop there.
            if (parent != classLoader) {
                obj = parent;
            }
            return obj;
        } catch (SecurityException ignored) {
            return obj;
        }
    }
}
