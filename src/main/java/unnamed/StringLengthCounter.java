/*
 * Base for typed values parsed from strings, with default hooks: validation does nothing, and
 * comparison, scale and maximum length return -1. getLength measures a string either in UTF-16
 * chars or in code points. That choice is made once, when the class loads, from a system property.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedAction;

public abstract class StringLengthCounter {
    public static final boolean useCodePointCount;

    public abstract Object parseValue(String str, ValidationContext2 validationContext) throws FormattedException;

    static {
        boolean equals;
        // The property counts as set only if it exists and equals "true", ignoring case. A
        // SecurityException while reading it counts as false.
        Object doPrivileged = AccessController.doPrivileged(new PrivilegedAction() {
            @Override // java.security.PrivilegedAction
            public Object run() {
                try {
                    return Boolean.getBoolean("org.apache.xerces.impl.dv.xs.useCodePointCountForStringLength") ? Boolean.TRUE : Boolean.FALSE;
                } catch (SecurityException unused) {
                    return Boolean.FALSE;
                }
            }
        });
        Boolean bool = Boolean.TRUE;
        if (doPrivileged == bool) {
            equals = true;
        } else {
            equals = doPrivileged == bool;
        }
        useCodePointCount = equals;
    }

    public static final boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public void validateValue(Object obj, ValidationContext2 validationContext) throws FormattedException {
    }

    public int compareValues(Object obj, Object obj2) {
        return -1;
    }

    public abstract short getTypeCode();

    public int getLength(Object obj) {
        if (obj instanceof String) {
            String s = (String) obj;
            if (!useCodePointCount) {
                return s.length();
            }
            int length = s.length();
            // each surrogate pair counts as a single character
            int pairs = 0;
            // The loop stops one short of the end so charAt(next) stays in range, and a lone
            // surrogate counts as one. Example: a 4-char string whose chars 1 and 2 form a
            // high/low pair gives pairs 1 and a length of 3.
            for (int i = 0; i < length - 1; i++) {
                if (CharClassifier.isHighSurrogate(s.charAt(i))) {
                    int next = i + 1;
                    if (CharClassifier.isLowSurrogate(s.charAt(next))) {
                        pairs++;
                        i = next;
                    }
                }
            }
            return length - pairs;
        }
        // Objects other than strings get -1 here.
        return -1;
    }

    public int getScale(Object obj) {
        return -1;
    }

    public int getMaxLength(Object obj) {
        return -1;
    }

}
