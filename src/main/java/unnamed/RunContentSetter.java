/*
 * Adapts two indexed setters on a fixed CTRImpl to a BiConsumer. The first argument is the Integer
 * index. The second is the new element: a CTFtnEdnRef for kind 0, or a CTText for any other kind.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdnRef;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText;

public final class RunContentSetter implements BiConsumer {
	public final int kind;
	public final CTRImpl target;

    public RunContentSetter(CTRImpl target, int kind) {
	this.kind = kind;
	this.target = target;	
    }

    @Override
    public final void accept(Object t, Object u) {
		// A non-Integer index or an element of the wrong type fails with ClassCastException before
		// any setter runs.
		int index = ((Integer) t).intValue();
		switch (kind) {
			case 0: // CTRImpl.setEndnoteReferenceArray
				target.setEndnoteReferenceArray(index, (CTFtnEdnRef) u);
				break;
			default: // CTRImpl.setDelInstrTextArray
				target.setDelInstrTextArray(index, (CTText) u);
				break;
		}
    }
}
