/*
 * Extends DaoBase, exposing a type's base type plus its final and flags values as shorts.
 */
package unnamed;

public interface TypeDescriptor extends DaoBase {
    short getFinal();
    TypeDescriptor getBaseType();
    short getFlags();
}
