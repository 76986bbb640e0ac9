package unnamed;

import java.util.List;

/**
 * Adds no members to List, so any implementation is just a List of T.
 */
public interface TypedList<T> extends List<T> {
}
