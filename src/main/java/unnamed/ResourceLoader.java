/*
 * Declares no members of its own; implementing it means implementing LoaderContract.
 */
package unnamed;

public interface ResourceLoader extends LoaderContract {
}
