/*
 * Runnable that, when run, passes the position fixed at construction to i0 on the picker's j
 * field, which is read at run time.
 */
package unnamed;

public final class PickerScrollTask implements Runnable {
    public final com.google.android.material.datepicker.b picker;
    public final int position;

    public PickerScrollTask(com.google.android.material.datepicker.b picker, int position) {
        this.picker = picker;
        this.position = position;
    }

    @Override
    public final void run() {
        this.picker.j.i0(this.position);
    }
}
