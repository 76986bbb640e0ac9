/*
 * Chain element carrying a value, a count and a position, where the position decides how it
 * reports itself to an EmitterVisitor. attachHead and attachTail behave identically: -1 calls
 * emitUnpositioned, and any other position is passed to emitPosition. canGrow is true only while
 * the position is -1.
 */
package unnamed;

/**
 * Token holding a value and a position, where -1 means no position is set.
 */
public class PositionalToken extends PageChain {
    // public final fields
    public final int count;

    public final int position;

    public final Object value;


    // constructors
    public PositionalToken(int index, int count, int position, Object value) {
        super(index);
        this.value = value;
        this.count = count;
        this.position = position;
    }

    // public methods
    @Override
    public final void attachHead(EmitterVisitor nodeGenerator) {
        int i = this.position;
        if (i == -1) {
            nodeGenerator.emitUnpositioned();
            return;
        }
        nodeGenerator.emitPosition(i);
    }

    @Override
    public final void attachTail(EmitterVisitor nodeGenerator) {
        int i = this.position;
        if (i == -1) {
            nodeGenerator.emitUnpositioned();
            return;
        }
        nodeGenerator.emitPosition(i);
    }

    @Override
    public final boolean canGrow() {
        return this.position == -1;
    }

    @Override
    public final String toString() {
        // The value must be non-null. For example, value "abc" at position 3 gives "abc (Pos:3)".
        // Any negative position, not only -1, omits the suffix, although attachHead would still
        // emit a position such as -5.
        StringBuffer stringBuffer = new StringBuffer(this.value.toString());
        int i = this.position;
        if (i >= 0) {
            stringBuffer.append(" (Pos:");
            stringBuffer.append(Integer.toString(i));
            stringBuffer.append(')');
        }
        return stringBuffer.toString();
    }
}
