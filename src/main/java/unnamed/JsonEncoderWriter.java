/*
 * Streams Java values as JSON through an android.util.JsonWriter wrapped around the given Writer.
 * encodeValue picks the encoding from the value's kind: null, numbers, byte arrays as Base64 text,
 * other arrays and collections as JSON arrays, string-keyed maps as objects, then registered
 * object encoders, registered value encoders, enum names and last the fallback encoder. Encoders
 * receive this instance and write members through add and encodeField, which emit a name and then
 * a value, so nested values recurse into the same writer.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class JsonEncoderWriter implements ValueAdder, DataWriter {
    /**
     * Final and set true in the constructor; ensureActive checks it before several writes.
     */
    public final boolean active;
    public final Map<Class<?>, MessageEncoder<?>> objectEncoders;
    public final MessageEncoder<Object> fallbackEncoder;
    public final Map<Class<?>, Encoder3<?>> valueEncoders;
    public final JsonWriter jsonWriter;
    /**
     * When true, encodeField skips a null field entirely, writing neither name nor value; when
     * false, it writes the name followed by a JSON null.
     */
    public final boolean ignoreNullValues;

    public JsonEncoderWriter(Writer writer, Map<Class<?>, MessageEncoder<?>> objectEncoders, Map<Class<?>, Encoder3<?>> valueEncoders, MessageEncoder<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.active = true;
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * Calls ActionUtil.fail with the message when active is false.
     */
    public final void ensureActive() throws IOException {
        if (!this.active) {
            ActionUtil.fail("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * Returns this so calls can chain; elements of arrays, collections and maps recurse into this
     * method and are written into the same open JsonWriter.
     */
    public final JsonEncoderWriter encodeValue(Object obj) throws IOException {
        if (obj == null) {
            this.jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            this.jsonWriter.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                ensureActive();
                // Base64 flag 2 is NO_WRAP, so the bytes become one string without line breaks;
                // for example, bytes {1, 2, 3} become "AQID".
                this.jsonWriter.value(Base64.encodeToString(bArr, 2));
                return this;
            }
            // Primitive int, long, double and boolean arrays are written element by element;
            // Number[] and other object arrays recurse so each element gets full handling.
            this.jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int i2 : (int[]) obj) {
                    this.jsonWriter.value(i2);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    ensureActive();
                    this.jsonWriter.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    this.jsonWriter.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean z : (boolean[]) obj) {
                    this.jsonWriter.value(z);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    encodeValue(number);
                }
            } else {
                for (Object obj2 : (Object[]) obj) {
                    encodeValue(obj2);
                }
            }
            this.jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            this.jsonWriter.beginArray();
            for (Object obj3 : (Collection) obj) {
                encodeValue(obj3);
            }
            this.jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            this.jsonWriter.beginObject();
            // Each key is cast to String when encodeField is called; a non-String key raises
            // ClassCastException, which is rethrown as a TransportException naming the key and its
            // class.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    encodeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new TransportException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            this.jsonWriter.endObject();
            return this;
        }
        // Both encoder lookups use the exact runtime class, so a subclass of a registered type
        // doesn't match and falls through to the later checks.
        MessageEncoder messageEncoder = this.objectEncoders.get(obj.getClass());
        if (messageEncoder != null) {
            this.jsonWriter.beginObject();
            // A message encoder writes members into an object that this method opens and closes,
            // while a value encoder below writes a bare value by itself.
            messageEncoder.encode(obj, this);
            this.jsonWriter.endObject();
            return this;
        }
        Encoder3 valueEncoder = this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(obj, this);
            return this;
        }
        // An enum without a registered encoder is written as its name() string; for example, a
        // constant RED becomes "RED".
        if (obj instanceof Enum) {
            String name = ((Enum) obj).name();
            ensureActive();
            this.jsonWriter.value(name);
            return this;
        }
        this.jsonWriter.beginObject();
        this.fallbackEncoder.encode(obj, this);
        this.jsonWriter.endObject();
        return this;
    }

    @Override
    public ValueAdder add(FieldDescriptor field, Object obj) throws IOException {
        return encodeField(obj, field.name);
    }

    @Override
    public DataWriter add(boolean z) throws IOException {
        ensureActive();
        this.jsonWriter.value(z);
        return this;
    }

    @Override
    public ValueAdder add(FieldDescriptor field, long j) throws IOException {
        String str = field.name;
        ensureActive();
        this.jsonWriter.name(str);
        ensureActive();
        this.jsonWriter.value(j);
        return this;
    }

    @Override
    public DataWriter add(String str) throws IOException {
        ensureActive();
        this.jsonWriter.value(str);
        return this;
    }

    /**
     * Writes one named member, so it must be called while an object is open, as it is from map
     * encoding and from encoders called inside beginObject.
     */
    public final JsonEncoderWriter encodeField(Object obj, String str) throws IOException {
        if (!this.ignoreNullValues) {
            ensureActive();
            this.jsonWriter.name(str);
            if (obj == null) {
                this.jsonWriter.nullValue();
                return this;
            }
            return encodeValue(obj);
        } else if (obj == null) {
            return this;
        } else {
            ensureActive();
            this.jsonWriter.name(str);
            return encodeValue(obj);
        }
    }
}
