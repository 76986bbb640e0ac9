/*
 * Adds no members of its own and only names a subtype of BaseContract.
 */
package unnamed;

public interface ContractExtension extends BaseContract {}
