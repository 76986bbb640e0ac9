/*
 * Privileged action that returns the system class loader, or null when a SecurityException denies
 * access.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class SystemClassLoaderAction implements PrivilegedAction {

    @Override
    public final Object run() {
        try {
            return ClassLoader.getSystemClassLoader();
        } catch (SecurityException e) {
            return null;
        }
    }
}
