/*
 * A two-argument fold step that counts FlowItem collectors and passes every other collector
 * through without change.
 */
package unnamed;

public final class CountIncrementFunction implements kotlin.jvm.functions.Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ContextChain.Collector collector = (ContextChain.Collector) obj2;
        if (collector instanceof FlowItem) {
            Integer count = obj instanceof Integer ? (Integer) obj : null;
            // A missing or non-Integer accumulator counts as 1. So null gives 2, 2 gives 3, and 0
            // returns the collector itself instead of a number.
            int value = count != null ? count.intValue() : 1;
            if (value == 0) {
                return collector;
            }
            return Integer.valueOf(value + 1);
        }
        return obj;
    }
}
