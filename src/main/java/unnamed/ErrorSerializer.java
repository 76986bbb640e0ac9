/*
 * Serializer for Object values that keeps a property name. When asked to serialize, it passes that
 * name to provider.j and then never completes normally.
 */
package unnamed;

import java.io.IOException;

public final class ErrorSerializer extends td8<Object> {
    private static final long serialVersionUID = 1L;
    public final String propertyName;

    public ErrorSerializer(String propertyName, rv5 type) {
        super(Object.class);
        this.propertyName = propertyName;
    }

    @Override
    public final void serialize(Object value, dy5 gen, k18 provider) throws IOException {
        provider.j(propertyName);
        throw null;
    }
}
