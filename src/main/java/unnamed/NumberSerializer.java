/*
 * Writes Number values to a JsonGenerator, picking the generator call by runtime type, and decides
 * per property whether numbers are written as strings. createHandler reads the property's format:
 * a shape with ordinal 5 yields BigDecimalSerializer for BigDecimal and ToStringSerializer3 for
 * other types, and any other format keeps this instance. The nested BigDecimalSerializer writes
 * BigDecimal text, either plain or through toString, as a generator feature decides.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

@ComponentMarker2
public final class NumberSerializer extends StringifiedSerializer implements HandlerFactory {
    public static final NumberSerializer INSTANCE = new NumberSerializer(Number.class);
    public final boolean bigIntegerType;

    public NumberSerializer(Class<? extends Number> cls) {
        super((Class<?>) cls);
        this.bigIntegerType = cls == BigInteger.class;
    }

    @Override
    public final JsonSerializer<?> createHandler(SerializerProvider2 serializerProvider2, PropertyInfo propertyInfo) throws AuthException {
        StringifiedSerializer serializer = this;
        Class cls = this.handledType;
        FormatInfo format = BaseSerializer2.findFormat(serializerProvider2, propertyInfo, cls);
        // A shape with ordinal 5 switches to string output
        if (format != null && format.shape.ordinal() == 5) {
            // BigDecimal needs its own string writer; every other handled type uses the shared
            // ToStringSerializer3.
            if (cls == BigDecimal.class) {
                return BigDecimalSerializer.INSTANCE;
            }
            serializer = ToStringSerializer3.INSTANCE;
        }
        return serializer;
    }

    @Override
    public final void acceptJsonFormatVisitor(SessionProviderSource sessionProviderSource, ResolvedType2 resolvedType2) throws AuthException {
        sessionProviderSource.getClass();
    }

    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider2 serializerProvider2) throws IOException {
        Number number = (Number) obj;
        // The first matching type writes and returns; for example, a Long goes to P0 as a long.
        if (number instanceof BigDecimal) {
            jsonGenerator.V0((BigDecimal) number);
            return;
        }
        if (number instanceof BigInteger) {
            jsonGenerator.b1((BigInteger) number);
            return;
        }
        if (number instanceof Long) {
            jsonGenerator.P0(number.longValue());
            return;
        }
        if (number instanceof Double) {
            jsonGenerator.v0(number.doubleValue());
            return;
        }
        if (number instanceof Float) {
            jsonGenerator.w0(number.floatValue());
            return;
        }
        // Byte and Short are widened to int; any other Number subclass, such as AtomicLong, goes
        // to T0 as its toString text.
        if ((number instanceof Integer) || (number instanceof Byte) || (number instanceof Short)) {
            jsonGenerator.D0(number.intValue());
        } else {
            jsonGenerator.T0(number.toString());
        }
    }

    public static final class BigDecimalSerializer extends StringifiedSerializer {
        public static final BigDecimalSerializer INSTANCE = new BigDecimalSerializer(0, BigDecimal.class);

        public BigDecimalSerializer(int i, Class cls) {
            super(i, cls);
        }

        @Override
        public final String asString(Object obj) {
            // Throws because this serializer writes its text directly in serialize.
            throw new IllegalStateException();
        }

        @Override
        public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider2 serializerProvider2) throws IOException {
            String bigDecimal;
            Integer num = 9999;
            // With WRITE_BIGDECIMAL_AS_PLAIN set, a BigDecimal of 1E+3 is written as 1000; without
            // it, toString gives 1E+3.
            if (jsonGenerator.q(JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN)) {
                BigDecimal bigDecimal2 = (BigDecimal) obj;
                int scale = bigDecimal2.scale();
                // Plain text for such scales would run to thousands of digits, so scales outside
                // -9999 to 9999 raise AuthException with the provider's generator; scale 9999
                // passes and 10000 fails.
                if (scale < -9999 || scale > 9999) {
                    String format = String.format("Attempt to write plain `java.math.BigDecimal` (see JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN) with illegal scale (%d): needs to be between [-%d, %d]", Integer.valueOf(bigDecimal2.scale()), num, num);
                    serializerProvider2.getClass();
                    throw new AuthException(((SerializerProviderImpl) serializerProvider2).generator, format, null);
                }
                bigDecimal = bigDecimal2.toPlainString();
            } else {
                bigDecimal = obj.toString();
            }
            jsonGenerator.H1(bigDecimal);
        }

        @Override
        public final boolean isEmpty(SerializerProvider2 serializerProvider2, Object obj) {
            // Every value counts as non-empty.
            return false;
        }
    }
}
