/*
 * Privileged action that reads the named system property and returns its value, or null when it is
 * not set.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class SystemPropertyAction implements PrivilegedAction<Object> {

    public final String propertyName;

    public SystemPropertyAction(String str) {
        this.propertyName = str;
    }

    @Override
    public final Object run() {
        return System.getProperty(this.propertyName);
    }
}
