/*
 * Function that inserts a new alpha child (op 0) into a CTPresetColorImpl at the given index, or a
 * new gray child for any other op, and returns the inserted element. A null or non-Integer
 * argument fails at the unboxing before anything is inserted.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class PresetColorFunction3 implements Function {
	public final int op;
	public final CTPresetColorImpl target;

	public PresetColorFunction3(CTPresetColorImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	public final Object apply(Object v) {
		int op = this.op;
		CTPresetColorImpl target = this.target;
		int i = (int)v;
		switch (op) {
			case 0:
				return target.insertNewAlpha(i);
			default:
				return target.insertNewGray(i);
		}
	}
}
