/*
 * Plain mutable holder: timestamp starts at 0, text at null and mode at 1.
 */
package unnamed;

public final class StateHolder {
    public long timestamp = 0L;
    public String text = null;
    public int mode = 1;
}
