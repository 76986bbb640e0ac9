/*
 * Lowers one observer entry of the lifecycle registry one event at a time. It stops when the
 * observer's state is no higher than the registry's h_2, the registry flag f is set, or the
 * observer is no longer in the registry's map. Each step pushes downFrom.a() onto the registry's
 * list g, dispatches the event through the observer's state holder, then removes the last element
 * of g.
 */
package unnamed;

import java.util.Map;

public final class LifecycleBackwardPassFunction implements kotlin.jvm.functions.Function1 {
    public final androidx.lifecycle.k registry;
    public final d66 eventHandler;

    public LifecycleBackwardPassFunction(androidx.lifecycle.k registry, d66 eventHandler) {
        this.registry = registry;
        this.eventHandler = eventHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        LifecycleListener lifecycleListener = (LifecycleListener) entry.getKey();
        androidx.lifecycle.k.a observerState = (androidx.lifecycle.k.a) entry.getValue();
        while (observerState.a.compareTo(this.registry.h_2) > 0 && !this.registry.f && this.registry.b_3.a.a(lifecycleListener)) {
            androidx.lifecycle.h.b state = observerState.a;
            int ordinal = state.ordinal();
            androidx.lifecycle.h.a downFrom = null;
            // Maps the state's ordinal to the event that lowers it: 2 gives ON_DESTROY, 3 gives
            // ON_STOP and 4 gives ON_PAUSE. For example, an observer at ordinal 4 with a lower
            // target first receives ON_PAUSE, then the loop runs again from ordinal 3.
            if (ordinal != 2) {
                if (ordinal == 3) {
                    downFrom = androidx.lifecycle.h.a.ON_STOP;
                } else if (ordinal == 4) {
                    downFrom = androidx.lifecycle.h.a.ON_PAUSE;
                }
            } else {
                downFrom = androidx.lifecycle.h.a.ON_DESTROY;
            }
            // Any other ordinal has no downward event, so StateErrors.fail is called and the
            // function returns null instead of Unit.
            if (downFrom == null) {
                StateErrors.fail(observerState.a, "no event down from ");
                return null;
            }
            // Pushing before the dispatch and removing after it keeps g the same length before and
            // after each callback.
            this.registry.g.add(downFrom.a());
            observerState.a(this.eventHandler, downFrom);
            CollectionHelpers.removeLast(this.registry.g);
        }
        return kotlin.Unit.INSTANCE;
    }
}
