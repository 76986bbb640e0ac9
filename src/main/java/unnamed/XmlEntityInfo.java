/*
 * Read access to an entity's names and identifiers, where only the namespace and public id can be
 * set.
 */
package unnamed;

public interface XmlEntityInfo {
    String getLocalName();

    String getNamespace();

    String getPrefix();

    String getPublicId();

    String getSystemId();

    void setNamespace(String str);

    void setPublicId(String str);
}
