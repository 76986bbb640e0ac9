/*
 * Writes boolean values to JSON as JSON booleans, as 0/1 numbers or as strings, chosen by the
 * format shape resolved for each property. createHandler on either class looks up the format and
 * returns this or a replacement serializer, so the shape is decided once per property and the
 * chosen instance then handles every value. The nested class is the numeric form and switches back
 * to the boolean form when the format asks for a non-numeric shape.
 */
package unnamed;

import java.io.IOException;

@ComponentMarker2
public final class BooleanSerializer extends StringifiedSerializer implements HandlerFactory {
    private static final long serialVersionUID = 1;
    /**
     * True when the handled type is primitive boolean rather than Boolean; it is passed on
     * whenever a variant is created, so the handled type is kept across switches.
     */
    public final boolean primitive;

    public static final class BooleanAsNumberSerializer extends StringifiedSerializer implements HandlerFactory {
        private static final long serialVersionUID = 1;
        public final boolean primitive;

        public BooleanAsNumberSerializer(boolean z) {
            super(z ? boolean.class : Boolean.class);
            this.primitive = z;
        }

        @Override
        public final JsonSerializer<?> createHandler(SerializerProvider2 serializerProvider2, PropertyInfo propertyInfo) throws AuthException {
            FormatSpec.Value format = BaseSerializer2.findFormat(serializerProvider2, propertyInfo, Boolean.class);
            // A numeric shape, or no format at all, keeps the numeric form; any other shape
            // returns the boolean form.
            if (format != null && !format.shape.isNumeric()) {
                return new BooleanSerializer(this.primitive);
            }
            return this;
        }

        @Override // unnamed.JsonSerializer
        public final void acceptJsonFormatVisitor(SessionProviderSource sessionProviderSource, ResolvedType2 resolvedType2) throws AuthException {
            // Calling getClass throws NullPointerException for a null visitor and otherwise does
            // nothing.
            sessionProviderSource.getClass();
        }

        @Override // unnamed.JsonSerializer
        public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider2 serializerProvider2) throws IOException {
            // Only Boolean.FALSE gives 0; TRUE and null both give 1.
            jsonGenerator.writeNumber(!Boolean.FALSE.equals(obj) ? 1 : 0);
        }

        @Override // unnamed.JsonSerializer
        public final void serializeWithType(Object obj, JsonGenerator jsonGenerator, SerializerProvider2 serializerProvider2, TypeSerializerBase typeSerializerBase) throws IOException {
            // With type information the value is written as a JSON boolean, not as a number.
            jsonGenerator.writeBoolean(Boolean.TRUE.equals(obj));
        }
    }

    public BooleanSerializer(boolean z) {
        super(z ? boolean.class : Boolean.class);
        this.primitive = z;
    }

    @Override
    public final JsonSerializer<?> createHandler(SerializerProvider2 serializerProvider2, PropertyInfo propertyInfo) throws AuthException {
        FormatSpec.Value format = BaseSerializer2.findFormat(serializerProvider2, propertyInfo, this.handledType);
        if (format != null) {
            FormatSpec.Shape shape = format.shape;
            if (shape.isNumeric()) {
                return new BooleanAsNumberSerializer(this.primitive);
            }
            if (shape == FormatSpec.Shape.STRING) {
                // A STRING shape hands the value to ToStringSerializer3; other non-numeric shapes
                // keep this serializer.
                return new ToStringSerializer3(0, this.handledType);
            }
        }
        return this;
    }

    @Override // unnamed.JsonSerializer
    public final void acceptJsonFormatVisitor(SessionProviderSource sessionProviderSource, ResolvedType2 resolvedType2) throws AuthException {
        sessionProviderSource.getClass();
    }

    @Override // unnamed.JsonSerializer
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider2 serializerProvider2) throws IOException {
        jsonGenerator.writeBoolean(Boolean.TRUE.equals(obj));
    }

    @Override // unnamed.JsonSerializer
    public final void serializeWithType(Object obj, JsonGenerator jsonGenerator, SerializerProvider2 serializerProvider2, TypeSerializerBase typeSerializerBase) throws IOException {
        jsonGenerator.writeBoolean(Boolean.TRUE.equals(obj));
    }
}
