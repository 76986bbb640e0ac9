/*
 * Value holder pairing an event list with optional extra bytes; equality, hashing and text use
 * list equality and array contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class BackendRequest {
    public final ArrayList events;
    public final byte[] extras;

    /**
     * Both references are stored as given, so later changes to the list or array change equality
     * and hash.
     */
    public BackendRequest(ArrayList events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof BackendRequest) {
            BackendRequest backendRequest = (BackendRequest)other;
            if (this.events.equals(backendRequest.events)) {
                byte[] otherExtras = backendRequest instanceof BackendRequest ? backendRequest.extras : backendRequest.extras;
                // Arrays.equals compares contents and treats two null arrays as equal.
                if (Arrays.equals(this.extras, otherExtras)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // events must be non-null here and in equals; extras may be null, which Arrays.hashCode
        // maps to 0.
        int hash = 1000003 * (this.events.hashCode() ^ 0xF4243);
        return hash ^ Arrays.hashCode(this.extras);
    }

    @Override
    public final String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }
}
