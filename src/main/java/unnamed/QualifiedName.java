package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * Name plus optional qualifier, both final. equals and hashCode use both. The constructor maps a
 * null name to the empty string.
 */
public final class QualifiedName
        implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Empty {@link QualifiedName} constant.
     */
    public final static QualifiedName EMPTY = new QualifiedName("", null);

    /**
     * Second empty {@link QualifiedName}, built from a constructed String
     * instead of the literal one {@link #EMPTY} has.
     */
    public final static QualifiedName EMPTY_ALT = new QualifiedName(new String(""), null);

    final public String name;
    final public String qualifier;

    /**
     * Mutable and not part of equals or hashCode.
     */
    public ElementHolder holder;

    public QualifiedName(String name, String qualifier) {
        if (name == null) {
            name = "";
        }
        this.name = name;
        this.qualifier = qualifier;
    }

    /**
     * Creates an instance without qualifier; null or empty input gives {@link #EMPTY}.
     */
    public static QualifiedName fromName(String name) {
        if (name == null || name.isEmpty()) {
            return EMPTY;
        }
        name = Normalizer.instance.intern(name);
        return new QualifiedName(name, null);
    }

    /**
     * Creates an instance with the given qualifier; gives {@link #EMPTY} when
     * both the name is empty and the qualifier is null.
     */
    public static QualifiedName fromQualified(String universalName, String prefix) {
        if (universalName == null) {
            universalName = "";
        }
        // A non-null qualifier keeps the result distinct from EMPTY even with an empty name.
        // Example: ("", "") is not empty, and isEmpty returns false for it.
        if (prefix == null && universalName.isEmpty()) {
            return EMPTY;
        }
        universalName = Normalizer.instance.intern(universalName);
        return new QualifiedName(universalName, prefix);
    }

    public final boolean isEmpty() {
        return (qualifier == null) && name.isEmpty();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class match. The class is final, so this accepts the same objects instanceof
        // would.
        if (o.getClass() != QualifiedName.class) {
            return false;
        }

        QualifiedName other = (QualifiedName) o;
        {
            String thisUri = name;
            String otherUri = other.name;
            if (thisUri == null) {
                if (otherUri != null) {
                    return false;
                }
            } else {
                if (!thisUri.equals(otherUri)) {
                    return false;
                }
            }
        }
        {
            String thisPrefix = qualifier;
            String otherPrefix = other.qualifier;
            if (thisPrefix == null) {
                return otherPrefix == null;
            }

            return thisPrefix.equals(otherPrefix);
        }
    }

    @Override
    public final int hashCode() {
        int h = Objects.hashCode(name);
        int p = Objects.hashCode(qualifier);
        // Example: a name hash of 5 and a null qualifier give 0 + 5 * 31 = 155.
        return p + h * 31;
    }

    /**
     * Replaces a deserialized empty name with the shared {@link #EMPTY} instance.
     */
    public Object readResolve() {
        // A read object with an empty name and no qualifier is swapped for EMPTY, so any holder it
        // carried is dropped.
        if (qualifier == null && (name == null || "".equals(name))) {
            return EMPTY;
        }
        return this;
    }

    @Override
    public final String toString() {
        String str = name;
        if (qualifier == null) {
            // Without a qualifier only the name is printed. Example: qualifier "q" and name "n"
            // give "{q}n".
            return str;
        }
        return "{" + qualifier + "}" + str;
    }
}
