/*
 * Wraps one immutable int and prints it as its decimal string.
 */
package unnamed;

final
public class IntHolder
{
    public final int value;

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    public IntHolder(int i) {
        this.value = i;
    }
}
