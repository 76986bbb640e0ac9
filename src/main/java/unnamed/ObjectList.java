/*
 * Marker interface over a raw List; it declares no members of its own.
 */
package unnamed;

import java.util.List;

public interface ObjectList extends List {
}
