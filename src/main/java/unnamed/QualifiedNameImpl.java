/*
 * Holds a name in public fields set by callers: getName and getNamespace return localName and
 * namespaceUri as stored, and both are null until assigned.
 */
package unnamed;

public final class QualifiedNameImpl implements QualifiedName {

	public String localName = null;
	public String namespaceUri = null;
	public TypeDescriptor2 typeInfo = null;

	@Override
	public final String getName() {
		return localName;
	}

	@Override
	public final String getNamespace() {
		return namespaceUri;
	}

	@Override
	public final TypeDefinition getTypeDefinition() {
		throw null;
	}

}
