/*
 * Privileged action returning the system class loader, or null when obtaining it throws
 * SecurityException.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class SystemClassLoaderAction2 implements PrivilegedAction {
    @Override
    public final Object run() {
        try {
            return ClassLoader.getSystemClassLoader();
        } catch (SecurityException sex) {
            return null;
        }
    }
}
