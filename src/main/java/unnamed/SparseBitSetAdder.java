/*
 * Sets bit n in the SparseBitSet given as first argument, letting callers add ints to a bit set
 * through ObjIntConsumer.
 */
package unnamed;

import com.zaxxer.sparsebits.SparseBitSet;

import java.util.function.ObjIntConsumer;

public final class SparseBitSetAdder implements ObjIntConsumer
{
    @Override
    public final void accept(final Object o, final int n) {
        ((SparseBitSet)o).set(n);
    }
}
