/*
 * Removes one indexed child from a captured CTParaRPrOriginalImpl at the Integer position given to
 * accept: code 0 removes a NoProof entry, and any other code removes an Effect entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class RunPropertiesRemoveConsumer implements Consumer {
    public final int switching_field;
    public final CTParaRPrOriginalImpl target;

    public RunPropertiesRemoveConsumer(CTParaRPrOriginalImpl cTParaRPrOriginalImpl, int i) {
        this.switching_field = i;
        this.target = cTParaRPrOriginalImpl;
    }

    /**
     * A null argument throws NullPointerException at intValue() before anything is removed.
     */
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                this.target.removeNoProof(((Integer) obj).intValue());
                return;
            default:
                this.target.removeEffect(((Integer) obj).intValue());
                return;
        }
    }
}
