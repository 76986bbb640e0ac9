/*
 * Declares no members of its own and only extends BaseMarker2.
 */
package unnamed;

public interface ResultHolder2 extends BaseMarker2 {}
