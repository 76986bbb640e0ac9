/*
 * An ExtrasHolder that also exposes a set of Item values.
 */
package unnamed;

import java.util.Set;

public interface ItemSetProvider extends ExtrasHolder {
   Set<Item> getItems();
}
