/*
 * Supplies one shared AbstractStyleBase instance that adds no members.
 */
package unnamed;

public final class EmptyDefaults extends AbstractStyleBase {

    public static final EmptyDefaults INSTANCE = new EmptyDefaults();
}
