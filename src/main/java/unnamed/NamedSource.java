/*
 * Adds a String label getter on top of the XmlEntityInfo contract.
 */
package unnamed;

public interface NamedSource extends XmlEntityInfo {
    String getLabel();
}
