/*
 * Writes type information in the existing-property inclusion style, bracketing a value's output
 * through the generator. The prefix step e decides from the token in the parsing state whether
 * anything is opened and returns that state or null. The suffix step f acts only on a non-null
 * state, so a null from e makes the matching f call do nothing.
 */
package unnamed;

import java.io.IOException;

public final class ExistingPropertyWriter extends n29 {
    /**
     * Shared instance with no finder and no property; a() returns the receiver itself, so binding
     * a property never creates a new writer.
     */
    public static final ExistingPropertyWriter INSTANCE = new ExistingPropertyWriter(null, null);

    public ExistingPropertyWriter(DeserializerFinder deserializerFinder, PropertyInfo propertyInfo) {
        super(deserializerFinder, propertyInfo);
    }

    @Override
    public final m29 a(PropertyInfo property) {
        return this;
    }

    @Override
    public final TypeIncludeEnum.Inclusion c() {
        return TypeIncludeEnum.Inclusion.EXISTING_PROPERTY;
    }

    // Only opens the value's structure; no type id is written when the generator supports native ids
    @Override
    public final ParsingState e(dy5 jsonGenerator, ParsingState parsingState) throws IOException {
        i06 jsonToken = parsingState.token;
        // When the token's e flag is unset nothing is opened and null is returned, which f then
        // treats as nothing to close.
        if (jsonToken.e) {
            // If l() holds, needsComma is cleared and only a START_OBJECT or START_ARRAY token
            // starts a structure with the state's context; otherwise J1 receives the whole state.
            if (jsonGenerator.l()) {
                parsingState.needsComma = false;
                i06 jsonToken2 = i06.START_OBJECT;
                if (jsonToken == jsonToken2) {
                    jsonGenerator.D1(parsingState.context);
                    return parsingState;
                }
                if (jsonToken == i06.START_ARRAY) {
                    jsonGenerator.A1(parsingState.context);
                    return parsingState;
                }
                return parsingState;
            }
            jsonGenerator.J1(parsingState);
            return parsingState;
        }
        return null;
    }

    @Override
    public final ParsingState f(dy5 jsonGenerator, ParsingState parsingState) throws IOException {
        if (parsingState == null) {
            return null;
        }
        jsonGenerator.K1(parsingState);
        return parsingState;
    }
}
