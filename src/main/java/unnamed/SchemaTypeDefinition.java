/*
 * Schema type definition that extends an external identifier. Its identity is its target namespace
 * alone: equals accepts any NamespacedKey with the same namespace, and hashCode hashes only that
 * namespace. copy makes a field-by-field duplicate, and reset clears the inherited fields and then
 * restores this class's defaults.
 */
package unnamed;

public final class SchemaTypeDefinition extends ExternalIdentifier implements NamespacedKey
{
    public short _derivationFlags;

    public String[] _memberTypes;

    public XmlAttributes _facets;

    public SchemaTypeDefinition () {}

    @Override
    public final boolean equals(Object o) {
        // Other fields are ignored, so two definitions with equal namespaces, or both null, are
        // equal.
        if (o instanceof NamespacedKey) {
            NamespacedKey other = (NamespacedKey) o;
            return namespace != null ? namespace.equals(other.getTargetNamespace()) : other.getTargetNamespace() == null;
        }

        return false;
    }

    @Override
    public final String getTargetNamespace() {
        return namespace;
    }

    public final SchemaTypeDefinition copy()
    {
        SchemaTypeDefinition imp = new SchemaTypeDefinition();
        // Arrays and facets are assigned by reference, so the copy shares them with this object.
        imp._facets = _facets;
        imp.localName = localName;
        imp._derivationFlags = _derivationFlags;
        imp.prefix = prefix;
        imp.systemId = systemId;
        imp._memberTypes = _memberTypes;
        imp.publicId = publicId;
        imp.namespace = namespace;
        return imp;
    }

    public final void reset()
    {
        clear();
        // Restores -1 as the reset value of the derivation flags.
        this._derivationFlags = -1;
        this._memberTypes = null;
        this._facets = null;
    }

    @Override
    public final String getXsdNamespace()
    {
        return "http://www.w3.org/2001/XMLSchema";
    }

    @Override
    public final int hashCode() {
        return namespace == null ? 0 : namespace.hashCode();
    }
}
