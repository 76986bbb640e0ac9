/*
 * Combines the DerivedSource and StringAppender contracts into one type without adding members.
 */
package unnamed;

public interface DualContract extends DerivedSource, StringAppender {
}
