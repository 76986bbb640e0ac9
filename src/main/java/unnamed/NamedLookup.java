/*
 * Declares value lookup by name, alone or together with a given source object.
 */
package unnamed;

public interface NamedLookup {
   Object lookup(String name);

   Object lookupWith(Object source, String name);
}
