/*
 * Writes an AtomicLong as a plain JSON number holding its current value, so an AtomicLong holding
 * 42 is written as 42.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public final class AtomicLongSerializer extends StringifiedSerializer
{
    public AtomicLongSerializer() {
        super(AtomicLong.class);
    }
    
    @Override
    public final void acceptJsonFormatVisitor(final SessionProviderSource sessionProviderSource, final ResolvedType2 resolvedType2) throws AuthException {
        // Calling getClass() only throws NullPointerException when the source is null; no format
        // is reported to it.
        sessionProviderSource.getClass();
    }
    
    @Override
    public final void serialize(final Object o, final JsonGenerator jsonGenerator, final SerializerProvider2 serializerProvider2) throws IOException {
        jsonGenerator.writeNumber(((AtomicLong)o).get());
    }
}
