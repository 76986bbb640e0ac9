/*
 * Opens a named resource as a stream inside a privileged action: through the given class loader,
 * or the system class loader when that loader is null; the result is null when the resource is not
 * found.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class ResourceStreamAction implements PrivilegedAction {

    public final ClassLoader classLoader;
    public final String resourceName;

    public ResourceStreamAction(ClassLoader classLoader, String resourceName) {
        this.classLoader = classLoader;
        this.resourceName = resourceName;
    }

    @Override
    public final Object run() {
        ClassLoader classLoader = this.classLoader;
        String string = this.resourceName;
        return (classLoader == null) ? ClassLoader.getSystemResourceAsStream(string) : classLoader.getResourceAsStream(string);
    }
}
