/*
 * Declares no members of its own beyond the contract it extends.
 */
package unnamed;

public interface BindingContract extends BaseContract {
}
