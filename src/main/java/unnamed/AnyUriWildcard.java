/*
 * Holds a wildcard that accepts any name within one URI, plus an optional position where -1 marks
 * it unpositioned. Both position collectors report that single position to the visitor, or tell it
 * to clear everything when unpositioned. toString renders the URI and any position.
 */
package unnamed;

public final class AnyUriWildcard extends PageChain {
    public final String uri;

    public final int position;

    public AnyUriWildcard(int i, String uri, int position) {
        super(i);
        this.uri = uri;
        this.position = position;
    }

    @Override
    public final void collectFirstPositions(EmitterVisitor emitterVisitor) {
        // First and last collection behave the same: a set position is added, and -1 clears the
        // visitor.
        int i = this.position;
        if (i == -1) {
            emitterVisitor.clearAll();
        } else {
            emitterVisitor.setPosition(i);
        }
    }

    @Override
    public final void collectLastPositions(EmitterVisitor emitterVisitor) {
        int i = this.position;
        if (i == -1) {
            emitterVisitor.clearAll();
        } else {
            emitterVisitor.setPosition(i);
        }
    }

    @Override
    public final boolean isUnpositioned() {
        return this.position == -1;
    }

    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer(32);
        stringBuffer.append("(##any:uri=");
        stringBuffer.append(this.uri);
        stringBuffer.append(')');
        int i = this.position;
        // Example: uri u with position 3 gives (##any:uri=u) (Pos:3); with -1 the suffix is left
        // off.
        if (i >= 0) {
            stringBuffer.append(" (Pos:");
            stringBuffer.append(Integer.toString(i));
            stringBuffer.append(')');
        }
        return stringBuffer.toString();
    }
}
