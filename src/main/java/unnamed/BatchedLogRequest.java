/*
 * Holds a list of `Snapshot` items as an `ItemsHolder` value, with equality, hashing and text form
 * all based on that one list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends ItemsHolder {

  public final ArrayList logRequests;

  public BatchedLogRequest(ArrayList logRequests) {
    this.logRequests = logRequests;
  }

  @Override
  @Annotations.Nested
  public final List<Snapshot> getItems() {
    // Returns the stored list itself, not a copy, so changes made through either reference show in
    // the other.
    return logRequests;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItemsHolder) {
      ItemsHolder that = (ItemsHolder) o;
      // Equal to any `ItemsHolder` whose items list is equal, not only to another
      // `BatchedLogRequest`.
      return logRequests.equals(that.getItems());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For an empty list (hash 1) this gives 1000003 ^ 1 = 1000002.
    h$ ^= logRequests.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "BatchedLogRequest{"
        + "logRequests=" + logRequests
        + "}";
  }

}
