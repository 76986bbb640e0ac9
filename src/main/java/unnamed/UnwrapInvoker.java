/*
 * Resumes a ContextChain with an element, first unwrapping it if it is a WrappedEvent so the chain
 * receives the inner value.
 */
package unnamed;

public final class UnwrapInvoker implements kotlin.jvm.functions.Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ContextChain chain = (ContextChain) obj;
        ContextChain.Element element = (ContextChain.Element) obj2;
        // Any other element, including null, is passed through unchanged.
        if (element instanceof WrappedEvent) {
            return chain.resumeWith(((WrappedEvent) element).unwrap());
        }
        return chain.resumeWith(element);
    }
}
