/*
 * Immutable value holding an event id, its transport context and its event data, exposed through
 * the Descriptor accessors. The constructor rejects a null context or event, and equals and
 * hashCode both depend on all three fields.
 */
package unnamed;

public final class PersistedEvent extends Descriptor {
    public final long eventId;
    public final TransportInfo transportContext;
    public final EventData event;

    public PersistedEvent(long id, TransportInfo transportContext, EventData event) {
        this.eventId = id;
        // Checks run in order, transportContext first, so with both arguments null the error
        // message names transportContext.
        if (transportContext != null) {
            this.transportContext = transportContext;
            if (event != null) {
                this.event = event;
            } else {
                ThrowHelper.throwNullPointer("Null event");
                // If ThrowHelper returns, throw null still raises a NullPointerException, so the
                // field is never left unassigned.
                throw null;
            }
        } else {
            ThrowHelper.throwNullPointer("Null transportContext");
            throw null;
        }
    }

    @Override // unnamed.Descriptor
    public final EventData getHeader() {
        return this.event;
    }

    /**
     * The Descriptor size accessor carries the event id here, and equals compares ids through it.
     */
    @Override // unnamed.Descriptor
    public final long getSize() {
        return this.eventId;
    }

    @Override // unnamed.Descriptor
    public final TransportInfo getPayload() {
        return this.transportContext;
    }

    @Override
    public final boolean equals(Object obj) {

        if (obj == this) {
            return true;
        } else if (!(obj instanceof Descriptor) || this.eventId != ((Descriptor) obj).getSize() || !this.transportContext.equals(((Descriptor) obj).getPayload()) || !this.event.equals(((Descriptor) obj).getHeader())) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        long id = this.eventId;
        // Folds the 64-bit id into 32 bits by XORing its high and low halves; for example, id (1L
        // << 32) | 5 gives 1 ^ 5 = 4.
        int hashCode = ((int) (id >>> 32)) ^ ((int) id);
        // Each step XORs in the next field and multiplies by 1000003, so the order of the fields
        // changes the result.
        return ((((hashCode ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        long id = this.eventId;
        String transportContextText = this.transportContext.toString();
        String eventText = this.event.toString();
        StringBuilder sb = new StringBuilder("PersistedEvent{id=");
        sb.append(id);
        sb.append(", transportContext=");
        sb.append(transportContextText);
        sb.append(", event=");
        sb.append(eventText);
        sb.append("}");
        return sb.toString();
    }
}
