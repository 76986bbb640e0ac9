/*
 * One-method contract: an implementer returns its text as a String.
 */
package unnamed;

public interface TextSource {
    String getText();
}
