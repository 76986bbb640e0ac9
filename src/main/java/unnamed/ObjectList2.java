/*
 * Marker interface that extends the raw List type and adds no members.
 */
package unnamed;

import java.util.List;

public interface ObjectList2 extends List {
}
