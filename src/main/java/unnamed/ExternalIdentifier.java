/*
 * Mutable holder for an XML entity's public ID, system ID, local name, prefix and namespace, read
 * through the XmlEntityInfo getters. The four-argument constructor and set fill all fields at
 * once. setPrefix and setLocalName change single name parts, and clear resets every field to null
 * so the object can be refilled. hashCode and toString both treat null fields as absent rather
 * than failing on them.
 */
package unnamed;

public class ExternalIdentifier implements XmlEntityInfo {
    public String publicId;
    public String systemId;
    public String localName;
    public String prefix;
    public String namespace;

    public ExternalIdentifier() {
    }

    /**
     * namespace stays null here because set always resets it.
     */
    public ExternalIdentifier(String publicId, String systemId, String localName, String prefix) {
        this.set(publicId, systemId, localName, prefix);
    }

    @Override
    public final void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final void setLocalName(String localName) {
        this.localName = localName;
    }

    @Override
    public final String getLocalName() {
        return this.localName;
    }

    @Override
    public final String getSystemId() {
        return this.systemId;
    }

    @Override
    public final String getPrefix() {
        return this.prefix;
    }

    @Override
    public final String getNamespace() {
        return this.namespace;
    }

    @Override
    public final String getPublicId() {
        return this.publicId;
    }

    @Override
    public int hashCode() {
        // Adds up the hashes of the non-null fields, so an all-null instance hashes to 0. The sum
        // does not depend on which field holds a value, so swapping localName and prefix gives the
        // same result.
        int n = 0;
        String value = this.publicId;
        if(value != null) {
            n = 0 + value.hashCode();
        }
        value = this.systemId;
        if(value != null) {
            n += value.hashCode();
        }
        value = this.localName;
        if(value != null) {
            n += value.hashCode();
        }
        value = this.prefix;
        if(value != null) {
            n += value.hashCode();
        }
        String namespaceValue = this.namespace;
        if(namespaceValue != null) {
            n += namespaceValue.hashCode();
        }
        return n;
    }

    public void clear() {
        this.publicId = null;
        this.systemId = null;
        this.localName = null;
        this.prefix = null;
        this.namespace = null;
    }

    /**
     * There is no namespace parameter: each call resets namespace to null, dropping any earlier
     * value.
     */
    public final void set(String publicId, String systemId, String localName, String prefix) {
        this.publicId = publicId;
        this.systemId = systemId;
        this.localName = localName;
        this.prefix = prefix;
        this.namespace = null;
    }

    @Override
    public String toString() {
        // Always writes four colons and leaves null fields empty. For example, only systemId
        // "a.dtd" set gives ":a.dtd:::".
        StringBuffer buffer = new StringBuffer();
        String value = this.publicId;
        if(value != null) {
            buffer.append(value);
        }
        buffer.append(':');
        value = this.systemId;
        if(value != null) {
            buffer.append(value);
        }
        buffer.append(':');
        value = this.localName;
        if(value != null) {
            buffer.append(value);
        }
        buffer.append(':');
        value = this.prefix;
        if(value != null) {
            buffer.append(value);
        }
        buffer.append(':');
        value = this.namespace;
        if(value != null) {
            buffer.append(value);
        }
        return buffer.toString();
    }
}
