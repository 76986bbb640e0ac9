/*
 * Supplies one of two element counts from a fixed CTPresetColorImpl as an Integer: kind 0 counts
 * red offset elements, and any other kind counts red elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorCountSupplier implements Supplier {
	public final int kind;
	public final CTPresetColorImpl target;

    public PresetColorCountSupplier(CTPresetColorImpl target, int kind) {
	this.kind = kind;
	this.target = target;	
    }

    @Override
    public final Object get() {
		int size;
		switch (kind) {
			case 0: // CTPresetColorImpl.sizeOfRedOffArray
				size = target.sizeOfRedOffArray();
				break;
			default: // CTPresetColorImpl.sizeOfRedArray
				size = target.sizeOfRedArray();
				break;
		}
		// The int count is boxed to an Integer on return.
		return size;
    }
}
