/*
 * Restricts Java deserialization to permitted classes by checking a name for each class descriptor
 * read from the stream before default resolution runs. Array descriptors are first reduced to
 * their element class or primitive type name. The name passes if it starts with a prefix in
 * DeserializationAllowlist.allowedPrefixes, appears in DeserializationAllowlist.allowedClassNames,
 * or appears in this instance's allowedClasses. Any other name raises InvalidObjectException,
 * which stops the read.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Collection;

/* Loads only allowed object classes */
public final class AllowlistObjectInputStream extends ObjectInputStream {
    /**
     * Per-stream extra names, consulted only after both global checks fail; the constructor stores
     * the passed reference as is.
     */
    public final Collection<String> allowedClasses;

    public AllowlistObjectInputStream(ByteArrayInputStream byteStream, Collection allowedClasses) throws IOException {
        super(byteStream);
        this.allowedClasses = allowedClasses;
    }

    @Override
    public final Class<?> resolveClass(ObjectStreamClass objectStreamClass) throws IOException, ClassNotFoundException {
        String name = objectStreamClass.getName();
        
        // Array descriptor names are JVM signatures such as "[[I" or "[Ljava.lang.String;"; the
        // element type starts after the last '[', so nested arrays are checked by their innermost
        // type.
        if (name.lastIndexOf('[') >= 0) {
            int i = name.lastIndexOf('[');
            if (name.charAt(i + 1) == 'L') {
                // for arrays of objects the element class name is checked
                name = StringUtil2.substringFrom(1, i + 2, name);
            }
            else {
                // for arrays of primitives the primitive type name is checked
                switch (name.substring(i + 1)) {
                    case "Z":
                        name = "boolean";
                        break;
                    case "B":
                        name = "byte";
                        break;
                    case "C":
                        name = "char";
                        break;
                    case "D":
                        name = "double";
                        break;
                    case "F":
                        name = "float";
                        break;
                    case "I":
                        name = "int";
                        break;
                    case "J":
                        name = "long";
                        break;
                    case "S":
                        name = "short";
                        break;
                    default:
                        // Any other letter, or a remainder longer than one character, is rejected;
                        // the null return is reached only if this helper returns instead of
                        // throwing.
                        Assertions.throwIllegalArgumentMessage(StringConcat.concat3("Unsupported array class signature '", name, "'"));
                        return null;
                }
            }
        }

        // Prefixes are tried before exact names, so a name matching a prefix skips every other
        // check.
        for (String allowlistPrefix : DeserializationAllowlist.allowedPrefixes) {
            if (name.startsWith(allowlistPrefix)) {
                return super.resolveClass(objectStreamClass);
            }
        }

        if (DeserializationAllowlist.allowedClassNames.contains(name)) {
            return super.resolveClass(objectStreamClass);
        }

        // A name missing from the global prefixes, the global names and this collection is
        // rejected before any class is loaded.
        if (!allowedClasses.contains(name)) {
            throw new InvalidObjectException("Class is not allowed for deserialization: " + name);
        }

        // super.resolveClass loads the descriptor's full name, not the reduced one, so allowing an
        // element type also admits arrays of it.
        return super.resolveClass(objectStreamClass);
    }
}
