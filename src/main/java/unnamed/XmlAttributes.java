/*
 * Declares an attribute list that can be read by position, by qualified name, or by namespace URI
 * plus local name, in the manner of SAX attribute access. It also declares mutators that clear the
 * list or set, replace or remove the entry at an index.
 */
package unnamed;

public interface XmlAttributes {
    void clear();
    void setEntry(int index, AttrName attrName);
    void setUri(int index, String uri);
    void setQName(int index, String qName);
    String getEntryName(int index);
    void replaceEntry(int index, AttrName attrName);
    String getPrefixAt(int index);
    /**
     * Name lookups return a position, which can then be passed to the index-based getters and
     * mutators.
     */
    int getIndex(String qName);
    int getIndex(String uri, String localName);
    int getLength();
    String getLocalName(int index);
    String getQName(int index);
    String getType(int index);
    String getType(String qName);
    String getType(String uri, String localName);
    String getURI(int index);
    String getValue(int index);
    String getValue(String qName);
    String getValue(String uri, String localName);
    void setType(int index, String type);
    int indexOfEntry(AttrName attrName, String uri, String localName);
    boolean isSpecified(int index);
    void setSpecified(int index, boolean specified);
    void removeEntry(int index);
    NamedLookup getEntryNode(int index);
}
