/*
 * XML component contract that adds two boolean queries: isEnabled and validate.
 */
package unnamed;

public interface XmlValidatingComponent extends XmlComponent {
    boolean isEnabled();

    boolean validate();
}
