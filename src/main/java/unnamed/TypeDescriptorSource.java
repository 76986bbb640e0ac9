/*
 * Empty interface that only extends DaoBase, adding no members.
 */
package unnamed;

public interface TypeDescriptorSource extends DaoBase { }
