/*
 * Type handler that always reports wrapper-array inclusion; rebinding to a property returns itself
 * when the property is unchanged, or else a new instance with the same registry.
 */
package unnamed;

/**
 * Handler for the wrapper-array type inclusion.
 */
public class TypedWrapperType extends DelegatingDeserializer {

    public TypedWrapperType(DeserializerFinder deserializerFinder, PropertyInfo propertyInfo) {
        super(deserializerFinder, propertyInfo);
    }

    @Override
    public TypeSerializerBase forProperty(PropertyInfo property) {
        return withTypeIdResolver(property);
    }

    @Override
    public TypeIncludeEnum.Inclusion getTypeInclusion() {
        return TypeIncludeEnum.Inclusion.WRAPPER_ARRAY;
    }

    public TypedWrapperType withTypeIdResolver(PropertyInfo property) {
        // Identity comparison: an equal but distinct property still gets a new instance.
        if (this.handler == property) {
            return this;
        }
        return new TypedWrapperType(this.registry, property);
    }
}
