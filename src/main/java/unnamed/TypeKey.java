/*
 * Hash-map key for either a raw Class or a ResolvedType2, each flagged typed or untyped; the hash
 * is precomputed at construction.
 */
package unnamed;

public final class TypeKey
{
    public Class<?> type;

    public ResolvedType2 typeToken;

    public boolean typed;

    public int hash;

    public TypeKey() {}

    public TypeKey(Class<?> key, boolean typed)
    {
        type = key;
        typeToken = null;
        this.typed = typed;
        // Based on the class name; typed adds 1, so a name hash of 100 gives 101 when typed and
        // 100 when untyped.
        hash = typed ? (key.getName().hashCode() + 1) : key.getName().hashCode();
    }

    public TypeKey(ResolvedType2 key, boolean typed)
    {
        type = null;
        typeToken = key;
        this.typed = typed;
        // Token keys subtract 2 when typed and 1 when untyped, so both forms of one token hash
        // differently.
        hash = typed ? (key.hashCode() - 2) : (key.hashCode() - 1);
    }

    @Override
    public final boolean equals(Object o)
    {        
        if (o == null) return false;
        if (o == this) return true;
        // Subclasses never match; only exact TypeKey instances can be equal.
        if (o.getClass() != TypeKey.class) { return false; }

        TypeKey other = (TypeKey) o;

        if (other.typed != this.typed) { return false; }
        
        if (type == null) {
            // A token key compares tokens with equals; a class key compares classes by identity,
            // so a class key never equals a token key.
            return typeToken.equals(other.typeToken);
        }
        return other.type == type;
    }

    @Override
    public final int hashCode() { return hash; }

    @Override
    public final String toString()
    {
        boolean intyped = typed;
        return (type != null)
            ?  ("{class: "+type.getName()+", typed? "+intyped+"}")
            :  ("{type: "+typeToken+", typed? "+intyped+"}");
    }
}
