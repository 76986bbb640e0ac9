/*
 * Consumer that removes the child at the given index from a CTSimpleFieldImpl: a sub-document for
 * op 0, or a comment range end for any other op.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldIntConsumer implements Consumer {
	public final int op;
	public final CTSimpleFieldImpl target;

	public SimpleFieldIntConsumer(CTSimpleFieldImpl target, int op) {
		this.op = op;
		this.target = target;
	}

	public final void accept(Object v) {
		int op = this.op;
		CTSimpleFieldImpl target = this.target;
		// A null or non-Integer argument fails at this unboxing, before anything is removed.
		int i = (int)v;
		switch (op) {
			case 0:
				target.removeSubDoc(i);
				return;
			default:
				target.removeCommentRangeEnd(i);
		}
	}
}
