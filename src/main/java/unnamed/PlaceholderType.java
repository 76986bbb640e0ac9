/*
 * Stands in for a type variable by its position while types are being resolved. It is built over
 * Object with empty bindings, prints itself as a dollar sign followed by its one-based position,
 * and reports itself as unresolved. Each method that would derive a new type from it throws
 * UnsupportedOperationException through rejectCall.
 */
package unnamed;

public final class PlaceholderType extends BaseResolvedType {
    private static final long serialVersionUID = 1;
    /**
     * Zero-based position, shown plus one in the signature: index 0 prints "$1" and index 2 prints
     * "$3".
     */
    public final int _ordinal;
    public ResolvedType2 cachedType;

    public PlaceholderType(int index) {
        super(Object.class, TypeBindingSet.EMPTY, TypeConstants.DEFAULT_TYPE, null, 1, null, null, false);
        this._ordinal = index;
    }

    /**
     * Always throws. Callers follow the call with throw null only so the compiler sees that no
     * value needs to be returned.
     */
    public static void rejectCall() {
        throw new UnsupportedOperationException("Operation should not be attempted on " + PlaceholderType.class.getName());
    }

    @Override
    public final StringBuilder appendSignature(StringBuilder sb) {
        sb.append('$');
        sb.append(this._ordinal + 1);
        return sb;
    }

    @Override
    public final StringBuilder appendErasedSignature(StringBuilder sb) {
        // The erased form is identical to the full signature.
        appendSignature(sb);
        return sb;
    }

    @Override
    public final boolean isResolved() {
        return false;
    }

    @Override
    public final ResolvedType2 specialize(Class<?> cls, TypeBindingSet typeBindings, ResolvedType2 resolvedType2, ResolvedType2[] resolvedType2Arr) {
        rejectCall();
        throw null;
    }

    @Override
    public final ResolvedType2 withContentType(ResolvedType2 resolvedType2) {
        rejectCall();
        throw null;
    }

    @Override
    public final ResolvedType2 withContentValueHandler(Object obj) {
        rejectCall();
        throw null;
    }

    @Override
    public final ResolvedType2 withTypeHandler(JsonValueDeserializer jsonValueDeserializer) {
        rejectCall();
        throw null;
    }

    @Override
    public final ResolvedType2 withStaticTyping() {
        rejectCall();
        throw null;
    }

    @Override
    public final ResolvedType2 withValueHandler(Object obj) {
        rejectCall();
        throw null;
    }

    @Override
    public final ResolvedType2 withContentTypeHandler(Object obj) {
        rejectCall();
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendSignature(sb);
        return sb.toString();
    }

    /**
     * Same text as toString, for example "$1".
     */
    @Override
    public final String getDefaultSource() {
        return toString();
    }
}
