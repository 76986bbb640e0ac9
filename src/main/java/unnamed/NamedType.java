/*
 * Identifies a value by its Class plus an optional name, usable as a serializable map key.
 * Equality and hashing both combine the type with the name, and an empty name is treated as
 * absent.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class NamedType implements Serializable {
    private static final long serialVersionUID = 1L;

    public final Class<?> type;
    public final int hash;
    public final String name;

    public NamedType(Class<?> type, String name) {
        this.type = type;
        // The hash is the type's name hash plus the name's hash, computed from the raw argument
        // before an empty name is normalised to null.
        hash = type.getName().hashCode() + (name == null ? 0 : name.hashCode());
        this.name = name == null || name.isEmpty() ? null : name;
    }

    public final boolean hasName() {
        return this.name != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == (Object)this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        final Class<?> clazz = obj.getClass();
        // Requires the exact class; types are compared by identity and names with null-safe
        // equality.
        if (clazz != NamedType.class) {
            return false;
        }
        final NamedType other = (NamedType)obj;
        return type == other.type && Objects.equals(name, other.name);
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[NamedType, class ");
        TypedAdapter.appendClassName(type, builder, ", name: ");
        return StringBuilderHelper.appendAndBuild(builder,
                name == null ? "null" : StringBuilderHelper.appendAndBuild(new StringBuilder("'"), name, "'"), "]");
    }

    public NamedType() {
        throw null;
    }
}
