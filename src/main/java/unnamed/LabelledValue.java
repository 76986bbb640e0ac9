/*
 * Mutable holder pairing a fixed label with a changeable text and timestamp.
 */
package unnamed;

public final class LabelledValue {
    public long timestamp;
    public String text;
    public final String label;

    public LabelledValue(String label) {
        this.label = label;
    }
}
