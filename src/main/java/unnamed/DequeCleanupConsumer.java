/*
 * Consumer that casts its argument to a Deque and passes it to the bloom-filter layer manager's
 * cleanup helper.
 */
package unnamed;

import java.util.Deque;
import java.util.function.Consumer;

import org.apache.commons.collections4.bloomfilter.LayerManager;

public final class DequeCleanupConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        Deque it = (Deque) obj;
        LayerManager.Cleanup.b(it);
    }
}
