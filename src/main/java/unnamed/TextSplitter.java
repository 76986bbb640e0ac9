/*
 * Holds a character predicate and a piece limit for splitting text. SplitIterator starts each
 * iteration from them. The constructor ignores its options argument and always sets the NoMatch
 * predicate and an effectively unbounded limit of Integer.MAX_VALUE.
 */
package unnamed;

public final class TextSplitter {
    public final CharPredicate matcher;

    public final int limit;

    public interface SplitStrategy {}

    public abstract static class SplitIterator extends AbstractIterator<String> {
        public final CharSequence toSplit;
        public final CharPredicate trimmer;
        public int offset;
        public int limit;

        public SplitIterator(TextSplitter splitter, CharSequence toSplit) {
            // Each iterator starts in the NOT_READY state at offset 0.
            state = AbstractIterator.State.NOT_READY;
            this.offset = 0;
            this.trimmer = splitter.matcher;
            // The limit is copied into the iterator's own mutable field, so changes there leave
            // the splitter's final limit untouched.
            this.limit = splitter.limit;
            this.toSplit = toSplit;
        }
    }

    public TextSplitter(TypeDispatcher options) {
        this.matcher = CharPredicate.NoMatch.INSTANCE;
        this.limit = Integer.MAX_VALUE;
    }
}
