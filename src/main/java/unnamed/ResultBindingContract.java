/*
 * A marker contract that adds nothing to BaseContract.
 */
package unnamed;

public interface ResultBindingContract extends BaseContract {}
