/*
 * Declares one interface that combines BaseType and TypeExtension and adds no members of its own.
 */
package unnamed;

public interface CompositeType extends BaseType, TypeExtension {
}
