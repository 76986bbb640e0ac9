/*
 * Keeps a small immutable map from classes to JSON serializers that grows by replacement: each add
 * returns a new map one size up, from empty through one and two entries to an array of up to
 * eight. resolve asks the provider for a serializer and returns it together with the enlarged map.
 * The receiver stays unchanged, so callers must keep the returned map. Lookups compare classes by
 * identity, so a subclass or an unlisted class yields null.
 */
package unnamed;

import java.util.Arrays;

public abstract class SerializerCache {
    public abstract JsonSerializer<Object> find(Class<?> cls);

    /**
     * Example: on EmptyTypeMap.INSTANCE, resolving String returns the provider's serializer plus a
     * SingleTypeMap for String. Resolving Integer on that result then yields a DualTypeMap that
     * holds both classes.
     */
    public final LookupResult resolve(ResolvedType2 type, SerializerProvider2 provider, PropertyInfo property) throws AuthException {
        JsonSerializer<Object> serializer = provider.findSerializer(type, property);
        return new LookupResult(serializer, withEntry(type.rawClass, serializer));
    }

    /**
     * No subclass checks for an existing entry for the class, so a repeated add keeps both
     * entries.
     */
    public abstract SerializerCache withEntry(Class<?> cls, JsonSerializer<Object> jsonSerializer);

    public static final class DualTypeMap extends SerializerCache {
        public final Class<?> firstType;
        public final JsonSerializer<Object> firstSerializer;
        public final Class<?> secondType;
        public final JsonSerializer<Object> secondSerializer;

        public DualTypeMap(SingleTypeMap singleTypeMap, Class cls, JsonSerializer firstSerializer, Class secondCls, JsonSerializer secondSerializer) {
            this.firstType = cls;
            this.firstSerializer = firstSerializer;
            this.secondType = secondCls;
            this.secondSerializer = secondSerializer;
        }

        @Override // unnamed.SerializerCache
        public final SerializerCache withEntry(Class<?> cls, JsonSerializer<Object> jsonSerializer) {
            // Copies both held pairs and appends the new one, giving the three-entry array that
            // MultiTypeMap.find reads at indexes 0 to 2 without checking the length.
            return new MultiTypeMap(this, new TypeEntry[]{new TypeEntry(this.firstType, this.firstSerializer), new TypeEntry(this.secondType, this.secondSerializer), new TypeEntry(cls, jsonSerializer)});
        }

        @Override // unnamed.SerializerCache
        public final JsonSerializer<Object> find(Class<?> cls) {
            if (cls == this.firstType) {
                return this.firstSerializer;
            }
            if (cls == this.secondType) {
                return this.secondSerializer;
            }
            return null;
        }
    }

    public static final class EmptyTypeMap extends SerializerCache {
        /**
         * Shared starting point that holds nothing; a map chain can begin here.
         */
        public static final EmptyTypeMap INSTANCE = new EmptyTypeMap();

        @Override // unnamed.SerializerCache
        public final SerializerCache withEntry(Class<?> cls, JsonSerializer<Object> jsonSerializer) {
            return new SingleTypeMap(this, cls, jsonSerializer);
        }

        @Override // unnamed.SerializerCache
        public final JsonSerializer<Object> find(Class<?> cls) {
            return null;
        }
    }

    /**
     * Pairs the serializer just found with the map that now includes it.
     */
    public static final class LookupResult {
        public final JsonSerializer<Object> serializer;
        public final SerializerCache map;

        public LookupResult(JsonSerializer<Object> jsonSerializer, SerializerCache serializerCache) {
            this.serializer = jsonSerializer;
            this.map = serializerCache;
        }
    }

    public static final class MultiTypeMap extends SerializerCache {
        public final TypeEntry[] entries;

        public MultiTypeMap(SerializerCache serializerCache, TypeEntry[] typeEntryArr) {
            this.entries = typeEntryArr;
        }

        @Override // unnamed.SerializerCache
        public final SerializerCache withEntry(Class<?> cls, JsonSerializer<Object> jsonSerializer) {
            TypeEntry[] typeEntryArr = this.entries;
            int length = typeEntryArr.length;
            // Stop growing once eight entries are held.
            if (length == 8) {
                // The new pair is dropped, so later finds for that class keep returning null and
                // each resolve for it asks the provider again.
                return this;
            }
            // Copying leaves the receiver's array unchanged. For example, five entries grow to
            // six, with the new pair at index 5.
            TypeEntry[] grown = Arrays.copyOf(typeEntryArr, length + 1);
            grown[length] = new TypeEntry(cls, jsonSerializer);
            return new MultiTypeMap(this, grown);
        }

        @Override // unnamed.SerializerCache
        public final JsonSerializer<Object> find(Class<?> cls) {
            TypeEntry[] typeEntryArr = this.entries;
            TypeEntry first = typeEntryArr[0];
            if (first.type == cls) {
                return first.serializer;
            }
            TypeEntry second = typeEntryArr[1];
            if (second.type == cls) {
                return second.serializer;
            }
            TypeEntry third = typeEntryArr[2];
            if (third.type == cls) {
                return third.serializer;
            }
            // The cases have no break, so matching starts at the last index and steps down to
            // index 3. A length of 5 checks index 4, then index 3, then returns null; a length of
            // 3 goes straight to null.
            switch (typeEntryArr.length) {
                case 8:
                    TypeEntry eighth = typeEntryArr[7];
                    if (eighth.type == cls) {
                        return eighth.serializer;
                    }
                case 7:
                    TypeEntry seventh = typeEntryArr[6];
                    if (seventh.type == cls) {
                        return seventh.serializer;
                    }
                case 6:
                    TypeEntry sixth = typeEntryArr[5];
                    if (sixth.type == cls) {
                        return sixth.serializer;
                    }
                case 5:
                    TypeEntry fifth = typeEntryArr[4];
                    if (fifth.type == cls) {
                        return fifth.serializer;
                    }
                case 4:
                    TypeEntry fourth = typeEntryArr[3];
                    if (fourth.type == cls) {
                        return fourth.serializer;
                    }
                default:
                    return null;
            }
        }
    }

    public static final class SingleTypeMap extends SerializerCache {
        public final Class<?> type;
        public final JsonSerializer<Object> serializer;

        public SingleTypeMap(SerializerCache serializerCache, Class<?> cls, JsonSerializer<Object> jsonSerializer) {
            this.type = cls;
            this.serializer = jsonSerializer;
        }

        @Override // unnamed.SerializerCache
        public final SerializerCache withEntry(Class<?> cls, JsonSerializer<Object> jsonSerializer) {
            // Keeps the existing pair first and the new pair second.
            return new DualTypeMap(this, this.type, this.serializer, cls, jsonSerializer);
        }

        @Override // unnamed.SerializerCache
        public final JsonSerializer<Object> find(Class<?> cls) {
            // Identity comparison, so a null class matches only if null was stored.
            if (cls == this.type) {
                return this.serializer;
            }
            return null;
        }
    }

    public static final class TypeEntry {
        public final Class<?> type;
        public final JsonSerializer<Object> serializer;

        public TypeEntry(Class<?> cls, JsonSerializer<Object> jsonSerializer) {
            this.type = cls;
            this.serializer = jsonSerializer;
        }
    }
}
