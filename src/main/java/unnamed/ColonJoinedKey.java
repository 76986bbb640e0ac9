/*
 * Key that adds a leading head string to the inherited identifier fields, counts that head in the
 * hash, and prints all six parts joined by colons.
 */
package unnamed;

public final class ColonJoinedKey extends ExternalIdentifier implements NamedSource {

    public final String head;

    @Override
    public final void clear() {
        // Any call throws NullPointerException, so a key can never be reset this way.
        throw new NullPointerException();
    }

    @Override
    public final String getLabel() {
        return this.head;
    }

    public ColonJoinedKey(String head, String publicId, String systemId, String localName, String name) {
        this.head = head;
        set(publicId, systemId, localName, name);
    }

    @Override
    public final int hashCode() {
        int hash = super.hashCode();
        String key = this.head;
        // A null head leaves the inherited hash unchanged; otherwise the two ints are added, and
        // the sum may wrap on overflow.
        return key != null ? hash + key.hashCode() : hash;
    }

    @Override
    public final String toString() {
        // A null part prints as nothing, so the output always has five colons: a head of "a" with
        // only localName "b" set gives "a:::b::".
        StringBuffer sb = new StringBuffer();
        String key = this.head;
        if (key != null) {
            sb.append(key);
        }
        sb.append(':');
        String publicId = this.publicId;
        if (publicId != null) {
            sb.append(publicId);
        }
        sb.append(':');
        String systemId = this.systemId;
        if (systemId != null) {
            sb.append(systemId);
        }
        sb.append(':');
        String localName = this.localName;
        if (localName != null) {
            sb.append(localName);
        }
        sb.append(':');
        String prefix = this.prefix;
        if (prefix != null) {
            sb.append(prefix);
        }
        sb.append(':');
        String namespace = this.namespace;
        if (namespace != null) {
            sb.append(namespace);
        }
        return sb.toString();
    }
}
