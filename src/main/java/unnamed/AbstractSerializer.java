/*
 * Abstract class with no members of its own that binds the type argument of qt6 to Object.
 */
package unnamed;

public abstract class AbstractSerializer extends qt6<Object> {
}
