/*
 * Combines an accumulated context chain with one element and returns one of three shapes: the
 * element alone, a two-part MergedContext, or a nested one.
 */
package unnamed;

public final class ChainMergeFunction implements kotlin.jvm.functions.Function2 {

    // Merges an element into a context, keeping the interceptor element outermost.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ContextChain accumulated = (ContextChain) obj;
        ContextChain.Collector collector = (ContextChain.Collector) obj2;
        // Removing the element's key first means an entry with the same key is replaced rather
        // than kept twice.
        ContextChain remaining = accumulated.minusKey(collector.getKey());
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        if (remaining == emptyContext) {
            return collector;
        }
        ContextInterceptor.Key interceptorKey = ContextInterceptor.Key.INSTANCE;
        ContextInterceptor interceptor = remaining.get(interceptorKey);
        if (interceptor == null) {
            return new MergedContext(collector, remaining);
        }
        ContextChain rest = remaining.minusKey(interceptorKey);
        // Example: accumulated holds A and interceptor I, and the element is B. Remaining keeps A
        // and I, rest is A, and the result is MergedContext(I, MergedContext(B, A)).
        return rest == emptyContext ? new MergedContext(interceptor, collector) : new MergedContext(interceptor, new MergedContext(collector, rest));
    }
}
