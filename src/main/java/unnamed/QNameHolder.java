/*
 * Holds a name and namespace in public mutable fields, both null until assigned, and returns them
 * through the TranslationCacheDao2 getters.
 */
package unnamed;

public final class QNameHolder implements TranslationCacheDao2 {

    public java.lang.String name = null;
    public java.lang.String namespace = null;
    public NodeDefinition definition = null;
    public NodeContext context = null;

    @Override
    public final java.lang.String getName() {
        return this.name;
    }

    @Override
    public final java.lang.String getNamespace() {
        return this.namespace;
    }

    @Override
    public final NodeType getSchemaType() {
        throw null;
    }
}
