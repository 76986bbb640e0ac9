/*
 * Immutable holder that pairs a SchemaType2 with one entry per property, built through create. For
 * each index, create takes the object getAnnotatedClass returns for that slot, looks it up in the
 * registry, and stores both with the matching element of an optional parallel array.
 */
package unnamed;

public final class SchemaPropertyTable
{
    /**
     * Equals entries.length when built by create, but the public constructor does not check this.
     */
    public final int count;
    public final Entry2[] entries;
    public final SchemaType2 schemaType;

    public SchemaPropertyTable(SchemaType2 schemaType, Entry2[] entries, int v)
    {
        this.schemaType = schemaType;
        this.entries = entries;
        this.count = v;
    }

    /**
     * property may be null, which gives every entry a null valueHolder. Otherwise it needs at
     * least getPropertyCount elements, or the loop throws ArrayIndexOutOfBoundsException. A
     * property count of zero yields an empty entries array.
     */
    public static SchemaPropertyTable create(AnnotationRegistry registry, SchemaType2 schemaType, PropertyDefinitionBase[] property)
    {
        int length = schemaType.getPropertyCount();
        Entry2[] entries = new Entry2[length];
        for (int i = 0; i < length; ++i)
        {
            fe annotations = schemaType.getAnnotatedClass(i);
            xu5.a value = registry.findValue(annotations);
            entries[i] = new Entry2(annotations, property == null ? null
                : property[i], value);
        }
        return new SchemaPropertyTable(schemaType, entries, length);
    }
    
    /**
     * Prints only the schema type and leaves out the entries.
     */
    public final String toString() {
        return this.schemaType.toString();
    }

    /**
     * One slot of the table, holding the looked-up registry value, the annotated object, and the
     * element from the parallel array or null.
     */
    public static final class Entry2
    {
        public final fe property;
        public final PropertyDefinitionBase valueHolder;
        public final xu5.a binder;

        public Entry2(fe property, PropertyDefinitionBase type, xu5.a value)
        {
            this.property = property;
            this.valueHolder = type;
            this.binder = value;
        }
    }
}
