/*
 * Growable stack of ints: push allocates 32 slots on first use and doubles the capacity, copying
 * the old contents, when the array runs short.
 */
package unnamed;

public final class IntStack {
    public int ct;
    public int[] s;

    public final int pop() {
        int[] values = this.s;
        int top = this.ct - 1;
        this.ct = top;
        return values[top];
    }

    public final void push(int e) {
        int next = this.ct + 1;
        if (this.s == null) {
            this.s = new int[32];
        } else if (this.s.length <= next) {
            int[] stack = new int[this.s.length * 2];
            System.arraycopy(this.s, 0, stack, 0, this.s.length);
            this.s = stack;
        }
        int[] values = this.s;
        int index = this.ct;
        this.ct = index + 1;
        values[index] = e;
    }
}
