/*
 * Sets a target's started flag true on ON_START and false on ON_STOP lifecycle events.
 */
package unnamed;

public final class StartStopTracker implements androidx.lifecycle.j {
    public final TrackedTarget target;

    public StartStopTracker(TrackedTarget target) {
        this.target = target;
    }

    @Override
    public final void b(d66 source, androidx.lifecycle.h.a event) {
        // Any event other than ON_START or ON_STOP leaves the flag as it was.
        if (event == androidx.lifecycle.h.a.ON_START) {
            this.target.started = true;
        } else if (event == androidx.lifecycle.h.a.ON_STOP) {
            this.target.started = false;
        }
    }
}
