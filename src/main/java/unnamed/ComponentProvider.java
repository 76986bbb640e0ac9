/*
 * Maps an attribute name to the Key that supplies it.
 */
package unnamed;

public interface ComponentProvider {
   Key provide(AttrName attr);
}
