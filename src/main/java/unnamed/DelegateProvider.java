/*
 * Lets an implementer hand out an object of type nd9 through getDelegate.
 */
package unnamed;

public interface DelegateProvider {
    nd9 getDelegate();
}
