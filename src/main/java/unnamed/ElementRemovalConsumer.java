/*
 * Removes one indexed child from a custom XML run each time it is given an index, with the kind
 * fixed at construction choosing which child list.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class ElementRemovalConsumer implements Consumer {
    public final int kind;
    public final CTCustomXmlRunImpl target;

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        CTCustomXmlRunImpl customXmlRun = this.target;
        // The argument must be a non-null Integer; anything else throws ClassCastException or
        // NullPointerException here, before anything is removed.
        int intValue = ((Integer) obj).intValue();
        // Kind 0 calls removeDel; every other kind calls removeOMath.
        switch (i) {
            case 0:
                customXmlRun.removeDel(intValue);
                return;
            default:
                customXmlRun.removeOMath(intValue);
                return;
        }
    }

    /**
     * Takes the run before the kind, the reverse of the field order.
     */
    public ElementRemovalConsumer(CTCustomXmlRunImpl customXmlRun, int i) {
        this.kind = i;
        this.target = customXmlRun;
    }
}
