/*
 * Shared singleton for a missing value. It writes JSON null with or without type context, reports
 * empty text, the MISSING type and the NOT_AVAILABLE token, and compares by identity.
 */
package unnamed;

import java.io.IOException;

public final class EmptyNode extends ValueNode
{
    private static final long serialVersionUID = 1L;
    
    public static final EmptyNode INSTANCE = new EmptyNode();

    /*
    /**********************************************************************
    /* Implementation of abstract methods
    /**********************************************************************
     */

    @Override
    public final void write(final JsonGenerator g, final SerializerProvider provider) throws IOException {
        g.writeNull();
    }

    @Override
    public final void writeWithContext(final JsonGenerator g, final SerializerProvider provider, final TypeContext typeSer) throws IOException {
        g.writeNull();
    }

    @Override
    public final String getText() {
        return "";
    }

    @Override
    public final NodeType getType() {
        return NodeType.MISSING;
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this;
    }

    @Override
    public final JsonToken getValueKind() {
        return JsonToken.NOT_AVAILABLE;
    }

    /*
    /**********************************************************************
    /* Standard methods
    /**********************************************************************
     */

    @Override
    public final int hashCode() {
        // Any constant works here, because equals matches only the single instance.
        return 3;
    }

    /**
     * Deserialization hands back INSTANCE instead of a fresh copy, so identity-based equals still
     * holds for nodes read from a stream.
     */
    public Object readResolve() {
        return INSTANCE;
    }
    
    @Override
    public final String toString() { return ""; }
}
