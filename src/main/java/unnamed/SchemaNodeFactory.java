/*
 * Creates range, positional-token and unary nodes. While limits is set, each creation is counted
 * and reported through the error reporter once the count passes maxOccurs. Unary nodes accept only
 * types 4, 5 and 6.
 */
package unnamed;

public final class SchemaNodeFactory {
    public int maxOccurs;
    public XmlErrorReporter errorReporter;
    public int nodeCount = 0;
    public ResourceLimits limits = null;

    public final RangeOperation createRangeOperation(int type, PageChain left, PageChain right) {
        checkNodeCount();
        return new RangeOperation(type, left, right);
    }

    public final PositionalToken createPositionalToken(int type, int start, int end, Object value) {
        checkNodeCount();
        return new PositionalToken(type, start, end, value);
    }

    public final UnaryOperation createUnaryOperation(int type, PageChain pageChain) {
        checkNodeCount();
        UnaryOperation unaryOperation = new UnaryOperation(type);
        // Types 4, 5 and 6 get the operand; any other type goes to throwRuntime with the message
        // key, and null is returned if that call returns normally.
        if (type != 5 && type != 4) {
            if (type != 6) {
                MultiTypeFactory.throwRuntime("ImplementationMessages.VAL_UST");
                return null;
            }
        }
        unaryOperation.operand = pageChain;
        return unaryOperation;
    }

    // Counts created nodes and reports once the limit is exceeded, only while limits are set.
    public final void checkNodeCount() {
        if (this.limits == null) {
            return;
        }
        int count = this.nodeCount;
        this.nodeCount = count + 1;
        // count is the value before the increment: with maxOccurs 2, the first three calls see 0,
        // 1 and 2 and pass, the fourth sees 3 and reports. The reset to 0 lets a report repeat
        // after another maxOccurs + 2 creations.
        if (count > this.maxOccurs) {
            this.errorReporter.reportError("http://www.w3.org/TR/xml-schema-1", "maxOccurLimit", new Object[]{new Integer(this.maxOccurs)}, (short) 2);
            this.nodeCount = 0;
        }
    }
}
