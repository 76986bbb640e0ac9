/*
 * Consumer that removes, at the given index of a CTSimpleFieldImpl, the move-to range end for op 0
 * or the OMathPara element for any other op.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldRangeRemover implements Consumer {
	public final int op;
	public final CTSimpleFieldImpl target;

	public SimpleFieldRangeRemover(CTSimpleFieldImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	public final void accept(Object v)
	{
		int op = this.op;
		CTSimpleFieldImpl target = this.target;
		// A null or non-Integer argument fails at this unboxing, before anything is removed.
		int i = (int) v;
		switch (op) {
			case 0:
				target.removeMoveToRangeEnd(i);
				return;
			default:
				target.removeOMathPara(i);
		}
	}
}
