/*
 * Holds an argument array and, for each int it receives, returns the result of Messages.a called
 * with that int and the same array.
 */
package unnamed;

import java.util.function.IntFunction;

import org.apache.commons.compress.harmony.archive.internal.nls.Messages;

public final class MessageFormatter implements IntFunction {
    public final Object[] args;

    public MessageFormatter(Object[] array) {
        this.args = array;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        return Messages.a(i, this.args);
    }
}
