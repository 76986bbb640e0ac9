package unnamed;

import java.util.function.ToIntFunction;

/** Returns the priority of an {@link EngineType}. */
public final class PriorityExtractor implements ToIntFunction {
    @Override
    public final int applyAsInt(Object o) {
        // Throws ClassCastException for any argument that is not an EngineType.
        return ((EngineType) o).getPriority();
    }
}
