/*
 * A CodecBase subclass that passes its Coder and int straight to the superclass.
 */
package unnamed;

public final class TaskRecord extends CodecBase {
    private static final long serialVersionUID = 1L;

    public TaskRecord(Coder coder, int i) {
        super(coder, i);
    }
}
