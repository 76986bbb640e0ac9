/*
 * Presents a DefinitionRegistry.Resolver as a DefinitionCache by passing both lookups straight
 * through to it.
 */
package unnamed;

public final class DelegatingLookup implements DefinitionCache {
    public final DefinitionRegistry.Resolver resolver;

    public DelegatingLookup(DefinitionRegistry.Resolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Resource2[] getAll(String name) {
        return this.resolver.getAll(name);
    }

    /**
     * Storing does nothing, so later getAll calls still go to the resolver.
     */
    @Override
    public final void put(String name, Resource2[] styles) {
    }

    @Override
    public final Resource2 get(AttributeName info) {
        return this.resolver.get(info);
    }
}
