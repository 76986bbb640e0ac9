/*
 * Supplier that returns, as a boxed Integer, how many HueMod children (op 0) or GreenOff children
 * (any other op) a CTPresetColorImpl holds.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorSizeSupplier2 implements Supplier {
	public final int op;

	public final CTPresetColorImpl target;
	public PresetColorSizeSupplier2(CTPresetColorImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	public final Object get() {
		int op = this.op;
		CTPresetColorImpl target = this.target;
		// The count is read on each call, so it reflects the element's current contents.
		switch (op) {
			case 0:
				return target.sizeOfHueModArray();
			default:
				return target.sizeOfGreenOffArray();
		}
	}
}
