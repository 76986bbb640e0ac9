/*
 * Holds one attribute's name, namespace, value type, kind, scope and owner, filled in by
 * initialize and read back through the contract's getters.
 */
package unnamed;

public class XmlAttributeImpl implements DelegatingContract {
    public String name = null;
    public String namespace = null;
    public ValueTypeDefinition valueType = null;

    public short kind = 0;
    public OwnerDefinition owner = null;
    public ScopeInfo scope = null;
    public TypeDescriptor2 source = null;

    /**
     * Fields stay null or 0 until this runs; it replaces every field but source, and mode is
     * stored as kind.
     */
    public final void initialize(String name, String namespace, ValueTypeDefinition valueType, short mode, short entityKind, ScopeInfo scope, OwnerDeclaration owner) {
        this.name = name;
        this.namespace = namespace;
        this.valueType = valueType;
        this.kind = mode;
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getNamespace() {
        return namespace;
    }

    @Override
    public SourceDescriptor getSource() {
        return source;
    }
}
