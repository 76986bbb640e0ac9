/*
 * Class resolver that resolves nothing: resolveClass returns null for any input, and both
 * constructors are empty.
 */
package unnamed;

import java.io.Serializable;

public final class NoOpClassResolver implements ClassResolution.Resolver, Serializable {
    private static final long serialVersionUID = 1L;

    public NoOpClassResolver() {}

    @Override
    public final Class<?> resolveClass(Class<?> clazz) {
        return null;
    }

    public NoOpClassResolver(int i) {}
}
