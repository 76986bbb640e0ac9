/*
 * Turns one of two index-based removals on a Word simple-field XML bean into a Consumer whose
 * argument must be a boxed Integer index.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class IndexRemover2 implements Consumer {
	public final int kind;
	public final CTSimpleFieldImpl target;

	public IndexRemover2(final CTSimpleFieldImpl target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void accept(final Object o) {
		// Kind 0 removes a ProofErr entry; any other kind removes a CommentRangeStart entry.
		switch (kind) {
		case 0:
			target.removeProofErr((int)o);
			break;
		default:
			target.removeCommentRangeStart((int)o);
		}
	}
}
