/*
 * Serializer that never writes output. serialize always throws an AuthException that carries the
 * provider's generator and a message about null Map keys in JSON.
 */
package unnamed;

import java.io.IOException;

public final class NullKeySerializer
extends BaseSerializer2<Object> {
    public final String MESSAGE;

    public NullKeySerializer() {
        super(Object.class);
        this.MESSAGE = "Null key for a Map not allowed in JSON (use a converting NullKeySerializer?)";
    }

    @Override
    public final void serialize(Object value, dy5 generator, SerializerProvider2 serializerProvider) throws IOException {
        // Uses the provider's generator rather than the one passed in, so the provider must be a
        // SerializerProviderImpl.
        dy5 providerGenerator = ((SerializerProviderImpl)serializerProvider).generator;
        throw new AuthException(providerGenerator, this.MESSAGE, null);
    }
}
