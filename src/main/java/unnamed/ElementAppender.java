/*
 * Function2 callback that writes each ContextPart.Single it receives into the next free slot of a
 * shared array and advances a shared IndexCounter. It returns Unit, and uses its first argument
 * only for the cast.
 */
package unnamed;

public final class ElementAppender implements kotlin.jvm.functions.Function2 {
    public final ContextPart[] elements;
    public final IndexCounter cursor;

    public ElementAppender(ContextPart[] contextParts, IndexCounter indexCounter) {
        this.elements = contextParts;
        this.cursor = indexCounter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit kotlinUnit = (kotlin.Unit) obj;
        ContextPart.Single single = (ContextPart.Single) obj2;
        ContextPart[] contextParts = this.elements;
        IndexCounter indexCounter = this.cursor;
        // Post-increment: with value 2 the part lands at index 2 and the counter moves to 3. The
        // array needs room, or ArrayIndexOutOfBoundsException follows.
        int i = indexCounter.value;
        indexCounter.value = i + 1;
        contextParts[i] = single;
        return kotlin.Unit.INSTANCE;
    }
}
