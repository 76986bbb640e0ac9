/*
 * Writing contract with a plain variant and one that also receives a TypeSerializerBase;
 * AbstractSerializer routes the second to the first, so subclasses need only write, and reports
 * isEmpty as false unless overridden.
 */
package unnamed;

import java.io.IOException;

public interface Serializer
{
    public void write(JsonGenerator g, SerializerProvider2 provider) throws IOException;

    public void writeWithContext(JsonGenerator g, SerializerProvider2 provider, TypeSerializerBase typeSer) throws IOException;

    public abstract class AbstractSerializer implements Serializer
    {
        // The extra context is ignored by default
        @Override public void writeWithContext(JsonGenerator g, SerializerProvider2 provider, TypeSerializerBase typeSer) throws IOException {
            write(g, provider);
        }

        public boolean isEmpty() { return false; }
    }
}
