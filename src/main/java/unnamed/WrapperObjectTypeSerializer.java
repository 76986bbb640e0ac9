/*
 * Type handler that reports wrapper-object inclusion and otherwise inherits its behaviour from
 * DelegatingDeserializer.
 */
package unnamed;

public final class WrapperObjectTypeSerializer extends DelegatingDeserializer {
    public WrapperObjectTypeSerializer(DeserializerFinder typeIdResolv, PropertyInfo property) {
        super(typeIdResolv, property);
    }

    @Override
    public final TypeIncludeEnum.Inclusion getIncludeAs() {
        return TypeIncludeEnum.Inclusion.WRAPPER_OBJECT;
    }

    @Override
    public final TypeSerializerBase withDefaultImpl(PropertyInfo defaultImpl) {
        // This is an identity comparison: it returns this when handler is the same object, and
        // otherwise builds a new instance from finder and the given value.
        if (this.handler == defaultImpl) {
            return this;
        } else {
            return new WrapperObjectTypeSerializer(this.finder, defaultImpl);
        }
    }
}
