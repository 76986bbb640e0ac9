/*
 * Writes the type-id wrapper around a value for JSON output. The type id is computed through the
 * DeserializerFinder when the state does not carry one yet. writeTypePrefix and writeTypeSuffix
 * both take and return a ParsingState, which carries the value, its declared type, its shape and
 * its type id. getPropertyName returns null.
 */
package unnamed;

import java.io.IOException;

public abstract class DelegatingDeserializer extends TypeSerializerBase {

    public final DeserializerFinder finder;
    public final PropertyInfo handler;

    public DelegatingDeserializer(DeserializerFinder finder, PropertyInfo handler) {
        this.finder = finder;
        this.handler = handler;
    }

    @Override
    public String getPropertyName() {
        return null;
    }

    @Override
    public ParsingState writeTypePrefix(JsonGenerator g, ParsingState state) throws IOException {
        // The id is computed at most once per state, so an id that is already set is kept as it
        // is.
        if (state.typeId == null) {
            Object v = state.value;
            Class<?> type = state.valueType;
            // When a declared value type is present, the finder resolves the id from the value and
            // that type together. Otherwise it uses the value alone.
            state.typeId = (type == null)
                    ? finder.idFromValue(v)
                    : finder.idFromValueAndType(v, type);
        }
        if (state.typeId == null) {
            // no type id: only the plain structure start is written
            JsonToken token = state.shape;
            state.written = false;

            // Only object and array shapes emit a start token. A scalar shape with no id writes
            // nothing here.
            if (token == JsonToken.START_OBJECT) {
                g.writeStartObject(state.value);
            } else if (token == JsonToken.START_ARRAY) {
                g.writeStartArray(state.value);
            }
        } else {
            // With an id, the generator writes the whole prefix from the state, including the id.
            g.writeTypePrefix(state);
        }
        return state;
    }

    @Override
    public ParsingState writeTypeSuffix(JsonGenerator g, ParsingState state) throws IOException {
        if (state == null) {
            JsonToken token = state.shape;
            if (token == JsonToken.START_OBJECT) {
                g.writeEndObject();
            } else if (token == JsonToken.START_ARRAY) {
                g.writeEndArray();
            }
        } else {
            // Closing the wrapper is left entirely to the generator, using the same state.
            g.writeTypeSuffix(state);
        }
        return state;
    }
}
