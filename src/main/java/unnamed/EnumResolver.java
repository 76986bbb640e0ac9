/*
 * Turns strings into constants of one enum type. The two static factories read the enum's
 * constants and the annotation registry's explicit names, aliases and default. They fill a HashMap
 * from key to constant and hand it to the constructor. findByName answers lookups straight from
 * that map. toLookupMap repacks the same entries into the flat key/value array that SmallStringMap
 * takes.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Simple helper class used for resolving String to Enum values.
 */
public final class EnumResolver
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    public final Class<Enum<?>> enumClass;

    public final Enum<?>[] enumValues;

    public final HashMap<String,Enum<?>> enumsByName;

    public final Enum<?> defaultEnum;

    /**
     * Both factories pass false for acceptIndex and useDefaults. Of the three flags, only
     * ignoreCase is read here, by findByName.
     */
    public final boolean ignoreCase, acceptIndex, useDefaults;

    public EnumResolver(Class<Enum<?>> enumCls, Enum<?>[] enumValues, HashMap<String,Enum<?>> map,
            Enum<?> defaultEnum,
            boolean ignoreCase, boolean acceptIndex, boolean useDefaults) {
        enumClass = enumCls;
        this.enumValues = enumValues;
        enumsByName = map;
        this.defaultEnum = defaultEnum;
        this.ignoreCase = ignoreCase;
        this.acceptIndex = acceptIndex;
        this.useDefaults = useDefaults;
    }

    public static EnumResolver constructByIndex(EntityQuery features, JavaType type)
    {
        AnnotationRegistry intr = features.getAnnotationRegistry();
        // Find and mostly just use indexes
        boolean ignoreCase = features.isEnabled(JsonFeature.ACCEPT_CASE_INSENSITIVE_ENUMS);
        Class<Enum<?>> enumClass = type.rawClass;
        Enum<?>[] enumValues = enumConstantsOf(enumClass);
        HashMap<String,Enum<?>> map = new HashMap<>();
        // Keys are decimal ordinal strings, so a three-constant enum maps "0", "1" and "2". The
        // downward loop order has no effect because the keys are distinct.
        for (int i = enumValues.length; --i >= 0; ) {
            Enum<?> en = enumValues[i];
            map.put(String.valueOf(i), en);
        }
        return new EnumResolver(enumClass, enumValues, map,
                intr.findDefaultEnum(type, enumValues), ignoreCase, false, false);
    }

    public static EnumResolver constructByName(EntityQuery features, JavaType type)
    {
        final AnnotationRegistry intr = features.getAnnotationRegistry();
        final boolean ignoreCase = features.isEnabled(JsonFeature.ACCEPT_CASE_INSENSITIVE_ENUMS);
        final Class<Enum<?>> enumClass = type.rawClass;
        final Enum<?>[] enumValues = enumConstantsOf(enumClass);
        final String[] names = new String[enumValues.length];
        final String[][] aliases = new String[enumValues.length][];
        // The registry fills both arrays in place, one slot per constant in ordinal order. A name
        // slot left null falls back to name() below.
        intr.findEnumNames(type, enumValues, names);
        intr.findEnumAliases(type, enumValues, aliases);

        HashMap<String, Enum<?>> map = new HashMap<>();

        for (int i = enumValues.length; --i >= 0;) {
            Enum<?> en = enumValues[i];
            String name = names[i];
            // A missing explicit name falls back to name(), not toString().
            if (name == null) {
                name = en.name();
            }
            map.put(name, en);
            String[] enumAliases = aliases[i];
            if (enumAliases != null) {
                // Names use put and aliases use putIfAbsent. So a real name always beats an alias
                // with the same text, whichever constant is visited first. Two equal names resolve
                // to the lower ordinal, since it is visited last. Between two equal aliases, the
                // higher ordinal, visited first, is kept.
                for (String alias : enumAliases) {
                    //  ... but only if there is no real name collision
                    map.putIfAbsent(alias, en);
                }
            }
        }
        return new EnumResolver(enumClass, enumValues, map,
                intr.findDefaultEnum(type, enumValues), ignoreCase, false, false);
    }

    public static Enum<?>[] enumConstantsOf(Class<?> enumCls) {
        // getEnumConstants gives null for a class that is not an enum; that case goes to the
        // failure message naming the class.
        Enum<?>[] values = (Enum<?>[]) enumCls.getEnumConstants();
        if (values != null) {
            return values;
        }
        Assertions.throwIllegalArgumentMessage("No enum constants for class " + enumCls.getName());
        return null;
    }

    public final SmallStringMap toLookupMap()
    {
        final HashMap<String,Enum<?>> map = this.enumsByName;
        if (map.isEmpty()) {
            return SmallStringMap.EMPTY;
        }
        // Bucket count grows with entry count. Up to 5 entries get 8 buckets and up to 12 get 16.
        // Larger maps get the smallest power of two from 32 up that reaches size plus a quarter:
        // 30 entries need 37 and get 64.
        int size = map.size();
        int hashSize;
        if (size <= 5) {
            hashSize = 8;
        } else if (size <= 12) {
            hashSize = 16;
        } else {
            int needed = size + (size >> 2); // at most 80% full
            hashSize = 32;
            while (hashSize < needed) {
                hashSize += hashSize;
            }
        }
        final int mask = hashSize-1;
        // Each bucket uses two cells, key then value. The area is hashSize primary buckets
        // followed by hashSize/2 secondary buckets, so 8 buckets allocate 24 cells. The mask above
        // works only because hashSize is a power of two.
        int alloc = (hashSize + (hashSize>>1)) * 2;
        int spillCount = 0;

        Object[] hashArea = new Object[alloc];
        for (Map.Entry<String,Enum<?>> en : map.entrySet()) {
            String key = en.getKey();
            if (key == null) {
                continue;
            }
            // With 8 buckets, a key whose hash ends in binary 011 takes slot 3, cells 6 and 7. If
            // those are taken it tries cell (8 + 3/2) * 2 = 18. If that is taken too, it spills to
            // cell 24 and beyond.
            int slot = key.hashCode() & mask;
            int ix = (slot<<1);
    
            // Primary match?
            if (hashArea[ix] != null) {
                // secondary?
                ix = ((hashSize + (slot>>1)) << 1);
                if (hashArea[ix] != null) { // no, must overflow
                    ix = alloc + spillCount;
                    spillCount += 2;
                    // The array grows four cells (two pairs) at a time, so only every second spill
                    // extends it.
                    if (ix >= hashArea.length) { // yes, overflow
                        hashArea = Arrays.copyOf(hashArea, hashArea.length+4);
                    }
                }
            }
            hashArea[ix] = key;
            hashArea[ix+1] = en.getValue();
        }
        return new SmallStringMap(mask, spillCount, hashArea);
    }

    public final Enum<?> findByName(String name)
    {
        // Exact lookup comes first. With ignoreCase set, a linear scan follows. If several keys
        // differ only in case, which one wins depends on HashMap iteration order. Returns null
        // when nothing matches.
        Enum<?> match = enumsByName.get(name);
        if (match != null) {
            return match;
        }
        if (ignoreCase) {
            for (Map.Entry<String, Enum<?>> entry : enumsByName.entrySet()) {
                if (name.equalsIgnoreCase(entry.getKey())) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }
}
