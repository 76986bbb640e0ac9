/*
 * Tests a value against a stored target chosen by mode. Mode 0 checks whether the target path
 * starts with the given path; any other mode unboxes the value as an Integer and passes it to the
 * stored IntPredicate.
 */
package unnamed;

import java.nio.file.Path;
import java.util.function.IntPredicate;
import java.util.function.Predicate;

public final class DualPredicate implements Predicate {
  public final int mode;

  public final Object target;

  public DualPredicate(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final boolean test(Object value) {
    int mode = this.mode;
    Object target = this.target;
    switch (mode) {
      case 0:
        return ((Path) target).startsWith((Path) value);
      default:
        return ((IntPredicate) target).test(((Integer) value).intValue());
    }
  }
}
