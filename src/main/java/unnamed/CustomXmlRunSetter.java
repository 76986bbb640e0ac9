/*
 * Adapts two indexed setters of a custom XML run element to a two-argument callback. The first
 * argument is an Integer index and the second the element stored there. Mode 0 sets a Del entry
 * with run change tracking, and any other mode sets an OMath entry.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunSetter implements BiConsumer {
    public final CTCustomXmlRunImpl target;
    public final int mode;

    public CustomXmlRunSetter(CTCustomXmlRunImpl instance, int i) {
        this.mode = i;
        this.target = instance;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Any mode other than 0 takes the math branch, so the second argument must then be a
        // CTOMath or the cast fails.
        switch (this.mode) {
            case 0:
                this.target.setDelArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
            default:
                this.target.setOMathArray(((Integer) obj).intValue(), (CTOMath) obj2);
                return;
        }
    }
}
