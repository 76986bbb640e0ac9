/*
 * PrivilegedAction returning the system class loader, or null when asking for it throws
 * SecurityException.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class SystemClassLoaderAction3 implements PrivilegedAction {
    @Override
    public final Object run() {
        try {
            return ClassLoader.getSystemClassLoader();
        } catch (SecurityException unused) {
            return null;
        }
    }
}
