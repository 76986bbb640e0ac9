/*
 * Function that ignores its argument, so every call returns KeyResolver.resolve for the same
 * stored resolver and key.
 */
package unnamed;

import java.util.function.Function;

public final class LookupFunction implements Function {
    public final KeyResolver resolver;
    public final String key;

    public LookupFunction(KeyResolver resolver, String key) {
        this.resolver = resolver;
        this.key = key;
    }

    @Override
    public final Object apply(Object o) {
        return KeyResolver.resolve(this.resolver, this.key);
    }
}
