/*
 * Maps strings through a pluggable transform. It provides a shared instance that returns its input
 * unchanged and a chained form that composes two transforms.
 */
package unnamed;

import java.io.Serializable;

public abstract class Transformer {

    /**
     * Shared identity transformer, which can be reused because it holds no state.
     */
    public static final NopTransformer NOP = new NopTransformer();

    public abstract String transform(String transformed);

    public static final class NopTransformer extends Transformer implements Serializable {
        private static final long serialVersionUID = 1L;

        @Override
        public final String transform(String transformed) {
            return transformed;
        }
    }

    public static final class ChainedTransformer extends Transformer
            implements Serializable
    {
        private static final long serialVersionUID = 1L;

        public final Transformer secondTransformer;

        public final Transformer firstTransformer;

        public ChainedTransformer(Transformer secondTransformer,
                                  Transformer firstTransformer) {
            this.secondTransformer = secondTransformer;
            this.firstTransformer = firstTransformer;
        }

        @Override
        public final String transform(String transformed) {
            // firstTransformer runs before secondTransformer, even though the constructor takes
            // the second one first. For example, if first appends "a" and second appends "b", "x"
            // becomes "xab".
            return secondTransformer.transform(firstTransformer.transform(transformed));
        }

        @Override
        public final String toString() {
            return "[ChainedTransformer(" + secondTransformer + ", " + firstTransformer + ")]";
        }
    }
}
