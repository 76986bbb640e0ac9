/*
 * Property description that adds a default value plus required and skip-nulls flags to the base
 * info, always built with default metadata and null as the third base argument.
 */
package unnamed;

public final class TypedPropertyDeserializer extends PropertyInfo.PropertyInfoImpl
{
    private static final long serialVersionUID = 1L;
    public final Object defaultValue;
    /**
     * Boxed Boolean, so null is possible alongside true and false.
     */
    public final Boolean required;
    public final Boolean skipNulls;
    
    public TypedPropertyDeserializer(final QualifiedName qualifiedName, final ResolvedType2 resolvedType2, final AnnotatedMember annotatedMember, final Object defaultValue, final Boolean required, final Boolean skipNulls) {
        super(qualifiedName, resolvedType2, null, annotatedMember, PropertyMetadataInfo.DEFAULT);
        this.defaultValue = defaultValue;
        this.required = required;
        this.skipNulls = skipNulls;
    }
}
