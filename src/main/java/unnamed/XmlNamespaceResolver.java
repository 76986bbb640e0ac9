package unnamed;

import java.util.Enumeration;

/**
 * Resolves prefixes and namespace URIs within nested scopes pushed and popped by the caller.
 */
public interface XmlNamespaceResolver
{
	/**
	 * Both constants are interned, so implementations may compare them with == against other
	 * interned URI strings instead of equals.
	 */
	String XML_NAMESPACE_URI = "http://www.w3.org/XML/1998/namespace".intern();
	String XMLNS_URI = "http://www.w3.org/2000/xmlns/".intern();


	/**
	 * Adds a new scope to this namespace resolver.
	 */
	void pushScope();

	/**
	 * Removes the most recently added scope from this namespace resolver.
	 */
	void popScope();

	/**
	 * Tests the given <code>prefix</code> against the given <code>namespaceURI</code>.
	 *
	 * @param prefix the prefix to be tested.
	 * @param namespaceURI the namespace URI to be tested.
	 */
	boolean isBoundTo(String prefix, String namespaceURI);

	/**
	 * Returns the prefix for the given <code>namespaceURI</code>.
	 *
	 * @param namespaceURI the URI to look for.
	 */
	String getPrefix(String namespaceURI);

	/**
	 * Returns an enumeration of the prefixes of this resolver.
	 */
	Enumeration getPrefixes();

	/**
	 * Returns the namespace URI for the given <code>prefix</code>.
	 *
	 * @param prefix the prefix to look up.
	 */
    String getNamespaceURI(String prefix);

	/**
	 * Returns the number of prefixes in this resolver.
	 */
    int size();

	/**
	 * Returns the namespace prefix at <code>index</code>.
	 *
	 * @param index the index of the prefix to be retrieved.
	 */
	String getNamespacePrefixAt(int index);

	/**
	 * Resets this namespace resolver.
	 */
	void reset();
}
