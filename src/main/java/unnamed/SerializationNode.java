/*
 * Records one pending value together with a link to the previously recorded node, so nodes form a
 * chain that can be walked back through _parent. Each subclass applies its value to a holder
 * object in writeTo, in one of four ways: through a PropertySetter under a string key, into a Map,
 * through a ValueSerializer3, or by replaying buffered output. DeferredPropertyEntry is the
 * exception: it does nothing in writeTo and applies its value only through appendValue, which the
 * base class rejects.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * A buffered value, linked to the previous one, that is later applied to the object being built.
 */
public abstract class SerializationNode
{
    public final Object _value;
    public final SerializationNode _parent;

    public SerializationNode(SerializationNode parent, Object value) {
        _parent = parent;
        _value = value;
    }

    /**
     * Callers may use this only on deferred entries. The base version throws
     * UnsupportedOperationException naming the concrete class.
     */
    public void appendValue(Object holder) throws IOException {
        throw new UnsupportedOperationException("Should not be called on type: " + getClass().getName());
    }

    abstract public void writeTo(DeserializationContext serdeCtxt, Object holder) throws IOException;

    public static final class PropertyEntry extends SerializationNode
    {
        public final PropertySetter setter;
        public final String key;
        public PropertyEntry(SerializationNode parent, Object value, PropertySetter setter, String key) {
            super(parent, value);
            this.setter = setter;
            this.key = key;
        }
        @Override
        public void writeTo(DeserializationContext serdeCtxt, Object holder) throws IOException {
            setter.set(holder, key, _value);
        }
    }

    public static final class DeferredPropertyEntry extends SerializationNode
    {
        public final PropertySetter setter;
        public final String key;
        public DeferredPropertyEntry(SerializationNode parent, Object value, PropertySetter setter, String key) {
            super(parent, value);
            this.setter = setter;
            this.key = key;
        }
        /**
         * Calling writeTo on this node changes nothing; its value reaches the holder only through
         * appendValue.
         */
        @Override
        public void writeTo(DeserializationContext serdeCtxt, Object holder) throws IOException {
            // Applied through appendValue instead
        }

        @Override
        public void appendValue(Object holder) throws IOException {
            setter.set(holder, key, _value);
        }
    }

    public static final class MapEntry extends SerializationNode
    {
        public final Object key;
        public MapEntry(SerializationNode parent, Object value, Object key) {
            super(parent, value);
            this.key = key;
        }
        /**
         * holder must be a Map, or a ClassCastException follows. An existing entry under the same
         * key is replaced.
         */
        @Override
        public void writeTo(DeserializationContext serdeCtxt, Object holder) throws IOException {
            ((Map) holder).put(key, _value);
        }
    }

    public static final class ObjectEntry extends SerializationNode
    {
        public final ValueSerializer3 writer;
        public ObjectEntry(SerializationNode parent, Object value, ValueSerializer3 writer) {
            super(parent, value);
            this.writer = writer;
        }
        @Override
        public void writeTo(DeserializationContext serdeCtxt, Object holder) throws IOException {
            writer.set(holder, _value);
        }
    }

    public static final class BufferedEntry extends SerializationNode
    {
        public final ValueSerializer3 writer;
        /**
         * The value slot here carries a SerializerProvider rather than a plain value, and writeTo
         * unpacks it again.
         */
        public BufferedEntry(SerializationNode parent, SerializerProvider value, ValueSerializer3 writer) {
            super(parent, value);
            this.writer = writer;
        }
        @Override
        public void writeTo(DeserializationContext serdeCtxt, Object holder) throws IOException {
            SerializerProvider ctxt = (SerializerProvider) _value;
            // The output is opened from the provider's own outputContext and closed by
            // try-with-resources even if setFromBuffer throws. advance runs once before the writer
            // reads from it.
            try (final SerializerProvider.Output buffered = ctxt.openOutput(ctxt.outputContext)) {
                buffered.advance();
                writer.setFromBuffer(buffered, serdeCtxt, holder);
            }
        }
    }
}
